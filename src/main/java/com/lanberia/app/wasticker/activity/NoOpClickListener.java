/*
 * Dialog button handler whose click does nothing; a single static instance is kept for reuse.
 */
package com.lanberia.app.wasticker.activity;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {

    public static final NoOpClickListener instance = new NoOpClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {}
}
