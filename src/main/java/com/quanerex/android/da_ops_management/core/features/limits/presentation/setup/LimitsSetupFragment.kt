/*
 * Drives the limit adjustment screen. User actions go as events into a shared flow that the view
 * model consumes, and the fragment renders the states and one-off effects it sends back.
 * onViewCreated hands the flow to the view model first, then collects states and effects only
 * while the view is at least STARTED, and sends an initial event unless the view is being
 * restored. States switch the binding between its loading, content, empty and error areas and
 * control the help menu item. Effects pass navigation to the container activity, start
 * reauthentication, hide the keyboard or show errors, and reauthentication results return through
 * onActivityResult as update or reset events chosen by request code.
 */
package com.quanerex.android.da_ops_management.core.features.limits.presentation.setup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.view.get
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.internal.mlkit_vision_common.Q2
import com.google.android.gms.internal.mlkit_vision_common.S2
import com.google.android.gms.internal.mlkit_vision_common.T2
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.buttongroup.distribution.AndesButtonGroupDistribution
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.da_ops_management.core.R
import com.quanerex.android.da_ops_management.core.common.presentation.track.TrackSender
import com.quanerex.android.da_ops_management.core.common.presentation.utils.extension.applyHierarchy
import com.quanerex.android.da_ops_management.core.common.presentation.utils.extension.applyTextModel
import com.quanerex.android.da_ops_management.core.common.uicomponent.custominputlimit.model.LimitInputData
import com.quanerex.android.da_ops_management.core.common.uicomponent.errorhandler.ScreenErrorHandler
import com.quanerex.android.da_ops_management.core.databinding.LimitsSetupBinding
import com.quanerex.android.da_ops_management.core.features.limits.presentation.commons.EmptyStateView
import com.quanerex.android.da_ops_management.core.features.limits.presentation.container.LimitsContainerActivity
import com.quanerex.android.da_ops_management.core.features.limits.presentation.container.UiEvent
import com.quanerex.android.da_ops_management.core.features.limits.presentation.container.model.LimitsContainerModel
import com.quanerex.android.security.native_reauth.ReauthLauncher
import com.quanerex.android.security.native_reauth.domain.OperationInformation
import com.quanerex.android.security.security_preferences.ScreenLockActivity
import com.quanerex.android.security.security_preferences.TransactionInformation
import kotlin.math.absoluteValue
import kotlin.random.Random
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Fragment that manages the view for the limit adjustment screen.
 */
internal class LimitsSetupFragment : AbstractFragment() {

    /** Container activity hosting this fragment. */
    private val containerModelLazy: Lazy<LimitsContainerModel> = lazy {
        // Resolved on first use, after the fragment is attached; if the hosting activity does not
        // implement LimitsContainerModel this cast throws a ClassCastException.
        requireActivity() as LimitsContainerModel
    }

    /**
     * Reading this property is what triggers the lazy cast above, so the first access decides
     * whether the host activity type is accepted.
     */
    private val containerModel: LimitsContainerModel
        get() = containerModelLazy.value

    /** ViewModel for this fragment. */
    private val viewModelLazy: Lazy<LimitsSetupViewModel> = viewModels()

    /** Private flow to communicate with the view model. */
    private val uiEventFlow: MutableSharedFlow<LimitsSetupUiEvent> = MutableSharedFlow()

    /** Lazy to send the screen tracks. */
    private val trackerLazy: Lazy<TrackSender> = lazy {
        // Built on the first track call; if the fragment is detached at that moment, context is
        // null and error() throws an IllegalStateException.
        TrackSender(context ?: error("Context is null"))
    }

    /** Lazy to handle the error screen display. */
    private val errorHandlerLazy: Lazy<ScreenErrorHandler> = lazy {
        // Created only when the first error state arrives and then reused for every later error
        // and retry.
        ScreenErrorHandler()
    }

    /**
     * Only non-null between onCreateView and onDestroyView, which is why view access below uses
     * safe calls and skips silently when the view is gone.
     */
    private var binding: LimitsSetupBinding? = null
    /**
     * Remembers the wanted help visibility because states can arrive before the options menu is
     * inflated; onCreateOptionsMenu applies this flag to the new item.
     */
    private var helpMenuVisible: Boolean = false
    /**
     * Stays null until onCreateOptionsMenu runs, so visibility and label updates made before then
     * reach only helpMenuVisible.
     */
    private var helpMenuItem: MenuItem? = null

