/*
 * Drives a bottom-sheet widget screen through one StateFlow of PortableWidgetUIState. The flow
 * starts as loading, is filled first from the cached WidgetV2Response and then from a remote flow,
 * and is rewritten when an account is unlinked. getWidgetV2Data must be called to start loading:
 * it reads the cache, reports loading to the tracker, then collects the remote flow through
 * RemoteResponseCollector, which sends each AvatarResult to an empty, success or failure handler.
 * handleAction dispatches user actions by payload type to link execution, unlinking, logout or a
 * transition screen. Storage access goes through the repository cast to WidgetRepositoryImpl, and
 * asynchronous work runs in viewModelScope.
 */
package com.quanerex.android.portable_widget.ui_v3

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.impl.WorkManagerImpl
import com.google.android.gms.internal.mlkit_vision_face.Y4
import com.google.gson.JsonParser
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.devices_sdk.devices.MobileDeviceProfileSession
import com.quanerex.android.mp3.components.view.FujiViewState
import com.quanerex.android.portable_widget.data.AvatarResult
import com.quanerex.android.portable_widget.data.repositories.PortableWidgetRepository
import com.quanerex.android.portable_widget.data.repositories.RemoteWidgetDataFlows
import com.quanerex.android.portable_widget.data.repositories.WidgetRepositoryImpl
import com.quanerex.android.portable_widget.dtos.TransitionScreen
import com.quanerex.android.portable_widget.dtos.post.UnlinkPost
import com.quanerex.android.portable_widget.dtos.v2.ActionData
import com.quanerex.android.portable_widget.dtos.v2.SectionData
import com.quanerex.android.portable_widget.dtos.v2.SwitchAccountData
import com.quanerex.android.portable_widget.dtos.v2.actions.Logout
import com.quanerex.android.portable_widget.dtos.v2.actions.Push
import com.quanerex.android.portable_widget.dtos.v2.actions.Unlink
import com.quanerex.android.portable_widget.dtos.v2.responses.WidgetV2Response
import com.quanerex.android.portable_widget.dtos.v2.sections.switch_accounts.Switch
import com.quanerex.android.portable_widget.dtos.v2.sections.switch_accounts.SwitchAccount
import com.quanerex.android.portable_widget.models.PortableWidgetData
import com.quanerex.android.portable_widget.tracking.PortableWidgetTracker
import com.quanerex.android.portable_widget.ui_v2.state.DefaultFujiState
import com.quanerex.android.portable_widget.ui_v2.state.PortableWidgetUIState
import com.quanerex.android.portable_widget.ui_v2.state.Section2
import com.quanerex.android.portable_widget.ui_v3.transition.PortableWidgetTransitionV3Activity
import com.quanerex.android.portable_widget.utils.ActionExecutor
import com.quanerex.android.portable_widget.utils.GsonProvider
import com.quanerex.android.portable_widget.utils.WidgetViewUtils
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel for the Fuji bottom sheet widget.
 */
