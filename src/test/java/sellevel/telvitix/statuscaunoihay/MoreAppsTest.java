/*
 * Checks the recommended-apps screen under Robolectric: opening it from the main menu, the six
 * built-in rows, row taps and the back button, then AppLauncher's launch paths and
 * RecommendedApps' download and parsing. RecommendedApps.instance is shared by every test, so the
 * @Before hook resets its loaded flag, and fetchFrom swaps its static list URL and waits on Ion's
 * request queue before any results are read.
 */
package sellevel.telvitix.statuscaunoihay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.recommend.AppLauncher;
import app.recommend.RecommendedApps;

import com.koushikdutta.ion.Ion;
import com.sun.net.httpserver.HttpServer;
import com.telvitix.ext.quickext.activities.HouseAppActivity;
import com.telvitix.ext.quickext.models.AppReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {
   private final Context context = RuntimeEnvironment.getApplication();

   /**
    * Clearing the loaded flag puts each test back on the built-in list, which the six-row counts
    * below rely on, even after an earlier test downloaded a different list.
    */
   @Before public void builtInListServes() {
      RecommendedApps.instance.setListLoaded(false);
   }

   /**
    * Starts the main screen, picks the menu entry and takes the intent Robolectric recorded;
    * building HouseAppActivity from that same intent keeps whatever extras the menu set.
    */
   private static HouseAppActivity openFromTheMenu() throws Exception {
      MainActivity main = AppHost.start();
      shadowOf(main).clickMenuItem(R.id.menu_more_apps);
      Intent intent = shadowOf(main).getNextStartedActivity();
      assertEquals(HouseAppActivity.class.getName(), intent.getComponent().getClassName());
      HouseAppActivity activity = Robolectric.buildActivity(HouseAppActivity.class, intent).setup().get();
      // Runs work posted to the main thread during setup, so the RecyclerView has its rows laid
      // out before callers read its children.
      ShadowLooper.idleMainLooper();
      return activity;
   }

   @Test public void theMenuOpensTheBuiltInRecommendations() throws Exception {
      RecyclerView list = openFromTheMenu().findViewById(R.id.list_app);
      assertEquals(6, list.getAdapter().getItemCount());
      View row = list.getChildAt(4);
      assertEquals("Best Status Quote", ((TextView) row.findViewById(R.id.appName)).getText().toString());
      assertTrue(((TextView) row.findViewById(R.id.appDesc)).getText().toString().startsWith("Tuyển tập câu nói, status tiếng Anh"));
   }

   @Test public void tappingARowAsksForThatAppsStorePage() throws Exception {
      HouseAppActivity activity = openFromTheMenu();
      ((RecyclerView) activity.findViewById(R.id.list_app)).getChildAt(4).performClick();
      Intent intent = shadowOf(activity).getNextStartedActivity();
      assertEquals(Intent.ACTION_VIEW, intent.getAction());
      assertEquals(Uri.parse("market://details?id=com.exampledev.app.beststatus"), intent.getData());
   }

   @Test public void theBackButtonClosesTheScreen() throws Exception {
      HouseAppActivity activity = openFromTheMenu();
      activity.findViewById(R.id.btnBackToRoot).performClick();
      assertTrue(activity.isFinishing());
   }

   @Test public void theToolbarHidesWhenAskedTo() throws Exception {
      // This test builds the screen from its own intent rather than through AppHost.start, and
      // calls Start.installProviders() before doing so.
      Start.installProviders();
      Intent intent = new Intent(context, HouseAppActivity.class).putExtra("SHOW_HOUSE_APP_TOOLBAR_KEY", false);
      HouseAppActivity activity = Robolectric.buildActivity(HouseAppActivity.class, intent).setup().get();
      assertEquals(View.GONE, activity.findViewById(R.id.topView).getVisibility());
   }

   @Test public void anInstalledAppOpensItselfAndWithoutAStoreAppTheStoresWebPageOpens() {
      ShadowPackageManager packages = shadowOf(context.getPackageManager());
      ComponentName main = new ComponentName("other.app", "other.app.Main");
      // A MAIN/LAUNCHER filter for other.app lets the package manager find a launch activity for
      // that package, which the first launch call is expected to start.
      packages.addActivityIfNotPresent(main);
      IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
      launcher.addCategory(Intent.CATEGORY_LAUNCHER);
      packages.addIntentFilterForActivity(main, launcher);
      AppLauncher.instance.launch(context, "other.app", true);
      Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      assertEquals(main, started.getComponent());
      // The launch is made with the application context, and starting an activity from outside an
      // activity needs FLAG_ACTIVITY_NEW_TASK.
      assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

      ComponentName browser = new ComponentName("browser.app", "browser.app.View");
      packages.addActivityIfNotPresent(browser);
      IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
      web.addCategory(Intent.CATEGORY_DEFAULT);
      web.addDataScheme("https");
      packages.addIntentFilterForActivity(browser, web);
      // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent that
      // no registered activity resolves. Only the https browser is registered, so nothing takes a
      // market link, and the launch for missing.app is expected to end on the store's web page.
      shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
      Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
      AppLauncher.instance.launch(activity, "missing.app", false);
      assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=missing.app"), shadowOf(activity).getNextStartedActivity().getData());
   }

   /**
    * Points RecommendedApps at the given URL through its private static listUrl field, set with a
    * null target because the field is static. It then starts the fetch and waits for Ion to
    * finish.
    */
   private void fetchFrom(String url) throws Exception {
      Field listUrl = RecommendedApps.class.getDeclaredField("listUrl");
      listUrl.setAccessible(true);
      listUrl.set(null, url);
      RecommendedApps.instance.fetchApps(context, "own.app");
      // Ion runs the request off the main thread. This polls every 50 ms and idles the main looper
      // each time to deliver callbacks, until no request is pending or 10000 ms have passed, which
      // is at most 200 rounds.
      for (int waited = 0; Ion.getDefault(context).getPendingRequestCount(context) > 0 && waited < 10000; waited += 50) {
         Thread.sleep(50);
         ShadowLooper.idleMainLooper();
      }
      // One more pause and idle lets a result callback run if it was posted just as the pending
      // count reached zero.
      Thread.sleep(100);
      ShadowLooper.idleMainLooper();
   }

   @Test public void aDownloadedListReplacesTheBuiltInOneWithoutTheCallingApp() throws Exception {
      // There are two entries. The first has the bundle id own.app, the same id passed to
      // fetchApps and getApps, and it is expected to be dropped.
      String json = "[{\"bundle_id\":\"own.app\",\"name\":\"Own\"},{\"bundle_id\":\"other.app\",\"name\":\"Other\",\"desc\":\"D\"}]";
      HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
      server.createContext("/list.json", exchange -> {
         byte[] body = json.getBytes(StandardCharsets.UTF_8);
         exchange.sendResponseHeaders(200, body.length);
         exchange.getResponseBody().write(body);
         exchange.close();
      });
      server.start();
      try {
         fetchFrom("http://127.0.0.1:" + server.getAddress().getPort() + "/list.json");
      } finally {
         // Stopping in finally frees the port even when the fetch or its wait throws.
         server.stop(0);
      }
      ArrayList<AppReference> apps = RecommendedApps.instance.getApps("own.app");
      assertEquals(1, apps.size());
      assertEquals("other.app", apps.get(0).getBundle_id());
      assertEquals("D", apps.get(0).getDesc());
   }

   @Test public void aFailedDownloadKeepsTheBuiltInList() throws Exception {
      int closedPort;
      // Binding port 0 and closing the socket at once gives a free port with nothing listening, so
      // the request fails with a refused connection.
      try (ServerSocket socket = new ServerSocket(0)) {
         closedPort = socket.getLocalPort();
      }
      fetchFrom("http://127.0.0.1:" + closedPort + "/list.json");
      assertEquals(6, RecommendedApps.instance.getApps("own.app").size());
   }

   @Test public void badJsonOrAnEmptyBodyParsesToAnEmptyList() {
      assertEquals(0, RecommendedApps.instance.parseApps("{not a list", "own.app").size());
      assertEquals(0, RecommendedApps.instance.parseApps("", "own.app").size());
   }
}
