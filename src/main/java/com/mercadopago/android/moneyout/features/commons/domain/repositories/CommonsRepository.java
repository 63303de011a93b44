package com.mercadopago.android.moneyout.features.commons.domain.repositories;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Keeps the texts ("crowding" texts) that screens read by key; saving is a Kotlin suspend
 * function.
 */
public interface CommonsRepository {
    Object saveCrowdingTexts(Map<?, ?> texts, Continuation<? super Unit> $completion);
}
