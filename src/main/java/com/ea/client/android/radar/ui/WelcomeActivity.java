package com.ea.client.android.radar.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.android.vending.billing.IabHelper;
import com.android.vending.billing.IabResult;
import com.android.vending.billing.Inventory;
import com.android.vending.billing.Purchase;
import com.ea.client.android.logging.Logger;
import com.ea.client.common.application.Application;
import com.ea.client.common.application.Bootstrap;
import com.ea.client.common.network.CommandProcessor;
import com.ea.client.common.network.command.SimpleCommand;
import com.ea.client.common.network.command.SimpleCommandImpl;
import com.ea.client.common.network.response.ResponseHandler;
import com.ea.client.common.network.response.ResponseHandlerBase;
import com.ea.client.common.network.response.ResponseHandlerFactory;
import com.ea.client.common.ui.forms.HiddenOptionsFormImpl;
import com.ea.util.beannode.BeanNode;
import com.pelvonex.family.R;

import java.util.Iterator;
import java.util.Set;

public class WelcomeActivity extends CustomTitleActivity {
	private static final String TAG = "WelcomeActivity";

	public static final int CREATE_ACCOUNT_REQUEST_FAILED = 1001;
	private static final int CREATE_ACCOUNT_REQUEST_CODE = 1002;
	public static final int SIGNIN_REQUEST_FAILED = 1111;
	private static final int SIGNIN_REQUEST_CODE = 1112;

	private static IabHelper mHelper;
	private static Purchase existingPurchase;
	private static BeanNode sysProdInfoResponse; // sys product info of our app

	public static Activity instance;                                                            // Allows other classes to close this activity.

