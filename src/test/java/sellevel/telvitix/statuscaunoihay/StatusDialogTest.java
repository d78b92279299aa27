/*
 * Drives status rows and the StatusDialog on a MainActivity started through AppHost, then checks
 * the stores behind them. The row helpers use list child 1: checkRowActions tests its copy, share
 * and open buttons, open leaves the dialog on that row's status, and close dismisses the dialog
 * and idles the looper so the list shows what the dialog changed. FavoriteStore.instance and the
 * SettingsManager from getPrefs carry favourites across a restarted activity. The last tests check
 * Status equality, settings defaults, and that every shipped text survives a round trip through
 * HTML.
 */
package sellevel.telvitix.statuscaunoihay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.content.AppUtils;
import app.content.FavoriteStore;
import app.settings.SettingsManager;

import com.google.gson.Gson;
import com.telvitix.app.controls.StatusDialog;
import com.telvitix.app.models.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class StatusDialogTest {

   @Test public void statusRowCopiesSharesAndOpensItsStatus() throws Exception {
      checkRowActions(AppHost.start());
   }

   /**
    * Runs the same checks on the rows of the Tet section, which the test name calls cards.
    */
   @Test public void cardRowCopiesSharesAndOpensItsStatus() throws Exception {
      MainActivity activity = AppHost.start();
      AppHost.section(activity, R.id.nav_tet);
      checkRowActions(activity);
   }

   private static void checkRowActions(MainActivity activity) {
      View row = AppHost.list(activity).getChildAt(1);
      // The row's own text is the reference value for all three actions.
      String text = ((EditText) row.findViewById(R.id.rowText)).getText().toString();
      row.findViewById(R.id.rowCopy).performClick();
      assertEquals(text, copiedText(activity));
      row.findViewById(R.id.rowShare).performClick();
      assertEquals(text, sharedText(activity));
      row.findViewById(R.id.rowOpen).performClick();
      StatusDialog dialog = (StatusDialog) ShadowDialog.getLatestDialog();
      assertTrue(dialog.isShowing());
      EditText editor = dialog.findViewById(R.id.editTextStatus);
      assertEquals(View.VISIBLE, editor.getVisibility());
      assertEquals(text, editor.getText().toString());
   }

   private static String copiedText(MainActivity activity) {
      ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
      return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
   }

   private static String sharedText(MainActivity activity) {
      // getNextStartedActivity consumes the recorded intent. Share is expected to start a chooser
      // that carries the ACTION_SEND intent, with the text, in its EXTRA_INTENT extra.
      Intent chooser = shadowOf(activity).getNextStartedActivity();
      Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
      assertEquals(Intent.ACTION_SEND, send.getAction());
      return send.getStringExtra(Intent.EXTRA_TEXT);
   }

   /**
    * Opens the status of list row 1 and leaves the editor it opens in, keeping the text.
    */
   private static StatusDialog open(MainActivity activity) {
      AppHost.list(activity).getChildAt(1).findViewById(R.id.rowOpen).performClick();
      StatusDialog dialog = (StatusDialog) ShadowDialog.getLatestDialog();
      dialog.findViewById(R.id.buttonEdit).performClick();
      return dialog;
   }

   private static void close(StatusDialog dialog) {
      dialog.dismiss();
      // The dialog's dismiss listener is delivered as a main-looper message. Idling lets it run
      // and refresh the row before the caller checks it.
      ShadowLooper.idleMainLooper();
   }

   private static int favouriteShown(MainActivity activity) {
      return AppHost.list(activity).getChildAt(1).findViewById(R.id.rowFavourite).getVisibility();
   }

   @Test public void aFavouredStatusShowsOnItsRowAndIsListedAfterARestart() throws Exception {
      MainActivity activity = AppHost.start();
      // Row 1 starts without the favourite icon. Tapping favourite then switches the button to its
      // remove label.
      assertEquals(View.GONE, favouriteShown(activity));
      StatusDialog dialog = open(activity);
      Button favourite = dialog.findViewById(R.id.buttonFav);
      favourite.performClick();
      assertEquals(activity.getString(R.string.btn_favourite_remove), favourite.getText().toString());
      close(dialog);
      assertEquals(View.VISIBLE, favouriteShown(activity));

      // A second AppHost.start gives a new activity. Its favourites section is expected to list
      // just the first main_0 text, the status behind row 1, so the favourite outlives the first
      // activity.
      MainActivity restarted = AppHost.start();
      AppHost.section(restarted, R.id.nav_favourite);
      assertEquals(AppHost.shipped(restarted, "main_0").subList(0, 1), AppHost.rowTexts(AppHost.list(restarted)));
      assertEquals(View.VISIBLE, favouriteShown(restarted));
   }

   @Test public void aShuffledRowShowsItsFavouriteStateAfterTheDialogCloses() throws Exception {
      MainActivity activity = AppHost.start();
      AppHost.section(activity, R.id.nav_shuffle);
      StatusDialog dialog = open(activity);
      dialog.findViewById(R.id.buttonFav).performClick();
      // While the dialog is still open, the shuffled row keeps its old state; it updates only once
      // close has run.
      assertEquals(View.GONE, favouriteShown(activity));
      close(dialog);
      assertEquals(View.VISIBLE, favouriteShown(activity));
   }

   @Test public void unfavouringInTheFavouritesListRemovesTheStatus() throws Exception {
      MainActivity activity = AppHost.start();
      // The status is added straight to the store, with list Main, category 0 and position 1, so
      // the favourites section starts with this one status.
      Status status = new Status(ListType.Main, 0, 1, "Một câu");
      status.setFavourite(true);
      FavoriteStore.instance.addFavorite(status);
      AppHost.section(activity, R.id.nav_favourite);
      StatusDialog dialog = open(activity);
      dialog.findViewById(R.id.buttonFav).performClick();
      // Unfavouring removes the status from the store at once, and after close the list has no
      // rows of text left.
      assertFalse(FavoriteStore.instance.getFavoriteSet().contains(status));
      close(dialog);
      assertEquals(Collections.emptyList(), AppHost.rowTexts(AppHost.list(activity)));
   }

   @Test public void anEditedTextBecomesANewFavouriteAndAnUnchangedOneAddsNothing() throws Exception {
      MainActivity activity = AppHost.start();
      AppHost.section(activity, R.id.nav_danh_ngon);
      StatusDialog dialog = open(activity);
      // A size of 1 is the placeholder alone, as the placeholder test shows. Leaving the editor
      // with the text unchanged adds nothing and shows no toast.
      assertEquals(1, FavoriteStore.instance.getFavorites().size());
      assertNull(ShadowToast.getLatestToast());

      // The first click enters the editor again and the second leaves it. This saves the changed
      // text as a new favourite at index 1, with the DanhNgon list, category 0 and the favourite
      // flag set, and shows a toast.
      dialog.findViewById(R.id.buttonEdit).performClick();
      ((EditText) dialog.findViewById(R.id.editTextStatus)).setText("Câu đã sửa");
      dialog.findViewById(R.id.buttonEdit).performClick();
      ArrayList<Status> favourites = FavoriteStore.instance.getFavorites();
      assertEquals(2, favourites.size());
      Status added = favourites.get(1);
      assertEquals("Câu đã sửa", added.getText());
      assertEquals(ListType.DanhNgon, added.viewPagerTypeCompatibility());
      assertEquals(0, added.getStatusType());
      assertTrue(added.getFavourite());
      assertEquals(activity.getString(R.string.edit_text_add_to_favourite), ShadowToast.getTextOfLatestToast());
   }

   @Test public void anUnchangedMainListTextWithAnAmpersandAddsNoFavourite() throws Exception {
      MainActivity activity = AppHost.start();
      // The ampersand has a different HTML form, and this case checks that leaving the editor
      // without changes still counts as unchanged.
      StatusDialog dialog = new StatusDialog(activity, new Status(ListType.Main, 0, 1, "Trà & bánh"), true);
      dialog.show();
      dialog.findViewById(R.id.buttonEdit).performClick();
      assertEquals(1, FavoriteStore.instance.getFavorites().size());
      assertNull(ShadowToast.getLatestToast());
   }

   @Test public void copyAndShareGiveTheTextWithoutMarkup() throws Exception {
      MainActivity activity = AppHost.start();
      AppHost.section(activity, R.id.nav_danh_ngon);
      // Scrolling to position 2 makes sure a child at index 2 is laid out before it is tapped.
      AppHost.list(activity).scrollToPosition(2);
      RecyclerView list = AppHost.list(activity);
      list.getChildAt(2).findViewById(R.id.rowOpen).performClick();
      StatusDialog dialog = (StatusDialog) ShadowDialog.getLatestDialog();
      dialog.findViewById(R.id.buttonEdit).performClick();
      dialog.findViewById(R.id.buttonCopy).performClick();
      // Copy and share are both expected to give the plain sentence, with any markup in the stored
      // text removed.
      assertEquals("Không có việc nhỏ, chỉ có người làm chưa hết lòng.", copiedText(activity));
      dialog.findViewById(R.id.buttonShare).performClick();
      assertEquals("Không có việc nhỏ, chỉ có người làm chưa hết lòng.", sharedText(activity));
   }

   @Test public void loadFavoritesAlwaysStartsWithOnePlaceholder() throws Exception {
      MainActivity activity = AppHost.start();
      SettingsManager prefs = activity.getPrefs();
      FavoriteStore store = FavoriteStore.instance;
      // A Status(-1, -1, "") sits first in every loaded list, including on a fresh start.
      Status placeholder = new Status(-1, -1, "");
      assertEquals(Arrays.asList(placeholder), store.getFavorites());

      prefs.saveSetting("item_fav_list", "[{\"statusType\":2,\"positionInList\":5,\"text\":\"x\",\"viewPagerType\":\"DanhNgon\"}]");
      store.loadFavorites();
      // The stored JSON has the text "x" but the expected entry has "", which still matches
      // because equality ignores the text.
      Status stored = new Status(ListType.DanhNgon, 2, 5, "");
      assertEquals(Arrays.asList(placeholder, stored), store.getFavorites());
      assertTrue(store.getFavoriteSet().contains(stored));

      // Saving the list with its placeholder and reloading it still gives two entries, so the
      // placeholder is not doubled.
      prefs.saveSetting("item_fav_list", new Gson().toJson(store.getFavorites()));
      store.loadFavorites();
      assertEquals(2, store.getFavorites().size());

      // Unparseable JSON falls back to the placeholder alone.
      prefs.saveSetting("item_fav_list", "{not json");
      store.loadFavorites();
      assertEquals(Arrays.asList(placeholder), store.getFavorites());
   }

   @Test public void statusesAreEqualByListCategoryAndPosition() {
      Status main = new Status(ListType.Main, 2, 15, "a");
      // The three-argument constructor is equal to the Main status, so it defaults to the Main
      // list, and the differing text "b" does not matter.
      assertEquals(main, new Status(2, 15, "b"));
      assertEquals(77, main.hashCode());
      // The hash ignores the list type, so Main and Tet give the same 77 while staying unequal.
      // toString joins category, position and text with #.
      assertEquals(main.hashCode(), new Status(ListType.Tet, 2, 15, "a").hashCode());
      assertFalse(main.equals(new Status(ListType.Tet, 2, 15, "a")));
      assertFalse(main.equals(new Status(ListType.Main, 2, 16, "a")));
      assertFalse(main.equals(new Status(ListType.Main, 3, 15, "a")));
      assertEquals("2#15#a", main.toString());
   }

   @Test public void settingsRefuseAnEmptyKeyKeepTheDefaultOfAnAbsentOneAndReadAStatusBack() throws Exception {
      SettingsManager settings = AppHost.start().getPrefs();
      assertThrows(NullPointerException.class, () -> settings.saveSetting("", "x"));
      assertThrows(NullPointerException.class, () -> settings.getSetting("", "x"));
      // The first read of an absent key returns 7 and also stores it, which is why the later read
      // with default 9 still gives 7.
      assertEquals(Integer.valueOf(7), settings.getSetting("count", 7));
      assertEquals(Integer.valueOf(7), settings.getSetting("count", 9));
      settings.saveSetting("shown", true);
      assertEquals(Boolean.TRUE, settings.getSetting("shown", false));
      // The same holds for an object: this read stores the Status, and the next read returns it,
      // even though its text itself contains # characters.
      settings.getSetting("status", new Status(2, 15, "#vui #buồn"));
      Status stored = settings.getSetting("status", new Status(0, 0, ""));
      assertEquals("2#15##vui #buồn", stored.toString());
   }

   @Test public void everyShippedTextComesBackFromItsHtmlForm() throws Exception {
      MainActivity activity = AppHost.start();
      for (String name : activity.getAssets().list("status")) {
         for (String text : AppHost.shipped(activity, name.replace(".txt", ""))) {
            // For every file under the status assets, each shipped text must come back unchanged
            // from toSpanned followed by toHtml.
            assertEquals(text, AppUtils.INSTANCE.toHtml(AppUtils.INSTANCE.toSpanned(text)));
         }
      }
   }
}
