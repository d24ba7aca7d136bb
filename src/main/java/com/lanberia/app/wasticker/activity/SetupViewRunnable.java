/*
 * Deferred task that selects the bottom bar tab at the stored position on MainActivity, passing
 * false to selectTabAt. Any exception thrown there is caught and logged, so it does not propagate
 * out of run.
 */
package com.lanberia.app.wasticker.activity;

import com.bumptech.glide.integration.webp.decoder.i;

import timber.log.a;

public final class SetupViewRunnable implements Runnable {

    public final MainActivity activity;
    public final int position;

    public SetupViewRunnable(MainActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void run() {
        MainActivity activity = this.activity;
        int position = SetupViewRunnable.this.position;
        i.h(activity, "this$0");

        try {
            activity.getBinding().bottomBar.selectTabAt(position, false);
        }
        catch (Exception e) {
            a.a_5.c(e, "setupView");
        }
    }
}
