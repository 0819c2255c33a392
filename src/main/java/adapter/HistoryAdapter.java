/*
 * Shows watch-history entries in a RecyclerView, each as a vertical cell with an image above a
 * name, and passes a tapped entry to the OnClickListener given to the constructor. Callers fill
 * the public items list and set width and height. The size is read only when a cell is built, so
 * it must be set before the first cells are created.
 */
package adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import bean.History;
import utils.ImgUtil;

/** The history card's items: picture and name. */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.Holder> {
    public final List<History> items = new ArrayList<>();
    /**
     * Pixel size of each image view. Cells that were already built keep the size they were created
     * with.
     */
    public int width;
    public int height;
    private final OnClickListener listener;

    public interface OnClickListener {
        void onItemClick(History item);
    }

    public HistoryAdapter(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout view = new LinearLayout(parent.getContext());
        view.setOrientation(LinearLayout.VERTICAL);
        Holder holder = new Holder(view, new ImageView(parent.getContext()), new TextView(parent.getContext()));
        view.addView(holder.image, width, height);
        view.addView(holder.name);
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        History item = items.get(position);
        holder.name.setText(item.name);
        ImgUtil.load(item.pic, holder.image);
        // The lambda captures this position's item, so a recycled cell gets a new listener on
        // every bind and never keeps an old entry.
        holder.itemView.setOnClickListener(view -> listener.onItemClick(item));
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView name;

        Holder(LinearLayout view, ImageView image, TextView name) {
            super(view);
            this.image = image;
            this.name = name;
        }
    }
}
