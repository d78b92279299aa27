/*
 * Shows the favourites list. onCreateView inflates the shared list layout and binds a vertical
 * RecyclerView to a StatusAdapter over FavoriteStore's favourites. The two notify methods let
 * outside code refresh that adapter, and cachedViews is emptied when the view is destroyed.
 * listView stays null until onCreateView has found the list view, so both notify methods do
 * nothing before then, or if no adapter was set.
 */
package sellevel.telvitix.statuscaunoihay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.content.FavoriteStore;
import app.settings.AppConstants;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class FavouriteFragment extends Fragment {
   private RecyclerView listView;
   private HashMap cachedViews;

   @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      View view = inflater.inflate(R.layout.fragment_list_items, container, false);
      Intrinsics.checkExpressionValueIsNotNull(view, "view");
      setupList(view);
      return view;
   }

   private void setupList(View view) {
      listView = view.findViewById(R.id.list_view);
      // If the layout has no list_view, the fragment keeps an empty view and listView stays null.
      if (listView != null) {
         listView.setLayoutManager(new LinearLayoutManager(view.getContext()));
         // Where the category pages pass a page number, favourites pass AppConstants' invalid
         // position.
         listView.setAdapter(new StatusAdapter(FavoriteStore.instance.getFavorites(), ListType.Favourite, AppConstants.instance.getInvalidPosition()));
      }
   }

   /**
    * Rebinds every row, unlike notifyItemChanged, which refreshes one adapter position.
    */
   public final void notifyDataSetChanged() {
      RecyclerView recyclerView = listView;
      if (recyclerView != null) {
         RecyclerView.Adapter adapter = recyclerView.getAdapter();
         if (adapter != null) {
            adapter.notifyDataSetChanged();
         }
      }
   }

   /**
    * num is an adapter position, so any extra rows such as ads or headers in the adapter count
    * toward it.
    */
   public final void notifyItemChanged(int num) {
      RecyclerView recyclerView = listView;
      if (recyclerView != null) {
         RecyclerView.Adapter adapter = recyclerView.getAdapter();
         if (adapter != null) {
            adapter.notifyItemChanged(num);
         }
      }
   }

   public void clearCache() {
      HashMap map = cachedViews;
      if (map != null) {
         map.clear();
      }
   }

   @Override public void onDestroyView() {
      super.onDestroyView();
      clearCache();
   }

   /**
    * Companion has no members. The static block below creates one instance of it when the class
    * loads.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker defaultConstructorMarker) {
         this();
      }
   }

   static {
      new Companion((DefaultConstructorMarker) null);
   }
}
