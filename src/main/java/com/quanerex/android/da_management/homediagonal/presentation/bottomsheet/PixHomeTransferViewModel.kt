/*
 * Drives the home transfer bottom sheet by reading a stored transfer model and a suggestions model
 * from two PixHomeStore instances, turning the stored components into UI models and publishing the
 * result as PixHomeTransferUiState through LiveData. A typical path: fetchDataIfNeeded refreshes
 * both stores, an EmptyState result triggers loadHomeDiagonal, that emits Redirect or ShowData,
 * and the screen then calls nextState to step through ShowFtu and a one-time Idle. One-time links
 * (redirect, FTU) are cleared by saving a copy of the model with that field set to null. The
 * cached model is shared by loadHomeDiagonal, nextState and setModel/getModel, and feature flags
 * gate fetching, the repository reset event and the deeplink sub-flow rewrite.
 */
package com.quanerex.android.da_management.homediagonal.presentation.bottomsheet

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.core.os.bundleOf
import com.quanerex.android.da_management.homediagonal.commons.model.ItemAction
import com.quanerex.android.da_management.homediagonal.domain.mapper.TrackMapper
import com.quanerex.android.da_management.homediagonal.domain.mapper.TrackMapperHolder
import com.quanerex.android.da_management.homediagonal.domain.mapper.TransferMappers
import com.quanerex.android.da_management.homediagonal.domain.model.ActionUi
import com.quanerex.android.da_management.homediagonal.domain.model.ComponentType
import com.quanerex.android.da_management.homediagonal.domain.model.ComponentUi
import com.quanerex.android.da_management.homediagonal.domain.model.MessageUi
import com.quanerex.android.da_management.homediagonal.domain.model.SessionUi
import com.quanerex.android.da_management.homediagonal.domain.model.TransferInputUi
import com.quanerex.android.da_management.homediagonal.domain.model.TransferReceiveUi
import com.quanerex.android.da_management.homediagonal.presentation.bottomsheet.states.PixHomeTransferUiState
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.transfers_components.offlinefirst.domain.PixHomeStore
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model.ContactListComponentModel
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model.KeyManagerComponentModel
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model.MessageAlertComponentModel
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model.PixHomeState
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model.PixHomeTransferButtonModel
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model.PixHomeTransferModel
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model.PixHomeTransferTrackModel
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model.SessionComponentModel
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model.SimpleComponentModel.Type
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.model.TransferInputComponentModel
import kotlinx.coroutines.launch

/**
 * The two stores have separate roles: strategy holds the transfer model with components, redirect
 * and FTU links, while suggestionsStrategy only feeds the suggestions LiveData and is refreshed
 * with an origin parameter. componentUiMapper supplies the per-type mappers used in
 * loadHomeDiagonal, and trackUiMapper converts view tracks.
 */
