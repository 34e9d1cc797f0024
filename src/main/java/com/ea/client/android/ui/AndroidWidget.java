package com.ea.client.android.ui;

import android.view.View;

import com.ea.client.common.ui.widgets.Widget;

/**
 * A widget shown by an Android view.
 */
abstract class AndroidWidget implements Widget {

    protected final View view;

    AndroidWidget(View view) {
        this.view = view;
    }

    View getView() {
        return view;
    }
}
