/*
 * getPromotions is the Java view of a Kotlin suspend function: it takes a Continuation and returns
 * either the result or a suspension marker.
 */
package com.mercadopago.payment.flow.fcu.module.promotion.model;

import com.mercadopago.payment.flow.fcu.utils.network.ApiResult;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PromotionsDataSource {
    @Nullable
    Object getPromotions(@NotNull Continuation<? super ApiResult<?>> continuation);

    int getPSJ();
}
