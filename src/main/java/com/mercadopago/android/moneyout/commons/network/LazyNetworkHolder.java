package com.mercadopago.android.moneyout.commons.network;

import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyNetworkHolder {
    /**
     * Built on first access rather than at class load, and Kotlin's default lazy mode builds it
     * only once across threads. The provider constructs a new repository, not the shared instance.
     */
    public static final Lazy<TransferSessionRepository> transferSessionRepository =
            LazyKt.lazy(TransferSessionRepositoryProvider.INSTANCE);
}
