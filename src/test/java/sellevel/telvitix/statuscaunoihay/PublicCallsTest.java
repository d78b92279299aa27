/*
 * Calls shared classes directly rather than through a screen. The calls are XorCipher.decrypt, a
 * collection-to-array routine fed collections whose size disagrees with their iterator, and the
 * bottom-navigation and vertical-scrolling behaviors from two packages, with each pair run through
 * the same checks in a loop. The context wraps the application in AppTheme so that Material
 * widgets built from it find their theme attributes.
 */
package sellevel.telvitix.statuscaunoihay;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import app.content.XorCipher;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PublicCallsTest {
   private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

   @Test public void decryptXorsTheDecodedBytesWithTheKeyRepeated() {
      // "AAAA" decodes to three zero bytes, which leave the key itself, repeated: "ab" gives "aba".
      assertEquals("aba", XorCipher.instance.decrypt("ab", "AAAA"));
      // An empty input is expected to give an empty string rather than fail.
      assertEquals("", XorCipher.instance.decrypt("ab", ""));
   }

   /**
    * A collection whose size says one thing and whose iterator gives another.
    */
   private static Collection<Object> sized(int size, Object... elements) {
      // size() reports the given number whatever the elements are, so a caller can overstate or
      // understate the real count.
      return new AbstractCollection<Object>() {
         @Override public Iterator<Object> iterator() {
            return Arrays.asList(elements).iterator();
         }

         @Override public int size() {
            return size;
         }
      };
   }

   /**
    * Sizes 5 and 1 both come with three elements, and each result is expected to hold exactly
    * those three, so the iterator decides the length.
    */
   @Test public void collectionToArrayKeepsWhatTheIteratorGives() {
      assertArrayEquals(new Object[] {1, 2, 3}, h.n.b.a.a(sized(5, 1, 2, 3)));
      assertArrayEquals(new Object[] {1, 2, 3}, h.n.b.a.a(sized(1, 1, 2, 3)));
      assertEquals(0, h.n.b.a.a(Collections.emptyList()).length);

      // This is a four-slot array for a two-element list. The expectations follow the
      // Collection.toArray(T[]) contract: the same array comes back, with null just after the last
      // element and the 9 beyond it untouched.
      Object[] roomy = {9, 9, 9, 9};
      assertSame(roomy, h.n.b.a.a(Arrays.asList(1, 2), roomy));
      assertArrayEquals(new Object[] {1, 2, null, 9}, roomy);
      // A one-slot String array is too small for two elements, so a new array is expected, still
      // of runtime type String[].
      String[] small = new String[1];
      Object[] grown = h.n.b.a.a(Arrays.asList("a", "b"), (Object[]) small);
      assertArrayEquals(new Object[] {"a", "b"}, grown);
      assertEquals(String[].class, grown.getClass());
   }

   @Test public void navigationViewBehaviorsSlideOnConsumedPurelyVerticalScrolls() {
      List<CoordinatorLayout.Behavior<BottomNavigationView>> behaviors = Arrays.asList(
            new com.telvitix.app.controls.BottomNavigationViewBehavior(),
            new com.telvitix.ext.quickext.controls.BottomNavigationViewBehavior());
      for (CoordinatorLayout.Behavior<BottomNavigationView> behavior : behaviors) {
         CoordinatorLayout parent = new CoordinatorLayout(context);
         BottomNavigationView bar = new BottomNavigationView(context);
         parent.addView(bar);
         // Animations start once the view is in a window.
         Robolectric.buildActivity(Activity.class).setup().get().setContentView(parent);
         // The bar is laid out 56 pixels tall, and a full hide is expected to move translationY to
         // that same 56.
         bar.layout(0, 0, 300, 56);
         behavior.onLayoutChild(parent, bar, View.LAYOUT_DIRECTION_LTR);
         // Only a purely vertical scroll is taken; adding the horizontal axis is expected to be
         // refused.
         assertTrue(behavior.onStartNestedScroll(parent, bar, bar, bar, ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH));
         assertFalse(behavior.onStartNestedScroll(parent, bar, bar, bar, ViewCompat.SCROLL_AXIS_VERTICAL | ViewCompat.SCROLL_AXIS_HORIZONTAL, ViewCompat.TYPE_TOUCH));
         // The arguments after the target are dxConsumed, dyConsumed, dxUnconsumed and
         // dyUnconsumed. The 20 here is only unconsumed scroll, and it leaves the bar where it is.
         behavior.onNestedScroll(parent, bar, bar, 0, 0, 0, 20, ViewCompat.TYPE_TOUCH);
         ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
         assertEquals(0f, bar.getTranslationY(), 0.5f);
         // A consumed downward 20 slides the bar its full height out of view, and the consumed -20
         // below brings it back to 0. Each 500 ms idle lets the animation finish.
         behavior.onNestedScroll(parent, bar, bar, 0, 20, 0, 0, ViewCompat.TYPE_TOUCH);
         ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
         assertEquals(56f, bar.getTranslationY(), 0.5f);
         behavior.onNestedScroll(parent, bar, bar, 0, -20, 0, 0, ViewCompat.TYPE_TOUCH);
         ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
         assertEquals(0f, bar.getTranslationY(), 0.5f);
      }
   }

   /**
    * Records the directions that a VerticalScrollingBehavior hands on.
    */
   private static final class Directions {
      Integer preScroll;
      Integer scroll;
      Integer fling;
   }

   @Test public void verticalScrollingBehaviorsTakeADirectionOnAReversal() {
      Directions seen = new Directions();
      List<CoordinatorLayout.Behavior<View>> behaviors = Arrays.asList(
            new com.telvitix.app.controls.VerticalScrollingBehavior<View>() {
               @Override public void onScrolled(CoordinatorLayout c, View v, int direction, int current, int total) {
                  // Packs direction and total into one number: direction -1 with total -2 gives
                  // -1002, and direction 0 with total 8 gives 8.
                  seen.scroll = direction * 1000 + total;
               }

               @Override public void onPreScrolled(CoordinatorLayout c, View v, View t, int dx, int dy, int[] consumed, int direction) {
                  seen.preScroll = direction;
               }

               @Override protected boolean onFlung(CoordinatorLayout c, View v, View t, float vx, float vy, int direction) {
                  seen.fling = direction;
                  return true;
               }
            },
            new com.telvitix.ext.quickext.controls.VerticalScrollingBehavior<View>() {
               @Override public void onScrolled(CoordinatorLayout c, View v, int direction, int current, int total) {
                  seen.scroll = direction * 1000 + total;
               }

               @Override public void onPreScrolled(CoordinatorLayout c, View v, View t, int dx, int dy, int[] consumed, int direction) {
                  seen.preScroll = direction;
               }

               @Override protected boolean onFlung(CoordinatorLayout c, View v, View t, float vx, float vy, int direction) {
                  seen.fling = direction;
                  return true;
               }
            });
      for (CoordinatorLayout.Behavior<View> behavior : behaviors) {
         CoordinatorLayout parent = new CoordinatorLayout(context);
         View view = new View(context);
         // Unlike the bottom-navigation behavior, these accept a scroll that includes the
         // horizontal axis.
         assertTrue(behavior.onStartNestedScroll(parent, view, view, view, ViewCompat.SCROLL_AXIS_VERTICAL | ViewCompat.SCROLL_AXIS_HORIZONTAL, ViewCompat.TYPE_TOUCH));
         // The first dy of 5 reports direction 0. Only the reversals, to -3 and then to 4, report
         // -1 and 1.
         behavior.onNestedPreScroll(parent, view, view, 0, 5, new int[2], ViewCompat.TYPE_TOUCH);
         assertEquals(Integer.valueOf(0), seen.preScroll);
         behavior.onNestedPreScroll(parent, view, view, 0, -3, new int[2], ViewCompat.TYPE_TOUCH);
         assertEquals(Integer.valueOf(-1), seen.preScroll);
         behavior.onNestedPreScroll(parent, view, view, 0, 4, new int[2], ViewCompat.TYPE_TOUCH);
         assertEquals(Integer.valueOf(1), seen.preScroll);

         // A first unconsumed 8 reports direction 0 with total 8. The reversal to -2 reports
         // direction -1 with a total of -2 rather than 6, so the total starts over on a reversal.
         behavior.onNestedScroll(parent, view, view, 0, 0, 0, 8, ViewCompat.TYPE_TOUCH);
         assertEquals(Integer.valueOf(8), seen.scroll);
         behavior.onNestedScroll(parent, view, view, 0, 0, 0, -2, ViewCompat.TYPE_TOUCH);
         assertEquals(Integer.valueOf(-1000 - 2), seen.scroll);

         // Zero vertical velocity is expected to report -1 and a velocity of 30 to report 1. The
         // fling counts as handled because onFlung returns true.
         assertTrue(behavior.onNestedFling(parent, view, view, 0f, 0f, false));
         assertEquals(Integer.valueOf(-1), seen.fling);
         behavior.onNestedFling(parent, view, view, 0f, 30f, false);
         assertEquals(Integer.valueOf(1), seen.fling);
      }
   }
}
