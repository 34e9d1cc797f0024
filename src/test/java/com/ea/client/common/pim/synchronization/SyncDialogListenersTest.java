/*
 * Checks that the sync and upload listeners drive a SynchronizationDialogImpl: each progress
 * callback changes the text and bar of the dialog on screen, and the completing or failing
 * callback closes that dialog and leaves an alert with the outcome. The helpers always read the
 * dialog Robolectric showed last, so each assertion sees the window put up by the most recent
 * listener call. The dialog object is built only after an activity has been set up, and a new one
 * is made before each test.
 */
package com.ea.client.common.pim.synchronization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ea.TestSupport;
import com.ea.client.common.pim.synchronization.forms.SynchronizationDialogImpl;
import com.ea.client.common.pim.synchronization.listeners.SyncDialogListener;
import com.ea.client.common.pim.synchronization.listeners.UploadDialogListener;
import com.pelvonex.AppChooser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SyncDialogListenersTest {

    private SynchronizationDialogImpl dialog;

    @Before
    public void startActivity() {
        Robolectric.setupActivity(AppChooser.class);
        dialog = new SynchronizationDialogImpl("Synchronize");
    }

    /**
     * Every helper goes through this, so they all look at whichever dialog was opened most
     * recently, not at a stored reference.
     */
    private static Dialog shown() {
        return ShadowDialog.getLatestDialog();
    }

    private static String progressText() {
        // The status line is the first TextView without an id in the dialog's view tree; get()
        // throws when there is none, which fails the test.
        return TestSupport.find(shown().getWindow().getDecorView(), TextView.class).stream()
                .filter(view -> view.getId() == View.NO_ID).findFirst().get().getText().toString();
    }

    private static List<ProgressBar> bars() {
        // An empty list means the bar is hidden, which is how the visibility checks below read it.
        return TestSupport.find(shown().getWindow().getDecorView(), ProgressBar.class);
    }

    private static String alertText() {
        // Reads the latest AlertDialog, which is tracked apart from the latest plain dialog, so
        // the outcome alert can be checked after the progress dialog has closed.
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void syncDrivesTheDialogAndEndsWithTheTotal() {
        SyncDialogListener listener = new SyncDialogListener(dialog);
        listener.syncStarted();
        Dialog progress = shown();
        assertTrue(progress.isShowing());
        assertFalse(dialog.isClosed());
        assertEquals("Starting sync…", progressText());
        // Back is pressed and the main looper drained so that any queued dismissal would already
        // have run; the dialog still showing afterwards proves back cannot close it.
        progress.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("uncloseable", progress.isShowing());

        listener.addingItem("Contacts", 40);
        assertEquals("Adding Contacts…", progressText());
        assertEquals(40, bars().get(0).getProgress());
        listener.removingItems(3, 12);
        assertEquals("Removing items from Family Monitor…", progressText());
        // The bar is a percentage of the removal: 3 of 12 items gives 25.
        assertEquals(25, bars().get(0).getProgress());
        listener.beginDownload();
        // Starting the download puts the bar back to zero for the next phase.
        assertEquals(0, bars().get(0).getProgress());

        dialog.setProgressBarVisible(false);
        assertEquals(0, bars().size());
        dialog.setProgressBarVisible(true);
        // Asking twice to show the bar must still leave exactly one bar, so a repeated true does
        // not add a second one.
        dialog.setProgressBarVisible(true);
        assertEquals(1, bars().size());

        // Completing closes the progress dialog and reports the total passed in, here 7.
        listener.syncCompleted(7);
        assertFalse(progress.isShowing());
        assertEquals("Sync completed: 7 items.", alertText());
        assertFalse(listener.hasSyncFailed());
    }

    @Test
    public void failedSyncIsReported() {
        SyncDialogListener listener = new SyncDialogListener(dialog);
        listener.fetchingAvailable();
        assertEquals("Fetching available items…", progressText());
        listener.syncFailed();
        assertTrue(listener.hasSyncFailed());
        assertEquals("Sync failed.", alertText());
    }

    @Test
    public void uploadShowsItsBatchesAndCountsErrors() {
        UploadDialogListener listener = new UploadDialogListener(dialog);
        listener.fetchingListToUpload();
        Dialog progress = shown();
        assertEquals("Fetching the items to upload…", progressText());
        listener.uploading(10, 20, 25);
        // The text counts items from one, so a start of 10 is shown as 11; the bar uses the start,
        // not the end: 10 of 25 gives 40.
        assertEquals("Uploading 11 to 20 of 25…", progressText());
        assertEquals(40, bars().get(0).getProgress());
        listener.uploadComplete();
        assertFalse(progress.isShowing());
        assertEquals("Upload complete.", alertText());

        // A second listener with its own dialog starts its error count at zero, so two increments
        // give exactly "2 errors".
        UploadDialogListener failing = new UploadDialogListener(new SynchronizationDialogImpl("Upload"));
        failing.incrementErrorCount();
        failing.incrementErrorCount();
        failing.uploadComplete();
        assertEquals("Upload complete with 2 errors.", alertText());
    }
}
