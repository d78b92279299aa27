/*
 * Supplies the list of recommended apps, leaving out the calling app, first from the built-in JSON
 * string and later from a list downloaded with Ion. fetchApps starts a non-blocking download whose
 * callback parses the body, sets the static listLoaded flag and replaces the static apps list.
 * getApps reads that flag to choose between parsing the built-in JSON again and returning the
 * stored list. All state is static and is reached through the single instance, so getApps returns
 * the default list until a download has completed without error.
 */
package app.recommend;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvitix.ext.quickext.models.AppReference;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import kotlin.text.Charsets;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class RecommendedApps {
    /**
     * The constructor is private, so this is the only instance, and every caller works on the same
     * static state.
     */
    public final static RecommendedApps instance = new RecommendedApps();

    private final static Gson gson = new Gson();

    private static String listUrl = "https://www.dropbox.com/s/placeholder/list.json?dl=1";
    // Built-in list, used until the remote list has been loaded
    private static String defaultJson = "[\n" +
            "\t{\n" +
            "\t\t\"bundle_id\": \"sellevel.exampledev.statuscaunoihay\",\n" +
            "\t\t\"name\": \"Status, Câu Nói Hay\",\n" +
            "\t\t\"image_link\": \"https://lh3.googleusercontent.com/placeholder-image-1=s180-rw\",\n" +
            "\t\t\"desc\": \"Tuyển tập câu nói, status hay nhất, ý nghĩa và hài hước nhất.\"\n" +
            "\t},\n" +
            "\t{\n" +
            "\t\t\"bundle_id\": \"com.exampledev.app.xinxambachuaxu\",\n" +
            "\t\t\"name\": \"Xin Xăm Bà Chúa Xứ\",\n" +
            "\t\t\"image_link\": \"https://lh3.googleusercontent.com/placeholder-image-2=s180-rw\",\n" +
            "\t\t\"desc\": \"Cầu tất ứng, thí tất linh, mộng trung chỉ thi. Xiêm khả kính, Thanh khả mộ, ý ngoại nan lường.\"\n" +
            "\t},\n" +
            "\t{\n" +
            "\t\t\"bundle_id\": \"com.exampledev.app.cadaotucngu\",\n" +
            "\t\t\"name\": \"Ca Dao Tục Ngữ Việt Nam\",\n" +
            "\t\t\"image_link\": \"https://lh3.googleusercontent.com/placeholder-image-3=s180-rw\",\n" +
            "\t\t\"desc\": \"Tổng hợp đầy đủ mọi thể loại ca dao tục ngữ của người Việt.\"\n" +
            "\t},\n" +
            "\t{\n" +
            "\t\t\"bundle_id\": \"com.exampledev.app.boibaitay\",\n" +
            "\t\t\"name\": \"Bói Bài Thời Vận Hôm Nay\",\n" +
            "\t\t\"image_link\": \"https://lh3.googleusercontent.com/placeholder-image-4=s180-rw\",\n" +
            "\t\t\"desc\": \"Xem bói bài tây - đoán vận mệnh, thời vận, gia đạo.\"\n" +
            "\t},\n" +
            "\t{\n" +
            "\t\t\"bundle_id\": \"com.exampledev.app.beststatus\",\n" +
            "\t\t\"name\": \"Best Status Quote\",\n" +
            "\t\t\"image_link\": \"https://lh3.googleusercontent.com/placeholder-image-5=s180-rw\",\n" +
            "\t\t\"desc\": \"Tuyển tập câu nói, status tiếng Anh hay nhất, ý nghĩa và hài hước nhất.\"\n" +
            "\t},\n" +
            "\t{\n" +
            "\t\t\"bundle_id\": \"com.exampledev.app.audiobook.popularchildrenaudiostories\",\n" +
            "\t\t\"name\": \"Truyện Audio Tiếng Anh Cho Trẻ\",\n" +
            "\t\t\"image_link\": \"https://lh3.googleusercontent.com/placeholder-image-6=s180-rw\",\n" +
            "\t\t\"desc\": \"Tuyển tập 100 truyện audio Tiếng Anh dành cho trẻ em.\"\n" +
            "\t}\n" +
            "]";

    /**
     * Holds the filtered download result. It stays empty until the callback replaces it and is
     * filtered with the package name that was given to fetchApps.
     */
    private static ArrayList<AppReference> apps = new ArrayList<>();
    /**
     * Becomes true only after a download completes without error; from then on fetchApps does
     * nothing and getApps returns apps.
     */
    private static boolean listLoaded = false;

    private RecommendedApps() {
    }

    /**
     * Before loading, each call parses defaultJson again and filters it by this call's package
     * name. After loading, it ignores appPackageName and returns the shared stored list object
     * itself.
     */
    public final ArrayList<AppReference> getApps(String appPackageName) {
        if (!listLoaded) {
            Log.i("getList", "List default");
            return parseApps(defaultJson, appPackageName);
        } else {
            Log.i("getList", "List size " + apps.size());
            return apps;
        }
    }

    // Parses the list and leaves out the entry of the calling app itself
    public final ArrayList<AppReference> parseApps(String json, String appPackageName) {
        // The TypeToken subclass keeps the generic type ArrayList<AppReference> for Gson, which
        // erasure would otherwise lose.
        Type listType = new AppListTypeToken().getType();
        ArrayList<AppReference> list;
        try {
            list = gson.fromJson(json, listType);
            // An empty body or "null" parses to null
            if (list == null) list = new ArrayList<>();
        } catch (Exception e) {
            // Malformed JSON gives an empty list instead of throwing to the caller.
            list = new ArrayList<>();
        }

        ArrayList<AppReference> newList = new ArrayList<>();
        // For example, with "com.exampledev.app.boibaitay" the six default entries become five. An
        // entry whose bundle_id is null is kept, while a null appPackageName throws
        // NullPointerException here.
        for (AppReference it : list) {
            if (!appPackageName.equals(it.getBundle_id())) {
                newList.add(it);
            }
        }

        return newList;
    }

    /**
     * Exceptions thrown while setting up the request are logged and swallowed; errors during the
     * download reach the callback instead.
     */
    public final void fetchApps(Context context, String appPackageName) {
        if (!listLoaded) {
            try {
                Ion.with(context)
                        .load(listUrl)
                        .asString(Charsets.UTF_8)
                        .setCallback(new ListLoadCallback(appPackageName));
            } catch (Exception e) {
                Log.d("getDynamicList", "" + e.getMessage());
            }
        }
    }

    private static final class ListLoadCallback implements FutureCallback<String> {

        final String appPackageName;

        ListLoadCallback(String appPackageName) {
            this.appPackageName = appPackageName;
        }

        @Override
        public final void onCompleted(Exception error, String json) {
            // On error nothing changes, so listLoaded stays false and a later fetchApps call can
            // try again. A body that parses to nothing still marks the list as loaded, with no
            // apps.
            if (error == null) {
                instance.setListLoaded(true);
                instance.setApps(instance.parseApps(json, appPackageName));
            }
        }
    }

    private static final class AppListTypeToken extends TypeToken<ArrayList<AppReference>> {
    }

    /**
     * Stores the reference as given, so getApps hands out this same list object.
     */
    public final void setApps(ArrayList<AppReference> newApps) {
        apps = newApps;
    }

    public final void setListLoaded(boolean listLoaded) {
        RecommendedApps.listLoaded = listLoaded;
    }
}
