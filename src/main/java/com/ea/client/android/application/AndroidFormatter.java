package com.ea.client.android.application;

import com.ea.client.common.application.util.FormatterBase;
import com.ea.util.WrappedDate;

import java.text.DateFormat;
import java.util.Date;

/**
 * Formats dates in the phone's locale; currency as FormatterBase does.
 */
public class AndroidFormatter extends FormatterBase {

    public String formatDate(WrappedDate date, boolean includeTime) {
        if (date == null) {
            return null;
        }
        DateFormat format = includeTime
                ? DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT)
                : DateFormat.getDateInstance(DateFormat.MEDIUM);
        return format.format(new Date(date.toLong()));
    }
}
