/*
 * Adapts a CaseDispatchFunction to RxJava's flatMap Function by invoking it on each item and
 * casting the result to ObservableSource<R> without a type check.
 */
package com.mercadopago.android.prepaid.mvvm.locations

import com.mercadopago.android.multiplayer.commons.widgets.hideAmountButton.CaseDispatchFunction
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class MapPointFlatMapFunction<T : Any, R : Any?>(private val mapper: CaseDispatchFunction) :
    Function<T, ObservableSource<R>> {

    override fun apply(t: T): ObservableSource<R> = mapper(t) as ObservableSource<R>
}
