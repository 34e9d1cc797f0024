package com.ea.client.android.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ea.client.android.application.AndroidApplication;
import com.ea.client.common.ui.Toolkit;
import com.ea.client.common.ui.widgets.DateWidget;
import com.ea.client.common.ui.widgets.DialogWidget;
import com.ea.client.common.ui.widgets.EditboxWidget;
import com.ea.client.common.ui.widgets.LabelWidget;
import com.ea.client.common.ui.widgets.ProgressBarWidget;

/**
 * Module "ToolKit" on Android: widgets over Android views, dialogs over the activity in front.
 * Widgets may be called from any thread; their views are changed on the UI thread.
 */
public class AndroidToolkit implements Toolkit {

    private final AndroidApplication application;

    public AndroidToolkit(AndroidApplication application) {
        this.application = application;
    }

    /**
     * Runs the task on the UI thread: at once when called there, else posted to it.
     */
    static void runOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }

    /**
     * The activity in front, or the application when there is none.
     */
    Context getContext() {
        Context activity = application.getCurrentActivity();
        return activity != null ? activity : application;
    }

    public DateWidget createDate(String label) {
        return new AndroidDateWidget(getContext(), label);
    }

    public EditboxWidget createEditbox(String label) {
        return new AndroidEditboxWidget(getContext(), label);
    }

    public DialogWidget createDialog(String title) {
        return new AndroidDialogWidget(this, title);
    }

    public LabelWidget createLabel(String text) {
        return new AndroidLabelWidget(getContext(), text);
    }

    public ProgressBarWidget createProgressBar(int percentValue) {
        return new AndroidProgressBarWidget(getContext(), percentValue);
    }

    public void createAlertDialog(final String message) {
        runOnUiThread(new Runnable() {
            public void run() {
                new AlertDialog.Builder(getContext()).setMessage(message)
                        .setPositiveButton(android.R.string.ok, null).show();
            }
        });
    }

    public String[] getDependencies() {
        return new String[0];
    }

    public String getTag() {
        return "ToolKit";
    }

    public void init() {
    }

    public void pause() {
    }

    public void startModule() {
    }
}
