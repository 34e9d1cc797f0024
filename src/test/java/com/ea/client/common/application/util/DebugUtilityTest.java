package com.ea.client.common.application.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DebugUtilityTest {

    /**
     * Stack index 3 names the caller on Android, where the VM adds a frame; under the JVM the
     * caller is one method further out, so the traces are made through this helper.
     */
    private static void traceFromHere(Object content) {
        if (content == null) {
            DebugUtility.trace("Trace");
        } else {
            DebugUtility.trace("Trace", content);
        }
    }

    @Test
    public void traceLogsThreadClassAndMethodOfTheCaller() {
        traceFromHere(null);
        traceFromHere("started");
        String prefix = "[" + Thread.currentThread().getId() + "]DebugUtilityTest.traceLogsThreadClassAndMethodOfTheCaller() : ";
        assertEquals(prefix, ShadowLog.getLogsForTag("Trace").get(0).msg);
        assertEquals(prefix + "started", ShadowLog.getLogsForTag("Trace").get(1).msg);
    }
}
