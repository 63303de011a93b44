/*
 * Backs a collect widget's configuration screen: it reports login state and failures through one
 * event stream, loads the offered collect methods and stores the chosen method for a widget id.
 * The init block sets LoggedIn or NotLoggedIn, and getCollectOptions must be called before
 * collectConfiguration holds anything.
 */
package com.quanerex.android.mp_gadgets.gadgets.settings.collect_widget_settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.mp_gadgets.gadgets.data.repositories.CollectWidgetRepository
import com.quanerex.android.mp_gadgets.gadgets.data.repositories.WidgetConfigurationRepository
import com.quanerex.android.mp_gadgets.gadgets.settings.collect_widget_settings.model.CollectConfiguration
import com.quanerex.android.mp_gadgets.gadgets.settings.collect_widget_settings.model.CollectMethod
import kotlinx.coroutines.launch

internal class CollectWidgetConfigurationViewModel(
    private val dataRepository: CollectWidgetRepository,
    private val configRepository: WidgetConfigurationRepository,
) : ViewModel() {

    /**
     * Loading is replaced in init before construction ends, so observers first receive LoggedIn or
     * NotLoggedIn.
     */
    private val _event = MutableLiveData<CollectWidgetEvent>(CollectWidgetEvent.Loading)
    val event: LiveData<CollectWidgetEvent> = _event

    private val _collectConfiguration: MutableLiveData<List<CollectMethod>> = MutableLiveData()
    val collectConfiguration: LiveData<List<CollectMethod>> = _collectConfiguration

    init {
        if (!AuthenticationFacade.isUserLogged()) {
            _event.value = CollectWidgetEvent.NotLoggedIn
        } else {
            _event.value = CollectWidgetEvent.LoggedIn
        }
    }

    fun getCollectOptions() {
        viewModelScope.launch {
            try {
                // getOrThrow turns a failed result into an exception; a configuration that is not
                // a CollectConfiguration fails the cast, and both cases end in Error.
                val options = configRepository.getWidgetConfiguration().getOrThrow()
                _collectConfiguration.value = (options as CollectConfiguration).collectMethods
            } catch (e: Exception) {
                // collectConfiguration keeps its previous value, which is unset on the first
                // failure.
                _event.value = CollectWidgetEvent.Error
            }
        }
    }

    fun saveConfiguration(widgetId: Int, collectMethod: CollectMethod) {
        dataRepository.setCollectMethod(widgetId, collectMethod )
        // Saved is set only after setCollectMethod returns.
        _event.value = CollectWidgetEvent.Saved
    }
}
