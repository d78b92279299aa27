/*
 * Shows a list of AppReference entries in a RecyclerView, one inflated row per entry. Each holder
 * looks up its image, name, description and padding views once. Binding fills them from the entry
 * at that position, loads the image through Picasso, and sets a click that hands the entry's
 * bundle_id to AppLauncher. The list passed to the constructor is kept as is, so changes to it
 * appear once the adapter is notified.
 */
package app.reference.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.recommend.AppLauncher;

import com.telvitix.ext.quickext.R;
import com.telvitix.ext.quickext.models.AppReference;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.MemoryPolicy;

import java.util.ArrayList;

/*
 *
 * Tạo holder chứa image view, name view và desc view
 * */
public final class ReferenceAdapter extends RecyclerView.Adapter<ReferenceAdapter.ReferenceViewHolder> {
    /**
     * This is the same list object the caller passed in; the item count and binding read it
     * directly.
     */
    private final ArrayList<AppReference> references;

    public static final class ReferenceViewHolder extends RecyclerView.ViewHolder {
        private final TextView descView;
        private final LinearLayout paddingView;
        private final TextView nameView;
        private final ImageView imageView;
        private final View itemView;

        public final TextView getDescView() {
            return this.descView;
        }

        public final TextView getNameView() {
            return this.nameView;
        }

        public final ImageView getImageView() {
            return this.imageView;
        }

        public final View getItemView() {
            return this.itemView;
        }

        public final LinearLayout getPaddingView() {
            return this.paddingView;
        }

        public ReferenceViewHolder(View item) {
            super(item);
            this.itemView = item;
            // findViewById returns null when the layout lacks an id, which is why binding
            // null-checks the name, description and padding views.
            this.imageView = itemView.findViewById(R.id.imgApp);
            this.nameView = itemView.findViewById(R.id.appName);
            this.descView = itemView.findViewById(R.id.appDesc);
            this.paddingView = itemView.findViewById(R.id.paddingbottom);

        }
    }
/*
 *
 * Hàm onCreateViewHolder dùng để đưa layout item vào cho holder
 * */
    @Override
    public ReferenceAdapter.ReferenceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lib_vertical_app_reference_item_layout, parent, false);
        return new ReferenceViewHolder(view);
    }
/*
 * Mỗi item thì load hình ảnh, tên và mô tả lên, cuối cùng là cho nó khi click vào thì mở ứng dụng theo bundle_id
 * */
    @Override
    public void onBindViewHolder(ReferenceViewHolder holder, int position) {
        AppReference reference = this.references.get(position);

        //Load hình ảnh từ image_link

        RequestCreator requestCreator = Picasso.get().load(reference.getImage_link());
        // Both sides use the same dimen, so the image is scaled to a square, and centerCrop then
        // fills it without distortion.
        requestCreator.resizeDimen(R.dimen.lib_vertical_app_list_item_size, R.dimen.lib_vertical_app_list_item_size);
        requestCreator.centerCrop();
        // NO_CACHE skips the memory-cache lookup, so each bind requests the image again.
        requestCreator.memoryPolicy(MemoryPolicy.NO_CACHE);
        requestCreator.into(holder.getImageView());
        //Đổi tên/Đổi mô tả
        TextView textView = holder.getNameView();
        if (textView != null) {
            textView.setText(reference.getName());
        }

        textView = holder.getDescView();
        if (textView != null) {
            textView.setText(reference.getDesc());
        }
        //Cho item có thể click được
        holder.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                AppLauncher.instance.launch(holder.getItemView().getContext(), reference.getBundle_id(), false);
            }
        });
        // Only the last row shows bottom padding: with 5 items maxIndex is 4, so position 4 is
        // VISIBLE and positions 0 to 3 are GONE.
        int maxIndex = this.getItemCount() - 1;
        LinearLayout paddingView = holder.getPaddingView();
        if (position == maxIndex) {
            if (paddingView != null) {
                paddingView.setVisibility(View.VISIBLE);
            }
        } else if (paddingView != null) {
            // Hiding is needed because a recycled holder may have last been bound as the final
            // row.
            paddingView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return this.references.size();
    }

    public ReferenceAdapter(ArrayList<AppReference> list) {
        this.references = list;
    }
}
