package com.ea.client.android.ui;

import android.content.Context;
import android.text.InputFilter;
import android.text.method.DigitsKeyListener;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ea.client.common.ui.widgets.EditboxWidget;

/**
 * A label beside a text entry.
 */
class AndroidEditboxWidget extends AndroidWidget implements EditboxWidget {

    private final TextView label;

    private final EditText edit;

    AndroidEditboxWidget(Context context, String labelText) {
        super(new LinearLayout(context));
        label = new TextView(context);
        label.setText(labelText);
        edit = new EditText(context);
        ((LinearLayout) view).addView(label);
        ((LinearLayout) view).addView(edit, new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1));
    }

    public String getText() {
        return edit.getText().toString();
    }

    /**
     * Null empties the entry.
     */
    public void setText(final String text) {
        AndroidToolkit.runOnUiThread(new Runnable() {
            public void run() {
                edit.setText(text);
            }
        });
    }

    public String getLabel() {
        return label.getText().toString();
    }

    public void setLabel(final String text) {
        AndroidToolkit.runOnUiThread(new Runnable() {
            public void run() {
                label.setText(text);
            }
        });
    }

    /**
     * NUMBER_FILTER takes digits alone, AMOUNT_FILTER digits, separators and a decimal point;
     * typed and set text alike.
     */
    public void setFilter(int filter) {
        final DigitsKeyListener listener = DigitsKeyListener.getInstance(
                filter == NUMBER_FILTER ? "0123456789" : "0123456789.,");
        AndroidToolkit.runOnUiThread(new Runnable() {
            public void run() {
                edit.setKeyListener(listener);
                edit.setFilters(new InputFilter[] { listener });
            }
        });
    }
}
