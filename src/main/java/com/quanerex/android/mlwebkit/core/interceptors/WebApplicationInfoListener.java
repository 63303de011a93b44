/*
 * Receives WebApplicationInfo when it arrives, plus a separate onCleared signal that carries no
 * payload.
 */
package com.quanerex.android.mlwebkit.core.interceptors;

import com.quanerex.android.mlwebkit.core.js.message.webappinfo.WebApplicationInfo;

public interface WebApplicationInfoListener {
    void onAppInfoReceived(WebApplicationInfo webApplicationInfo);

    void onCleared();
}
