/*
 * Stand-in for Google Play services' ConnectionResult: the status codes that
 * GooglePlayServicesUtil gives. Play services is a device service whose client ships only as an
 * AAR, which this build can't link.
 */
package com.google.android.gms.common;

public class ConnectionResult {

    public static final int SUCCESS = 0;

    public static final int SERVICE_MISSING = 1;
}
