// Stand-in for AndroidX RecyclerView: a linear layout that holds one view per adapter item,
// rebuilt whenever the adapter's data changes. No recycling and no scrolling.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    public static final int HORIZONTAL = LinearLayout.HORIZONTAL;
    private final ItemAnimator itemAnimator = new ItemAnimator();
    private Adapter<?> adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This stub does nothing with the flag. In AndroidX it lets the list skip re-measuring itself
     * when the adapter's contents change.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public ItemAnimator getItemAnimator() {
        return itemAnimator;
    }

    public void setLayoutManager(LinearLayoutManager layout) {
        setOrientation(layout.orientation);
    }

    /**
     * A null adapter throws here, unlike AndroidX, which accepts null to clear the list.
     */
    public void setAdapter(Adapter<?> adapter) {
        this.adapter = adapter;
        adapter.recyclerView = this;
        layoutItems();
    }

    void layoutItems() {
        removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) addView(adapter.bind(this, i));
    }

    public static class ItemAnimator {
        long changeDuration = 250;

        public void setChangeDuration(long changeDuration) {
            this.changeDuration = changeDuration;
        }
    }

    public static abstract class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public static abstract class Adapter<VH extends ViewHolder> {
        RecyclerView recyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        View bind(ViewGroup parent, int position) {
            VH holder = onCreateViewHolder(parent, 0);
            onBindViewHolder(holder, position);
            return holder.itemView;
        }

        public final void notifyDataSetChanged() {
            if (recyclerView != null) recyclerView.layoutItems();
        }
    }
}
