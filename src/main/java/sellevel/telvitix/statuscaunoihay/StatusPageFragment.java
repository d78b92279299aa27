/*
 * One quote (DanhNgon) category page. It reads "PositionPage", loads that category's quotes
 * through StatusLoader, runs insertAds on the same list, and binds it through a StatusAdapter
 * tagged DanhNgon. All of setup sits in a try block that catches and drops any exception, so the
 * inflated view is returned without whatever steps were left. listView is public, and
 * notifyItemChanged throws rather than returning quietly if setup never assigned it.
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

public final class StatusPageFragment extends Fragment {
   public RecyclerView listView;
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
      try {
         // A missing key reads as 0, the cong_viec quote category. Missing arguments throw here,
         // and the catch below absorbs the error.
         int num = getArguments().getInt("PositionPage");
         statuses = StatusLoader.INSTANCE.loadQuotes(view, num);
         View viewById = view.findViewById(R.id.list_view);
         // The check throws when the layout has no list_view. The catch below absorbs that too,
         // and listView stays null.
         Intrinsics.checkExpressionValueIsNotNull(viewById, "view.findViewById(R.id.list_view)");
         listView = (RecyclerView) viewById;
         listView.setLayoutManager(new LinearLayoutManager(view.getContext()));
         StatusLoader.INSTANCE.insertAds(statuses);
         // The page number tells the adapter which quote category, and so which header, it shows.
         listView.setAdapter(new StatusAdapter(statuses, ListType.DanhNgon, num));
      } catch (Exception ignored) {
      }
   }

   public final void notifyItemChanged(int num) {
      RecyclerView recyclerView = listView;
      if (recyclerView != null) {
         RecyclerView.Adapter adapter = recyclerView.getAdapter();
         if (adapter != null) {
            adapter.notifyItemChanged(num);
         }
      } else {
         // Calls made before setup assigned listView raise Kotlin's
         // UninitializedPropertyAccessException. The helper always throws, so throw null is not
         // reached.
         Intrinsics.throwUninitializedPropertyAccessException("listView");
         throw null;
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
