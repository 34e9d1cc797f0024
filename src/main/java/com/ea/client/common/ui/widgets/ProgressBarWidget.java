/*
 * A widget showing progress as a percentage, updated through setPercentValue.
 */
package com.ea.client.common.ui.widgets;

public interface ProgressBarWidget extends Widget {

    public void setPercentValue(int percentValue);
}
