/*
 * Checks the application Formatter's currency conversions in both directions, including null input
 * and text that holds no digits.
 */
package com.ea.client.common.application.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ea.client.common.application.Bootstrap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FormatterTest {

    @Test
    public void currencyIsCutToCentsWithZerosInFront() {
        Formatter formatter = Bootstrap.getApplication().getFormatter();
        // 12.345 gives "12.34", so the third decimal is cut and not rounded up; 0.5 and 0.05 show
        // a leading zero and padding to two decimals.
        assertEquals("12.34", formatter.formatCurrency(12.345));
        assertEquals("0.50", formatter.formatCurrency(0.5));
        assertEquals("0.05", formatter.formatCurrency(0.05));
        assertNull(formatter.formatCurrency(null));
    }

    @Test
    public void currencyTextKeepsDigitsAndDots() {
        Formatter formatter = Bootstrap.getApplication().getFormatter();
        // The dollar sign and comma are dropped from "$1,234.50", leaving 1234.50 to parse.
        assertEquals(1234.5, formatter.convertCurrencyToDouble("$1,234.50"), 0);
        assertNull(formatter.convertCurrencyToDouble(null));
    }

    @Test(expected = NumberFormatException.class)
    public void currencyTextWithoutDigitsIsRefused() {
        // Dropping the sign from "$" leaves nothing to parse, which must raise
        // NumberFormatException.
        Bootstrap.getApplication().getFormatter().convertCurrencyToDouble("$");
    }
}
