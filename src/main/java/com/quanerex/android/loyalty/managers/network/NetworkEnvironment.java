/*
 * Contract for a selectable backend, which supplies a base URL and a display name.
 */
package com.quanerex.android.loyalty.managers.network;

import androidx.annotation.Keep;

@Keep
public interface NetworkEnvironment {
    String getEnvironmentUrl();

    String getEnvironmentName();
}
