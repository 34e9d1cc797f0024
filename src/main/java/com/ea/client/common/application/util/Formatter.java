/*
 * Contract for converting currency text to a number and back, and for formatting dates with
 * optional time.
 */
package com.ea.client.common.application.util;

import com.ea.util.WrappedDate;

public interface Formatter {

    public Double convertCurrencyToDouble(String currencyString);

    public String formatCurrency(Double value);

    public String formatDate(WrappedDate date, boolean includeTime);

}
