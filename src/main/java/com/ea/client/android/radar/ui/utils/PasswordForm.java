package com.ea.client.android.radar.ui.utils;

public interface PasswordForm {

	/**
	 * Called when the entered password has been verified.
	 */
	void runOnPasswordSuccess();

	/**
	 * Called when verifying the entered password fails. The intention is
	 * to allow the activity to take appropriate actions.
	 */
	void runOnPasswordFailure();

	/**
	 * Returns the prompt string eg info text for the password dialog.
	 */
	CharSequence getPasswordPromptText();

	/**
	 * Return the dialog title resource ID.
	 */
	int getPasswordPromptTitleResId();
}
