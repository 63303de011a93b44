/*
 * Activity that finishes itself as soon as it is resumed, so it shows no content of its own.
 */
package com.quanerex.android.flox.engine;

import androidx.appcompat.app.AppCompatActivity;

public final class InitTagActivity extends AppCompatActivity {
    public static final int INITIAL_CODE = 0;

    @Override // androidx.fragment.app.FragmentActivity, android.app.Activity
    public void onResume() {
        super.onResume();
        finish();
    }
}
