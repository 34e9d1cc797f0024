package com.ea.client.common.ui.widgets;

/**
 * A labelled text entry.
 */
public interface EditboxWidget extends Widget {

    /**
     * Filter that takes whole numbers only.
     */
    public static final int NUMBER_FILTER = 3;

    /**
     * Filter that takes amounts: digits, separators and a decimal point.
     */
    public static final int AMOUNT_FILTER = 4;

    public String getText();

    public void setText(String text);

    public String getLabel();

    public void setLabel(String label);

    public void setFilter(int filter);
}
