/*
 * Holds the profile screen state in a StateFlow: `init` seeds it with a header and a suggested
 * flag, then profile responses from the use case's flow fill it in. Only responses whose id
 * matches the requested one are kept. UI events run on the io dispatcher through a bloc looked up
 * in the combiner. The bloc reports changes through `safeUpdateState`, which switches to the main
 * dispatcher before updating. Exceptions from a bloc are tracked with its name and not rethrown.
 */
package com.mercadopago.android.moneyout.features.profile.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import com.mercadopago.android.moneyout.commons.utils.trackException
import com.mercadopago.android.moneyout.features.profile.data.dto.ProfileResponse
import com.mercadopago.android.moneyout.features.profile.di.ProfileBlocsModule
import com.mercadopago.android.moneyout.features.profile.domain.usecases.ContactActionsUseCase
import com.mercadopago.android.moneyout.features.profile.presentation.blocs.ProfileBlocCombiner
import com.mercadopago.android.moneyout.features.profile.presentation.blocs.ProfileEvent
import com.mercadopago.android.moneyout.utils.baseBloc.FactoryType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileViewModel(
    private val listenProfileUseCase: ContactActionsUseCase,
    private val dispatcher: ViewStateHolder,
) : ViewModel() {
    private val _profileState: MutableStateFlow<ProfileState> = MutableStateFlow(ProfileState())
    val module: ProfileBlocsModule = ProfileBlocsModule()
    /**
     * The cast throws at construction if `create` returns a different type.
     */
    private val blocProfileFactory: ProfileBlocCombiner =
        module.blocProfileFactory.create() as ProfileBlocCombiner

    /**
     * Reads the current state on every access, so it reflects the latest crowding texts.
     */
    val crowdingText: Map<String, String> get() = _profileState.value.crowdingTexts
    val profileState: StateFlow<ProfileState> get() = _profileState

    private fun setInitialData(initialHeader: ProfileResponse.Header?, isSuggested: Boolean) {
        _profileState.update { it.copy(initialHeader = initialHeader, isSuggested = isSuggested) }
    }

    fun init(profileId: String?, initialHeader: ProfileResponse.Header?, isSuggested: Boolean) {
        // The initial data is set before collection starts, so the header is present before the
        // first response arrives.
        setInitialData(initialHeader, isSuggested)
        listenProfileData(profileId)
    }

    /**
     * Each call launches its own collector in viewModelScope, which is cancelled when the
     * ViewModel is cleared.
     */
    private fun listenProfileData(newId: String?) = viewModelScope.launch {
        val profileFlow = listenProfileUseCase.invoke().profileFlow

        // Only responses for the requested profile update the state
        profileFlow.filter {
            val profileResponse = it
            // A null `newId` matches only responses whose `profileId` is also null.
            profileResponse.profileId == newId
        }.collect { profileResponse ->
            safeUpdateState { state -> state.copy(profileResponse = profileResponse) }
        }
    }

    /**
     * `update` applies the transform atomically against the latest value, so concurrent blocs
     * don't overwrite each other's changes.
     */
    private suspend fun safeUpdateState(newState: (ProfileState) -> ProfileState) =
        withContext(
            dispatcher.main,
        ) { _profileState.update { newState(it) } }

    fun onEvent(profileEvent: ProfileEvent) = viewModelScope.launch(dispatcher.io) {
        // If no bloc is registered for the event, the lookup yields null and the event is ignored.
        blocProfileFactory[profileEvent, FactoryType.BASE]?.let {
            try {
                it.run(profileEvent, ::safeUpdateState)
            } catch (t: Exception) {
                it.name.let { blocClassName ->
                    t.trackException(
                        blocClassName,
                        VIEW_MODEL_TAG,
                    )
                }
            }
        }
    }

    companion object {
        const val VIEW_MODEL_TAG = "ProfileViewModel"
    }
}
