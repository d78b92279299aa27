/*
 * Slides a BottomNavigationView in a CoordinatorLayout out of sight while content scrolls down and
 * back while it scrolls up. onLayoutChild records the view's height, onStartNestedScroll admits
 * only purely vertical nested scrolls, and onNestedScroll animates translationY to that height or
 * to 0 over 100 ms. The choice depends on the sign of the distance the target consumed.
 */
package com.telvitix.ext.quickext.controls;

import android.util.Log;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BottomNavigationViewBehavior extends CoordinatorLayout.Behavior<BottomNavigationView> {

    /**
     * Last measured height, which is 0 before the first layout pass. A slide down before then
     * leaves the view in place.
     */
    private int height;

    private void slideDown(BottomNavigationView child) {
        child.clearAnimation();
        child.animate().translationY(height).setDuration(100);
    }

    private void slideUp(BottomNavigationView child) {
        child.clearAnimation();
        child.animate().translationY(0).setDuration(100);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, BottomNavigationView child, int layoutDirection) {
        height = child.getHeight();

        return super.onLayoutChild(parent, child, layoutDirection);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, BottomNavigationView child, View directTargetChild, View target, int axes, int type) {
        // Requires exact equality, so a scroll reporting both axes is not accepted.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, BottomNavigationView child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        Log.d("DATAAAAAA", "dyConsumed = " + dyConsumed + "  dyUnconsumed = " + dyUnconsumed);
        // Only the consumed distance decides. A step with dyConsumed of 0, such as at the end of
        // the list, leaves the view where it is.
        if (dyConsumed > 0) {
            //Scrolling Down
            slideDown(child);
        } else if (dyConsumed < 0) {
            //Scrolling Up
            slideUp(child);
        }
    }
}
