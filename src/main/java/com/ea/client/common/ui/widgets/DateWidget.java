package com.ea.client.common.ui.widgets;

import com.ea.util.WrappedDate;

/**
 * Holds a date or none.
 */
public interface DateWidget extends Widget {

    public WrappedDate getDate();

    public void setDate(WrappedDate date);
}
