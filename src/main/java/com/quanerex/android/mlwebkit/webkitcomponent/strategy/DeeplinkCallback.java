/*
 * Wraps another ResultCallback to act on the answer of a deeplink check. The check reports a
 * Boolean as data, or null together with errorInfo. On true, the deeplink string stored in the
 * original payload map is opened with a VIEW intent; on false, a validation error is forwarded; on
 * null, the error passes through unchanged. mode 0 uses a plain Intent, while any other mode uses
 * SafeIntent and can also finish the hosting activity when the payload's "replace" is true.
 */
package com.quanerex.android.mlwebkit.webkitcomponent.strategy;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.quanerex.android.commons.utils.intent.SafeIntent;
import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.LandingStrategyLinker;
import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.ResultCallback;
import com.quanerex.android.mlwebkit.webkitcomponent.utils.ValidationErrorUtils;

import java.util.Map;

/**
 * Handles the deeplink callback
 */
public final class DeeplinkCallback implements ResultCallback {
    /**
     * 0 selects the plain-intent branch; every other value takes the default branch.
     */
    public final int mode;

    public final ResultCallback callback;

    /**
     * The original command payload, expected to be a Map holding "deeplink" and optionally
     * "replace"; it is distinct from the data argument of onResult, which carries the check
     * result.
     */
    public final Object data;

    public final LandingStrategyLinker linker;

    public DeeplinkCallback(final ResultCallback callback, final Object data, final LandingStrategyLinker linker, final int mode) {
        this.mode = mode;
        this.callback = callback;
        this.data = data;
        this.linker = linker;
    }

    @Override
    public final void onResult(final Object data, final Object errorInfo) {
        switch (mode) {
            case 0:
                if (data == null) {
                    callback.onResult(null, errorInfo);
                } else {
                    if ((Boolean) data) {
                        // String.valueOf turns a missing key into the text "null", which is then
                        // parsed as a Uri.
                        final String deeplink = String.valueOf(((Map) this.data).get("deeplink"));
                        final Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        intent.setData(Uri.parse(deeplink));
                        // The wrapped callback is told of success before startActivity runs, so a
                        // failure to start is not reported through it.
                        callback.onResult("Success", null);
                        linker.getContext().startActivity(intent);
                    } else {
                        callback.onResult(null, ValidationErrorUtils.validationError("The 'deeplink' value is not supported."));
                    }
                }
                break;
            default: {
                    if (data == null) {
                       callback.onResult(null, errorInfo);
                    } else {
                        if ((Boolean) data) {
                            final Map dataMap = (Map) this.data;
                            // Here toString is used, so a missing "deeplink" key throws
                            // NullPointerException instead of yielding "null".
                            final String deeplink = dataMap.get("deeplink").toString();
                            callback.onResult("Success", null);
                            final Intent intent = new SafeIntent(linker.getContext(), Uri.parse(deeplink));
                            intent.setAction("android.intent.action.VIEW");
                            final Boolean replace = Boolean.TRUE.equals(dataMap.get("replace"));
                            linker.getContext().startActivity(intent);
                            // Finishing after startActivity launches the new screen before the
                            // current one closes; the cast requires the linker's context to be an
                            // Activity.
                            if (replace) {
                                ((Activity) linker.getContext()).finish();
                            }
                        } else {
                            callback.onResult(null, ValidationErrorUtils.validationError("The landing for 'deeplink' value does not exist."));
                        }
                    }
                }
        }
    }
}
