/*
 * Turns a CoordinatorLayout's nested-scroll callbacks into direction-tagged events for subclasses.
 * Two trackers run side by side. onNestedPreScroll sums pre-scroll dy into accumulatedPreDy and
 * sets currentDirection, while onNestedScroll sums unconsumed dy into accumulatedDy and sets
 * scrollDirection. onNestedFling overwrites currentDirection from the fling velocity. A tracker
 * flips its direction and restarts its sum only when a new distance has the opposite sign to the
 * current sum, then hands the result to onPreScrolled, onScrolled or onFlung. Nothing resets this
 * state between gestures, so sums and directions carry over.
 */
package com.telvitix.app.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

/**
 * Implementation of {@link CoordinatorLayout.Behavior}
 * to keep track of vertical scrolling over a {@link View} */
public
abstract
class
VerticalScrollingBehavior<V extends View>
    extends
        CoordinatorLayout.Behavior<V> {
    /**
     * Direction codes passed to the abstract callbacks: -1 up, 0 not yet known, 1 down.
     */
    private static final
    int
        DIRECTION_UP
            = -1;
    private static final
    int
        DIRECTION_NONE
            = 0;
    private static final
    int
        DIRECTION_DOWN
            = 1;

    /**
     * Running sum of dyUnconsumed since the last reversal, reported to onScrolled as
     * totalOverScroll.
     */
    private
    int
        accumulatedDy
            = 0;
    /**
     * Running sum of pre-scroll dy since the last reversal. Only its sign is read, to detect a
     * reversal.
     */
    private
    int
        accumulatedPreDy
            = 0;
    /**
     * Direction for onScrolled. It stays DIRECTION_NONE until the first reversal, because the
     * first movement starts from a zero sum and neither reset branch fires.
     */
    private
    int
        scrollDirection
            = DIRECTION_NONE;
    /**
     * Direction for onPreScrolled and onFlung. It is written both by pre-scroll reversals and by
     * every fling.
     */
    private
    int
        currentDirection
            = DIRECTION_NONE;

    /**
     * CoordinatorLayout uses this two-argument form when a behavior is named in layout XML, so a
     * concrete subclass needs its own matching constructor for that.
     */
    public
    VerticalScrollingBehavior(
                        Context         context,
                        AttributeSet    attributeSet
    ) {
        super(context, attributeSet);
    }

    public VerticalScrollingBehavior() {

    }

    /**
     * Called after the child has scrolled as a result of a
     * nested scroll on a {@link View target}
     *
     * @param coordinatorLayout Coordinator Layout.
     * @param child             CoordLayout's child.
     * @param scrollDirection   Direction of the scroll (-1 up, 1 down).
     * @param currentOverScroll Vertical distance consumed by the target in this scroll step.
     * @param totalOverScroll   Unconsumed vertical distance accumulated since the last
     *                          change of direction.
     */
    public abstract
    void
    onScrolled(
                CoordinatorLayout   coordinatorLayout,
                V                   child,
                int                 scrollDirection,
                int                 currentOverScroll,
                int                 totalOverScroll
    );

    /**
     * Called before the target scrolls, with the direction tracked from pre-scroll distances.
     */
    public abstract
    void
    onPreScrolled(
                CoordinatorLayout   coordinatorLayout,
                V                   child,
                View                target,
                int                 dx,
                int                 dy,
                int[]               consumed,
                int                 scrollDirection
    );

    /**
     * Called on a nested fling, with the direction taken from the vertical velocity.
     */
    protected abstract
    boolean
    onFlung(
                CoordinatorLayout   coordinatorLayout,
                V                   child,
                View                target,
                float               velocityX,
                float               velocityY,
                int                 scrollDirection
    );

    @Override
    public
    boolean
    onNestedFling(
                CoordinatorLayout   coordinatorLayout,
                V                   child,
                View                target,
                float               velocityX,
                float               velocityY,
                boolean             consumed
    ) {
        super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
        // Any velocityY that is not positive, including 0, counts as up. The fling leaves
        // accumulatedPreDy alone, so the next pre-scroll reversal is still judged against the old
        // sum.
        currentDirection
            = (velocityY > 0 ? DIRECTION_DOWN : DIRECTION_UP);
        // The subclass's answer, not the base result, is what CoordinatorLayout receives as
        // whether the fling was consumed.
        return onFlung(coordinatorLayout, child, target, velocityX, velocityY, currentDirection);
    }

    @Override
    public
    void
    onNestedPreScroll(
                    CoordinatorLayout   coordinatorLayout,
                    V                   child,
                    View                target,
                    int                 dx,
                    int                 dy,
                    int[]               consumed,
                    int                 type
    ) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        /* Reset total scroll distance when direction changes */
        if (
                            dy > 0
                    &&      accumulatedPreDy < 0
        ) {
            // This branch handles a downward step against an upward sum. A dy of 0 matches neither
            // branch and leaves the sum unchanged.
            currentDirection
                = DIRECTION_DOWN;
            accumulatedPreDy
                = 0;
        }
        else if (
                            dy < 0
                    &&      accumulatedPreDy > 0
        ) {
            // Example: pre-scroll dy of +10 then +5 leaves the sum at 15 with the direction
            // unchanged. A following -3 lands here, sets UP, clears the sum and leaves it at -3.
            currentDirection
                = DIRECTION_UP;
            accumulatedPreDy
                = 0;
        }
        /* Aggregate current scroll distance */
        accumulatedPreDy += dy;
        // consumed is passed straight through, so the subclass can fill it to claim part of dy
        // before the target scrolls.
        onPreScrolled(coordinatorLayout, child, target, dx, dy, consumed, currentDirection);
    }

    @Override
    public
    void
    onNestedScroll(
                    CoordinatorLayout   coordinatorLayout,
                    V                   child,
                    View                target,
                    int                 dxConsumed,
                    int                 dyConsumed,
                    int                 dxUnconsumed,
                    int                 dyUnconsumed,
                    int                 type
    ) {
        super.
            onNestedScroll(
                        coordinatorLayout,
                        child,
                        target,
                        dxConsumed,
                        dyConsumed,
                        dxUnconsumed,
                        dyUnconsumed,
                        type
            )
        ;

        /* Reset total scroll distance when direction changes */
        if (
                            dyUnconsumed > 0
                    &&      accumulatedDy < 0
        ) {
            // Only unconsumed distance, which appears once the target cannot scroll further,
            // drives this tracker.
            scrollDirection
                = DIRECTION_DOWN;
            accumulatedDy
                = 0;
        }
        else if (
                            dyUnconsumed < 0
                    &&      accumulatedDy > 0
        ) {
            // Example: with the target at its end, dyUnconsumed of +8 twice gives a sum of 16. A
            // following -4 sets UP and restarts the sum at -4.
            scrollDirection
                = DIRECTION_UP;
            accumulatedDy
                = 0;
        }
        /* Aggregate current scroll distance */
        accumulatedDy += dyUnconsumed;
        // currentOverScroll receives dyConsumed, the distance the target did scroll, while
        // totalOverScroll receives the unconsumed sum.
        onScrolled(coordinatorLayout, child, scrollDirection, dyConsumed, accumulatedDy);
    }

    /**
     * Only delegates. No tracker state is cleared when a new gesture is accepted.
     */
    @Override
    public
    void
    onNestedScrollAccepted(
                            CoordinatorLayout   coordinatorLayout,
                            V                   child,
                            View                directTargetChild,
                            View                target,
                            int                 axes,
                            int                 type
    ) {
        super.
        onNestedScrollAccepted(
                        coordinatorLayout,
                        child,
                        directTargetChild,
                        target,
                        axes,
                        type
        );
    }

    /**
     * Accepts scroll events triggered by vertical scrolling
     * {@inheritDoc}<br/>
     */

    @Override
    public
    boolean
    onStartNestedScroll(
                            CoordinatorLayout   coordinatorLayout,
                            V                   child,
                            View                directTargetChild,
                            View                target,
                            int                 nestedAxes,
                            int                 type
    ) {
        // Uses a bit test, so scrolls flagged on both axes are accepted as long as the vertical
        // bit is set.
        return (nestedAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public
    void
    onStopNestedScroll(
                            CoordinatorLayout   coordinatorLayout,
                            V                   child,
                            View                target,
                            int                 type
    ) {
        // Leaves the sums and directions untouched, so the next gesture continues from them.
        super.onStopNestedScroll(coordinatorLayout, child, target, type);
    }
}
