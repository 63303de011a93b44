package com.mercadopago.android.moneyout.commons.utils.errorScreenHandler

/** [throwable] as a [TraceableError]; one that already is one is returned as it is. */
fun toTraceableError(throwable: Throwable): TraceableError = when (throwable) {
    is TraceableError -> throwable
    is Exception -> TraceableError(throwable)
    else -> TraceableError(Exception(throwable))
}
