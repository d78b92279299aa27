package sellevel.telvitix.statuscaunoihay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;

/**
 * The app's start where Robolectric is its host; not a test, the README's start command runs it.
 * It starts MainActivity, taps in turn each label of -Dstart.labels ("|" between two), prints the
 * texts on screen and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class Start {
   private final ArrayDeque<Activity> activities = new ArrayDeque<>();

   @Test public void run() throws Exception {
      installProviders();
      activities.push(Robolectric.buildActivity(MainActivity.class).setup().get());
      for (String label : System.getProperty("start.labels", "").split("\\|")) {
         if (!label.isEmpty()) {
            tap(label);
         }
      }
      ShadowLooper.idleMainLooper();
      View screen = activities.peek().getWindow().getDecorView();
      Dialog dialog = showingDialog();
      printTexts(screen, screen);
      if (dialog != null) {
         printTexts(dialog.getWindow().getDecorView(), dialog.getWindow().getDecorView());
      }
      writePng(screen, dialog);
   }

   /**
    * Clicks the first view showing the label (or its nearest clickable parent), in a showing dialog
    * or else on the screen behind it, else the options menu's item of that title; then starts the app's activities that the tap asked for and prints
    * any other intent.
    */
   private void tap(String label) throws Exception {
      ShadowLooper.idleMainLooper();
      Activity activity = activities.peek();
      Dialog dialog = showingDialog();
      View view = dialog != null ? find(dialog.getWindow().getDecorView(), dialog.getWindow().getDecorView(), label) : null;
      if (dialog != null && view == null) {
         // A tap outside a dialog closes it.
         dialog.cancel();
         ShadowLooper.idleMainLooper();
      }
      if (view == null) {
         view = find(activity.getWindow().getDecorView(), activity.getWindow().getDecorView(), label);
      }
      if (view != null) {
         while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
         }
         view.performClick();
      } else {
         RoboMenu menu = new RoboMenu(activity);
         activity.onCreateOptionsMenu(menu);
         int id = 0;
         for (int i = 0; i < menu.size(); i++) {
            if (label.contentEquals(menu.getItem(i).getTitle())) {
               id = menu.getItem(i).getItemId();
            }
         }
         if (id == 0 || !shadowOf(activity).clickMenuItem(id)) {
            throw new IllegalArgumentException("Nothing on screen shows \"" + label + "\"");
         }
      }
      ShadowLooper.idleMainLooper();
      Intent intent;
      while ((intent = shadowOf(activity.getApplication()).getNextStartedActivity()) != null) {
         ComponentName component = intent.getComponent();
         if (component != null && component.getPackageName().equals(activity.getPackageName())) {
            Class<? extends Activity> started = Class.forName(component.getClassName()).asSubclass(Activity.class);
            activities.push(Robolectric.buildActivity(started, intent).setup().get());
         } else {
            Intent asked = intent.hasExtra(Intent.EXTRA_INTENT) ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent;
            System.out.println("Asks for " + asked.getAction() + " " + (asked.getData() != null ? asked.getData() : asked.getStringExtra(Intent.EXTRA_TEXT)));
         }
      }
      while (activities.size() > 1 && activities.peek().isFinishing()) {
         activities.pop();
      }
      // The screen settles as on a device: the clock runs on and a draw ends a pager's scroll.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
      View screen = activities.peek().getWindow().getDecorView();
      screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
   }

   /**
    * As Android does when the app starts, creates the content providers that the manifest declares.
    */
   static void installProviders() throws Exception {
      Context context = RuntimeEnvironment.getApplication();
      for (ProviderInfo provider : context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
         Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
      }
   }

   private static Dialog showingDialog() {
      Dialog dialog = ShadowDialog.getLatestDialog();
      return dialog != null && dialog.isShowing() ? dialog : null;
   }

   private static View find(View root, View view, String label) {
      if (!onScreen(root, view)) {
         return null;
      }
      if (view instanceof TextView && label.contentEquals(((TextView) view).getText()) || label.contentEquals(view.getContentDescription() != null ? view.getContentDescription() : "")) {
         return view;
      }
      if (view instanceof ViewGroup) {
         for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(root, ((ViewGroup) view).getChildAt(i), label);
            if (found != null) {
               return found;
            }
         }
      }
      return null;
   }

   /**
    * Whether the view shows within the root's bounds (a pager's other pages lie outside them).
    */
   private static boolean onScreen(View root, View view) {
      int[] at = new int[2];
      view.getLocationInWindow(at);
      return view.isShown() && at[0] < root.getWidth() && at[0] + view.getWidth() > 0;
   }

   /**
    * Prints the texts of the views that show within the root's bounds.
    */
   private static void printTexts(View root, View view) {
      if (!onScreen(root, view)) {
         return;
      }
      if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
         System.out.println(((TextView) view).getText());
      }
      if (view instanceof ViewGroup) {
         for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            printTexts(root, ((ViewGroup) view).getChildAt(i));
         }
      }
   }

   private static void writePng(View screen, Dialog dialog) throws Exception {
      Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);
      screen.draw(canvas);
      if (dialog != null) {
         View window = dialog.getWindow().getDecorView();
         window.measure(View.MeasureSpec.makeMeasureSpec(screen.getWidth() * 9 / 10, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(screen.getHeight(), View.MeasureSpec.AT_MOST));
         window.layout(0, 0, window.getMeasuredWidth(), window.getMeasuredHeight());
         canvas.drawColor(0x99000000);
         canvas.translate((screen.getWidth() - window.getWidth()) / 2f, (screen.getHeight() - window.getHeight()) / 2f);
         window.draw(canvas);
      }
      try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
         bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      System.out.println("Screen: target/screen.png");
   }
}
