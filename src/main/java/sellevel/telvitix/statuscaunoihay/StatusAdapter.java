/*
 * Shows a list of statuses in a RecyclerView with two view types. The header row is a plain
 * ImageView built in code and filled from HeaderImageProvider by the list's type and category num;
 * the other rows are statuses. Row layout and click listeners come from createStatusHolder and
 * setListeners, which StatusCardAdapter overrides. The list is kept by reference, so MainActivity
 * and the tests read the same rows the adapter shows.
 */
package sellevel.telvitix.statuscaunoihay;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.content.AppUtils;

import com.telvitix.app.models.Status;

import java.util.ArrayList;

/**
 * One list's rows: the header row shows the list's header image, every other row a status with
 * copy, share and open buttons.
 */
public class StatusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * This is the caller's list itself, not a copy, and changes to it show only after a notify
    * call.
    */
   final ArrayList<Status> statuses;
   /**
    * type and num are used only to choose the header image.
    */
   private final ListType type;
   private final int num;

   public StatusAdapter(ArrayList<Status> statuses, ListType type, int num) {
      this.statuses = statuses;
      this.type = type;
      this.num = num;
   }

   @Override public int getItemCount() {
      return statuses.size();
   }

   @Override public int getItemViewType(int position) {
      int statusType = statuses.get(position).getStatusType();
      // Any status type other than the header's becomes 0, so all status rows share one kind of
      // holder.
      return statusType == AdapterItemType.Header.getNum() ? statusType : 0;
   }

   @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      if (viewType == AdapterItemType.Header.getNum()) {
         ImageView header = new ImageView(parent.getContext());
         header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
         // With a wrap_content height, the image keeps its aspect ratio across the full width.
         header.setAdjustViewBounds(true);
         // A plain holder, not StatusAdapter.ViewHolder, because onBindViewHolder tells header
         // rows from status rows by this class.
         return new RecyclerView.ViewHolder(header) {
         };
      }
      return createStatusHolder(LayoutInflater.from(parent.getContext()), parent);
   }

   ViewHolder createStatusHolder(LayoutInflater inflater, ViewGroup parent) {
      return new ViewHolder(inflater.inflate(R.layout.item_status, parent, false));
   }

   @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      if (!(holder instanceof ViewHolder)) {
         ((ImageView) holder.itemView).setImageResource(HeaderImageProvider.INSTANCE.getHeaderDrawable(type, num));
         return;
      }
      ViewHolder row = (ViewHolder) holder;
      Status status = statuses.get(position);
      // Main texts are shown as stored, the others as the HTML they are stored in.
      row.statusEditText.setTypeface(MainActivity.customFont);
      row.statusEditText.setText(status.viewPagerTypeCompatibility() == ListType.Main ? status.getText() : AppUtils.INSTANCE.toSpanned(status.getText()));
      row.favourite.setVisibility(status.getFavourite() ? View.VISIBLE : View.GONE);
      // Set on each bind because holders are reused for other statuses; the open listener holds
      // the status at this position.
      setListeners(row, status);
   }

   void setListeners(ViewHolder row, Status status) {
      row.copy.setOnClickListener(new ItemCopyClickListener(row));
      row.share.setOnClickListener(new ItemShareClickListener(row));
      row.open.setOnClickListener(new ItemDetailClickListener(status));
   }

   public static class ViewHolder extends RecyclerView.ViewHolder {
      private final EditText statusEditText;
      final View favourite;
      final View copy;
      final View share;
      final View open;

      ViewHolder(View item) {
         super(item);
         statusEditText = item.findViewById(R.id.rowText);
         favourite = item.findViewById(R.id.rowFavourite);
         copy = item.findViewById(R.id.rowCopy);
         share = item.findViewById(R.id.rowShare);
         open = item.findViewById(R.id.rowOpen);
      }

      public final View getItem() {
         return itemView;
      }

      public final EditText getStatusEditText() {
         return statusEditText;
      }
   }
}
