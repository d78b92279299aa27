/*
 * Hosts the app's five sections as a bottom bar over one container, where each selection replaces
 * the fragment with a newly built section. onCreate publishes the activity and the font through
 * static fields and loads favourites before it shows the main section, so the loader and the
 * adapters find both ready. registerDialog ties a status dialog's closing to whichever section is
 * showing at that moment, and that section then redraws the status that changed.
 */
package sellevel.telvitix.statuscaunoihay;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.Callback;
import app.content.FavoriteStore;
import app.recommend.RecommendedApps;
import app.settings.AppConstants;
import app.settings.SettingsManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telvitix.app.controls.BottomNavigationBehavior;
import com.telvitix.app.controls.StatusDialog;
import com.telvitix.app.models.Status;
import com.telvitix.ext.quickext.activities.HouseAppActivity;

import java.util.ArrayList;

/**
 * The start: a bottom bar of five sections over one fragment container.
 */
public final class MainActivity extends AppCompatActivity {
   /**
    * Set on each onCreate to the newest activity and null before the first one; getInstance and
    * Companion.getInstance both return it.
    */
   public static MainActivity instance;
   /**
    * StatusAdapter reads this when it binds every status row, so it must be set before any section
    * is shown.
    */
   public static Typeface customFont;
   public static final Companion companion = new Companion();

   private SettingsManager prefs;
   /**
    * The fragment last put into the container. The dismiss listener reads it when a dialog closes,
    * not when the dialog was registered.
    */
   private Fragment section;
   /**
    * Runs after an interstitial closes. None shows while ads are off.
    */
   private Callback afterInterstitial;

   public static MainActivity getInstance() {
      return instance;
   }

   @Override protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      instance = this;
      prefs = new SettingsManager(this);
      customFont = Typeface.createFromAsset(getAssets(), "fonts/DejaVuSans.ttf");
      // Must run before the first section, because StatusLoader marks each loaded status as
      // favourite from this store's set.
      FavoriteStore.instance.loadFavorites();
      RecommendedApps.instance.fetchApps(this, getPackageName());
      setContentView(R.layout.activity_main);
      BottomNavigationView navigation = findViewById(R.id.navigation);
      ((CoordinatorLayout.LayoutParams) navigation.getLayoutParams()).setBehavior(new BottomNavigationBehavior<>(null, new ArrayList<>(), AppConstants.instance.isAdsEnabled()));
      // Returning true lets the tapped item show as selected.
      navigation.setOnNavigationItemSelectedListener(item -> {
         showSection(item.getItemId());
         return true;
      });
      showSection(R.id.nav_main);
   }

   /**
    * Every call builds a new fragment, so nothing of the old section is kept. For example, nav_tet
    * gives ListType.Tet, whose num 2 goes in as "ListPageType".
    */
   private void showSection(int itemId) {
      if (itemId == R.id.nav_favourite) {
         section = new FavouriteFragment();
      } else if (itemId == R.id.nav_shuffle) {
         section = new ShuffleFragment();
      } else {
         // Any other id, nav_main included, falls back to Main.
         ListType type = itemId == R.id.nav_danh_ngon ? ListType.DanhNgon : itemId == R.id.nav_tet ? ListType.Tet : ListType.Main;
         Bundle bundle = new Bundle();
         bundle.putInt("ListPageType", type.getNum());
         section = new TabContentFragment();
         section.setArguments(bundle);
      }
      // replace removes the section that was shown before.
      getSupportFragmentManager().beginTransaction().replace(R.id.container, section).commit();
   }

   @Override public boolean onCreateOptionsMenu(Menu menu) {
      getMenuInflater().inflate(R.menu.main, menu);
      return true;
   }

   @Override public boolean onOptionsItemSelected(MenuItem item) {
      if (item.getItemId() == R.id.menu_more_apps) {
         startActivity(new Intent(this, HouseAppActivity.class));
         return true;
      }
      return super.onOptionsItemSelected(item);
   }

   public final SettingsManager getPrefs() {
      return prefs;
   }

   /**
    * Ads are off and the ad SDK is not built in, so no interstitial is ever ready.
    */
   public final boolean showInterstitialIfReady() {
      return false;
   }

   public final void onUserAction() {
      showInterstitialIfReady();
   }

   /**
    * When the dialog closes, the section showing redraws what it changed: the status's row, or the
    * whole favourites list.
    */
   public final void registerDialog(StatusDialog dialog) {
      afterInterstitial = dialog;
      // This listener takes the place of any dismiss listener set on that dialog before.
      dialog.setOnDismissListener(closed -> {
         Status status = dialog.getStatus();
         if (section instanceof TabContentFragment) {
            ((TabContentFragment) section).updateItem(status);
         } else if (section instanceof FavouriteFragment) {
            ((FavouriteFragment) section).notifyDataSetChanged();
         } else if (section instanceof ShuffleFragment && section.getView() != null) {
            RecyclerView list = section.getView().findViewById(R.id.list_view);
            // indexOf relies on Status equality and counts the header as row 0. A status that is
            // not in the shuffled list gives -1, and nothing is redrawn.
            int row = ((StatusAdapter) list.getAdapter()).statuses.indexOf(status);
            if (row >= 0) {
               ((ShuffleFragment) section).notifyItemChanged(row);
            }
         }
      });
   }

   public static final class Companion {
      private Companion() {
      }

      public final MainActivity getInstance() {
         return instance;
      }
   }
}
