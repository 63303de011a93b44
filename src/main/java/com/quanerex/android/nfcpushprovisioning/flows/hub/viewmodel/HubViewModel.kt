/*
 * Loads and renders the hub screen. getView first asks the compatibility repository for an NFC
 * compatibility string, then fetches the hub screen with it and reports the outcome through
 * viewStateHubDTO. buildScreen turns a HubDTO into Android views through the injected draw invoker
 * and publishes them as one BuildScreen event on viewStateBuildScreen.
 */
package com.quanerex.android.nfcpushprovisioning.flows.hub.viewmodel

import android.app.Activity
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanerex.android.nfcpushprovisioning.core.init.compatibility.FeatureCompatibilityRepository
import com.quanerex.android.nfcpushprovisioning.flows.core.BaseViewModel
import com.quanerex.android.nfcpushprovisioning.flows.core.ViewState
import com.quanerex.android.nfcpushprovisioning.flows.hub.dto.HubDTO
import com.quanerex.android.nfcpushprovisioning.flows.hub.dto.HubEvent
import com.quanerex.android.nfcpushprovisioning.flows.hub.repository.HubRepository
import com.quanerex.android.nfcpushprovisioning.flows.hub.repository.HubRepositoryImpl
import com.quanerex.android.nfcpushprovisioning.flows.hub.view.DrawInvokerHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

internal class HubViewModel(
    private val hubScreenViewBuilder: DrawInvokerHolder,
    private val repository: HubRepository,
    private val compatibilityRepository: FeatureCompatibilityRepository
) : BaseViewModel() {

    /**
     * getView posts IdleState here before starting, and hands this same LiveData to both the
     * coroutine exception handler and manageResponseStatus.
     */
    private val _viewState = MutableLiveData<ViewState>()
    val viewStateHubDTO: LiveData<ViewState> get() = _viewState
    private val _hubViewState = MutableLiveData<HubEvent>()
    val viewStateBuildScreen: LiveData<HubEvent> get() = _hubViewState

    /**
     * Stays null until a getView coroutine finishes the compatibility lookup; that value is then
     * passed on to getHubScreen.
     */
    var nfcCompatible: String? = null

    /**
     * Each drawer call receives this object, which is also exposed read-only as viewStateCommand.
     */
    private val _commandState = MutableLiveData<Any>()
    val viewStateCommand: LiveData<Any>
        get() = _commandState

    /**
     * The toolbar view, if there is one, comes first, then one view per content item in list
     * order. Any drawer that returns null is skipped. For example, a toolbar plus three items
     * where one item draws null gives three views.
     */
    fun buildScreen(hubDTO: HubDTO) {
        val drawInvoker = hubScreenViewBuilder.drawInvoker
        val views = ArrayList<View>()
        hubDTO.toolbar?.let { toolbar ->
            drawInvoker.drawToolbar(toolbar, _commandState)?.let { views.add(it) }
        }
        hubDTO.content.items.forEach { item ->
            drawInvoker.drawContent(item, _commandState)?.let { views.add(it) }
        }
        // postValue can be called from any thread and delivers the value on the main thread later.
        _hubViewState.postValue(HubEvent.BuildScreen(views))
    }

    fun getView(activity: WeakReference<Activity>) {
        _viewState.postValue(ViewState.IdleState)
        // Runs on the main dispatcher, with the shared exception handler bound to _viewState.
        viewModelScope.launch(Dispatchers.Main + coroutineExceptionHandler(_viewState)) {
            // Must complete before the hub request, because the request takes this result as its
            // argument.
            nfcCompatible = compatibilityRepository.getFeatureCompatibility(activity, null)
            manageResponseStatus(
                (repository as HubRepositoryImpl).getHubScreen(nfcCompatible!!),
                _viewState
            )
        }
    }
}
