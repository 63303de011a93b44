/*
 * Collects a flow of Response values, folding each one through Response.coFold into either the
 * onSuccess or the onFailure suspending handler. Each handler is wrapped in a new
 * FlowExtensionsKt$collectResponse lambda on every emit.
 */
package com.quanerex.android.discounts.payers.core.networkboundresource.flowextensions;

import com.quanerex.android.discounts.payers.commons.model.Response;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

public final class CollectResponseCollector implements FlowCollector {

    public final Function2 onFailure;
    public final Function2 onSuccess;

    /**
     * Mind the order: the first function becomes onSuccess and the second becomes onFailure.
     */
    public CollectResponseCollector(Function2<Object, ? super Continuation<? super Unit>, ? extends Object> function2,
            Function2<Object, ? super Continuation<? super Unit>, ? extends Object> function22) {
        this.onSuccess = function2;
        this.onFailure = function22;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Every emitted value must be a Response, or the cast throws.
        Object coFold = ((Response) obj).coFold(new FlowExtensionsKt$collectResponse$2$1(this.onSuccess, null), new FlowExtensionsKt$collectResponse$2$2(this.onFailure, null), continuation);
        // When coFold suspends, COROUTINE_SUSPENDED is returned as is so that the caller's
        // coroutine suspends; any other result is replaced with Unit.
        return coFold == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? coFold : Unit.INSTANCE;
    }

}