	/** Holds the labels of the most recently released keys. */
	private final StringBuilder mPasscode = new StringBuilder();

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			InputMethodManager inputMethodManager =
			        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED,
			                                   InputMethodManager.HIDE_NOT_ALWAYS);

		} else {
			// append to passcode string
			if (mPasscode.length() > 8) {
				mPasscode.deleteCharAt(0);
			}
			mPasscode.append(KeyCharacterMap.load(event.getDeviceId()).getDisplayLabel(keyCode));

			// Check current passcode string; if it matches regex, show the hidden options form.
			String buttonPressSequence = mPasscode.toString();
			if (buttonPressSequence.matches("(?i).*(?:backdoor|1337)$")) {
				mPasscode.setLength(0);

				new HiddenOptionsFormImpl().display();
			}
		}

		return super.onKeyUp(keyCode, event);
	}

	public void createAccount(View v) {
		Intent registrationIntent = new Intent(getApplicationContext(), RegistrationActivity.class);
		registrationIntent.setAction("new_account");
		startActivityForResult(registrationIntent, CREATE_ACCOUNT_REQUEST_CODE);
	}

	public void signIn(View v) {
		Intent registrationIntent = new Intent(getApplicationContext(), RegistrationActivity.class);
		registrationIntent.setAction("sign_in");
		startActivityForResult(registrationIntent, SIGNIN_REQUEST_CODE);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Logger.d(TAG, "WelcomeActivity.onCreate");

		new LoadSubscriptionDataAsyncTask().execute();

		initInAppBillingHelperAndCheckSubs();

		setContentView(R.layout.welcome_screen);

		instance = this;

		TextView loginText = (TextView) findViewById(R.id.login_text);
		String loginTextRaw = getString(R.string.WELCOME_INFO_3);
		Spanned loginTextHtml = Html.fromHtml(loginTextRaw);
		loginText.setText(loginTextHtml);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Let the IAB helper decide whether to handle the activity results.
		if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
			if (requestCode == CREATE_ACCOUNT_REQUEST_CODE) {
				if (resultCode == CREATE_ACCOUNT_REQUEST_FAILED) {
					Toast.makeText(getApplicationContext(),
					               "There has been an error with the subscription: ",
					               Toast.LENGTH_LONG).show();
					showSubscriptionError(R.string.SUBS_GP_ERROR_CANT_CONNECT);
				}
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		instance = null;

		Logger.d(TAG, "Destroying GP in app billing helper.");
		if (mHelper != null) {
			mHelper.dispose();
		}
		mHelper = null;
	}

	/**
	 * Display an error message to the user.
	 *
	 * @param errString Error message to display (String resource ID).
	 */
	private void showSubscriptionError(int errString) {
		Intent errorCodeIntent = new Intent(getApplicationContext(),
		                                    SubscriptionErrorActivity.class);
		errorCodeIntent.putExtra("errString", errString);
		startActivity(errorCodeIntent);
	}

	/** Creates an instance of the Google In App Billing Helper and gets the user's subscription
	 *  status.
	 */
	private void initInAppBillingHelperAndCheckSubs() {
		// Create the helper, passing it our context, and the public key string for this app.
		// RSA public key.
		Logger.d(TAG, "Creating IAB helper.");
		mHelper = new IabHelper(this, SubscriptionActivity.getBase64EncodedPublicKey());
		mHelper.enableDebugLogging(true);

		// Start setup. This is asynchronous and the specified listener will be called
		// once setup completes.
		Logger.d(TAG, "Starting setup.");
		mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
			@Override
			public void onIabSetupFinished(IabResult result) {
				Logger.d(TAG, "Setup finished.");

				if (!result.isSuccess()) {
					// Oh no, there was a problem.
					Toast.makeText(getApplicationContext(),
					               "Problem setting up in-app billing: " + result,
					               Toast.LENGTH_LONG).show();
					showSubscriptionError(R.string.SUBS_GP_ERROR_CANT_CONNECT);
					return;
				}

				// Hooray, IAB is fully set up. Now, let's get an inventory of stuff we own.
				Logger.d(TAG, "Setup successful. Querying inventory.");

				mHelper.queryInventoryAsync(mGotInventoryListener);
			}
		});
	}

	/**
	 * Listens for a response from the IAB inventory query. This is called when inventory query
	 * is finished.<br/>
	 * This listener is called asynchronously after {@link IabHelper#queryInventoryAsync} is called.
	 */
	IabHelper.QueryInventoryFinishedListener mGotInventoryListener =
	        new IabHelper.QueryInventoryFinishedListener() {
				public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
					Logger.d(TAG, "Query inventory finished.");

					if (result.isFailure()) {
						Toast.makeText(getApplicationContext(),
						               "Failed to query Google Play inventory: " + result,
						               Toast.LENGTH_LONG).show();
						showSubscriptionError(R.string.SUBS_GP_ERROR_CANT_CONNECT);
						return;

					} else {

						Logger.d(TAG, "Query inventory was successful.");


						// Do we have the subscription?
						Set<String> subscriptionSKUs = inventory.getAllOwnedSkus();
						Iterator<String> it = subscriptionSKUs.iterator();

						if (it.hasNext()) {
							String productId = it.next();
							final Purchase purchase = inventory.getPurchase(productId);
							setExistingPurchase(purchase);
							Logger.d(TAG, "PURCHASE: ", purchase.toString());
							switch (purchase.getPurchaseState()) {
								case 0: // purchased
									Logger.d(TAG,
									         "User has already have a subscription to " +
											         "this product");
									break;
								case 1: // cancelled
									Logger.d(TAG,
									         "User has cancelled the existing subscription to " +
											         "this product.");
									break;
								case 2: // refunded
									Logger.d(TAG,
									         "User has already subscribed to this product and " +
											         "received a refund.");
									break;
							}
						}
					}
				}
			};

	public static IabHelper getIabHelperInstance() {
		return mHelper;
	}

	public static Purchase getExistingPurchase() {
		return existingPurchase;
	}

	public static void setExistingPurchase(Purchase purchase) {
		existingPurchase = purchase;
	}

	public static BeanNode getSysProdInfoResponse() {
		return sysProdInfoResponse;
	}

	static void setSysProdInfoResponse(BeanNode response) {
		sysProdInfoResponse = response;
	}

	public static class LoadSubscriptionDataAsyncTask extends AsyncTask<Void, Void, Void> {

		public static final String PRODUCT = "Product";

		public static BeanNode SYS_PROD_REQUEST;

		static {
			// We are requesting info for application of productType "radar" and codeType
			// "InAppPurchase."  The store is hardcoded as "GooglePlay".
			SYS_PROD_REQUEST = new BeanNode(PRODUCT);
			SYS_PROD_REQUEST.setProperty("productType", "radar");
			SYS_PROD_REQUEST.setProperty("codeType", "InAppPurchase");
			SYS_PROD_REQUEST.setProperty("InAppPurchaseStore", "GooglePlay");
		}

		@Override
		protected Void doInBackground(Void... params) {

			// Set up a response handler
			final ResponseHandler handler = new ResponseHandlerBase() {

				public void processResponse(BeanNode response, SimpleCommand command) {
					if (response != null) {
						Logger.d(this.getClass().getSimpleName(), "Server Response: ", response);
						WelcomeActivity.setSysProdInfoResponse(response);
					}
				}

				public void handleNetworkError(SimpleCommand command) {
					Logger.d(this.getClass().getSimpleName(), "Network Error: ", command);
				}

				public void handleServerError(BeanNode response, SimpleCommand command) {
					Logger.d(this.getClass().getSimpleName(), "Server Error: ", response);
				}
			};

			final Application app = Bootstrap.getApplication();

			final SimpleCommand command =
			        new SimpleCommandImpl("signup", "getSystemProductInformation",
			                              SYS_PROD_REQUEST);
			command.setRequestMethod(SimpleCommand.GET);

			final ResponseHandlerFactory responseHandlerFactory =
			        (ResponseHandlerFactory) app.getModule("ResponseHandlerFactory");
			responseHandlerFactory.registerHandler(handler, command);

			final CommandProcessor commandProc =
			        (CommandProcessor) app.getModule("CommandProcessor");
			commandProc.sendCommand(command);

			return null;
		}
	}

}
