package com.mercadopago.android.moneyout.features.profile.domain.repositories;

import com.mercadopago.android.moneyout.commons.utils.Result2;

import kotlin.coroutines.Continuation;

/**
 * A profile and its accounts: loading is a Kotlin suspend function, the local accounts are changed
 * in place.
 */
public interface ProfileRepository {
    Object loadProfileById(String identityId, Boolean refresh, Continuation<? super Result2> $completion);

    void removeAccount(String accountId);

    void deactivateAccount(String accountId);
}
