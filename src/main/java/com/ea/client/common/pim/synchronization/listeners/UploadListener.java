/*
 * Declares the upload progress callbacks and the error counter used by both upload listeners.
 */
package com.ea.client.common.pim.synchronization.listeners;

public interface UploadListener {

    public void fetchingListToUpload();

    public void incrementErrorCount();

    public void uploadComplete();

    public void uploading(int start, int end, int total);

}
