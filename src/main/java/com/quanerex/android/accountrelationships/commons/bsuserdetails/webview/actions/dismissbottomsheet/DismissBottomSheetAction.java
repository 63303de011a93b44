/*
 * Handles the page native action named ar_dismiss_user_details_bottom_sheet. execute reads the
 * context from the action API, returns an error result if that context does not implement
 * UserDetailsActionHandler, and otherwise reaches the bottomSheet held by the activity's
 * showBottomSheetAction and calls A on it. It returns its JsResult directly and never uses the
 * continuation.
 */
package com.quanerex.android.accountrelationships.commons.bsuserdetails.webview.actions.dismissbottomsheet;

import android.content.Context;

import com.quanerex.android.accountrelationships.commons.bsuserdetails.webview.actions.UserDetailsActionHandler;
import com.quanerex.android.accountrelationships.underage.ui.webview.UAChallengeWVActivity;
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet;
import com.quanerex.android.mlwebkit.core.action.NativeActionContext;
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest;
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi;
import com.quanerex.android.mlwebkit.core.js.message.JsResult;
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi;

import kotlin.coroutines.Continuation;

public final class DismissBottomSheetAction implements com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi {
    public final NativeActionContext actionContext;

    static {
        NativeActionContext.a companion = NativeActionContext.b;
    }

    public DismissBottomSheetAction() {
        actionContext = NativeActionContext.d;
    }

    @Override
    public Object execute(NativeActionRequest request, WebKitNativeApi actionApi, Continuation<? super JsResult> continuation) {
        // This line requires actionApi to be a WebKitPageNativeActionApi; any other implementation
        // throws ClassCastException here.
        Context context = ((WebKitPageNativeActionApi)actionApi).f();
        UserDetailsActionHandler handler = context instanceof UserDetailsActionHandler ? (UserDetailsActionHandler) context : null;

        boolean wasSuccess = handler != null;
        // When the context is null or is not a handler, execution stops here and returns an error
        // result built from a fixed message, without touching any sheet.
        if (!wasSuccess) {
            return JsResult.a.a("Account relationships: cannot cast to ARBSUserDetailsActionHandler.");
        }

        // This line requires the handler to be a UAChallengeWVActivity; any other implementer of
        // the marker interface throws ClassCastException.
        AndesBottomSheet sheet = ((UAChallengeWVActivity) handler).showBottomSheetAction.bottomSheet;

        // The sheet may not have been created yet; in that case the call is skipped and the normal
        // result from JsResult.a.b() is still returned.
        if (sheet != null) {
            sheet.A();
        }

        return JsResult.a.b();
    }

    @Override
    public String getAction() {
        return "ar_dismiss_user_details_bottom_sheet";
    }

    @Override
    public NativeActionContext getActionContext() {
        return this.actionContext;
    }
}
