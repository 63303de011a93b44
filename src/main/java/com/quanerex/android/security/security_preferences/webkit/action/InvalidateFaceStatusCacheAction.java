/*
 * Handles the page action named invalidate_face_status_cache by writing zero as the current user's
 * last face check time and returning a success result to the page. The action is registered for
 * page context only.
 */
package com.quanerex.android.security.security_preferences.webkit.action;

import com.quanerex.android.mlwebkit.core.action.NativeActionContext;
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest;
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi;
import com.quanerex.android.mlwebkit.core.js.message.JsResult;
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi;
import com.quanerex.android.security.security_preferences.FingerprintPreferences;
import com.quanerex.android.security.security_preferences.ScreenLockManagerHandoff;

import kotlin.coroutines.Continuation;

public class InvalidateFaceStatusCacheAction implements PageNativeActionsApi {
    @Override
    public Object execute(NativeActionRequest nativeActionRequest, WebKitNativeApi webKitNativeApi, Continuation continuation) {
        String currentUserId = ScreenLockManagerHandoff.currentUserId();
        // The user id is read and passed on with no null check here, and the key template with its
        // {0} slot goes along with it.
        FingerprintPreferences.INSTANCE.saveFacetecLastCheck(0L, "user.facetec.lastCheck.{0}", currentUserId);
        return JsResult.Companion.success();
    }

    @Override
    public String getAction() {
        return "invalidate_face_status_cache";
    }

    @Override
    public NativeActionContext getActionContext() {
        return NativeActionContext.PAGE;
    }
}
