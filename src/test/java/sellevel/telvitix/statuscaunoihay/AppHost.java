/*
 * Lets tests drive the app without taps. start sets the app up in the same order as Start, section
 * switches the bottom bar, and list finds the RecyclerView now visible so rowTexts can read its
 * rows. shipped and shown give the expected texts from the asset files.
 */
package sellevel.telvitix.statuscaunoihay;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as its host does and reads what it shows.
 */
final class AppHost {
   private AppHost() {
   }

   static MainActivity start() throws Exception {
      // Providers come first, as Android creates them before the first activity.
      Start.installProviders();
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      // Runs the posted fragment commit so the first section's views exist.
      ShadowLooper.idleMainLooper();
      return activity;
   }

   static void section(MainActivity activity, int itemId) {
      ((BottomNavigationView) activity.findViewById(R.id.navigation)).setSelectedItemId(itemId);
      ShadowLooper.idleMainLooper();
   }

   /**
    * The status list on screen (in a tabbed section, the current page's).
    */
   static RecyclerView list(View view) {
      // A pager's off-screen pages have no visible rect, so the first visible list found depth
      // first is the current page's.
      if (view.getId() == R.id.list_view && view.getGlobalVisibleRect(new Rect())) {
         return (RecyclerView) view;
      }
      for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
         RecyclerView found = list(((ViewGroup) view).getChildAt(i));
         if (found != null) {
            return found;
         }
      }
      return null;
   }

   static RecyclerView list(MainActivity activity) {
      ShadowLooper.idleMainLooper();
      return list(activity.getWindow().getDecorView());
   }

   static List<String> rowTexts(RecyclerView list) {
      List<String> texts = new ArrayList<>();
      // Only rows laid out on screen are children; the header row has no rowText and is skipped.
      for (int i = 0; i < list.getChildCount(); i++) {
         TextView text = list.getChildAt(i).findViewById(R.id.rowText);
         if (text != null) {
            texts.add(text.getText().toString());
         }
      }
      return texts;
   }

   /**
    * The lines of a shipped status file, e.g. "tet_0".
    */
   static List<String> shipped(MainActivity activity, String name) throws Exception {
      List<String> lines = new ArrayList<>();
      try (BufferedReader reader = new BufferedReader(new InputStreamReader(activity.getAssets().open("status/" + name + ".txt"), StandardCharsets.UTF_8))) {
         // Keeps every line, blank ones too.
         for (String line; (line = reader.readLine()) != null; ) {
            lines.add(line);
         }
      }
      return lines;
   }

   /**
    * As a shipped text shows when read as HTML: without its tags.
    */
   static List<String> shown(List<String> lines) {
      List<String> texts = new ArrayList<>();
      for (String line : lines) {
         // For example, "<b>Vui</b> lắm" gives "Vui lắm"; entities stay as written.
         texts.add(line.replaceAll("<[^>]+>", ""));
      }
      return texts;
   }
}
