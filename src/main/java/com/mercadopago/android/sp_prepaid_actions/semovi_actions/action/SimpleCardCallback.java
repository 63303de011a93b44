/*
 * Adapts the card-manager result callback for reading card content into a Kotlin coroutine
 * resumption, writing the holder action's cardStatus and then resuming the stored continuation.
 */
package com.mercadopago.android.sp_prepaid_actions.semovi_actions.action;

import com.mercadopago.android.sp_prepaid_actions.semovi_actions.util.CardStatus;

import kotlin.coroutines.Continuation;

import org.json.JSONObject;

/**
 * Simple callback without code Implementation Callback
 */

public final class SimpleCardCallback implements ccm.spirtech.calypsocardmanager.front.ResultCallback {

    public final SemoviReadCardContentAction holder;
    public final Continuation continuation;

    public SimpleCardCallback(SemoviReadCardContentAction holder, Continuation<? super JSONObject> continuation) {
        super();
        this.holder = holder;
        this.continuation = continuation;
    }

    @Override
    public final void onResult(int code, final JSONObject data, final JSONObject error) {
        // A successful Result is represented by the value itself.
        if (error != null) {
            holder.cardStatus = CardStatus.ERROR;
            continuation.resumeWith(error);
            return;
        }
        // Unlike the two coded callbacks, the code argument is ignored here: any result without an
        // error counts as OK and resumes with data, even when data is null.
        holder.cardStatus = CardStatus.OK;
        continuation.resumeWith(data);
    }
}
