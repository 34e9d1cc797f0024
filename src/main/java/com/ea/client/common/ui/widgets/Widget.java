package com.ea.client.common.ui.widgets;

/**
 * A control of the platform's toolkit.
 */
public interface Widget {
}
