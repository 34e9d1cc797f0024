/*
 * Builds a UI widget for one custom field type and moves values between a CustomFieldValue and
 * that widget. Date fields get a date widget, and the value is stored as the number from
 * WrappedDate.toLong. Every other type shares an edit box, with number and currency filters and a
 * $ on currency labels. setWidgetValue pushes the held value into the widget, and getWidgetValue
 * reads the edited input back. The held CustomFieldValue is not updated from the widget, so
 * callers must copy the result themselves.
 */
package com.ea.client.common.customfields;

import com.ea.client.common.application.Bootstrap;
import com.ea.client.common.ui.Toolkit;
import com.ea.client.common.ui.widgets.DateWidget;
import com.ea.client.common.ui.widgets.EditboxWidget;
import com.ea.client.common.ui.widgets.Widget;
import com.ea.util.WrappedDate;

public class CustomFieldWidgetManagerImpl implements CustomFieldWidgetManager {
    
    private final CustomFieldType type;

    private CustomFieldValue value;

    private final Toolkit toolkit;
    
    private final Widget widget;
    
    public CustomFieldWidgetManagerImpl(CustomFieldType type){
        this(type, null);
    }
    
    public CustomFieldWidgetManagerImpl(CustomFieldType type, CustomFieldValue value){
        super();
        this.type = type;
        this.value = value;
        // The toolkit has to be fetched before createWidget uses it, and the widget has to be
        // built before setWidgetValue fills it, so this order must stay.
        this.toolkit = (Toolkit) Bootstrap.getApplication().getModule("ToolKit");
        this.widget = createWidget();
        setWidgetValue();
    }

    public CustomFieldType getCustomFieldType() {
        return type;
    }

    public CustomFieldValue getCustomFieldValue() {
        return value;
    }

    public Widget getWidget() {
        return widget;
    }

    public String getWidgetValue() {
        String widgetValue;
        DateWidget dateWidget;
        EditboxWidget editWidget;
        WrappedDate date;
        
        // Dates are returned as the decimal string of WrappedDate.toLong. An empty date or an
        // empty edit box gives null rather than an empty string.
        if (type.getType().equals(CustomFieldType.DATE_TYPE)) {
            dateWidget = (DateWidget) widget;
            date = dateWidget.getDate();
            if (date != null) {
                widgetValue = Long.toString(date.toLong());
            } else {
                widgetValue = null;
            }
        } else {
            editWidget = (EditboxWidget) widget;
            widgetValue = editWidget.getText();
            if ((widgetValue == null) || (widgetValue.equals(""))) {
                widgetValue = null;
            } else if (type.getType().equals(CustomFieldType.CURRENCY_TYPE)) {
                // Currency text is normalized through the formatter, so $12.50 becomes 12.5. Text
                // with no digits makes convertCurrencyToDouble throw.
                widgetValue = Bootstrap.getApplication().getFormatter().convertCurrencyToDouble(widgetValue).toString();
            }
        }
        return widgetValue;
    }

    public void setValue(CustomFieldValue value) {
        this.value = value;
        setWidgetValue();
    }
    
    // ---------------------------------------------------------------------------
    //  PRIVATE METHODS
    // ---------------------------------------------------------------------------
    
    private Widget createWidget() {
        String typeName ;
        EditboxWidget editWidget;
        Widget widget;
        String name;
        
        typeName = type.getType();
        name = type.getName();
        if (typeName.equals(CustomFieldType.DATE_TYPE)) {
            widget = toolkit.createDate(name + ": ");
        } else {
            editWidget = toolkit.createEditbox(name + ": ");
            widget = editWidget;
            if (typeName.equals(CustomFieldType.NUMBER_TYPE)) {
                editWidget.setFilter(EditboxWidget.NUMBER_FILTER);
            } else if (typeName.equals(CustomFieldType.CURRENCY_TYPE)) {
                // The $ is appended after the label text, so a field named Price is labelled
                // Price: $.
                editWidget.setLabel(editWidget.getLabel() + '$');
                editWidget.setFilter(EditboxWidget.AMOUNT_FILTER);
            }
        }
        return(widget);
    }
    
    private void setWidgetValue() {
        String text;
        DateWidget dateWidget;
        WrappedDate date;
        EditboxWidget editWidget;
        
        if (type.getType().equals(CustomFieldType.DATE_TYPE)) {
            dateWidget = (DateWidget) widget;
            if ((value == null) || (value.getValue() == null)) {
                dateWidget.setDate(null);
            } else {
                // The stored date must be a decimal long; any other text throws
                // NumberFormatException here, unlike in the currency branch below.
                date = Bootstrap.getApplication().createWrappedDate(new Long(Long.parseLong(value.getValue())));
                dateWidget.setDate(date);
            }
        } else {
            editWidget = (EditboxWidget) widget;
            if(value == null){
                editWidget.setText(null);
            } else {
                text = value.getValue();
                // A stored currency such as 12.5 is shown as 12.50, and text that does not parse
                // is shown as stored. A value whose content is null clears the box.
                if(text != null && type.getType().equals(CustomFieldType.CURRENCY_TYPE)){
                    try {
                        text = Bootstrap.getApplication().getFormatter().formatCurrency(Double.valueOf(text));
                    } catch (NumberFormatException exc) {
                    }
                }
                editWidget.setText(text);
            }
        }
    }
}
