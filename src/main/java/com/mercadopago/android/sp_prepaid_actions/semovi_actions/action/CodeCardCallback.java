/*
 * Turns a card-manager result callback into the resumption of a suspended Kotlin coroutine for
 * card detection. onResult writes the holder action's cardStatus and then resumes the stored
 * continuation with either the error object or the data.
 */
package com.mercadopago.android.sp_prepaid_actions.semovi_actions.action;

import com.mercadopago.android.sp_prepaid_actions.semovi_actions.util.CardStatus;

import kotlin.coroutines.Continuation;

import org.json.JSONObject;

/**
 * Callback with 972 code Implementation Callback
 */
public final class CodeCardCallback implements ccm.spirtech.calypsocardmanager.front.ResultCallback {

    public final SemoviStartCardDetectionAction holder;
    public final Continuation continuation;

    public CodeCardCallback(SemoviStartCardDetectionAction holder, Continuation<? super JSONObject> continuation) {
        super();
        this.holder = holder;
        this.continuation = continuation;
    }

    @Override
    public final void onResult(final int code, final JSONObject data, final JSONObject error) {
        // A successful Result is represented by the value itself.
        if (error != null) {
            holder.cardStatus = CardStatus.ERROR;
            continuation.resumeWith(error);
            return;
        }
        // Only code 972 succeeds; any other code without an error leaves cardStatus as it was and
        // resumes nothing.
        if (972 == code) {
            holder.cardStatus = CardStatus.OK;
            continuation.resumeWith(data);
        }
    }
}
