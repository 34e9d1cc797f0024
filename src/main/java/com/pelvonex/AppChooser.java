package com.pelvonex;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ea.R;
import com.ea.client.android.logging.Logger;
import com.ea.client.android.radar.ui.AndroidPreLoadSplash;
import com.ea.client.android.registration.AndroidRegistrationUtils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.pelvonex.dashboard.MMWDFamilyDashboard;

/**
 *
 * Chooses the component application to execute based on user's
 * registration profile.
 *
 */
public class AppChooser extends Activity {
	private static final String TAG = "AppChooser";

	/**
	 * This is the request code that the Play Services resolution dialog reports its result under.
	 */
	private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

   @Override
	protected void onResume() {

		Logger.d(TAG, "onResume");
		super.onResume();

		// Type 0 opens the monitor and type 1 the dashboard, and the chooser finishes so that back
		// leaves the app. Any other value shows the chooser layout.
		switch (AndroidRegistrationUtils.getAppType(getApplicationContext())) {
			case 0:
				launchMonitor();
				finish();
				break;
			case 1:
				launchDashboard();
				finish();
				break;
			default:
				setContentView(R.layout.main);
		}
	}

	private void launchMonitor() {
		if (checkPlayServices()) {
			Logger.d(TAG, "Google Play Services APK found");
		} else {
			Logger.e(TAG, "No valid Google Play Services APK found.");
		}

		Logger.d(TAG, "launchMonitor");
		// The monitor starts even without Play Services. The check only logs the result or shows a
		// resolution dialog.
		final Intent activityIntent = new Intent(getApplicationContext(), AndroidPreLoadSplash.class);
		startActivity(activityIntent);
	}

	private void launchDashboard() {
		Logger.d(TAG, "launchDashboard");
		final Intent activityIntent = new Intent(getApplicationContext(), MMWDFamilyDashboard.class);
		startActivity(activityIntent);
	}
	
	/**
	 * It is public and takes a View so a layout onClick attribute can call it.
	 */
	public void selectDashboardApp(View v) {
		launchDashboard();
	}

	public void selectMonitorApp(View v) {
		launchMonitor();
	}


	/**
	 * Checks if Google Play Services is available;
	 * if not, shows a dialog asking the user to resolve the problem
	 * (if possible) or logs that the device is not supported.
	 *
	 * @return true if Google Play Services is available; false otherwise
	 */
	private boolean checkPlayServices() {

		boolean isAvailable = false;
		// Query for the status of Google Play services on the device
		int statusCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
		if (statusCode != ConnectionResult.SUCCESS) {
			// Google Play Services is not available
			if (GooglePlayServicesUtil.isUserRecoverableError(statusCode)) {
				Dialog errorDialog = GooglePlayServicesUtil.getErrorDialog(statusCode, this, PLAY_SERVICES_RESOLUTION_REQUEST);
				errorDialog.show();
			} else {
				Logger.i(TAG, "This device is not supported.");

			}
		}
		else {
			isAvailable = true;
		}

		return isAvailable;
	}

}
