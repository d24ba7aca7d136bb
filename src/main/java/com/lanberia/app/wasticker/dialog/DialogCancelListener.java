/*
 * Cancel listener that, when its dialog is cancelled, calls DialogHelper.markDismissed and then
 * DialogHelper.resetPreferences with the context captured at construction.
 */
package com.lanberia.app.wasticker.dialog;

import android.content.Context;
import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final Context context;

    public DialogCancelListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        Context context = this.context;
        DialogHelper.markDismissed(context);
        DialogHelper.resetPreferences(context);
    }
}
