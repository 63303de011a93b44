package com.mercadopago.android.moneyout.utils.baseBloc

abstract class BaseBloc {
    /**
     * Each value a bloc emits is a state change: a function from the view model's state to the
     * new state.
     */
    abstract suspend fun processEvent(
        event: BaseBlocMarker,
        emit: suspend (Any) -> Unit
    )

    abstract val name: String

    suspend fun <S> run(
        event: Any?,
        emit: suspend ((S) -> S) -> Unit
    ) {
        // Nulls and events that are not BaseBlocMarker are skipped. A ClassCastException thrown
        // inside processEvent (an emitted value that is no state change, or one made for another
        // state) is swallowed as well.
        try {
            when (event) {
                is BaseBlocMarker -> processEvent(event) { change ->
                    @Suppress("UNCHECKED_CAST")
                    emit(change as (S) -> S)
                }
            }
        } catch (ignored: ClassCastException) {
            // Events this bloc cannot handle are ignored.
        }
    }
}
