package com.ea.client.android.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ea.client.common.ui.Action;
import com.ea.client.common.ui.widgets.DialogWidget;
import com.ea.client.common.ui.widgets.Widget;

/**
 * A dialog over the activity in front, holding its widgets one under another. Closing it by the
 * back key runs the close action, unless it is uncloseable.
 */
class AndroidDialogWidget implements DialogWidget {

    private final AndroidToolkit toolkit;

    private final LinearLayout content;

    private String title;

    private Action actionOnClose;

    private boolean closeable = true;

    private AlertDialog dialog;

    AndroidDialogWidget(AndroidToolkit toolkit, String title) {
        this.toolkit = toolkit;
        this.title = title;
        content = new LinearLayout(toolkit.getContext());
        content.setOrientation(LinearLayout.VERTICAL);
    }

    public void setTitle(final String title) {
        this.title = title;
        AndroidToolkit.runOnUiThread(new Runnable() {
            public void run() {
                if (dialog != null) {
                    dialog.setTitle(title);
                }
            }
        });
    }

    public void addWidget(final Widget widget) {
        AndroidToolkit.runOnUiThread(new Runnable() {
            public void run() {
                content.addView(((AndroidWidget) widget).getView());
            }
        });
    }

    public void removeWidget(final Widget widget) {
        AndroidToolkit.runOnUiThread(new Runnable() {
            public void run() {
                content.removeView(((AndroidWidget) widget).getView());
            }
        });
    }

    public void setActionOnClose(Action action) {
        actionOnClose = action;
    }

    public void setUncloseable() {
        closeable = false;
    }

    public void pushScreen() {
        AndroidToolkit.runOnUiThread(new Runnable() {
            public void run() {
                if (content.getParent() != null) {
                    ((ViewGroup) content.getParent()).removeView(content);
                }
                // A light dialog, as the widgets' views take the light theme of the activities.
                dialog = new AlertDialog.Builder(toolkit.getContext(),
                        android.R.style.Theme_DeviceDefault_Light_Dialog_Alert).setTitle(title).setView(content)
                        .setCancelable(closeable).create();
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    public void onCancel(DialogInterface d) {
                        if (actionOnClose != null) {
                            actionOnClose.execute();
                        }
                    }
                });
                dialog.show();
            }
        });
    }

    public void popScreen() {
        AndroidToolkit.runOnUiThread(new Runnable() {
            public void run() {
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        });
    }
}
