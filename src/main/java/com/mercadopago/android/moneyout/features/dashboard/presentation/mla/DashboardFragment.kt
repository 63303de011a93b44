/*
 * Hosts a Compose dashboard screen and connects it to deep-link parameters, the contacts
 * synchronizer, app-wide DataDispatcher topics and WorkManager jobs. The deep-link query values
 * are read from the host activity's intent. onClipboardSetup pushes them into DashboardViewModel
 * as actions, then starts the contact stream and registers the topic handlers and the error
 * listener. onCreateView renders the view model's dashboardState together with a modal built from
 * the clipboard model, snack bars and an error screen, and forwards user actions back as
 * DashboardAction events. onDestroy calls unsubscribe for the same four topics and drops the error
 * listener, so setup and teardown must stay paired.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.mla

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.quanerex.android.andes.components.snackbar.host.AndesSnackBarHostState
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.transfers_components.clipboard_core.domain.models.ButtonItem
import com.quanerex.android.transfers_components.clipboard_core.domain.models.RowItem
import com.quanerex.android.transfers_components.clipboard_core.domain.models.TitleItem
import com.quanerex.android.transfers_components.clipboard_ui.basicModal.domain.ModalState
import com.quanerex.android.transfers_components.clipboard_ui.basicModal.presentation.composables.TransfersBasicModal
import com.quanerex.android.transfers_components.clipboard_ui.modal.domain.ClipboardTrackMapper
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.extensions.addFlowAndJourneyIds
import com.mercadopago.android.moneyout.commons.featureFlags.FeatureFlagsHolder
import com.mercadopago.android.moneyout.features.clipboard.presentation.ContextualModalBaseFragment
import com.mercadopago.android.moneyout.features.dashboard.di.DashboardViewModelModule
import com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.dashboard.DashboardAction
import com.mercadopago.android.moneyout.utils.collaboratorPermission.CollaboratorPermissions
import com.mercadopago.android.moneyout.utils.compose.FocusChangeListener
import com.mercadopago.android.moneyout.utils.composables.snackbars.BaseSnackBar
import com.mercadopago.android.moneyout.utils.composables.snackbars.SnackBarType
import com.mercadopago.android.moneyout.utils.error.ErrorRegistry
import com.mercadopago.android.moneyout.utils.error.errorScreen.ErrorScreen
import com.mercadopago.android.mpcontacts.core.v2.presentation.ContactSynchronizerViewModel
import com.mercadopago.android.mpcontacts.core.v2.presentation.ContactsState
import com.mercadopago.android.mpcontacts.core.v2.presentation.di.ContactsContainer
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DashboardFragment : ContextualModalBaseFragment() {

    /**
     * Must be assigned before contactSynchronizerViewModel is first read (in onClipboardSetup),
     * because the viewModels factory producer returns this property; reading it unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var contactsViewModelFactory: ContactsContainer

    internal val viewModelModule = DashboardViewModelModule()

    /**
     * Built by the module on first access, with this fragment passed in, rather than through the
     * viewModels delegate; later reads reuse the same instance for this fragment object.
     */
    internal val viewModel: DashboardViewModel by lazy {
        viewModelModule.provideDashboardViewModel(this)
    }

    /**
     * Created only when the dashboard first asks for the contacts permission.
     */
    private val contactPermissionHandler by lazy {
        ContactPermissionRepositoryHandler(this)
    }

    internal val contactSynchronizerViewModel: ContactSynchronizerViewModel by viewModels(
        factoryProducer = {
            contactsViewModelFactory
        }
    )

    /**
     * Read once, on first access, from the hosting activity's intent, so the fragment must be
     * attached by then. It is null when the intent carries no data, and then flow, flowId and
     * templateId are null too.
     */
    private val deepLinkUri by lazy {
        requireActivity().intent?.data
    }

    /**
     * Re-read from the cached URI on every access; for a link ending in "?flow=x&flow_id=7", flow
     * is "x", flowId is "7" and templateId is null.
     */
    internal val flow get() = deepLinkUri?.getQueryParameter("flow")

    internal val flowId get() = deepLinkUri?.getQueryParameter("flow_id")

    internal val templateId get() = deepLinkUri?.getQueryParameter("template_id")

    override fun onClipboardSetup() {
        // Journey id and flow id are sent before init() and the template id after it; all of them
        // may be null when the deep link lacks the parameters.
        viewModel.onEvent(
            DashboardAction.SaveJourneyId(deepLinkUri?.getQueryParameter("journey-id"))
        )
        viewModel.onEvent(DashboardAction.SaveFlowId(flowId))
        viewModel.init()
        viewModel.onEvent(DashboardAction.SetTemplateId(templateId))
        // Checked once per setup, so a permission change during the screen's life is not reflected
        // until setup runs again.
        val collaboratorHasPermission = CollaboratorPermissions.hasTransfersWritePermissions()
        viewModel.onEvent(DashboardAction.SetTransferToNewAccountPermission(collaboratorHasPermission))
        dispatchSkippedModalEvent()
        // Both the first batch and the consolidated batch of contacts are forwarded as the same
        // HandlePhoneContacts action; every other ContactsState is ignored. Collection runs in the
        // fragment's lifecycleScope and ends when that scope is cancelled.
        contactSynchronizerViewModel.contactSynchronizerEvent()
            .onEach { contactsState ->
                when (contactsState) {
                    is ContactsState.FirstContacts -> {
                        viewModel.onEvent(DashboardAction.HandlePhoneContacts(contactsState.contacts))
                    }

                    is ContactsState.ConsolidateContacts -> {
                        viewModel.onEvent(
                            DashboardAction.HandlePhoneContacts(contactsState.contacts)
                        )
                    }

                    else -> Unit
                }
            }.launchIn(this@DashboardFragment.lifecycleScope)

        // Local data is deleted only when this flag is enabled; false is passed as the fallback
        // value.
        if (FeatureFlagsHolder.isFlagEnabled("unified-input-clean-local-data", false)) {
            viewModel.onEvent(DashboardAction.DeleteLocalData)
        }


        // The clipboard helper gets the flow id only when the deep link provides one; otherwise
        // its location flow id is left untouched.
        flowId?.let { flowId ->
            clipboardUtil.setLocationFlowId(flowId)
        }

        // Each topic gets a Bundle handler lambda from one of the factory methods below; onDestroy
        // passes the same topic names to unsubscribe.
        DataDispatcher.subscribe(
            "mo:delete_suggested_pending",
            onCancelTransferSnackBar()
        )
        DataDispatcher.subscribe(
            "mo:success_delete_profile",
            onSuccessDeleteProfile()
        )
        DataDispatcher.subscribe(
            "mo:snack_bar_nickname",
            onNicknameSnackBar()
        )
        DataDispatcher.subscribe(
            "mo:update_dashboard_data",
            onSnackBarMessage()
        )

        // Keyed by the same name that ErrorScreen receives as screenName and that onDestroy
        // removes; assigning replaces any listener already stored under this key.
        ErrorRegistry.listeners["DashboardScreen"] = { error ->
            viewModel.updateErrorState(error = error)
        }
    }

    override fun onClipboardRelease() {
        // Stops the contact fetch started by the synchronizer when the clipboard is released.
        contactSynchronizerViewModel.stopGetContact()
    }

    /**
     * Missing keys become empty strings, so a bundle that carries only an id, or only a nickname,
     * sends no update.
     */
    private fun onNicknameSnackBar(): (Bundle) -> Unit = { data ->
        val id = data.getString("id").orEmpty()
        val nickname = data.getString("nickname").orEmpty()
        if (id.isNotEmpty() && nickname.isNotEmpty()) {
            viewModel.onEvent(DashboardAction.UpdateNickname(id, nickname))
        }
    }

    /**
     * Does nothing without an "id". Otherwise the WorkManager tag is a fixed prefix followed by
     * the id, and the fragment observes every job with that tag; each emission goes to
     * handleWorkInfoState, which stops observing once any job is finished.
     */
    private fun onCancelTransferSnackBar(): (Bundle) -> Unit = { data ->
        data.getString("id")?.let { operationId ->
            val workerIdentifier = StringBuilder()
                .append("DSG")
                .append(operationId)
                .toString()
            val workInfosLiveData = WorkManager.getInstance(requireContext())
                .getWorkInfosByTagLiveData(workerIdentifier)
            // The observer is bound to the fragment's lifecycle, so LiveData stops delivering once
            // the fragment is destroyed, even if no job has finished.
            workInfosLiveData.observe(this) { workInfos ->
                handleWorkInfoState(workInfosLiveData, workInfos)
            }
        }
    }

    /**
     * A bundle without the message key still raises a plain snack bar, with empty text.
     */
    private fun onSnackBarMessage(): (Bundle) -> Unit = { data ->
        val message = data.getString("snack_bar_message") ?: ""
        viewModel.onEvent(DashboardAction.ShowSnackBarWithType(SnackBarType.PlainType(message)))
    }

    /**
     * The bundle is ignored; any profile deletion reloads the whole dashboard through init().
     */
    private fun onSuccessDeleteProfile(): (Bundle) -> Unit = {
        viewModel.init()
    }

    /**
     * Sends the skipped-modal request id together with flow, template and flow id; any of the four
     * can be null when the deep link lacks that parameter. Called during setup, and internal so
     * other code can call it again.
     */
    internal fun dispatchSkippedModalEvent() {
        viewModel.onEvent(
            DashboardAction.LoadValidationAndResponseData(
                requestId = deepLinkUri?.getQueryParameter("skipped_modal_id"),
                flow = flow,
                template = templateId,
                flowId = flowId
            )
        )
    }

    override fun handleActivityResult2(result: ActivityResult) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs each time a view is created, before the Compose content is set, so the favorite
        // toggle starts cleared on every new view.
        viewModel.onEvent(DashboardAction.ClearFavoriteToggle)
        return ComposeView(requireContext()).apply {
            setContent {
                GlobalTheme {
                    // Kept across recompositions only; it controls whether the modal is visible,
                    // separately from whether modal data exists.
                    var displayModal by remember {
                        mutableStateOf(false)
                    }
                    val dashboardState by viewModel.dashboardState.collectAsStateWithLifecycle()
                    // clipboardState is nullable; when it or its clipboardModel is null,
                    // modalState is null and no modal can appear.
                    val clipboardUiState = clipboardState?.collectAsStateWithLifecycle()
                    // The first RowItem gives the header thumbnail, the first TitleItem gives the
                    // header title, and the remaining rows become body sections. For example,
                    // three rows produce a header from row 0 and body sections "body 0" and "body
                    // 1" from rows 1 and 2.
                    val modalState = (clipboardUiState?.value?.clipboardModel?.let {
                        val rowItemList = it.body.filterIsInstance<RowItem>()
                        val titleItemList = it.body.filterIsInstance<TitleItem>()
                        val rowItem = rowItemList.firstOrNull()
                        val title = titleItemList.firstOrNull()?.properties?.let {
                            ModalState.AccessibleText(
                                text = it.text,
                                accessibilityText = it.accessibilityText
                            )
                        }
                        ModalState(
                            header = ModalState.HeaderSection2(
                                title = title,
                                resource = rowItem?.thumbnail?.let {
                                    ModalState.Resource2(
                                        type = it.sourceType,
                                        value = it.sourceValue
                                    )
                                },
                            ),
                            bodyList = rowItemList.drop(1).mapIndexed { index, item ->
                                ModalState.BodySection(
                                    id = "body $index",
                                    title = item.texts?.getOrNull(0)?.let { properties ->
                                        ModalState.AccessibleText(
                                            text = properties.text,
                                            accessibilityText = properties.accessibilityText
                                        )
                                    },
                                    subtitle = item.texts?.getOrNull(1)?.let { properties ->
                                        ModalState.AccessibleText(
                                            text = properties.text,
                                            accessibilityText = properties.accessibilityText
                                        )
                                    },
                                    entity = ModalState.Entity2(
                                        text = item.texts?.getOrNull(2)?.let { properties ->
                                            ModalState.AccessibleText(
                                                text = properties.text,
                                                accessibilityText = properties.accessibilityText
                                            )
                                        },
                                        icon = item.thumbnail?.sourceValue?.let { value ->
                                            ModalState.Icon2(value)
                                        }
                                    )
                                )
                            },
                            footerList = it.footer.map {
                                // Each footer entry is cast to ButtonItem and its first action to
                                // ButtonActions2; an entry of another type, or an empty action
                                // list, throws here. Accessibility text falls back to the visible
                                // text, and a button without text gets a null title.
                                val button = it as ButtonItem
                                val actions = button.actions[0] as ButtonItem.ButtonActions2
                                ModalState.FooterSection2(
                                    title = button.properties.text?.let { text ->
                                        ModalState.AccessibleText(
                                            text = text,
                                            accessibilityText = button.properties.accessibilityText ?: text
                                        )
                                    },
                                    deeplink = actions.deeplink,
                                    hierarchy = button.properties.hierarchy,
                                    track = actions.track?.let(ClipboardTrackMapper::toTrack)
                                )
                            },
                            clipboardTrack = ClipboardTrackMapper.toTrack(it.track)
                        )
                    })

                    // Reruns whenever the mapped modal state changes and opens the modal when
                    // there is data. Closing sets displayModal to false, so the same content stays
                    // closed until modalState changes again.
                    LaunchedEffect(key1 = modalState) {
                        if (modalState != null) {
                            displayModal = true
                        }
                    }

                    FocusChangeListener(focusChangeState)

                    if (displayModal && modalState != null) {
                        TransfersBasicModal(
                            displayModal = displayModal,
                            callbackAction = { deeplink, _ ->
                                displayModal = false
                                deeplink?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
                            },
                            onClick = { displayModal = false },
                            modalState = modalState
                        )
                    }

                    // The host state and the focus requester are remembered so that the effect
                    // below and BaseSnackBar act on the same instances across recompositions.
                    val snackBarHostState = remember { AndesSnackBarHostState() }
                    val focus = remember {
                        FocusRequester()
                    }
                    val showSnackBarWithType = dashboardState.showSnackBarWithType
                    // Keyed on the snack bar value, so a new non-null value shows the snack bar
                    // again, while setting it to null only stops the display call.
                    LaunchedEffect(key1 = showSnackBarWithType) {
                        if (dashboardState.showSnackBarWithType != null) {
                            snackBarHostState.showSnackBar()
                        }
                    }

                    // Keyed on Unit, so the view event is sent once each time this content enters
                    // composition; a missing flow is tracked as "Unknown".
                    LaunchedEffect(Unit) {
                        trackEvent(
                            Track(
                                Track.Type.VIEW,
                                path = "/money_out/transfers/unified_input/home",
                                data = addFlowAndJourneyIds(
                                    hashMapOf(
                                        "flow" to (flow ?: "Unknown"),
                                        "is_restyled" to "true"
                                    )
                                ),
                                trackers = listOf(Track.TrackerType.MELI_DATA)
                            )
                        )
                    }

                    // Children are drawn in order, so the error screen and the snack bars sit
                    // above the dashboard, and anything smaller than the box sits at the bottom
                    // center.
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.BottomCenter
                    ) {
                        // The callbacks are positional, so their order must match
                        // DashboardScreen's parameter list. The two empty lambdas do nothing,
                        // retry calls init(), and result-based launches go through
                        // startActivityWithResultLauncher with their request code.
                        DashboardScreen(
                            dashboardState,
                            { deeplink, _, _ ->
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)))
                            },
                            { requireActivity().onBackPressedDispatcher.onBackPressed() },
                            {},
                            {},
                            { action -> viewModel.onEvent(action) },
                            { track -> trackEvent(track) },
                            { viewModel.init() },
                            { intent -> startActivity(intent) },
                            { contactPermissionHandler.requestPermission() },
                            { intent, requestCode -> startActivityWithResultLauncher(intent, requestCode) },
                            { snackBarType -> viewModel.onEvent(DashboardAction.ShowSnackBarWithType(snackBarType)) },
                            { track -> clipboardUtil.logTrack(track) }
                        )
                        // When responseError is set, both its exception and extraData must be
                        // non-null; checkNotNull throws IllegalStateException otherwise. The retry
                        // action calls refresh with the fragment's context.
                        dashboardState.responseError?.let { responseError ->
                            ErrorScreen(
                                screenName = "DashboardScreen",
                                exception = checkNotNull(responseError.exception),
                                extraData = checkNotNull(responseError.extraData),
                                action = ScreenAction { viewModel.refresh(requireContext()) }
                            )
                        }
                        // Rendered with the same host state that the effect above tells to show,
                        // and with no action or close handlers.
                        dashboardState.showSnackBarWithType?.let { snackBarComposeData ->
                                BaseSnackBar(
                                    snackBarHostState = snackBarHostState,
                                    snackBarType = snackBarComposeData,
                                    onActionClick = null,
                                    onCloseClick = null,
                                    focusRequester = focus
                            )
                        }
                        ErrorHandler.ErrorSnackBarHost()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // The base class teardown runs first, then the same four topic names used in
        // onClipboardSetup are passed to unsubscribe.
        super.onDestroy()
        DataDispatcher.unsubscribe(
            "mo:delete_suggested_pending",
            onCancelTransferSnackBar()
        )
        DataDispatcher.unsubscribe(
            "mo:success_delete_profile",
            onSuccessDeleteProfile()
        )
        DataDispatcher.unsubscribe(
            "mo:snack_bar_nickname",
            onNicknameSnackBar()
        )
        DataDispatcher.unsubscribe(
            "mo:update_dashboard_data",
            onSnackBarMessage()
        )
        // Dismisses any snack bar the shared error handler is still managing, then drops this
        // screen's error listener so that errors are no longer routed to a destroyed view model.
        ErrorHandler.dismissManagedSnackBar()
        ErrorRegistry.listeners.remove("DashboardScreen")
    }

    // Stops observing and reloads the dashboard once the pending deletion work has finished.
    private fun handleWorkInfoState(workInfosLiveData: LiveData<List<WorkInfo>>, workInfos: List<WorkInfo>) {
        // isFinished holds for succeeded, failed and cancelled jobs. With one job running and one
        // succeeded under the tag, the dashboard reloads; an empty list keeps the observer
        // attached.
        if (workInfos.any { it.state.isFinished }) {
            workInfosLiveData.removeObservers(this)
            viewModel.init()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
