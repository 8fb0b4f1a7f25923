/*
 * Wraps another RecyclerView adapter and appends one footer position after the wrapped items. Item
 * types, holders and bindings for positions below the wrapped count are delegated straight to the
 * inner adapter. The footer position is handled here. An observer registered in the constructor
 * relays every change of the inner adapter to this one. The footer sits after all wrapped items,
 * so inner positions and outer positions are the same numbers and need no shifting.
 */
package io.virtualapp_1.abs.nestedadapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

/**
 * Wraps an adapter and adds a full-span footer after its items. Changes of the wrapped adapter
 * are passed on, so the list shows them.
 */
public class SmartRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The lowest int, so it cannot clash with the wrapped adapter's view types unless that adapter
     * also uses this exact value.
     */
    private static final int TYPE_FOOTER = Integer.MIN_VALUE;

    private final RecyclerView.Adapter mAdapter;
    private View mFooterView;

    public SmartRecyclerAdapter(RecyclerView.Adapter adapter) {
        mAdapter = adapter;
        // The observer is registered for the wrapper's whole life, and nothing here unregisters
        // it.
        mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            // A move is reported as a full change, so the list redraws every row.
            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    public void setFooterView(View footerView) {
        mFooterView = footerView;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The position just past the wrapped items is the footer. With 5 wrapped items, positions
        // 0 to 4 are delegated and position 5 is the footer.
        if (position == mAdapter.getItemCount()) {
            return TYPE_FOOTER;
        }
        return mAdapter.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            // Params are null for a view that has no layout params yet, and instanceof is then
            // false. In a staggered grid, full span makes the footer cross every column.
            ViewGroup.LayoutParams params = mFooterView.getLayoutParams();
            if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
            }
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the footer
            // view.
            return new RecyclerView.ViewHolder(mFooterView) {
            };
        }
        return mAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer position is not forwarded, so the footer view is shown as it is.
        if (position < mAdapter.getItemCount()) {
            mAdapter.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        // Without a footer view the count equals the wrapped count, and getItemViewType then never
        // reaches TYPE_FOOTER.
        return mAdapter.getItemCount() + (mFooterView == null ? 0 : 1);
    }
}
