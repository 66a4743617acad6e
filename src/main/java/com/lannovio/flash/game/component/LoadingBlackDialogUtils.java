/*
 * Builds a plain text dialog that is already showing when it is returned and that the user cannot
 * dismiss; closeDialog is the way to close it.
 */
package com.lannovio.flash.game.component;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

/**
 * A black loading dialog with a message.
 */
public class LoadingBlackDialogUtils {

    public static Dialog createLoadingDialog(Context context, String msg) {
        TextView message = new TextView(context);
        message.setText(msg);
        message.setTextColor(Color.WHITE);
        message.setBackgroundColor(Color.BLACK);
        message.setPadding(48, 32, 48, 32);
        Dialog dialog = new Dialog(context);
        // Not cancelable, so the back key and touches outside leave it up until closeDialog is
        // called.
        dialog.setCancelable(false);
        dialog.setContentView(message);
        dialog.show();
        return dialog;
    }

    public static void closeDialog(Dialog dialog) {
        // Tolerates null and an already dismissed dialog, so callers can call it without checking
        // first.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
