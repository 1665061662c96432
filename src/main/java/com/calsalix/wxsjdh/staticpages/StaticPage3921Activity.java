package com.calsalix.wxsjdh.staticpages;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows one fixed layout and nothing else; there is no state to save or restore.
 */
public class StaticPage3921Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the content by raw layout resource id, after super.onCreate.
        setContentView(2131493921);
    }
}
