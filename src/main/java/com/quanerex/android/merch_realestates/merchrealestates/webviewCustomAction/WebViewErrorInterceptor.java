/*
 * Turns every web view load error into a "hide_webview_view" EventBus event that carries the
 * failing URL under "webview_url", and reports the error as handled.
 */
package com.quanerex.android.merch_realestates.merchrealestates.webviewCustomAction;

import android.os.Bundle;

import com.quanerex.android.commons.data.dispatcher.EventBus;
import com.quanerex.android.mlwebkit.core.error.WebKitCoreError;
import com.quanerex.android.mlwebkit.core.interceptors.ErrorInterceptor;
import com.quanerex.android.mlwebkit.core.interceptors.InterceptionResult;

public final class WebViewErrorInterceptor implements ErrorInterceptor {

  @Override
  public final InterceptionResult interceptError(WebKitCoreError error) {
    Bundle bundle = new Bundle();
    bundle.putString("webview_url", error.url);

    EventBus.post("hide_webview_view", bundle);
    // Returning Handled marks the error as dealt with here.
    return InterceptionResult.Handled;
  }
}
