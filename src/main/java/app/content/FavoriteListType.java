/*
 * Subclass of Gson's TypeToken that fixes ArrayList<Status> as the target type, so parsing keeps
 * the element type.
 */
package app.content;

import com.telvitix.app.models.Status;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

public final class FavoriteListType extends TypeToken<ArrayList<Status>> {
    FavoriteListType() {
    }
}
