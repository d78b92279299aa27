/*
 * Keeps the favourite Status items in two static collections: an ordered list and a hash set built
 * from it. After each change it writes the whole list as JSON under "item_fav_list" through the
 * main activity's prefs. loadFavorites replaces both collections from that stored JSON and puts a
 * header placeholder at index 0. The add and remove methods update the list and the set together,
 * so the set can be used for membership checks. Before any load, both collections start empty.
 */
package app.content;

import com.google.gson.Gson;
import com.telvitix.app.models.Status;

import java.util.ArrayList;
import java.util.HashSet;

import app.settings.AppConstants;
import kotlin.collections.CollectionsKt;
import sellevel.telvitix.statuscaunoihay.AdapterItemType;
import sellevel.telvitix.statuscaunoihay.ListType;
import sellevel.telvitix.statuscaunoihay.MainActivity;

/**
 *
 * Quản lý các chức năng liên quan đến yêu thích
 *
 *
 * */
public final class FavoriteStore {
    private static HashSet<Status> favoriteSet;

    private static ArrayList<Status> favorites;

    private static final Gson gson;
    public static final FavoriteStore instance;

    private FavoriteStore() {
    }

    public final Status addNewFavorite(ListType viewPagerType, int positionInCategory, String item) {
        // The third argument is the current size, which is the index the new item takes once
        // appended; with only the header present it is 1.
        Status status = new Status(viewPagerType, positionInCategory, favorites.size(), item);
        status.setFavourite(true);
        favorites.add(status);
        favoriteSet.add(status);
        // Every change serialises the full list, header included, so the stored order matches the
        // in-memory order.
        MainActivity.companion.getInstance().getPrefs().saveSetting("item_fav_list", gson.toJson(favorites));
        return status;
    }

    public final ArrayList<Status> getFavorites() {
        return favorites;
    }

    public final void addFavorite(Status item) {
        // Items already present by equals are skipped, and in that case nothing is saved.
        if (!favorites.contains(item)) {
            favorites.add(item);
            favoriteSet.add(item);
            MainActivity.companion.getInstance().getPrefs().saveSetting("item_fav_list", gson.toJson(favorites));
        }
    }

    public final HashSet<Status> getFavoriteSet() {
        return favoriteSet;
    }

    public final void loadFavorites() {
        // The empty default makes the parse below return null, and getSetting also stores that
        // default when the key is absent.
        String json = MainActivity.companion.getInstance().getPrefs().getSetting("item_fav_list", "");
        try {
            ArrayList<Status> parsed = gson.fromJson(json, new FavoriteListType().getType());
            // nothing stored yet (e.g. the empty default) parses to null
            favorites = parsed != null ? parsed : new ArrayList<>();
        } catch (Exception ex) {
            // Unparseable stored text is dropped, and the header step below still runs on the
            // empty list.
            favorites = new ArrayList<>();
        }

        // Element 0 is always a header placeholder whose position is -1. Saves store it too, so on
        // the next load it is already first and is not added twice.
        if (favorites.size() == 0) {
            favorites.add(new Status(AdapterItemType.Header.getNum(), AppConstants.instance.getInvalidPosition(), ""));
        } else if (favorites.get(0).getPositionInList() != AppConstants.instance.getInvalidPosition()) {
            favorites.add(0, new Status(AdapterItemType.Header.getNum(), AppConstants.instance.getInvalidPosition(), ""));
        }

        // The set is rebuilt from the loaded list, so it also holds the header.
        favoriteSet = CollectionsKt.toHashSet(favorites);
    }

    public final void removeFavorite(Status item) {
        if (favorites.contains(item)) {
            // List removal takes only the first equal element.
            favorites.remove(item);
            favoriteSet.remove(item);
            MainActivity.companion.getInstance().getPrefs().saveSetting("item_fav_list", gson.toJson(favorites));
        }
    }

    static {
        instance = new FavoriteStore();
        favoriteSet = new HashSet<>();
        favorites = new ArrayList<>();
        gson = new Gson();
    }
}
