/*
 * One main-category page. It reads its page number from the "PositionPage" argument and loads that
 * category's statuses through StatusLoader. It passes the same list to StatusLoader.insertAds,
 * then binds it to a vertical RecyclerView through a StatusAdapter tagged ListType.Main.
 * notifyItemChanged lets outside code refresh one row, and does nothing before the list view and
 * adapter exist.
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

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.telvitix.app.models.Status;

import java.util.ArrayList;
import java.util.HashMap;

public final class MainFragment extends Fragment {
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
      // Arguments must have been set when the fragment was created, or this call throws. A missing
      // key reads as 0, the don_phuong category.
      int num = getArguments().getInt("PositionPage");
      statuses = StatusLoader.INSTANCE.loadMainPage(view, num);
      listView = view.findViewById(R.id.list_view);
      if (listView != null) {
         listView.setLayoutManager(new LinearLayoutManager(view.getContext()));
         // insertAds works on the same list object that goes to the adapter, and runs before the
         // adapter is built. It is skipped when the layout has no list_view.
         StatusLoader.INSTANCE.insertAds(statuses);
         // The page number is passed on so the adapter knows which main category it shows.
         listView.setAdapter(new StatusAdapter(statuses, ListType.Main, num));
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
