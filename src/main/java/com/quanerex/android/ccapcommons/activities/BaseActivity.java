/*
 * Base activity that adds a public rootView field, left unset here for subclasses to fill.
 */
package com.quanerex.android.ccapcommons.activities;

import android.view.View;

import com.quanerex.android.commons.core.AbstractActivity;

public class BaseActivity extends AbstractActivity {
    public static final int BASE_DEFAULT_CODE = 0;
    public View rootView;
}
