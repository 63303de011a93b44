/*
 * Callback contract receiving a request code, a result code and an optional result Intent.
 */
package com.quanerex.android.flox.engine.flox_models;

import android.content.Intent;

import androidx.annotation.Nullable;

public interface ActivityResultListener {
    void onActivityResult(final int requestCode, final int resultCode, @Nullable Intent data);
}