class BottomSheetFujiViewModel(
    private val repository: PortableWidgetRepository,
    private val portableWidgetData: PortableWidgetData,
    private val actionExecutor: ActionExecutor
) : ViewModel() {

    /**
     * Starts as Loading over DefaultFujiState, so observers get a placeholder before
     * getWidgetV2Data has produced anything.
     */
    private val _state = MutableStateFlow(
        PortableWidgetUIState(
            sections = FujiViewState.Loading(
                DefaultFujiState
            )
        )
    )
    /**
     * Read-only view for the UI; only this class writes through _state.
     */
    val state = _state.asStateFlow()

    /**
     * Entry point for loading. Everything runs in one coroutine, so the cached content is applied
     * before the remote flow is collected.
     */
    internal fun getWidgetV2Data() {
        viewModelScope.launch {
            // Holds the cached response when it was usable, else null. The remote handlers use it
            // to decide whether to overwrite the screen.
            val localData = handleLocalData()

            // The loading event is reported after the cache step, whichever branch that step took.
            PortableWidgetTracker.tracker.delegate.trackLoading(portableWidgetData.presenter, false)

            // Suspends until the remote flow completes or fails.
            handleRemoteDataFlow(localData)
        }
    }

    /**
     * Handles local data loading and state updates.
     * Returns localData when it is valid, null otherwise.
     */
    private suspend fun handleLocalData(): WidgetV2Response? {
        // The cache is read straight from the local data source on the concrete repository.
        val localData = (repository as WidgetRepositoryImpl).localDataSource.getLocalWidgetData()

        // The cache is used only when it exists and Y4.b returns true for its userId. Otherwise it
        // is deleted, so stale data is not shown or compared later.
        return if (localData != null && Y4.b(localData.userId)) {
            // Shows cached content right away while the remote request is still pending.
            updateStateWithLocalData(localData)
            localData
        } else {
            // Clears the cache and resets the screen to Loading.
            handleInvalidLocalData()
            // Null tells the remote handlers that there is nothing on screen to keep.
            null
        }
    }

    /**
     * Updates UI state with local data.
     */
    private fun updateStateWithLocalData(localData: WidgetV2Response) {
        _state.update {
            // Replaces the whole UI state instead of merging, so any earlier loading or error
            // state is dropped.
            PortableWidgetUIState.create(WidgetViewUtils.toViewState(localData))
        }
    }

    /**
     * Handles invalid local data by clearing cache and showing loading state.
     */
    private suspend fun handleInvalidLocalData() {
        (repository as WidgetRepositoryImpl).deleteLocalWidgetData()
        // Sets the screen back to Loading even if a previous state was showing.
        _state.update {
            PortableWidgetUIState.create(
                sections = FujiViewState.Loading(DefaultFujiState)
            )
        }
    }

    /**
     * Handles remote data flow and collects responses.
     */
    private suspend fun handleRemoteDataFlow(localData: WidgetV2Response?) {
        // The FSUUID comes from the data source's context and is passed to the remote loader with
        // the repository.
        val fsuuid = MobileDeviceProfileSession.getFSUUID(
            (repository as WidgetRepositoryImpl).localDataSource.context
        )

        // The returned flow emits AvatarResult values, which may be empty, success or failure.
        val remoteDataFlow = RemoteWidgetDataFlows.loadRemoteWidgetV2DataAlternative(
            fsuuid,
            repository
        )

        // catch only handles exceptions from the upstream flow. An exception thrown inside the
        // collector's handlers is not turned into an error state here. Any upstream error replaces
        // the screen with an Error state, even when cached content was shown.
        remoteDataFlow
            .catch { error -> handleRemoteError(error) }
            .collect(RemoteResponseCollector(this, localData))
    }

    /**
     * Handles remote errors by updating state with error information.
     */
    private fun handleRemoteError(error: Throwable) {
        // A thrown error has no HTTP status, so statusCode is set to 0.
        _state.update {
            PortableWidgetUIState.create(
                sections = FujiViewState.Error(
                    error,
                    FujiViewState.Error.Data(statusCode = 0),
                    DefaultFujiState
                )
            )
        }
    }

    /**
     * Custom collector that handles remote responses.
     */
    private class RemoteResponseCollector(
        private val viewModel: BottomSheetFujiViewModel,
        private val localData: WidgetV2Response?
    ) : FlowCollector<AvatarResult> {
        /**
         * Forwards each emission to the owning ViewModel together with the local data captured
         * when collection started.
         */
        override suspend fun emit(value: AvatarResult) {
            // The comparison in handleSuccessState always uses this captured snapshot, not
            // whatever was saved by an earlier emission.
            viewModel.processRemoteResponse(value, localData)
        }
    }

    /**
     * Processes remote responses (success, failure, or empty).
     */
    private suspend fun processRemoteResponse(response: AvatarResult, localData: WidgetV2Response?) {
        // The when statement covers the three AvatarResult subtypes named here.
        when (response) {
            is AvatarResult.EmptyResult -> handleLoadingState(localData)
            is AvatarResult.Success2 -> handleSuccessState(response, localData)
            is AvatarResult.Failure -> handleFailureState(response, localData)
        }
    }

    /**
     * Handles loading state when no local data exists.
     */
    private fun handleLoadingState(localData: WidgetV2Response?) {
        // When cached content is showing, an empty result leaves it in place.
        if (localData == null) {
            _state.update {
                PortableWidgetUIState.create(
                    sections = FujiViewState.Loading(DefaultFujiState)
                )
            }
        }
    }

    /**
     * Handles success state - saves the remote data and updates the UI
     * only when it differs from the local data.
     */
    private suspend fun handleSuccessState(
        response: AvatarResult.Success2,
        localData: WidgetV2Response?
    ) {
        // The payload is cast to a nullable WidgetV2Response, so a null remote state is saved and
        // compared like any other value.
        val successState = response.state as WidgetV2Response?

        // Always save to local storage
        (repository as WidgetRepositoryImpl).saveLocalWidgetData(successState)

        // Only update UI if data is different
        val localDataJson = GsonProvider.gson.toJson(localData)
        // Both sides are serialized with the same Gson instance so the comparison below is
        // structural.
        val remoteJson = GsonProvider.gson.toJson(successState)

        // Parsed JsonElements compare by content, not by reference. For example, cache and remote
        // with equal userId and sections give equal trees, and no state update happens. A null
        // localData serializes to "null", which differs from any non-null response, so the first
        // remote success always updates the screen.
        if (JsonParser.parseString(localDataJson) != JsonParser.parseString(remoteJson)) {
            // Runs only when the remote data differs from the snapshot.
            _state.update {
                PortableWidgetUIState.create(
                    if (successState != null) {
                        // A non-null response becomes a ready view state. A null one falls back to
                        // Loading.
                        WidgetViewUtils.toViewState(successState)
                    } else {
                        // Section tracking below still runs whether or not the UI changed.
                        FujiViewState.Loading(DefaultFujiState)
                    }
                )
            }
        }

        // Track sections
        PortableWidgetTracker.tracker.delegate.trackSections(
            portableWidgetData.presenter,
            successState?.sections?.associateBy { it.id }
        )
    }

    /**
     * Handles failure state - keeps local data if exists.
     */
    private fun handleFailureState(response: AvatarResult.Failure, localData: WidgetV2Response?) {
        // With cached content on screen, a failure is ignored and the cache stays visible.
        if (localData == null) {
            // Update state to show error data if local data doesn't exist
            _state.update {
                // The failure's throwable and status code are shown, with a null statusCode mapped
                // to 0.
                PortableWidgetUIState.create(
                    sections = FujiViewState.Error(
                        response.error.throwable,
                        FujiViewState.Error.Data(response.error.statusCode ?: 0),
                        DefaultFujiState
                    )
                )
            }
        }
    }

    /**
     * Dispatches on the runtime type of the action payload. Any other payload type does nothing.
     */
    internal suspend fun handleAction(action: ActionData) {
        when (action.actionData) {
            is Push -> handlePushAction(action)
            is Unlink -> handleUnlinkAction(action)
            is Logout -> handleLogoutAction(action)
            is TransitionScreen -> handleTransitionAction(action)
            else -> {}
        }
    }

    /**
     * Handles Push action type.
     */
    private suspend fun handlePushAction(action: ActionData) {
        // Tracking happens before the link runs, so it is recorded even if execution fails.
        trackAction(action)
        // Safe because handleAction only routes Push payloads here.
        val pushData = action.actionData as Push
        // A Push without a link is tracked but does nothing else.
        pushData.link?.let { link ->
            executeLink(link)
        }
    }

    /**
     * Handles Unlink action type.
     */
    private fun handleUnlinkAction(action: ActionData) {
        // Tracked before the user id check, so an Unlink without userId is still tracked.
        trackAction(action)
        // Safe because handleAction only routes Unlink payloads here.
        val unlinkData = action.actionData as Unlink
        unlinkData.userId?.let { userId ->
            performUnlinkOperations(userId)
        }
    }

    /**
     * Handles Logout action type.
     */
    private fun handleLogoutAction(action: ActionData) {
        // Logout uses the dedicated trackLogout event rather than the generic trackActionData.
        trackLogoutAction(action)
        // The tracking call comes first because performLogout ends the session and clears the
        // task.
        performLogout()
    }

    /**
     * Handles Transition action type.
     */
    private fun handleTransitionAction(action: ActionData) {
        // Safe because handleAction only routes TransitionScreen payloads here.
        val transitionData = action.actionData as TransitionScreen
        // Tracking receives both the action and its parsed payload.
        trackTransitionAction(action, transitionData)
        // Opens the transition activity after tracking.
        navigateToTransition(transitionData)
    }

    /**
     * Tracks generic action.
     */
    private fun trackAction(action: ActionData) {
        // Goes through the tracker directly rather than its delegate, unlike the other tracking
        // calls here.
        PortableWidgetTracker.tracker.trackActionData(
            portableWidgetData.presenter,
            action
        )
    }

    /**
     * Tracks logout action with logout tracking.
     */
    private fun trackLogoutAction(action: ActionData) {
        // Uses the delegate's logout-specific event with the presenter and action.
        PortableWidgetTracker.tracker.delegate.trackLogout(portableWidgetData.presenter, action)
    }

    /**
     * Tracks transition action.
     */
    private fun trackTransitionAction(action: ActionData, transitionData: TransitionScreen) {
        // Passes the presenter, the action and the transition payload to the delegate.
        PortableWidgetTracker.tracker.delegate.trackTransition(
            portableWidgetData.presenter,
            action,
            transitionData
        )
    }

    /**
     * Performs unlink operations including API call and local state update.
     */
    private fun performUnlinkOperations(userId: String) {
        // onDeleteItem and postAccountUnlinked each launch their own coroutine, so this method
        // returns without waiting for the local removal or the request.
        onDeleteItem(userId)
        // The second argument is the literal "unlink".
        val unlinkPost = UnlinkPost(userId, "unlink")
        // Sends the request with both entries of requestData set to null.
        postAccountUnlinked(actionExecutor.context, Pair(null, null), unlinkPost)
    }

    /**
     * Performs logout operations.
     */
    private fun performLogout() {
        // The session is ended before navigation, with "widget" passed as the argument.
        AuthenticationFacade.hardLogout("widget")
        // Runs right after the hard logout.
        navigateAfterLogout()
    }

    /**
     * Navigates to login screen after logout.
     */
    private fun navigateAfterLogout() {
        // The login screen is opened through a deep-link URI.
        val loginUri = Uri.parse("mercadopago://login")
        // SafeIntent is built from the executor's context and the login URI.
        val intent = SafeIntent(actionExecutor.context, loginUri)
        // CLEAR_TASK only works together with NEW_TASK. Combined, they make the login screen the
        // root of a fresh task, so Back cannot return to the logged-out screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        // Starts the login screen from the executor's context.
        actionExecutor.context.startActivity(intent)
    }

    /**
     * Navigates to transition activity.
     */
    private fun navigateToTransition(transitionData: TransitionScreen) {
        // The executor's context is used both to build and to start the intent.
        val context = actionExecutor.context
        // The presenter is sent along so the transition screen can use it.
        val presenter = portableWidgetData.presenter
        // Targets the transition activity explicitly by class.
        val intent = SafeIntent(context)
            .setClass(context, PortableWidgetTransitionV3Activity::class.java)
        // The payload is attached under the key "transition_screen".
        intent.putExtra("transition_screen", transitionData)
        // The presenter is attached under the key "presenter".
        intent.putExtra("presenter", presenter)
        // Starts the transition activity from the executor's context.
        actionExecutor.context.startActivity(intent)
    }

    /**
     * Storage is updated before the UI state, in one coroutine, so the cache never lags behind the
     * screen after this completes.
     */
    @VisibleForTesting
    internal fun onDeleteItem(userId: String) {
        // Fire-and-forget: callers cannot await the result.
        viewModelScope.launch {
            // Removes the user's row from the cached response first.
            updateLocalDataWithDeletedUser(userId)
            // Then removes the same row from the current UI state.
            updateStateWithDeletedUser(userId)
        }
    }

    /**
     * Rewrites the cached response without the user's switch-account row. When there is no cache,
     * nothing is saved.
     */
    @VisibleForTesting
    internal suspend fun updateLocalDataWithDeletedUser(userId: String) {
        // Returns early when no cached response exists, so nothing is written.
        val localData = (repository as WidgetRepositoryImpl).localDataSource.getLocalWidgetData() ?: return
        // Null sections stay null. Only sections of type "switch_accounts" are filtered, and the
        // others keep their order.
        val updatedSections = localData.sections?.map { section ->
            if (isSwitchAccountSection(section)) {
                updateSwitchAccountSection(section, userId)
            } else {
                section
            }
        }
        // copy keeps every other field of the cached response.
        val updatedLocalData = localData.copy(sections = updatedSections)
        (repository as WidgetRepositoryImpl).saveLocalWidgetData(updatedLocalData)
    }

    /**
     * Matches on the type string, not on the class of sectionData.
     */
    @VisibleForTesting
    internal fun isSwitchAccountSection(section: SectionData): Boolean {
        // Only the exact literal "switch_accounts" matches.
        return section.type == "switch_accounts"
    }

    /**
     * A section of that type whose data is not a SwitchAccount comes back with null sectionData.
     */
    private fun updateSwitchAccountSection(section: SectionData, userId: String): SectionData {
        // The safe cast gives null for any other section data type.
        val switchAccountData = section.sectionData as? SwitchAccount
        // Filters out the user's rows, returning an empty list when no SwitchAccount data is
        // present.
        val filteredRows = getRowsWithoutUser(switchAccountData, userId)
        // Returns a copy with only the rows replaced.
        return section.copy(
            sectionData = switchAccountData?.copy(rows = filteredRows)
        )
    }

    /**
     * For example, rows A (Unlink userId "1"), B (Unlink userId "2") and C (no Switch data) with
     * userId "2" give [A, C]. Null data or null rows give an empty list.
     */
    @VisibleForTesting
    internal fun getRowsWithoutUser(
        switchAccountData: SwitchAccount?,
        userId: String
    ): List<SwitchAccountData> {
        // Null data or null rows fall back to an empty list.
        return switchAccountData?.rows
            ?.filterNot { row -> isRowForUser(row, userId) }
            ?: emptyList()
    }

    /**
     * A row belongs to the user only through this chain: a Switch payload, its trailing
     * component's action, an Unlink payload, and a matching userId.
     */
    private fun isRowForUser(row: SwitchAccountData, userId: String): Boolean {
        // Any missing link in the chain gives null.
        val unlink = (row.getData as? Switch)?.trailingComponent?.action?.actionData as? Unlink
        // A null unlink never equals the non-null userId, so such rows are kept.
        return unlink?.userId == userId
    }

    /**
     * Uses update so the read and write of the current state happen as one step.
     */
    private fun updateStateWithDeletedUser(userId: String) {
        // Computes the new sections from the state value passed into update.
        _state.update { currentState ->
            val updatedSections = getUpdatedSectionsWithoutUser(currentState, userId)
            // The result is always Ready. When the previous state was Loading or Error, the
            // section map is empty, so the screen becomes Ready with no sections.
            PortableWidgetUIState.create(FujiViewState.Ready(Section2(sections = updatedSections)))
        }
    }

    /**
     * Keeps the map's keys and changes only the switch-account values.
     */
    @VisibleForTesting
    internal fun getUpdatedSectionsWithoutUser(
        currentState: PortableWidgetUIState,
        userId: String
    ): Map<String, SectionData> {
        // Returns an empty map when the state is not Ready.
        val currentSections = getSectionsFromState(currentState) ?: return emptyMap()

        // mapValues keeps the keys and their order from the current map.
        return currentSections.mapValues { (_, section) ->
            if (isSwitchAccountSection(section)) {
                // Uses the same row filter as the cache update, so the screen and the cache drop
                // the same rows.
                updateSwitchAccountSection(section, userId)
            } else {
                // Other sections are kept unchanged.
                section
            }
        }
    }

    /**
     * Null unless the state is Ready. The Ready payload is read as Section2.
     */
    private fun getSectionsFromState(currentState: PortableWidgetUIState): Map<String, SectionData>? {
        // The Ready payload is cast to Section2 to read its sections.
        return ((currentState.sections as? FujiViewState.Ready<*>)?.state as Section2?)?.sections
    }

    /**
     * Suspends until the action executor has handled the link.
     */
    private suspend fun executeLink(link: String) {
        // Passes false as the second argument to execute.
        actionExecutor.execute(link, false)
    }

    /**
     * Runs asynchronously in viewModelScope, and the WorkManager instance is handed to the
     * repository.
     */
    @VisibleForTesting
    internal fun postAccountUnlinked(
        context: Context,
        requestData: Pair<String?, String?>,
        unlinkedAccount: UnlinkPost?,
    ) {
        // Fire-and-forget: callers cannot await the request.
        viewModelScope.launch {
            // The WorkManager instance is obtained from the given context.
            val retryMap = WorkManagerImpl.getInstance(context)
            (repository as WidgetRepositoryImpl).postAccountUnlinked(
                retryMap,
                requestData,
                unlinkedAccount
            )
        }
    }

    /**
     * Replaces the rows of every switch-account section in the cache with listAccount. With no
     * cache it does nothing. When listAccount is null, those sections are dropped.
     */
    @VisibleForTesting
    internal fun saveLocalWidgetData(listAccount: List<SwitchAccountData>? = null) {
        // Fire-and-forget: the save runs in viewModelScope.
        viewModelScope.launch {
            // Reads the cached response before rebuilding it.
            val localData = (repository as WidgetRepositoryImpl).localDataSource.getLocalWidgetData()
            // Without a cached response nothing is built or saved.
            localData?.let {
                // Rebuilds the response with the new rows.
                val updatedLocalData = buildUpdatedWidgetResponse(it, listAccount)
                // Writes the rebuilt response back to storage.
                saveUpdatedLocalData(updatedLocalData)
            }
        }
    }

    /**
     * The result is built from the cached userId and the rebuilt sections only.
     */
    private fun buildUpdatedWidgetResponse(
        localData: WidgetV2Response,
        listAccount: List<SwitchAccountData>?
    ): WidgetV2Response {
        // Sections are reordered. For example, [S (switch), N1, N2] becomes [N1, N2, S'], with
        // switch-account sections moved to the end.
        val allSections = buildAllUpdatedSections(localData, getSectionsWithoutSwitchAccount(localData), listAccount)
        // A new response is created from userId and sections alone.
        return WidgetV2Response(
            userId = localData.userId,
            sections = allSections
        )
    }

    /**
     * Filters by the class of sectionData, unlike isSwitchAccountSection, which checks the type
     * string.
     */
    private fun getSectionsWithoutSwitchAccount(localData: WidgetV2Response): List<SectionData> {
        // Null sections give an empty list.
        return localData.sections?.filterNot { section ->
            section.sectionData is com.quanerex.android.portable_widget.dtos.v2.sections.switch_accounts.SwitchAccount
        } ?: emptyList()
    }

    /**
     * Non-switch sections come first, followed by the rebuilt switch-account sections.
     */
    private fun buildAllUpdatedSections(
        localData: WidgetV2Response,
        sectionsWithoutSwitchAccount: List<SectionData>,
        listAccount: List<SwitchAccountData>?
    ): List<SectionData> {
        // A fresh list is built, so the cached lists are not modified.
        val allSections = ArrayList<SectionData>()
        // The non-switch sections keep their original order.
        allSections.addAll(sectionsWithoutSwitchAccount)

        // Add updated SwitchAccount sections with listAccount data
        val updatedSwitchAccountSections =
            buildUpdatedSwitchAccountSections(localData, listAccount)
        // The rebuilt switch-account sections are appended at the end.
        allSections.addAll(updatedSwitchAccountSections)

        // The combined list becomes the new sections.
        return allSections
    }

    /**
     * Returns one rebuilt section per SwitchAccount section, or none at all when listAccount is
     * null, because mapNotNull drops every null.
     */
    @VisibleForTesting
    internal fun buildUpdatedSwitchAccountSections(
        response: WidgetV2Response,
        listAccount: List<SwitchAccountData>?
    ): List<SectionData> {
        // The early return gives an empty list when the response has no sections.
        return (response.sections ?: return emptyList())
            .filter { section ->
                section.sectionData is com.quanerex.android.portable_widget.dtos.v2.sections.switch_accounts.SwitchAccount
            }
            .mapNotNull { section ->
                listAccount?.let {
                    // Each surviving section gets the same listAccount.
                    createUpdatedSwitchAccountSection(section, it)
                }
            }
    }

    /**
     * Caller guarantees sectionData is a SwitchAccount, since only filtered sections reach here.
     */
    private fun createUpdatedSwitchAccountSection(
        section: SectionData,
        listAccount: List<SwitchAccountData>
    ): SectionData {
        // Non-null cast, safe because the caller filtered by this class.
        val switchAccountData =
            section.sectionData as com.quanerex.android.portable_widget.dtos.v2.sections.switch_accounts.SwitchAccount
        // Keeps title, icon and showRows, and replaces rows with listAccount.
        val updatedSwitchAccountData =
            com.quanerex.android.portable_widget.dtos.v2.sections.switch_accounts.SwitchAccount(
                title = switchAccountData.title,
                icon = switchAccountData.icon,
                showRows = switchAccountData.showRows,
                rows = listAccount
            )
        // Keeps the original id and type, so the section stays identifiable.
        return SectionData(
            id = section.id,
            type = section.type,
            sectionData = updatedSwitchAccountData
        )
    }

    /**
     * Fire-and-forget: the deletion runs in viewModelScope.
     */
    @VisibleForTesting
    internal fun deleteLocalWidgetData() {
        viewModelScope.launch {
            (repository as WidgetRepositoryImpl).deleteLocalWidgetData()
        }
    }

    /**
     * Suspends until the repository has saved the data.
     */
    private suspend fun saveUpdatedLocalData(updatedLocalData: WidgetV2Response) {
        (repository as WidgetRepositoryImpl).saveLocalWidgetData(updatedLocalData)
    }

    /**
     * Holds constants declared for this class.
     */
    companion object {
        /**
         * Declared with the value 2.
         */
        private const val POST_RETRY_DEFAULT = 2
        /**
         * Declared with the value "bottom_sheet".
         */
        private const val BOTTOM_SHEET_TYPE = "bottom_sheet"
    }
}
