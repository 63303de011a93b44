/*
 * Each method returns Object and takes a Continuation, as Kotlin suspend functions do when called
 * from Java: the result is either the dto or the coroutine suspension marker.
 */
package com.mercadopago.android.moneyout.features.accountSelector.domain;

import com.mercadopago.android.moneyout.features.accountSelector.data.AccountSelectorDto;

import kotlin.coroutines.Continuation;

/**
 * The account selector's data, loaded by Kotlin suspend functions.
 */
public interface AccountSelectorRepository {
    Object getAccountSelectorData(String receiverId, String workflowId, String flowId, String templateId,
        Continuation<? super AccountSelectorDto> $completion);

    /**
     * This variant needs only a caller id, whereas the other needs four ids.
     */
    Object getAccountSelectorMepData(String callerId, Continuation<? super AccountSelectorDto> $completion);
}
