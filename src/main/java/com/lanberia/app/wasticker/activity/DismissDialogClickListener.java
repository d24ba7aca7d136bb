/*
 * Dialog button handler that dismisses the clicked dialog whatever button was pressed; one static
 * instance is kept for reuse.
 */
package com.lanberia.app.wasticker.activity;

import android.content.DialogInterface;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {

    public static final DismissDialogClickListener instance = new DismissDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
