/*
 * Declares how a name is stored, read back as a non-null string, and sent with a force flag
 * through a suspend call.
 */
package com.mercadopago.payment.flow.fcu.module.integrators.view.presenters.interfaces;

import com.mercadopago.payment.flow.fcu.utils.network.ApiResult;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface NameRepository {
   void saveName(@NotNull String name);

   @NotNull
   String getSavedName();

   /**
    * Suspend shape: the return is either the coroutine-suspended marker or the ApiResult, which is
    * also delivered through the continuation.
    */
   @Nullable
   Object sendName(@NotNull String name, boolean force, @NotNull Continuation<? super ApiResult<?>> continuation);
}
