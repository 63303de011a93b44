package com.quanerex.android.mpoc.datasource.repository;

import com.mercadopago.selling.network.data.model.NetworkModel;
import kotlin.coroutines.Continuation;

/**
 * Fetches the ignite initiatives. The member is a suspend function, declared in the form Kotlin
 * compiles it to.
 */
public interface MpocRepository {
    Object getInitiative(String initiativeId, Continuation<? super NetworkModel> $completion);
}
