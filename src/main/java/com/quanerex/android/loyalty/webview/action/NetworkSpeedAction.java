/*
 * Native action that a webview page calls as "network_speed_action" to learn the device's
 * downstream bandwidth. execute walks from the webview's Context to the ConnectivityManager, then
 * to the active network's capabilities, and finally to the downstream bandwidth in kbps. It wraps
 * that figure in a successful JsResult. If any step in the chain yields nothing, it returns a
 * failure result with a fixed message instead.
 */
package com.quanerex.android.loyalty.webview.action;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.quanerex.android.amountscreen.model.DispatchFunction;
import com.quanerex.android.mlwebkit.core.action.NativeActionContext;
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest;
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi;
import com.quanerex.android.mlwebkit.core.js.message.JsResult;
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi;
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NetworkSpeedAction implements PageNativeActionsApi {

    @NotNull
    public final NativeActionContext actionContext;

    public NetworkSpeedAction() {
        // Built once per instance from the default action context and returned unchanged by
        // getActionContext.
        this.actionContext = NativeActionContext.FACTORY.create(NativeActionContext.DEFAULT);
    }

    @NotNull
    @Override
    public NativeActionContext getActionContext() {
        return this.actionContext;
    }

    @Nullable
    @Override
    public String getAction() {
        return "network_speed_action";
    }

    @Nullable
    @Override
    public Object execute(@NotNull NativeActionRequest nativeActionRequest,
                          @Nullable WebKitNativeApi webKitNativeApi,
                          @NotNull Continuation continuation) {
        JsResult result;
        // The native API must be a WebKitPageNativeActionApi, or this cast fails.
        Context context = ((WebKitPageNativeActionApi) webKitNativeApi).getContext();
        if (context != null) {
            // "connectivity" is the Context.CONNECTIVITY_SERVICE name. The instanceof check leaves
            // the manager null if any other object comes back.
            Object systemService = context.getSystemService("connectivity");
            ConnectivityManager connectivityManager = null;
            if (systemService instanceof ConnectivityManager) {
                connectivityManager = (ConnectivityManager) systemService;
            }
            NetworkCapabilities networkCapabilities = null;
            if (connectivityManager != null) {
                networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            }
            Integer num = null;
            if (networkCapabilities != null) {
                num = networkCapabilities.getLinkDownstreamBandwidthKbps();
            }
            if (num != null) {
                // For example, a link reporting 10000 kbps yields a result wrapping 10000.
                result = new JsResult(new DispatchFunction(num.intValue(), 5));
                return result;
            }
        }
        result = JsResult.FAILURE.create("Could not analyze the network speed");
        return result;
    }
}
