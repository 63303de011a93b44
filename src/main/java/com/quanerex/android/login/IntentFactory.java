/*
 * Contract that creates an Intent from a LoginRequest.
 */
package com.quanerex.android.login;

import android.content.Intent;

public interface IntentFactory {
    public Intent createIntent(final LoginRequest request);
}
