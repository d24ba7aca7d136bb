/*
 * Wraps one PackViewHolder.bind call, with the pack and flag fixed at construction, so that the
 * bind happens later on whichever thread invokes run().
 */
package com.lanberia.app.wasticker.adapter.viewholder;

import com.lanberia.app.wasticker.db.PackWithStickers;

/**
 * Defers bind on a pack holder so it can be posted to run later.
 */
public final class PackSaveRunnable implements Runnable {
    public final int mode;
    public final PackViewHolder handler;
    public final PackWithStickers pack;
    public final boolean flag;

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                handler.bind(pack, flag);
                break;
            default:
            handler.bind(pack, flag);
        }
    }

    /**
     * The holder, pack and flag are held by reference. Any change made to the pack object between
     * construction and run() is therefore what bind sees.
     */
    public PackSaveRunnable(PackViewHolder handler, PackWithStickers pack, boolean flag, int mode) {
        this.mode = mode;
        this.handler = handler;
        this.pack = pack;
        this.flag = flag;
    }
}
