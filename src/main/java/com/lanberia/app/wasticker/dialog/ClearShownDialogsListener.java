/*
 * Dismiss listener, shared as one instance, that empties DialogHelper's shownDialogs collection
 * whenever a dialog it is attached to closes.
 */
package com.lanberia.app.wasticker.dialog;

import android.content.DialogInterface;

public final class ClearShownDialogsListener implements DialogInterface.OnDismissListener {
    public static final ClearShownDialogsListener INSTANCE = new ClearShownDialogsListener();

    @Override
    public final void onDismiss(DialogInterface dialog) {
        DialogHelper.shownDialogs.clear();
    }
}
