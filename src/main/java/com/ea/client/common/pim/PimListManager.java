package com.ea.client.common.pim;

/**
 * The module that keeps one list of PIM items, such as the calendar.
 */
public interface PimListManager {
}
