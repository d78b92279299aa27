/*
 * Checks what each section shows against the shipped asset files through AppHost. It covers tabs
 * per category, the header image, row texts, the shuffle list's completeness, favourites, the
 * bottom bar's slide on nested scrolls, the choice of header image and the numbering StatusLoader
 * gives a page. Main texts are compared as stored, and quote and Tết texts with their tags
 * stripped, since StatusAdapter shows those as HTML.
 */
package sellevel.telvitix.statuscaunoihay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.content.FavoriteStore;
import app.content.StatusLoader;

import com.google.android.material.tabs.TabLayout;
import com.telvitix.app.controls.BottomNavigationBehavior;
import com.telvitix.app.models.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

   @Test public void mainSectionShowsATabPerCategoryAndTheFirstCategorysStatuses() throws Exception {
      MainActivity activity = AppHost.start();
      TabLayout tabs = activity.findViewById(R.id.tabDanhNgons);
      assertEquals(MainCategory.values().length, tabs.getTabCount());
      for (MainCategory category : MainCategory.values()) {
         // Tab i must carry the text of the category whose num is i.
         assertEquals(category.getText(), tabs.getTabAt(category.getNum()).getText());
      }
      RecyclerView list = AppHost.list(activity);
      // Child 0 is the header row, an ImageView.
      assertEquals(R.drawable.don_phuong2_header, shadowOf(((ImageView) list.getChildAt(0)).getDrawable()).getCreatedFromResId());
      assertEquals(AppHost.shipped(activity, "main_0"), AppHost.rowTexts(list));
   }

   @Test public void quoteAndTetSectionsShowTheirTabsAndAPagesStatuses() throws Exception {
      MainActivity activity = AppHost.start();
      AppHost.section(activity, R.id.nav_danh_ngon);
      TabLayout tabs = activity.findViewById(R.id.tabDanhNgons);
      assertEquals(QuoteCategory.values().length, tabs.getTabCount());
      // Tab 18 must show van_hoa's title.
      assertEquals(QuoteCategory.van_hoa.getText(), tabs.getTabAt(18).getText());
      assertEquals(AppHost.shown(AppHost.shipped(activity, "danhngon_0")), AppHost.rowTexts(AppHost.list(activity)));

      AppHost.section(activity, R.id.nav_tet);
      tabs = activity.findViewById(R.id.tabDanhNgons);
      assertEquals(StatusCategory.values().length, tabs.getTabCount());
      assertEquals(StatusCategory.xa_que.getText(), tabs.getTabAt(2).getText());
      RecyclerView list = AppHost.list(activity);
      assertEquals(AppHost.shown(AppHost.shipped(activity, "tet_0")), AppHost.rowTexts(list));
      // Child 1 is the first status row, which StatusCardAdapter inflates as a card.
      assertTrue(list.getChildAt(1) instanceof CardView);
   }

   @Test public void shuffleHoldsEveryStatusOnce() throws Exception {
      MainActivity activity = AppHost.start();
      AppHost.section(activity, R.id.nav_shuffle);
      ArrayList<Status> statuses = ((StatusAdapter) AppHost.list(activity).getAdapter()).statuses;
      assertEquals(AdapterItemType.Header.getNum(), statuses.get(0).getStatusType());
      List<String> shipped = new ArrayList<>();
      // Every file under status counts, so a file with no matching category value makes the sizes
      // differ.
      for (String name : activity.getAssets().list("status")) {
         shipped.addAll(AppHost.shipped(activity, name.replace(".txt", "")));
      }
      List<String> texts = new ArrayList<>();
      for (Status status : statuses.subList(1, statuses.size())) {
         texts.add(status.getText());
      }
      assertEquals(shipped.size(), texts.size());
      assertEquals(new HashSet<>(shipped), new HashSet<>(texts));
      // Checks distinctness by Status equality: no status, header included, is added twice.
      assertEquals(statuses.size(), new HashSet<>(statuses).size());
   }

   @Test public void favouritesSectionListsTheStoredFavourites() throws Exception {
      MainActivity activity = AppHost.start();
      // Added after start but before the switch, because the favourites fragment is built on the
      // switch and reads the store then.
      FavoriteStore.instance.addFavorite(new Status(ListType.Tet, 1, 2, "Tết đến rồi"));
      AppHost.section(activity, R.id.nav_favourite);
      assertEquals(Arrays.asList("Tết đến rồi"), AppHost.rowTexts(AppHost.list(activity)));
   }

   @Test public void bottomBarHidesOnScrollingDownAndComesBackOnScrollingUp() throws Exception {
      MainActivity activity = AppHost.start();
      View bar = activity.findViewById(R.id.navigation);
      RecyclerView list = AppHost.list(activity);
      // A direction is taken on a reversal, so the first move down sets none.
      scroll(list, 10);
      scroll(list, -10);
      // A shown bar has no translation.
      assertEquals(0f, bar.getTranslationY(), 0.5f);
      scroll(list, 10);
      // A hidden bar is moved down by its own height.
      assertEquals(bar.getHeight(), bar.getTranslationY(), 0.5f);
      scroll(list, -10);
      assertEquals(0f, bar.getTranslationY(), 0.5f);
   }

   @Test public void aBottomBarBehaviorMadeFromLayoutAttributesSlidesTheBarToo() throws Exception {
      MainActivity activity = AppHost.start();
      View bar = activity.findViewById(R.id.navigation);
      ((CoordinatorLayout.LayoutParams) bar.getLayoutParams()).setBehavior(new BottomNavigationBehavior<>(activity, Robolectric.buildAttributeSet().build()));
      RecyclerView list = AppHost.list(activity);
      scroll(list, -10);
      scroll(list, 10);
      // Up and then down is a reversal toward down, which hides the bar.
      assertEquals(bar.getHeight(), bar.getTranslationY(), 0.5f);
   }

   private static void scroll(RecyclerView list, int dy) {
      // A touch nested scroll: the pre-scroll hands dy to the CoordinatorLayout's behaviors before
      // the list itself would scroll, and a positive dy is down.
      list.startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH);
      list.dispatchNestedPreScroll(0, dy, new int[2], null, ViewCompat.TYPE_TOUCH);
      list.stopNestedScroll(ViewCompat.TYPE_TOUCH);
      // Half a second of clock lets the bar's slide finish before the check.
      ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
   }

   @Test public void headerImageFollowsTheListAndTheCategory() {
      HeaderImageProvider headers = HeaderImageProvider.INSTANCE;
      assertEquals(R.drawable.hanh_phuc_header, headers.getHeaderDrawable(ListType.Main, MainCategory.hanh_phuc.getNum()));
      assertEquals(R.drawable.nhung_nho_header, headers.getHeaderDrawable(ListType.Main, MainCategory.nhung_nho.getNum()));
      // An unknown num, 99, gets the tinh_cach header, as the Favourite list does below.
      assertEquals(R.drawable.tinh_cach_header, headers.getHeaderDrawable(ListType.Main, 99));
      assertEquals(R.drawable.hai_huoc_header, headers.getHeaderDrawable(ListType.DanhNgon, QuoteCategory.hai_huoc.getNum()));
      assertEquals(R.drawable.van_hoa_header, headers.getHeaderDrawable(ListType.DanhNgon, QuoteCategory.van_hoa.getNum()));
      assertEquals(R.drawable.tinh_cach_header, headers.getHeaderDrawable(ListType.DanhNgon, 99));
      assertEquals(R.drawable.tet_header, headers.getHeaderDrawable(ListType.Tet, 2));
      assertEquals(R.drawable.tinh_cach_header, headers.getHeaderDrawable(ListType.Favourite, -1));
   }

   @Test public void aLoadedPageStartsWithAHeaderRowAndNumbersItsStatusesByIndex() throws Exception {
      MainActivity activity = AppHost.start();
      // Added before loading so the loader marks position 2 of category 3 as favourite. Since this
      // match is expected with an empty text, matching goes by list, category and position.
      FavoriteStore.instance.addFavorite(new Status(ListType.DanhNgon, 3, 2, ""));
      ArrayList<Status> page = StatusLoader.INSTANCE.loadQuotes(new View(activity), 3);
      assertEquals(AdapterItemType.Header.getNum(), page.get(0).getStatusType());
      // The header's position is the invalid position, -1.
      assertEquals(-1, page.get(0).getPositionInList());
      // One row for each line, plus the header.
      assertEquals(AppHost.shipped(activity, "danhngon_3").size() + 1, page.size());
      for (int i = 1; i < page.size(); i++) {
         assertEquals(ListType.DanhNgon, page.get(i).viewPagerTypeCompatibility());
         // Here a status row's type is its category num, 3.
         assertEquals(3, page.get(i).getStatusType());
         // Position equals index, so the first status is 1 because the header takes 0.
         assertEquals(i, page.get(i).getPositionInList());
      }
      assertFalse(page.get(1).getFavourite());
      // Only row 2 matches the stored favourite.
      assertTrue(page.get(2).getFavourite());
   }
}
