package com.mercadopago.android.moneyout.utils.baseBloc

abstract class BaseBloc {
    abstract suspend fun processEvent(
        event: BaseBlocMarker,
        emit: suspend (BaseBlocMarker) -> Unit
    )

    abstract val name: String

    suspend fun run(
        event: Any?,
        emit: suspend (BaseBlocMarker) -> Unit
    ) {
        // Nulls and events that are not BaseBlocMarker are skipped. A ClassCastException thrown
        // inside processEvent is swallowed as well.
        try {
            when (event) {
                is BaseBlocMarker -> processEvent(event, emit)
            }
        } catch (ignored: ClassCastException) {
            // Events this bloc cannot handle are ignored.
        }
    }
}
