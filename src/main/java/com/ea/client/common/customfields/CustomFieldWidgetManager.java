/*
 * Contract tying one custom field type and its value to the UI widget that shows and edits it.
 */
package com.ea.client.common.customfields;

import com.ea.client.common.ui.widgets.Widget;

public interface CustomFieldWidgetManager {

    public CustomFieldType getCustomFieldType();
    
    public CustomFieldValue getCustomFieldValue();
    
    public Widget getWidget();
    
    public String getWidgetValue();
    
    public void setValue(CustomFieldValue value);
}
