/*
 * Forwards a click on a pack or sticker row to an ItemClickListener as that row's adapter
 * position. The constructor chosen sets mode to 0 for a PackViewHolder or to 1 for a
 * StickerViewHolder. onClick uses mode to cast the stored holder back before it reads the
 * position. A null listener makes the click a no-op.
 */
package com.lanberia.app.wasticker.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanberia.app.wasticker.adapter.ItemClickListener;

public final class ViewHolderClickListener implements View.OnClickListener {
    public final int mode;
    public final ItemClickListener adapter;
    public final Object holder;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                RecyclerView.ViewHolder packHolder = (PackViewHolder) holder;
                if (adapter != null) {
                    // The position is read when the click happens, not when the listener is built,
                    // so a recycled or moved holder reports its current slot. It can be
                    // RecyclerView.NO_POSITION, and that value is passed on as it is.
                    adapter.onItemClick(packHolder.getAdapterPosition());
                }
                break;
            default:
                RecyclerView.ViewHolder stickerHolder = (StickerViewHolder) holder;
                if (adapter != null) {
                    adapter.onItemClick(stickerHolder.getAdapterPosition());
                }
                break;
        }
    }

    public ViewHolderClickListener(ItemClickListener itemClickListener, PackViewHolder packViewHolder) {
        mode = 0;
        this.adapter = itemClickListener;
        this.holder = packViewHolder;
    }

    public ViewHolderClickListener(ItemClickListener itemClickListener, StickerViewHolder stickerViewHolder) {
        mode = 1;
        this.adapter = itemClickListener;
        this.holder = stickerViewHolder;
    }
}
