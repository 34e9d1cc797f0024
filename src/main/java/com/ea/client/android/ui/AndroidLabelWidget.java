package com.ea.client.android.ui;

import android.content.Context;
import android.widget.TextView;

import com.ea.client.common.ui.widgets.LabelWidget;

class AndroidLabelWidget extends AndroidWidget implements LabelWidget {

    AndroidLabelWidget(Context context, String text) {
        super(new TextView(context));
        ((TextView) view).setText(text);
    }

    public void setText(final String text) {
        AndroidToolkit.runOnUiThread(new Runnable() {
            public void run() {
                ((TextView) view).setText(text);
            }
        });
    }
}
