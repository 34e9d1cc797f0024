/*
 * A widget showing text that setText can change after creation.
 */
package com.ea.client.common.ui.widgets;

public interface LabelWidget extends Widget {

    public void setText(String text);
}
