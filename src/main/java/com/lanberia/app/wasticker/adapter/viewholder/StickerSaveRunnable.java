/*
 * Wraps one StickerViewHolder.bind call, with the sticker and flag fixed at construction, so that
 * the bind happens later on whichever thread invokes run().
 */
package com.lanberia.app.wasticker.adapter.viewholder;

import com.lanberia.app.wasticker.db.Sticker;

/**
 * Defers bind on a sticker holder so it can be posted to run later.
 */
public final class StickerSaveRunnable implements Runnable {
    public final int mode;
    public final StickerViewHolder handler;
    public final Sticker sticker;
    public final boolean flag;

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                handler.bind(sticker, flag);
                break;
            default:
            handler.bind(sticker, flag);
        }
    }

    /**
     * The holder, sticker and flag are held by reference. Any change made to the sticker object
     * between construction and run() is therefore what bind sees.
     */
    public StickerSaveRunnable(StickerViewHolder handler, Sticker sticker, boolean flag, int mode) {
        this.mode = mode;
        this.handler = handler;
        this.sticker = sticker;
        this.flag = flag;
    }
}
