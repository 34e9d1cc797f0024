package com.ea.client.android.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ea.client.common.application.Bootstrap;
import com.ea.client.common.ui.widgets.DateWidget;
import com.ea.util.WrappedDate;

import java.util.Calendar;

/**
 * A label beside a button that shows the date, or nothing, and picks another when pressed.
 */
class AndroidDateWidget extends AndroidWidget implements DateWidget {

    private final Button button;

    private WrappedDate date;

    AndroidDateWidget(final Context context, String labelText) {
        super(new LinearLayout(context));
        TextView label = new TextView(context);
        label.setText(labelText);
        button = new Button(context);
        ((LinearLayout) view).addView(label);
        ((LinearLayout) view).addView(button);
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                final Calendar calendar = Calendar.getInstance();
                if (date != null) {
                    calendar.setTimeInMillis(date.toLong());
                }
                new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker picker, int year, int month, int day) {
                        calendar.set(year, month, day);
                        setDate(new WrappedDate(calendar.getTimeInMillis()));
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
    }

    public WrappedDate getDate() {
        return date;
    }

    /**
     * Null leaves the widget without a date.
     */
    public void setDate(final WrappedDate date) {
        this.date = date;
        AndroidToolkit.runOnUiThread(new Runnable() {
            public void run() {
                button.setText(Bootstrap.getApplication().getFormatter().formatDate(date, false));
            }
        });
    }
}
