/*
 * Tests the form-based listeners, whose subclasses choose which status line of the Synchronize All
 * form they write to and what the next step is. The form is a dynamic proxy that records every
 * call as the method name plus its first argument, so each test compares the whole ordered list of
 * calls the listener made. Each list shows a "Waiting…" line written before any progress text, and
 * ends each finished step with synchronizationComplete from doNextStep.
 */
package com.ea.client.common.pim.synchronization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ea.client.common.pim.synchronization.forms.SynchronizeAllForm;
import com.ea.client.common.pim.synchronization.listeners.SyncFormListener;
import com.ea.client.common.pim.synchronization.listeners.UploadFormListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SyncFormListenersTest {

    /** The calls the Synchronize All form received, as "method:text". */
    private final List<String> calls = new ArrayList<String>();

    /**
     * The handler returns null for every call, so only void methods of the form can be called
     * through it; a method returning a primitive would throw on that null.
     */
    private final SynchronizeAllForm form = (SynchronizeAllForm) Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class<?>[] { SynchronizeAllForm.class },
            (proxy, method, args) -> {
                // Methods without arguments get null args and are recorded by name alone, as
                // synchronizationComplete is.
                calls.add(method.getName() + (args == null ? "" : ":" + args[0]));
                return null;
            });

    /** Writes to the calendar line, as a form's listener for that step would. */
    private class CalendarStep extends SyncFormListener {
        CalendarStep() {
            super(form);
        }

        protected void setStatusText(String text) {
            syncForm.setSyncCalendarStatus(text);
        }

        public void doNextStep() {
            syncForm.synchronizationComplete();
        }
    }

    private class EventsUpload extends UploadFormListener {
        EventsUpload() {
            super(form);
        }

        protected void setStatusText(String text) {
            syncForm.setUploadEventsStatus(text);
        }

        public void doNextStep() {
            syncForm.synchronizationComplete();
        }
    }

    @Test
    public void syncStepWritesItsStatusAndGoesOn() {
        CalendarStep step = new CalendarStep();
        // Adding shows the item name with its percentage in brackets, here "Adding Lunch (40%)".
        step.addingItem("Lunch", 40);
        // One of four items gives 25 percent.
        step.removingItems(1, 4);
        // Removing zero of zero is shown as 100 percent, so an empty removal reads as finished.
        step.removingItems(0, 0);
        // Completing writes the total and then calls doNextStep, which is why
        // synchronizationComplete follows the "Done" line.
        step.syncCompleted(3);
        assertFalse(step.hasSyncFailed());
        assertEquals(List.of("setSyncCalendarStatus:Waiting…",
                "setSyncCalendarStatus:Adding Lunch (40%)",
                "setSyncCalendarStatus:Removing items from Family Monitor (25%)",
                "setSyncCalendarStatus:Removing items from Family Monitor (100%)",
                "setSyncCalendarStatus:Done: 3 items.",
                "synchronizationComplete"), calls);

        // Cleared so that only the calls made by the failure are compared.
        calls.clear();
        step.syncFailed();
        assertTrue(step.hasSyncFailed());
        assertEquals(List.of("setSyncCalendarStatus:Failed", "synchronizationComplete"), calls);
    }

    @Test
    public void uploadStepReportsErrorsAndGoesOn() {
        EventsUpload upload = new EventsUpload();
        // Items are numbered from one in the text, so a start of 0 is shown as "1 to 10 of 25".
        upload.uploading(0, 10, 25);
        // With no errors counted, completion writes "Done"; after the two increments the same call
        // writes "Failed: 2 errors", and both go on to the next step.
        upload.uploadComplete();
        upload.incrementErrorCount();
        upload.incrementErrorCount();
        upload.uploadComplete();
        assertEquals(List.of("setUploadEventsStatus:Waiting…",
                "setUploadEventsStatus:Uploading 1 to 10 of 25…",
                "setUploadEventsStatus:Done", "synchronizationComplete",
                "setUploadEventsStatus:Failed: 2 errors", "synchronizationComplete"), calls);
    }
}
