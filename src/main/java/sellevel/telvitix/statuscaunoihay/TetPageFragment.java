/*
 * Shows one Tết category's statuses as cards. Each time its view is created, it loads the page for
 * the "PositionPage" number and passes it through insertAds. It keeps the RecyclerView so that
 * refreshItem can redraw a row later.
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

import com.telvitix.app.models.Status;

import java.util.ArrayList;

/**
 * One Tết page. Its category comes from the "PositionPage" argument; its statuses show as cards.
 */
public final class TetPageFragment extends Fragment {
   private RecyclerView listView;

   @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_list_items, container, false);
      // requireArguments throws when the fragment has no arguments, and a bundle without the key
      // gives 0, the first category.
      int num = requireArguments().getInt("PositionPage");
      ArrayList<Status> statuses = StatusLoader.INSTANCE.loadTetPage(view, num);
      StatusLoader.INSTANCE.insertAds(statuses);
      listView = view.findViewById(R.id.list_view);
      listView.setLayoutManager(new LinearLayoutManager(view.getContext()));
      listView.setAdapter(new StatusCardAdapter(statuses, ListType.Tet, num));
      return view;
   }

   /**
    * Redraws one row. Does nothing before the view exists.
    */
   public final void refreshItem(int num) {
      if (listView != null) {
         // Takes an adapter position. A loaded status's position in the list equals its row, since
         // the header is row 0 and insertAds adds no rows.
         listView.getAdapter().notifyItemChanged(num);
      }
   }
}
