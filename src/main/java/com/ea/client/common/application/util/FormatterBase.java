/*
 * Provides the currency conversions shared by Formatter implementations and leaves formatDate to
 * subclasses.
 */
package com.ea.client.common.application.util;

public abstract class FormatterBase implements Formatter {

    public Double convertCurrencyToDouble(String currencyString) {
        Double value;
        char character;
        StringBuffer digits; 
        
        if(currencyString == null){
            value = null;
        } else {
            digits = new StringBuffer();
            for (int i=0; i<currencyString.length(); i++) {
                character = currencyString.charAt(i);
                if (Character.isDigit(character) || (character == '.')) {
                    digits.append(character);                
                }
            }
            // Only digits and dots are kept: $1,234.50 becomes 1234.50 and then 1234.5, and a
            // minus sign is dropped. Text with no digits leaves an empty string, which
            // Double.valueOf rejects with NumberFormatException.
            value = Double.valueOf(digits.toString());
        }
        return value;
    }

    public String formatCurrency(Double amount) {
        String formattedValue;
        double value;
        String integerValueString;
        String dollarsValueString;
        String centsValueString;
        int separatorIndex;

        if (amount == null) {
            formattedValue = null;
        } else {
            value = amount.doubleValue();
            // The amount is scaled to whole cents and truncated toward zero, then padded to at
            // least three digits so there is always a dollar digit. For example, 5.5 gives 550 and
            // then 5.50, while 0.05 gives 5, then 005, then 0.05.
            integerValueString = (new Integer((int)(value * 100))).toString();
            while (integerValueString.length() < 3) {
                integerValueString = "0" + integerValueString;
            }
            separatorIndex = integerValueString.length() - 2;
            dollarsValueString = integerValueString.substring(0, separatorIndex);
            centsValueString = integerValueString.substring(separatorIndex);
            formattedValue = dollarsValueString + '.' + centsValueString;
        }
        return formattedValue;  
    }
    
}
