/*
 * Hides and restores a bottom view inside a CoordinatorLayout as the user scrolls, and keeps
 * snackbars clear of it. Scroll and fling callbacks pass a direction into
 * onScrollDirectionChanged. That method slides the child down by its own height or back to 0
 * through a single reused animator. It also toggles an optional ad view and a list of floating
 * action buttons the opposite way. Snackbar callbacks turn auto-hiding off while a snackbar is
 * present and reposition it through a strategy chosen by API level. The shown, autoHide and
 * snackbarVisible flags are shared by these paths and decide whether a scroll event moves
 * anything.
 */
package com.telvitix.app.controls

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorCompat
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import com.google.android.gms.ads.AdView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar

class BottomNavigationBehavior<V : View> : VerticalScrollingBehavior<V> {

    /**
     * True after a direction-1 event has moved the child by its height; it guards each direction
     * so repeated events of the same sign start no new animation.
     */
    private var shown: Boolean = false
    private var translationAnimator: ViewPropertyAnimatorCompat? = null
    private var container: ViewGroup? = null
    /**
     * Set on the first snackbar event whose child is not at translationY 0; once true, each later
     * snackbar event slides the child to -height.
     */
    private var snackbarVisible = false
    /**
     * Lollipop and above grow the snackbar's bottom padding; older versions push the snackbar up
     * through its bottom margin instead.
     */
    private val snackbarStrategy: SnackbarStrategy = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) PaddingStrategy() else MarginStrategy()
    /**
     * -1 means not yet measured; the first snackbar height seen is cached and reused by both
     * strategies, so repeated adjustments do not stack.
     */
    private var snackbarHeight = -1
    /**
     * Cleared while a snackbar is present and restored when it is removed; scroll events are
     * ignored while this is false.
     */
    private var autoHide = true

    /**
     * Read by index in the attribute constructor: 0 for the container id, 1 for the elevation.
     */
    private val styleableAttrs = intArrayOf(android.R.attr.id, android.R.attr.elevation)

    /**
     * Taken as dp only as the default fed to applyDimension in the attribute constructor, which
     * stores pixels; for example, at density 2.0 with no attribute set it becomes 16.
     */
    private var elevation = 8

    private var adEnabled = false

    /**
     * Stays 0 in the constructors without attributes, which makes findContainer return null; the
     * attribute constructor stores -1 when no id is given.
     */
    private var containerId: Int = 0

    private var adView: AdView? = null

    private var fabList: ArrayList<FloatingActionButton> = ArrayList()

    constructor() : super()

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val typedArray = context.obtainStyledAttributes(attrs, styleableAttrs)
        containerId = typedArray.getResourceId(0, -1)
        val resources = context.resources
        elevation = typedArray.getDimensionPixelSize(1, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, elevation.toFloat(), resources.displayMetrics).toInt())
        // Recycled once both values are read; the array must not be used after this.
        typedArray.recycle()
    }

    /**
     * Only this constructor gives an ad view and buttons; scroll handling dereferences adView
     * whenever adEnabled is true.
     */
    constructor(adView: AdView?, _fabList: ArrayList<FloatingActionButton>, adEnabled: Boolean) : super() {
        this.adView = adView
        fabList = _fabList
        this.adEnabled = adEnabled
    }

    private fun applyElevation() {
        if (container != null) {
            // The value is in pixels by this point when the attribute constructor ran.
            ViewCompat.setElevation(container!!, elevation.toFloat())
        }
    }

    /**
     * One animator per behavior, given the duration and listener only when first built; later
     * calls cancel the existing one.
     */
    private fun prepareAnimator(view: V) {
        val animator: ViewPropertyAnimatorCompat? = translationAnimator
        if (animator == null) {
            // The animator stays bound to the first view passed here.
            translationAnimator = ViewCompat.animate(view)
            translationAnimator!!.setDuration(ANIM_DURATION)
            translationAnimator!!.setInterpolator(interpolator)
        } else {
            // Cancelling stops the running translation, so the next target starts from wherever
            // the view currently is.
            animator.cancel()
        }
    }

    private fun translateTo(v: V, targetY: Int) {
        prepareAnimator(v)
        val animator = translationAnimator!!
        animator.translationY(targetY.toFloat())
        animator.start()
    }

    private fun onSnackbarChanged(dependency: View, child: V, isFinished: Boolean) {

        if (dependency is Snackbar.SnackbarLayout) {
            autoHide = isFinished

            // On the first snackbar event, unless its translationY is 0, the child is set to 0 and
            // marked hidden. Later events animate it to -child.height.
            if (snackbarVisible || ViewCompat.getTranslationY(child) == 0f) {
                if (snackbarVisible) {
                    shown = true
                    translateTo(child, -child.height)
                }
            } else {
                child.translationY = 0f
                shown = false
                snackbarVisible = true
            }
        }
    }

    private fun findContainer(view: View): ViewGroup? {
        // Searches only within the child's own hierarchy, not the whole coordinator.
        return if (containerId == 0) null else view.findViewById<View>(containerId) as ViewGroup
    }

    // Direction is 1 or -1; other values leave the views as they are
    private fun onScrollDirectionChanged(child: V, direction: Int) {
        if (!autoHide) {
            return
        }

        // Direction 1 reveals the ad, hides the buttons and slides the child down by its full
        // height, for example 56 px for a 56 px tall view.
        if (direction == 1) {
            if (!shown) {
                shown = true
                if (adEnabled) {
                    adView!!.visibility = View.VISIBLE
                }
                for (fab in fabList) {
                    fab.hide()
                }
                translateTo(child, child.height)
            }
        } else if (direction == -1 && shown) {
            shown = false
            if (adEnabled) {
                adView!!.visibility = View.GONE
            }
            for (fab in fabList) {
                fab.show()
            }
            translateTo(child, 0)
        }
    }

    override fun onScrolled(coordinatorLayout: CoordinatorLayout, child: V, dx: Int, dy: Int, consumed: Int) {

    }

    override fun onPreScrolled(coordinatorLayout: CoordinatorLayout, child: V, target: View, dx: Int, dy: Int, consumed: IntArray, direction: Int) {
        // Pre-scroll and fling events both funnel into the same direction handler, so the shown
        // flag keeps them from animating twice.
        onScrollDirectionChanged(child, direction)
    }

    override fun onFlung(coordinatorLayout: CoordinatorLayout, child: V, target: View, velocityX: Float, velocityY: Float, direction: Int): Boolean {
        onScrollDirectionChanged(child, direction)
        return true
    }

    override fun layoutDependsOn(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
        // Runs for every view the coordinator tests, but both strategies ignore anything that is
        // not a snackbar layout; returning true only for snackbars limits the dependent-view
        // callbacks to them.
        snackbarStrategy.adjustSnackbarLayout(parent, dependency, child)
        return dependency is Snackbar.SnackbarLayout
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
        // Passing false keeps auto-hiding off while the snackbar is on screen.
        onSnackbarChanged(dependency, child, false)
        return super.onDependentViewChanged(parent, child, dependency)
    }

    override fun onDependentViewRemoved(parent: CoordinatorLayout, child: V, dependency: View) {
        // Passing true turns auto-hiding back on once the snackbar has gone.
        onSnackbarChanged(dependency, child, true)
        super.onDependentViewRemoved(parent, child, dependency)
    }

    override fun onLayoutChild(parent: CoordinatorLayout, child: V, layoutDirection: Int): Boolean {
        val isLayoutLaid = super.onLayoutChild(parent, child, layoutDirection)
        // Repeats on each layout until a container is found; with containerId 0 the lookup returns
        // null, so the check runs again on later layouts.
        if (container == null && containerId != -1) {
            container = findContainer(child)
            applyElevation()
        }
        return isLayoutLaid
    }

    private interface SnackbarStrategy {
        fun adjustSnackbarLayout(layout: CoordinatorLayout, snackbar: View, child: View)
    }

    // Keeps the snackbar text above the child by growing its bottom padding
    private inner class PaddingStrategy : SnackbarStrategy {

        override fun adjustSnackbarLayout(layout: CoordinatorLayout, snackbar: View, child: View) {
            if (snackbar is Snackbar.SnackbarLayout) {
                if (snackbarHeight == -1) {
                    snackbarHeight = snackbar.getHeight()
                }
                // Bottom padding is recomputed from the cached height each time rather than added
                // to the current padding; for example, a 48 px snackbar over a 56 px child gets
                // 104 px.
                snackbar.setPadding(snackbar.paddingLeft, snackbar.paddingTop, snackbar.paddingRight, snackbarHeight + child.measuredHeight)
            }
        }
    }

    // Moves the snackbar above the child through its bottom margin
    private inner class MarginStrategy : SnackbarStrategy {

        override fun adjustSnackbarLayout(layout: CoordinatorLayout, snackbar: View, child: View) {
            if (snackbar is Snackbar.SnackbarLayout) {
                if (snackbarHeight == -1) {
                    snackbarHeight = snackbar.getHeight()
                }
                val childHeight = child.measuredHeight
                // This value is the child's translationY; a 56 px child slid fully down by 56
                // gives a margin of 0.
                val childMarginBottom = ViewCompat.getTranslationY(child).toInt()
                val layoutParams = snackbar.layoutParams as ViewGroup.MarginLayoutParams
                // For example, a 56 px child with a translationY of 0 gives a 56 px bottom margin.
                layoutParams.bottomMargin = childHeight - childMarginBottom
                // Keeps the child drawn above the snackbar.
                child.bringToFront()
                // Before KitKat, bringToFront needs an explicit relayout and redraw of the parent
                // to take effect.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    child.parent.requestLayout()
                    (child.parent as View).invalidate()
                }
            }
        }
    }

    companion object {

        /**
         * Shared by every instance: a 100 ms slide with a decelerating curve.
         */
        private const val ANIM_DURATION: Long = 100
        private val interpolator = LinearOutSlowInInterpolator()
    }
}
