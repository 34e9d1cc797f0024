package com.ea.client.android.ui;

import android.content.Context;
import android.widget.ProgressBar;

import com.ea.client.common.ui.widgets.ProgressBarWidget;

/**
 * A horizontal bar from 0 to 100.
 */
class AndroidProgressBarWidget extends AndroidWidget implements ProgressBarWidget {

    AndroidProgressBarWidget(Context context, int percentValue) {
        super(new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal));
        ((ProgressBar) view).setMax(100);
        ((ProgressBar) view).setProgress(percentValue);
    }

    public void setPercentValue(final int percentValue) {
        AndroidToolkit.runOnUiThread(new Runnable() {
            public void run() {
                ((ProgressBar) view).setProgress(percentValue);
            }
        });
    }
}
