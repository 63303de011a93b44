/*
 * Routes nickname events to a bloc chosen by a composite factory and exposes the resulting UI
 * state as a read-only StateFlow. Each event runs on the io dispatcher, and the bloc changes state
 * only through safeUpdateState.
 */
package com.mercadopago.android.moneyout.features.nickname.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import com.mercadopago.android.moneyout.commons.utils.trackException
import com.mercadopago.android.moneyout.features.nickname.di.NicknameBlocModule
import com.mercadopago.android.moneyout.features.nickname.presentation.blocs.NicknameBlocComposite
import com.mercadopago.android.moneyout.features.nickname.presentation.blocs.NicknameEvent
import com.mercadopago.android.moneyout.utils.baseBloc.FactoryType
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserNicknameViewModel(
    private val dispatcher: ViewStateHolder
) : ViewModel() {

    private val _state = MutableStateFlow(UserNicknameState())
    val state: StateFlow<UserNicknameState>
        get() = _state

    private val module = NicknameBlocModule()
    /**
     * The cast throws ClassCastException when the view model is built if the factory returns a
     * different type.
     */
    private val factory = module.blocNicknameFactory.create() as NicknameBlocComposite

    // State changes are always applied on the main dispatcher.
    suspend fun safeUpdateState(newState: (UserNicknameState) -> UserNicknameState) {
        withContext(dispatcher.main) {
            // update applies the transformation atomically to the current value.
            _state.update(newState)
        }
    }

    fun onEvent(nicknameEvent: NicknameEvent): Job = viewModelScope.launch(
        dispatcher.io) {
        // Events with no matching bloc are dropped without any state change.
        val bloc = factory.getBloc(nicknameEvent, FactoryType.BASE) ?: return@launch
        try {
            // Passing the function reference lets the bloc emit several state changes while it
            // runs.
            bloc.run(nicknameEvent, ::safeUpdateState)
        } catch (e: Exception) {
            // Failures are reported under the bloc's name, and the state keeps its last update.
            e.trackException(bloc.name, "MLA:AccountManagerViewModel")
        }
    }
}