class PixHomeTransferViewModel(
    private val componentUiMapper: TransferMappers,
    private val coachmarkUiMapper: TrackMapperHolder,
    private val trackUiMapper: TrackMapper,
    private val strategy: PixHomeStore,
    private val suggestionsStrategy: PixHomeStore,
) : ViewModel() {

    /**
     * Last model read from or saved to strategy, or set through setModel. While it is null,
     * nextState finds no FTU link and loadHomeDiagonal emits nothing.
     */
    private var model: PixHomeTransferModel? = null

    /**
     * Every emission in this class sets value directly, so the calls that emit are expected to run
     * on the main thread, as LiveData requires for setValue.
     */
    val _uiState = MutableLiveData<PixHomeTransferUiState>()
    var uiState: LiveData<PixHomeTransferUiState> = _uiState
    /**
     * State recorded at the end of the previous nextState call. It gates the Idle branch, so the
     * first call made while Idle does nothing, and it stays unchanged when nextState returns early
     * after emitting ShowFtu.
     */
    private var lastState: PixHomeTransferUiState? = null

    /**
     * Starts true and is replaced through updateIsFirstTime.
     */
    var shouldSendSuggestionsViewTrack: Boolean = true

    /**
     * One-shot latch that stays true until executeClipboard emits Idle; after that,
     * executeClipboard does nothing until the flag is set back to true.
     */
    var shouldExecuteClipboard: Boolean = true

    /**
     * Emits Idle at most once while the latch is set, so the idle step reached from ShowData or
     * ShowFtu fires a single time.
     */
    private fun executeClipboard() {
        if (shouldExecuteClipboard) {
            _uiState.value = PixHomeTransferUiState.Idle
            shouldExecuteClipboard = false
        }
    }
    /**
     * Latest suggestions model from suggestionsStrategy, refreshed on every loadHomeDiagonal call,
     * including calls that go on to redirect.
     */
    private val _suggestions = MutableLiveData<PixHomeModel?>()
    val suggestions: LiveData<PixHomeModel?> = _suggestions

    // Rebuilds the deeplink with flow_id prefixed by the sub flow, keeping the other query parameters.
    private fun getDeeplinkWithSubFlow(flowId: String, subFlow: String?, deeplink: Uri): String {
        // Example: a query of flow_id=123&amount=10 with subFlow pix_ and flowId 123 becomes
        // flow_id=pix_123&amount=10. The new flow_id always comes first, followed by the other
        // parameters.
        val deepLinkBuilder = deeplink.buildUpon()
        // Clearing the query drops the old flow_id. The other parameters are copied back below
        // from the original Uri, which the builder does not change.
        deepLinkBuilder.clearQuery()
        val subFlowParam = subFlow + flowId
        deepLinkBuilder.appendQueryParameter("flow_id", subFlowParam)
        // queryParameterNames is a set and getQueryParameter returns the first value, so a
        // repeated parameter keeps only its first value in the rebuilt link. Values are decoded on
        // read and encoded again by appendQueryParameter.
        val queryNames = deeplink.queryParameterNames
        for (name in queryNames) {
            if (name != "flow_id") {
                val value = deeplink.getQueryParameter(name)
                if (value != null) {
                    deepLinkBuilder.appendQueryParameter(name, value)
                }
            }
        }
        val deepLinkWithSubFlow = deepLinkBuilder.build()
        return deepLinkWithSubFlow.toString()
    }

    /**
     * Caches data as model and saves it to strategy in a new coroutine, so the caller continues
     * before the save ends. Callers pass a copy with a one-time link set to null, so the stored
     * model no longer serves that link. Null is ignored.
     */
    private fun removeData(data: PixHomeTransferModel?) {
        viewModelScope.launch {
            data?.let { data ->
                model = data
                strategy.saveModel(data)
            }
        }
    }

    /**
     * Maps a non-null track through trackUiMapper and emits SendViewTrack. A null track emits
     * nothing.
     */
    internal fun setSendTrackState(transferTrackModel: PixHomeTransferTrackModel?) {
        viewModelScope.launch {
            transferTrackModel?.let { track ->
                _uiState.value = PixHomeTransferUiState.SendViewTrack(trackUiMapper.toTrackUi(track))
            }
        }
    }

    /**
     * Reads both stores and emits either Redirect or ShowData, or nothing when the model or its
     * component list is null. Example: a stored model with redirectLink set yields Redirect and is
     * saved without that link, so the next call goes on to build ShowData.
     */
    fun loadHomeDiagonal() {
        viewModelScope.launch {
            _suggestions.value = suggestionsStrategy.getModel()
            // Replaces the cached model, discarding anything set through setModel.
            model = strategy.getModel<PixHomeTransferModel>()
            // The redirect takes precedence over components. The copy without redirectLink is
            // handed to removeData before Redirect is emitted, and return@launch skips the
            // component mapping entirely.
            model?.redirectLink?.let {
                removeData(model?.copy(redirectLink = null))
                _uiState.value = PixHomeTransferUiState.Redirect(it)
                return@launch
            }

            // Components are mapped in list order, one UI per component. An empty list still
            // produces ShowData with no items.
            val uis: ArrayList<ComponentUi>? = model?.components?.let { components ->
                componentUiMapper.run {
                    val uis: ArrayList<ComponentUi> = arrayListOf()
                    components.forEach {
                        // Each branch casts by the declared type, so a component whose type does
                        // not match its class throws ClassCastException inside the coroutine.
                        val ui: ComponentUi = when (it.type) {
                            Type.TRANSFER_INPUT -> {
                                val transferInputComponentModel: TransferInputComponentModel =
                                    it as TransferInputComponentModel
                                transferInputUiMapper.run {
                                    // id falls back to an empty string when position is null,
                                    // while position itself stays null. title fills both title and
                                    // label, the same rule the key manager and session branches
                                    // follow.
                                    TransferInputUi(
                                        type = ComponentType.TRANSFER_INPUT,
                                        props = TransferInputUi.Props(
                                            id = transferInputComponentModel.position?.toString()
                                                ?: "",
                                            title = transferInputComponentModel.title,
                                            label = transferInputComponentModel.title,
                                            placeholder = transferInputComponentModel.placeholder,
                                            action = transferInputComponentModel.action?.let {
                                                actionUiMapper.map(
                                                    it
                                                )
                                            }
                                        ),
                                        position = transferInputComponentModel.position?.toString()
                                    )
                                }
                            }

                            Type.CONTACT_LIST -> {
                                val contactListComponentModel: ContactListComponentModel =
                                    it as ContactListComponentModel
                                contactListUiMapper.run {
                                    // Only the position is carried over. cuttlefish is always
                                    // empty and no other contact data is copied.
                                    ComponentUi(
                                        type = ComponentType.CONTACT_LIST,
                                        props = ComponentUi.ComponentProps(
                                            id = contactListComponentModel.position?.toString()
                                                ?: "",
                                            cuttlefish = ""
                                        ),
                                        position = contactListComponentModel.position?.toString()
                                    )
                                }
                            }

                            Type.KEY_MANAGER -> {
                                val keyManagerComponentModel: KeyManagerComponentModel =
                                    it as KeyManagerComponentModel
                                transferReceiveUiMapper.run {
                                    // KEY_MANAGER becomes a TRANSFER_RECEIVE UI. Both the actions
                                    // list and the single action go through actionUiMapper, and
                                    // each stays null when absent.
                                    TransferReceiveUi(
                                        type = ComponentType.TRANSFER_RECEIVE,
                                        props = TransferReceiveUi.Props(
                                            id = keyManagerComponentModel.position?.toString()
                                                ?: "",
                                            title = keyManagerComponentModel.title,
                                            label = keyManagerComponentModel.title,
                                            mainKey = keyManagerComponentModel.mainKey,
                                            description = keyManagerComponentModel.description,
                                            badge = keyManagerComponentModel.badge,
                                            actions = keyManagerComponentModel.actions?.map {
                                                actionUiMapper.map(
                                                    it
                                                )
                                            },
                                            action = keyManagerComponentModel.action?.let {
                                                actionUiMapper.map(
                                                    it
                                                )
                                            }
                                        ),
                                        position = keyManagerComponentModel.position?.toString()
                                    )
                                }
                            }

                            Type.SESSION -> {
                                val sessionComponentModel: SessionComponentModel =
                                    it as SessionComponentModel
                                sessionUiMapper.run {
                                    // subtitle and badge pass through unchanged, and the action is
                                    // mapped only when present.
                                    SessionUi(
                                        type = ComponentType.SESSION,
                                        props = SessionUi.Props(
                                            id = sessionComponentModel.position?.toString() ?: "",
                                            label = sessionComponentModel.title,
                                            title = sessionComponentModel.title,
                                            subtitle = sessionComponentModel.subtitle,
                                            badge = sessionComponentModel.badge,
                                            action = sessionComponentModel.action?.let {
                                                actionUiMapper.map(
                                                    it
                                                )
                                            }
                                        ),
                                        position = sessionComponentModel.position?.toString()
                                    )
                                }

                            }

                            // MESSAGE becomes ALERT_MESSAGE, and its actions are built inline
                            // instead of through actionUiMapper.
                            Type.MESSAGE -> {
                                val messageAlertComponentModel: MessageAlertComponentModel =
                                    it as MessageAlertComponentModel
                                messageUiMapper.run {
                                    MessageUi(
                                        type = ComponentType.ALERT_MESSAGE,
                                        props = MessageUi.MessageProps(
                                            id = messageAlertComponentModel.position?.toString()
                                                ?: "",
                                            title = messageAlertComponentModel.title.toString(),
                                            label = messageAlertComponentModel.title,
                                            subtitle = messageAlertComponentModel.subtitle.toString(),
                                            hierarchyType = messageAlertComponentModel.hierarchyType,
                                            messageType = messageAlertComponentModel.messageType,
                                            actions = messageAlertComponentModel.actions?.map {
                                                // Each action becomes an ActionUi whose deeplink is
                                                // null when the source has none. The position is
                                                // PRIMARY only for a PRIMARY button type, so a
                                                // missing button or any other type gives SECONDARY.
                                                // The button title becomes the label, and the
                                                // action's track is mapped with trackMapper.
                                                ActionUi(
                                                    deeplink = it.deeplink?.let { deeplink ->
                                                        ItemAction.Deeplink(
                                                            null,
                                                            track = trackMapper.toTrackUi(it.track),
                                                            label = it.button?.title,
                                                            deeplink = deeplink,
                                                            position = if (it.button?.type == PixHomeTransferButtonModel.ButtonType.PRIMARY) ItemAction.Deeplink.Position.PRIMARY else ItemAction.Deeplink.Position.SECONDARY
                                                        )
                                                    }
                                                )
                                            },
                                            close = messageAlertComponentModel.onClose?.let { track -> trackMapper.toTrackUi(track) }
                                        ),
                                        position = messageAlertComponentModel.position?.toString()
                                    )
                                }
                            }
                        }
                        uis.add(ui)
                    }
                    uis
                }
            }

            uis?.let {
                _uiState.value = PixHomeTransferUiState.ShowData(it)
            }
        }
    }

    /**
     * Advances the sheet after the screen handles a state. Example: ShowData with an FTU link
     * moves to ShowFtu, the next call clears the link and moves to Idle, and later calls change
     * nothing once the latch is spent.
     */
    fun nextState() {
        when {
            _uiState.value is PixHomeTransferUiState.ShowData -> {
                model?.ftuLink?.let {
                    _uiState.value = PixHomeTransferUiState.ShowFtu(it)
                    return@nextState
                }
                // With no FTU link, the sheet goes straight to the one-time Idle.
                executeClipboard()
             }
            _uiState.value is PixHomeTransferUiState.ShowFtu -> {
                // The FTU link is cleared only now, after it was shown, so a reload before this
                // call still finds it in the store.
                removeData(model?.copy(ftuLink = null))
                executeClipboard()
            }
            // Idle advances only when a previous call recorded a state, so the first call made
            // while Idle is skipped.
            _uiState.value is PixHomeTransferUiState.Idle && lastState != null -> {
                executeClipboard()
            }
        }
        // Recorded after every branch except the early return that emits ShowFtu.
        lastState = _uiState.value
    }

    /**
     * Refreshes the transfer store for flowId. Only an EmptyState result acts: it reads the
     * refreshed model, emits its view track and reloads the sheet. Any other result is ignored and
     * the current state stays as it is.
     */
    private fun updatePixHomeTransfers(flowId: String){
        viewModelScope.launch {
            val params = hashMapOf("flow_id" to flowId)
            val result = strategy.updateComponents(params)
            when (result) {
                is PixHomeState.EmptyState -> {
                    val homeModel = strategy.getModel<PixHomeTransferModel>()
                    setSendTrackState(homeModel.track)
                    loadHomeDiagonal()
                }
                else -> {}
            }
        }
    }

    /**
     * Same pattern for suggestions, with origin fixed to AREA_PIX_ORIGIN. On EmptyState the sheet
     * is reloaded without sending a track.
     */
    private fun updateSmartSuggestions(flowId: String){
        viewModelScope.launch {
            val params = hashMapOf("origin" to AREA_PIX_ORIGIN, "flow_id" to flowId)
            val result = suggestionsStrategy.updateComponents(params)
            when (result) {
                is PixHomeState.EmptyState -> {
                    loadHomeDiagonal()
                }
                else -> {}
            }
        }
    }

    /**
     * Both refreshes start in their own coroutines and do not wait for each other, so when both
     * return EmptyState, loadHomeDiagonal runs twice. With the flag off or unset (default false),
     * nothing is fetched.
     */
    fun fetchDataIfNeeded(flowId: String) {
        viewModelScope.launch {
            val shouldFetchData = FeatureFlagChecker.isFeatureEnabled("should_fetch_data_pix_home_transfer", false)
            if (shouldFetchData) {
                updatePixHomeTransfers(flowId)
                updateSmartSuggestions(flowId)
            }
        }
    }

    fun updateIsFirstTime(isFirstTime: Boolean) {
        shouldSendSuggestionsViewTrack = isFirstTime
    }

    /**
     * Replaces the cached model without saving it. nextState uses it until the next
     * loadHomeDiagonal overwrites it from the store.
     */
    fun setModel(newModel:PixHomeTransferModel?) {
        model = newModel
    }
    fun getModel() = model

    /**
     * Publishes a reset event carrying journey_id and flow_id on the DataDispatcher topic when the
     * flag is on; otherwise does nothing. Unlike the fetch methods, it runs synchronously.
     */
    fun resetTransfersRepository(journeyId: String, flowId: String) {
        val shouldResetTransfersRepository = FeatureFlagChecker.isFeatureEnabled("transfers_flow_repository_reset_topic_enabled", false)
        if (shouldResetTransfersRepository) {
            DataDispatcher.publish(
                "transfers_flow_repository_reset_topic",
                bundleOf("journey_id" to journeyId, "flow_id" to flowId)
            )
        }
    }

    /**
     * With the flag off or unset (default false), returns the deeplink unchanged as a string.
     * Otherwise, flow_id is rebuilt with the sub-flow prefix.
     */
    fun sendSubFlowIdOnOpenDeeplink(flowId: String, subFlow: String?, deeplink:Uri): String {
        val shouldSendSubFlow = FeatureFlagChecker.isFeatureEnabled("should_add_subflow_to_deeplink_pix_home_transfer", false)
        return if (shouldSendSubFlow) getDeeplinkWithSubFlow(flowId, subFlow, deeplink)
            else deeplink.toString()
    }

    companion object {
        /**
         * Origin parameter sent with every suggestions refresh.
         */
        private const val AREA_PIX_ORIGIN = "home_pix"
    }

}
