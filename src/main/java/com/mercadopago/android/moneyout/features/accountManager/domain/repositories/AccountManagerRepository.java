package com.mercadopago.android.moneyout.features.accountManager.domain.repositories;

import com.mercadopago.android.moneyout.commons.utils.OperationResult;

import kotlin.coroutines.Continuation;

/**
 * The account manager's accounts: remote deletion and loading are Kotlin suspend functions, the
 * local list is changed in place.
 */
public interface AccountManagerRepository {
    Object deleteRemoteProfileById(String profileId, Continuation<? super OperationResult> $completion);

    Object getAccounts(String userId, Continuation<? super OperationResult> $completion);

    void removeAccount(String accountId);

    void updateAccount(String accountId);
}
