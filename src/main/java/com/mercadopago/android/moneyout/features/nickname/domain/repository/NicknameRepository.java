package com.mercadopago.android.moneyout.features.nickname.domain.repository;

import com.mercadopago.android.moneyout.commons.utils.Result2;

import kotlin.coroutines.Continuation;

/**
 * The user's nickname, loaded by a Kotlin suspend function.
 */
public interface NicknameRepository {
    Object getUserNickname(String userId, Continuation<? super Result2> $completion);
}