    /**
     * Wires the view model to the event flow before anything can be emitted, then starts two
     * collectors tied to the view lifecycle and finally sends the initial event on a fresh start.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModelLazy.value.apply {
            // Must run before any emitUiEvent call: the flow has no replay or buffer, so events
            // emitted while nothing collects it are dropped.
            processUiEvents(uiEventFlow)

            viewLifecycleOwner.lifecycleScope.launch {
                // Collection stops when the view falls below STARTED and restarts when it returns,
                // so both collectors are relaunched after each restart.
                repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                    launch {
                        uiStates()
                            .onEach { state ->
                                when (state) {
                                    // Loading hides the error and content areas, shows only the
                                    // spinner and puts the action bar in its white style.
                                    LimitsSetupUiState.ShowLoadingUiState -> {
                                        containerModel.applyActionBarWhiteStyle()
                                        binding?.run {
                                            errorView.visibility = View.GONE
                                            loadingView.visibility = View.VISIBLE
                                            clContent.visibility = View.GONE

                                            // The flag is set as well as the item so that a menu
                                            // inflated later also starts with help hidden.
                                            helpMenuVisible = false
                                            helpMenuItem?.isVisible = false
                                        }
                                    }
                                    is LimitsSetupUiState.ShowEditLimitUiState -> {
                                        // A null title or subtitle leaves whatever text is already
                                        // on screen.
                                        state.title?.let { binding?.title?.applyTextModel(it) }
                                        state.subtitle?.let {
                                            binding?.subtitle?.applyTextModel(it)
                                        }
                                        // A null or empty button list keeps the current buttons
                                        // instead of clearing the group.
                                        state.buttons?.takeIf { it.isNotEmpty() }?.let { buttons ->
                                            val reauthOperationId = state.reauthOperationId
                                            // The operation id and input limit are captured from
                                            // this state, so every click on these buttons reports
                                            // the values of the state that built them.
                                            val inputLimit = state.inputLimit
                                            binding?.buttonGroup?.run {
                                                // mapNotNull drops every button when the fragment
                                                // has no context, which leaves the group with an
                                                // empty list.
                                                this.buttons = buttons.mapNotNull { button ->
                                                    this@LimitsSetupFragment.context?.let {
                                                        AndesButton(it).apply {
                                                            id = if (button.text.isNullOrEmpty()) {
                                                                // Without text the id is random in 1..99, since the
                                                                // upper bound is exclusive; with text it is the
                                                                // absolute hash, so a hash of -5 gives id 5 and
                                                                // equal texts give equal ids.
                                                                Random.nextInt(1, 100)
                                                            } else {
                                                                button.text.hashCode().absoluteValue
                                                            }
                                                            text = button.text
                                                            contentDescription = button.accessibilityText
                                                            applyHierarchy(button.hierarchy)
                                                            // The block passed here emits an ActionUiEvent
                                                            // carrying this button's action together with the
                                                            // captured operation id and input limit.
                                                            T2.b(this) {
                                                                emitUiEvent(
                                                                    LimitsSetupUiEvent.ActionUiEvent(
                                                                        action = button.action,
                                                                        reauthOperationId = reauthOperationId,
                                                                        inputLimit = inputLimit,
                                                                    ),
                                                                )
                                                            }
                                                        }
                                                    }
                                                }
                                                // Buttons are stacked vertically whatever the state
                                                // requests.
                                                distribution = AndesButtonGroupDistribution.VERTICAL
                                                // The first child of the rebuilt group starts
                                                // disabled each time the buttons are replaced.
                                                binding?.buttonGroup?.get(0)?.isEnabled = false
                                            }
                                        }

                                        // Missing values are replaced before reaching the input
                                        // view: a null limitId becomes "unknown" and null bounds
                                        // become 0.0.
                                        state.inputLimit?.let { inputLimit ->
                                            binding?.inputLimit?.run {
                                                setData(
                                                    LimitInputData(
                                                        limitId = inputLimit.limitId ?: "unknown",
                                                        errorMaxHelperText = inputLimit.errorMaxHelperText,
                                                        currentValueHelperText = inputLimit.currentValueHelperText,
                                                        errorMinHelperText = inputLimit.errorMinHelperText,
                                                        maxAmount = inputLimit.maxAmount ?: 0.0,
                                                        minAmount = inputLimit.minAmount ?: 0.0,
                                                        currentValue = inputLimit.currentValue,
                                                        placeHolder = inputLimit.placeholder,
                                                        currencyPrefix = inputLimit.currencyPrefix,
                                                        accessibilityText = inputLimit.accessibilityText,
                                                    ),
                                                )
                                                // The input is only made visible when the state
                                                // carries an input limit; otherwise it keeps its
                                                // current visibility.
                                                binding?.inputLimit?.visibility = View.VISIBLE
                                                // Every enable or disable reported by the input goes
                                                // to the view model as EnableInputLimitUiEvent,
                                                // which keeps the view model informed of input
                                                // validity.
                                                setOnEnableButton { isEnabled ->
                                                    emitUiEvent(event = LimitsSetupUiEvent.EnableInputLimitUiEvent(isEnabled))
                                                }
                                                // Without a preloaded value there is nothing to
                                                // check, so no deferred validation is scheduled.
                                                if (inputLimit.currentValue != null) {
                                                    // Re-validates the preloaded value once the view is laid out.
                                                    post {
                                                        isValid()
                                                    }
                                                }
                                            }
                                        }

                                        // Content is shown even when the title, buttons and input
                                        // were all absent from the state.
                                        binding?.clContent?.visibility = View.VISIBLE
                                        // A track is sent for every edit state received, not only
                                        // the first one.
                                        trackerLazy.value.sendTrack(state.track)
                                        state.helpAction?.let { action ->
                                            action.accessibilityText?.let { accText ->
                                                if (accText.isNotBlank() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                                    // If the menu is not inflated yet, helpMenuItem is
                                                    // null and this label is not stored anywhere for
                                                    // later.
                                                    helpMenuItem?.contentDescription = accText
                                                }
                                            }
                                        }
                                        // Hides the spinner and reveals the help item; it is the
                                        // only place in this branch that clears loading.
                                        showContent()
                                    }
                                    is LimitsSetupUiState.ShowEmptyLimitUiState -> {
                                        state.title?.let { binding?.title?.applyTextModel(it) }

                                        // Builds an EmptyStateView from the model, adds it to
                                        // emptyView and shows it; its action button sends
                                        // EmptyActionUiEvent.
                                        state.emptyState?.let { emptyState ->
                                            context?.let {
                                                EmptyStateView(it).apply {
                                                    render(emptyState)
                                                    setOnActionButtonClickListener {
                                                        emitUiEvent(event = LimitsSetupUiEvent.EmptyActionUiEvent)
                                                    }
                                                    binding?.emptyView?.run {
                                                        addView(this@apply)
                                                        visibility = View.VISIBLE
                                                    }
                                                }
                                            }
                                        }

                                        binding?.clContent?.visibility = View.VISIBLE

                                        // As with the edit state, a track is sent each time an
                                        // empty state is received.
                                        trackerLazy.value.sendTrack(state.track)

                                        state.helpAction?.let { action ->
                                            action.accessibilityText?.let { accText ->
                                                if (accText.isNotBlank() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                                    helpMenuItem?.contentDescription = accText
                                                }
                                            }
                                        }

                                        showContent()
                                    }
                                    is LimitsSetupUiState.ShowErrorUiState -> {
                                        // Errors restore the default action bar style, in contrast
                                        // to the white style used while loading.
                                        containerModel.applyActionBarDefaultStyle()
                                        binding?.run {
                                            // The handler fills the error view; its retry callback
                                            // sends RetryUiEvent so the view model can reload.
                                            errorHandlerLazy.value.showError(
                                                errorView = errorView,
                                                statusCode = state.code,
                                                pageName = LimitsSetupFragment::class.java.simpleName,
                                                error = state.error,
                                            ) {
                                                emitUiEvent(event = LimitsSetupUiEvent.RetryUiEvent)
                                            }

                                            // The error area replaces the content area, but the
                                            // spinner is cleared only by showContent below.
                                            clContent.visibility = View.GONE
                                            errorView.visibility = View.VISIBLE
                                        }
                                        // Called on errors too, so the spinner disappears and help
                                        // becomes available from the error screen.
                                        showContent()
                                    }
                                }
                            }
                            .catch { S2.c(it) }
                            .collect()
                    }
                    // Effects run in a sibling coroutine inside the same lifecycle block, so they
                    // are collected alongside states and stopped at the same time.
                    launch {
                        // Redirect and navigate effects cast the container to
                        // LimitsContainerActivity and forward the deeplink there; any other
                        // container type makes the cast throw.
                        uiEffect()
                            .onEach { effect ->
                                when (effect) {
                                    is LimitsSetupUiEffect.RedirectUiEffect -> {
                                        (containerModel as LimitsContainerActivity).emitUiEvent(
                                            UiEvent.RedirectToDeeplinkUiEvent(
                                                deeplink = effect.deeplink,
                                            ),
                                        )
                                    }
                                    is LimitsSetupUiEffect.NavigateToDeeplinkUiEffect -> {
                                        (containerModel as LimitsContainerActivity).emitUiEvent(
                                            UiEvent.NavigateToDeeplinkUiEvent(
                                                deeplink = effect.deeplink,
                                            ),
                                        )
                                    }
                                    is LimitsSetupUiEffect.NavigateToUpdateReauthValidationUiEffect -> {
                                        // Effects use the challenge request codes, which
                                        // onActivityResult groups with the plain codes of the same
                                        // operation.
                                        startReauth(
                                            requestCode = REAUTH_UPDATE_REQUEST_CHALLENGE_CODE,
                                            reauthOperationId = effect.reauthOperationId,
                                        )
                                    }
                                    is LimitsSetupUiEffect.NavigateToResetReauthValidationUiEffect -> {
                                        startReauth(
                                            requestCode = REAUTH_RESET_REQUEST_CHALLENGE_CODE,
                                            reauthOperationId = effect.reauthOperationId,
                                        )
                                    }
                                    is LimitsSetupUiEffect.DismissKeyboardUiEffect ->
                                        activity?.let { activity ->
                                            val view = activity.currentFocus
                                            // With no focused view there is no window token to
                                            // use, so the keyboard is left as it is.
                                            if (view != null) {
                                                val inputMethodManager =
                                                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                                // Flags of 0 hide the keyboard without any extra
                                                // conditions.
                                                inputMethodManager.hideSoftInputFromWindow(
                                                    view.applicationWindowToken,
                                                    0,
                                                )
                                            }
                                        }
                                    is LimitsSetupUiEffect.DisplayErrorSnackbarUiEffect -> {
                                        // Makes sure the content is visible and loading is cleared
                                        // before the snackbar appears over it.
                                        binding?.clContent?.visibility = View.VISIBLE
                                        showContent()

                                        with(containerModel as LimitsContainerActivity) {
                                            val fragmentManager = supportFragmentManager
                                            // Pops only when more than one entry exists, so the
                                            // bottom entry of the back stack is kept.
                                            if (fragmentManager.backStackEntryCount > 1) {
                                                fragmentManager.popBackStack()
                                            }

                                            Q2.a(
                                                activity = this,
                                                view = binding.root,
                                                type = AndesSnackbarType.ERROR,
                                                message = effect.message.orEmpty(),
                                                duration = AndesSnackbarDuration.SHORT,
                                            )
                                        }
                                    }
                                    is LimitsSetupUiEffect.DisplayErrorUiEffect -> {
                                        // Full-screen errors trim the back stack the same way,
                                        // then let the container activity show the error page.
                                        with(containerModel as LimitsContainerActivity) {
                                            val fragmentManager = supportFragmentManager
                                            if (fragmentManager.backStackEntryCount > 1) {
                                                fragmentManager.popBackStack()
                                            }
                                            showError(
                                                pageName = LimitsSetupFragment::class.java.simpleName,
                                                statusCode = effect.number,
                                                message = effect.message,
                                                exception = effect.error,
                                            )
                                        }
                                    }
                                }
                            }
                            .catch { S2.c(it) }
                            .collect()
                    }
                }
            }

            // The initial event is only sent when the view is not restored from a saved state.
            if (savedInstanceState == null || savedInstanceState.getBoolean("isViewRecreated").not()) {
                // Query parameters come from the container's intent and are sent with the initial
                // event.
                val data = (containerModel as LimitsContainerActivity).parseIntentData()
                emitUiEvent(LimitsSetupUiEvent.InitialUiEvent(queryParamsMap = data.queryParamsMap))
            }
        }
    }

    /**
     * Routes reauthentication results into view model events. RESULT_OK with code 52 or 54 sends
     * DoUpdateLimitsUiEvent, and with 53 or 55 sends DoResetLimitsUiEvent; any other result,
     * cancellation included, sends the matching resolve-error event, so a cancel on code 55 gives
     * DoResolveResetErrorReauthUiEvent. Request codes outside 52..55 produce no event.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (resultCode) {
            Activity.RESULT_OK -> {
                // The intent's query parameters are read again so the update or reset request is
                // sent with the same parameters as the initial load.
                val data = (containerModel as LimitsContainerActivity).parseIntentData()
                when (requestCode) {
                    REAUTH_UPDATE_REQUEST_CODE, REAUTH_UPDATE_REQUEST_CHALLENGE_CODE -> {
                        emitUiEvent(
                            event = LimitsSetupUiEvent.DoUpdateLimitsUiEvent(
                                queryParamsMap = data.queryParamsMap,
                            ),
                        )
                    }
                    REAUTH_RESET_REQUEST_CODE, REAUTH_RESET_REQUEST_CHALLENGE_CODE -> {
                        emitUiEvent(
                            event = LimitsSetupUiEvent.DoResetLimitsUiEvent(
                                queryParamsMap = data.queryParamsMap,
                            ),
                        )
                    }
                }
            }
            else -> {
                when (requestCode) {
                    REAUTH_UPDATE_REQUEST_CODE, REAUTH_UPDATE_REQUEST_CHALLENGE_CODE -> {
                        emitUiEvent(event = LimitsSetupUiEvent.DoResolveUpdateErrorReauthUiEvent)
                    }
                    REAUTH_RESET_REQUEST_CODE, REAUTH_RESET_REQUEST_CHALLENGE_CODE -> {
                        emitUiEvent(event = LimitsSetupUiEvent.DoResolveResetErrorReauthUiEvent)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu and onOptionsItemSelected are never invoked for
        // this fragment.
        setHasOptionsMenu(true)
    }

    /**
     * Inflates the help menu and applies the visibility stored in helpMenuVisible, because states
     * may have been rendered before the menu existed.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.da_ops_management_core_help, menu)
        helpMenuItem = menu.findItem(R.id.da_ops_management_help_button)?.apply {
            isVisible = helpMenuVisible
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Only the help item is handled here and reported as consumed; every other item goes to the
     * default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.da_ops_management_help_button -> {
                emitUiEvent(event = LimitsSetupUiEvent.SeeHelpUiEvent)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Inflates the layout only when no binding is held; because onDestroyView clears it, each new
     * view normally gets a new binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        if (binding == null) {
            binding = LimitsSetupBinding.bind(
                inflater.inflate(R.layout.da_ops_management_core_fragment_limits_setup, container, false),
            )
        }

        return binding?.root
    }

    /**
     * Only hiding is reported to the view model; becoming visible again sends no event.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            emitUiEvent(event = LimitsSetupUiEvent.ChangeVisibilityHideUiEvent)
        }
    }

    override fun onDestroyView() {
        // Cleared before super so that no later code in this fragment uses views that are being
        // destroyed.
        binding = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // onViewCreated reads this flag to skip InitialUiEvent when the view is restored from
        // saved state.
        outState.putBoolean("isViewRecreated", true)
    }

    /**
     * Emits an event to this fragment's view model.
     * @param event An [LimitsSetupUiEvent] representing an event propagated to the viewModel.
     */
    private fun emitUiEvent(event: LimitsSetupUiEvent) {
        // Requires a view, since viewLifecycleOwner throws when there is none; pending emits are
        // cancelled along with the view lifecycle scope when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            uiEventFlow.emit(event)
        }
    }

    /**
     * Leaves loading and allows help; both the flag and the item are set so a menu inflated later
     * matches.
     */
    private fun showContent() {
        binding?.loadingView?.visibility = View.GONE
        helpMenuVisible = true
        helpMenuItem?.isVisible = true
    }

    /**
     * With a null or empty operation id this opens the screen-lock activity with a fixed
     * transaction title; otherwise the reauth launcher runs with that operation id. Both paths
     * return through onActivityResult with the given request code.
     */
    private fun startReauth(requestCode: Int, reauthOperationId: String?) {
        if (reauthOperationId.isNullOrEmpty()) {
            val transactionInformationBuilder = TransactionInformation.Builder(
                title = REAUTH_TRANSACTION_TITLE,
            )
            // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing screen-lock activity forward
            // instead of starting a second instance.
            startActivityForResult(
                Intent(context, ScreenLockActivity::class.java)
                    .putExtra("transaction.information", transactionInformationBuilder.information)
                    .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT),
                requestCode,
            )
        } else {
            val operationInformationBuilder = OperationInformation.Builder(
                operationId = reauthOperationId
            )
            ReauthLauncher().startReauthFromFragment(
                this,
                operationInformationBuilder.operation,
                requestCode,
            )
        }
    }

    /**
     * The four request codes form two pairs, 52 and 54 for update and 53 and 55 for reset, and
     * onActivityResult handles both members of a pair the same way.
     */
    companion object {
        /**
         * Title passed to TransactionInformation when no reauthentication operation id is
         * available.
         */
        private const val REAUTH_TRANSACTION_TITLE = "withdraw"
        private const val REAUTH_UPDATE_REQUEST_CODE = 52
        private const val REAUTH_RESET_REQUEST_CODE = 53
        private const val REAUTH_UPDATE_REQUEST_CHALLENGE_CODE = 54
        private const val REAUTH_RESET_REQUEST_CHALLENGE_CODE = 55
    }
}
