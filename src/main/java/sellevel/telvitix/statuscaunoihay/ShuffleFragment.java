/*
 * The shuffle page. It loads the full status list through StatusLoader, runs insertAds on that
 * same list, and binds it to a vertical RecyclerView through a StatusAdapter tagged Shuffle. It
 * reads no arguments. notifyItemChanged refreshes one row once the list exists, and is ignored
 * before that.
 */
package sellevel.telvitix.statuscaunoihay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.content.StatusLoader;

import kotlin.jvm.internal.Intrinsics;

import com.telvitix.app.models.Status;

import java.util.ArrayList;
import java.util.HashMap;

public final class ShuffleFragment extends Fragment {
   private RecyclerView listView;
   private ArrayList<Status> statuses;
   private HashMap cachedViews;

   @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      View view = inflater.inflate(R.layout.fragment_list_items, container, false);
      Intrinsics.checkExpressionValueIsNotNull(view, "view");
      setupList(view);
      return view;
   }

   private void setupList(View view) {
      this.statuses = StatusLoader.INSTANCE.loadAllStatusList(view);
      this.listView = view.findViewById(R.id.list_view);
      if (this.listView != null) {
         this.listView.setLayoutManager(new LinearLayoutManager(view.getContext()));
         // Ads go into the list before the adapter takes it, and only when the layout has a
         // list_view.
         StatusLoader.INSTANCE.insertAds(this.statuses);
         // With no category page here, the adapter's page number is ListType.Shuffle's own code.
         this.listView.setAdapter(new StatusAdapter(this.statuses, ListType.Shuffle, ListType.Shuffle.getNum()));
      }
   }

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
}
