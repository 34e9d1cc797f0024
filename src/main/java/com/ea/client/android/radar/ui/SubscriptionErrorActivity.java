package com.ea.client.android.radar.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.ea.R;

/**
 * Shows the subscription error whose string id comes in the extra "errString".
 */
public class SubscriptionErrorActivity extends CustomTitleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subscription_error);
        ((TextView) findViewById(R.id.description)).setText(
                getIntent().getIntExtra("errString", R.string.SUBS_GP_ERROR_CANT_CONNECT));
    }
}
