/*
 * Shows Tết statuses as cards. Only the row layout and the click listener classes differ from
 * StatusAdapter, which still builds the header and binds the text.
 */
package sellevel.telvitix.statuscaunoihay;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvitix.app.models.Status;

import java.util.ArrayList;

/**
 * The Tết pages' rows: StatusAdapter's rows shown as cards.
 */
public final class StatusCardAdapter extends StatusAdapter {

   public StatusCardAdapter(ArrayList<Status> statuses, ListType type, int num) {
      super(statuses, type, num);
   }

   /**
    * Makes the nested card ViewHolder, which setListeners below casts to.
    */
   @Override ViewHolder createStatusHolder(LayoutInflater inflater, ViewGroup parent) {
      return new ViewHolder(inflater.inflate(R.layout.item_status_card, parent, false));
   }

   @Override void setListeners(StatusAdapter.ViewHolder row, Status status) {
      // The cast holds because createStatusHolder here makes only card holders, and header holders
      // never reach setListeners.
      row.copy.setOnClickListener(new CopyTextClickListener((ViewHolder) row));
      row.share.setOnClickListener(new ShareTextClickListener((ViewHolder) row));
      row.open.setOnClickListener(new StatusDetailClickListener(status));
   }

   public static final class ViewHolder extends StatusAdapter.ViewHolder {
      ViewHolder(View item) {
         super(item);
      }
   }
}
