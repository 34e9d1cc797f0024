package com.ea.client.android.radar.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import com.ea.R;

/**
 * An activity under the application's own title bar.
 */
public class CustomTitleActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title_bar_medium);
    }
}
