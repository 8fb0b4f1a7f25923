/*
 * RecyclerView adapter over a list of AppData plus one trailing position for the add tile. An
 * empty list therefore still shows the add tile at position 0. Each change method edits the list
 * and sends the matching notify call. Clicks go to the listeners with the holder's current adapter
 * position.
 */
package io.virtualapp_1.home.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import io.virtualapp_1.R;
import io.virtualapp_1.home.models.AppData;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher's tiles: one per app, then a tile that adds an app. A tile that is still loading
 * is dimmed.
 */
public class LaunchpadAdapter extends RecyclerView.Adapter<LaunchpadAdapter.ViewHolder> {

    private final LayoutInflater mInflater;
    /**
     * setList replaces this with the caller's own list. add, replace and remove then change that
     * list in place.
     */
    private List<AppData> mList = new ArrayList<>();
    private OnAppClickListener mAppClickListener;
    private OnAppLongClickListener mAppLongClickListener;

    public LaunchpadAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    public void setList(List<AppData> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public List<AppData> getList() {
        return mList;
    }

    public void add(AppData model) {
        mList.add(model);
        // After the append, the new item's index is the size minus one.
        notifyItemInserted(mList.size() - 1);
    }

    public void replace(int index, AppData model) {
        // The index must already exist in the list, or set throws IndexOutOfBoundsException.
        mList.set(index, model);
        notifyItemChanged(index);
    }

    public void remove(AppData model) {
        // Found by equals. A model not in the list is ignored without a notification.
        int index = mList.indexOf(model);
        if (index >= 0) {
            mList.remove(index);
            notifyItemRemoved(index);
        }
    }

    public void setAppClickListener(OnAppClickListener listener) {
        mAppClickListener = listener;
    }

    public void setAppLongClickListener(OnAppLongClickListener listener) {
        mAppLongClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_launcher_app, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position just past the list is the add tile, so with 3 apps position 3 is the add
        // tile.
        if (position == mList.size()) {
            holder.iconView.setImageResource(R.mipmap.icon_add);
            holder.nameView.setText(R.string.add_app);
            // Alpha is reset because a recycled holder may last have shown a dimmed loading tile.
            holder.itemView.setAlpha(1f);
            holder.itemView.setOnClickListener(v -> {
                if (mAppClickListener != null) {
                    mAppClickListener.onAddClick();
                }
            });
            // Cleared so a recycled holder does not keep an app tile's long-click action.
            holder.itemView.setOnLongClickListener(null);
            return;
        }
        AppData data = mList.get(position);
        holder.iconView.setImageDrawable(data.icon);
        holder.nameView.setText(data.name);
        // Loading tiles are drawn at 40 percent opacity.
        holder.itemView.setAlpha(data.isLoading() ? 0.4f : 1f);
        holder.itemView.setOnClickListener(v -> {
            if (mAppClickListener != null) {
                // getAdapterPosition gives the tile's current place after later inserts or
                // removals. It gives NO_POSITION (-1) once the tile is gone.
                mAppClickListener.onAppClick(holder.getAdapterPosition(), data);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (mAppLongClickListener != null) {
                mAppLongClickListener.onAppLongClick(holder.getAdapterPosition(), data);
            }
            // Returning true consumes the long press, so no ordinary click follows it.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return mList.size() + 1;
    }

    public interface OnAppClickListener {

        void onAppClick(int pos, AppData data);

        void onAddClick();
    }

    public interface OnAppLongClickListener {

        void onAppLongClick(int pos, AppData model);
    }

    /**
     * Caches the icon and name views, so binding skips the id lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        final ImageView iconView;
        final TextView nameView;

        ViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.item_app_icon);
            nameView = itemView.findViewById(R.id.item_app_name);
        }
    }
}
