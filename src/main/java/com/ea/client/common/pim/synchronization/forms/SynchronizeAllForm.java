/*
 * Declares the form that the form listeners write into: one text setter for each sync or upload
 * stage, a closed-state query and a completion callback.
 */
package com.ea.client.common.pim.synchronization.forms;

import com.ea.client.common.ui.forms.Form;

public interface SynchronizeAllForm extends Form {
    public boolean isClosed();
    public void setSyncAddressBookStatus(String text);
    public void setSyncCalendarStatus(String text);
    public void setSyncConfiguredApplicationListStatus(String text);
    public void setSyncSystemApplicationListStatus(String text);
    public void setSyncTaskListStatus(String text);
    public void setSyncWebListStatus(String text);
    public void setUploadApplicationsStatus(String text);
    public void setUploadContactsStatus(String text);
    public void setUploadEventsStatus(String text);
    public void setUploadTasksStatus(String text);
    public void synchronizationComplete();
}
