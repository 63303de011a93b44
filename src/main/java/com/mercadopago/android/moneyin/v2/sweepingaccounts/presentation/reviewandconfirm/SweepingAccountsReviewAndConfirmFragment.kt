/*
 * Runs the review-and-confirm screen of the sweeping accounts flow. It draws states and runs
 * one-off effects from SweepingAccountsReviewAndConfirmViewModel, and it sends user actions back
 * as ReviewAndConfirmUiEvent values. The hosting activity, when it implements
 * SweepingAccountsContainerModel, handles toolbar colour, navigation and the DependencyContainer
 * used for tracking. onViewCreated collects three flows: UI states switch between the loading,
 * content and error panels; effects open the reason bottom sheet, start reauthentication or
 * navigate; network status updates isNetworkConnected. The reauthentication result comes back
 * through onActivityResult under REAUTH_REQUEST_CODE and becomes a ReauthResultUiEvent.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.reviewandconfirm

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.andesui.bottomsheet.state.AndesBottomSheetContentMargin
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.dami_ui_components.utils.setAccessibleClickListener
import com.quanerex.android.dami_ui_components.utils.setVisible
import com.quanerex.android.everest_canvas.core.extensions.imageview.canvasLoadImage
import com.quanerex.android.nfcpayments.flows.core.error.ErrorRetryAction
import com.quanerex.android.security.native_reauth.ReauthLauncher
import com.quanerex.android.security.native_reauth.domain.OperationInformation
import com.quanerex.android.security.native_reauth.domain.ReauthResult
import com.quanerex.android.security.native_reauth.domain.payment.Payment
import com.mercadopago.android.digital_accounts_components.dialog.fuji_modals.presentation.activities.BindingInitializer
import com.mercadopago.android.isp.point.mpoc.tte.di.ModuleActionDispatcher
import com.mercadopago.android.moneyin.v2.R
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.NetworkStatusUiState
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.NetworkStatusViewModel
import com.mercadopago.android.moneyin.v2.databinding.SweepingAccountsBottomSheetBinding
import com.mercadopago.android.moneyin.v2.databinding.SweepingAccountsReviewAndConfirmBinding
import com.mercadopago.android.moneyin.v2.recurrence.receipt.ReceiptDependencyProvider
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.container.SweepingAccountsUiEvent
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.container.model.SweepingAccountsContainerModel
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.di.DependencyContainer
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter
import java.math.BigDecimal
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SweepingAccountsReviewAndConfirmFragment : AbstractFragment() {

    /**
     * Fragment-scoped view model, so it lives as long as this fragment; its factory comes from
     * ReviewAndConfirmFragmentAction built with this fragment.
     */
    private val viewModel: SweepingAccountsReviewAndConfirmViewModel by viewModels(
        factoryProducer = ReviewAndConfirmFragmentAction(this, 0)
    )

    /**
     * Shared with the activity, so every fragment of the same activity sees the same connectivity
     * stream.
     */
    private val networkStatusViewModel: NetworkStatusViewModel by activityViewModels()

    /**
     * Created on first use only, so the provider runs at most once per fragment instance.
     */
    private val errorReporter: ErrorReporter by lazy(ReceiptDependencyProvider(21))

    /**
     * Cleared only in onDestroy, not when the view is destroyed, so the same inflated view
     * hierarchy outlives view recreation while the fragment lives.
     */
    private var binding: SweepingAccountsReviewAndConfirmBinding? = null
    private var helpMenuItem: MenuItem? = null
    /**
     * Kept current by the network status collector in onViewCreated; it stays false until the
     * first status arrives.
     */
    internal var isNetworkConnected = false
    private var bottomSheet: AndesBottomSheet? = null
    /**
     * Null when the activity does not implement SweepingAccountsContainerModel; every use is
     * null-safe, so toolbar changes and navigation are then silently skipped.
     */
    private var containerListener: SweepingAccountsContainerModel? = null
    /**
     * Taken from the container in onViewCreated; tracking calls through it do nothing while it is
     * null.
     */
    internal var dependencies: DependencyContainer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates only once per fragment instance: if the view is destroyed and created again,
        // the retained binding is reused and its existing root is returned.
        if (binding == null) {
            val layout = inflater.inflate(R.layout.moneyin_v2_fragment_review_and_confirm_sweeping_accounts, container, false)
            binding = SweepingAccountsReviewAndConfirmBinding.bind(layout)
        }
        return binding?.root
    }

    /**
     * Resets every view-related reference so the destroyed fragment keeps no views, menu item or
     * sheet alive.
     */
    override fun onDestroy() {
        binding = null
        helpMenuItem = null
        isNetworkConnected = false
        bottomSheet = null
        containerListener = null
        super.onDestroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Each time the fragment becomes visible again a fresh back callback is registered, tied
        // to this fragment's lifecycle, so back presses come back here while it is shown.
        if (!isHidden) {
            val callback = ReviewAndConfirmBackCallback(this)
            activity?.onBackPressedDispatcher?.addCallback(this, callback)
        }
        // The view model is told about both showing and hiding, with the new hidden flag.
        emitUiEvent(ReviewAndConfirmUiEvent.VisibilityChangedUiEvent(hidden))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.moneyin_v2_domi_help, menu)
        // The help item starts hidden; it is only shown when a content state carries a helpAction.
        helpMenuItem = menu.findItem(R.id.domi_help_button)
        helpMenuItem?.isVisible = false
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Tapping the help item sends ContinueUiEvent directly, without the coroutine used by
        // emitUiEvent; any other item goes to the default handling.
        return if (item.itemId == R.id.domi_help_button) {
            viewModel.processUiEvent(ReviewAndConfirmUiEvent.ContinueUiEvent)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A safe cast, so an activity that is not a container gives null instead of throwing.
        containerListener = activity as? SweepingAccountsContainerModel
        dependencies = containerListener?.sweepingAccountsDi
        // Needed so onCreateOptionsMenu is called and the help item exists before states try to
        // toggle it.
        setHasOptionsMenu(true)
        val callback = ReviewAndConfirmBackCallback(this)
        activity?.onBackPressedDispatcher?.addCallback(this, callback)

        // Collected in lifecycleScope, so rendering continues until the fragment itself is
        // destroyed, not just its view.
        viewModel.uiStates()
            .onEach { uiState ->
                when (uiState) {
                    // Loading hides the content and error panels first, so only the progress view
                    // stays visible.
                    SweepingAccountsReviewAndConfirmUiState.ShowLoadingUiState -> {
                        containerListener?.showWhiteToolbar()
                        helpMenuItem?.isVisible = false
                        binding?.apply {
                            svSweepingAccountsReviewAndConfirm.isVisible = false
                            errorViewSweepingAccountsReviewAndConfirm.isVisible = false
                            loadingSweepingAccountsReviewAndConfirm.setVisible(true)
                        }
                    }
                    is SweepingAccountsReviewAndConfirmUiState.ShowReviewAndConfirmUiState -> {
                        containerListener?.showGrayToolbar()
                        val reviewAndConfirm = uiState.reviewAndConfirm
                        // Each time a content state arrives, a screen view is tracked, so
                        // re-emitting the same state tracks it again.
                        dependencies?.getUtils()?.sendScreen(reviewAndConfirm.viewTrack)
                        binding?.rycTitle?.apply {
                            text = reviewAndConfirm.title
                            contentDescription = reviewAndConfirm.titleContentDescription
                            setVisible(true)
                        }
                        // The bank name and account label are shown only when the section exists;
                        // the icon and its container are shown only if an icon is also present.
                        reviewAndConfirm.bankSection?.let { bankSection ->
                            binding?.apply {
                                tvSaBankName.text = bankSection.bankName
                                tvSaBankName.setVisible(true)
                                tvSaAccountLabel.text = bankSection.accountLabel
                                tvSaAccountLabel.setVisible(true)
                                bankSection.icon?.let { icon ->
                                    bankIcon.imageSource = icon
                                    // The image is loaded from the imageSource just assigned,
                                    // through ModuleActionDispatcher.
                                    bankIcon.canvasLoadImage(bankIcon.imageSource, ModuleActionDispatcher(26))
                                    imgSaBankSection.setVisible(true)
                                }
                            }
                        }
                        val amountSection = reviewAndConfirm.amountSection
                        binding?.apply {
                            // Unlike the bank and reason sections, a missing amount section
                            // explicitly hides its card, so an earlier state's amount does not
                            // stay on screen.
                            if (amountSection != null) {
                                amountTitle.text = amountSection.title
                                amountTitle.setVisible(true)
                                amountLabel.text = amountSection.amountLabel
                                amountLabel.setVisible(true)
                                amountActionButton.text = amountSection.actionButton?.title
                                amountActionButton.setVisible(true)
                                // The click handler captures this amountSection, so a later state
                                // replaces it with its own section.
                                amountActionButton.setAccessibleClickListener(
                                    ReviewAndConfirmAction(this@SweepingAccountsReviewAndConfirmFragment, amountSection, 0)
                                )
                                cvAmountSection.setVisible(true)
                            } else {
                                cvAmountSection.isVisible = false
                            }
                        }
                        // When the reason section is absent nothing is hidden, so views shown by
                        // an earlier state keep their previous content.
                        reviewAndConfirm.reasonSection?.let { reason ->
                            binding?.apply {
                                reasonPlaceholder.text = reason.placeholder
                                reasonActionButton.apply {
                                    text = reason.actionButton.title
                                    setVisible(true)
                                    setAccessibleClickListener(
                                        BindingInitializer(reason, this@SweepingAccountsReviewAndConfirmFragment, 29)
                                    )
                                }
                                saReasonSectionContainer.setVisible(true)
                                cvReasonSection.setVisible(true)
                            }
                        }
                        reviewAndConfirm.andesMessageAttrs?.let { attrs ->
                            binding?.let {
                                it.saRycMessage.apply {
                                    type = attrs.type
                                    hierarchy = attrs.hierarchy
                                    body = attrs.body
                                    title = attrs.title
                                    // The message is forced non-dismissable whatever the
                                    // attributes say.
                                    isDismissable = false
                                    setVisible(true)
                                }
                            }
                        }
                        reviewAndConfirm.primaryButton.let { button ->
                            binding?.primaryButton?.apply {
                                text = button.title
                                // A null or empty title hides the button; for example a title of
                                // "" leaves it invisible even though a click listener is still
                                // attached below.
                                setVisible(!button.title.isNullOrEmpty())
                                // Hierarchy and size are only overwritten when provided, otherwise
                                // the button keeps its layout or earlier values.
                                button.hierarchy?.let { hierarchy ->
                                    this.hierarchy = hierarchy
                                }
                                button.size?.let { size ->
                                    this.size = size
                                }
                                setAccessibleClickListener(ReviewAndConfirmFragmentAction(this@SweepingAccountsReviewAndConfirmFragment, 1))
                            }
                        }
                        reviewAndConfirm.secondaryButton?.let { button ->
                            binding?.secondaryButton?.apply {
                                text = button.title
                                setVisible(!button.title.isNullOrEmpty())
                                button.hierarchy?.let { hierarchy ->
                                    this.hierarchy = hierarchy
                                }
                                button.size?.let { size ->
                                    this.size = size
                                }
                                setAccessibleClickListener(
                                    BindingInitializer(button, this@SweepingAccountsReviewAndConfirmFragment, 28)
                                )
                            }
                        }
                        reviewAndConfirm.helpAction?.let { action ->
                            val contentDescription = action.contentDescription
                            // MenuItem content descriptions can only be set from API 26 (Android
                            // O), so older devices keep the default description while the item is
                            // still shown.
                            if (!contentDescription.isNullOrEmpty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                helpMenuItem?.contentDescription = contentDescription
                            }
                            helpMenuItem?.isVisible = true
                        }

                        // The content panel is revealed last, after every section has been filled,
                        // and the loading and error views are hidden.
                        binding?.apply {
                            loadingSweepingAccountsReviewAndConfirm.isVisible = false
                            errorViewSweepingAccountsReviewAndConfirm.isVisible = false
                            svSweepingAccountsReviewAndConfirm.setVisible(true)
                        }
                    }
                    is SweepingAccountsReviewAndConfirmUiState.ShowReviewAndConfirmErrorUiState -> {
                        containerListener?.showGrayToolbar()
                        val error = uiState.error
                        val exceptionCode = uiState.code
                        // The retry action is built with a different
                        // ReviewAndConfirmFragmentAction argument from the transaction-error
                        // state, so each error screen gets its own retry handling.
                        val reporterAction = ReviewAndConfirmFragmentAction(this@SweepingAccountsReviewAndConfirmFragment, 2)
                        binding?.apply {
                            // The reporter fills the error view with the code and message from the
                            // state; the fragment's simple class name identifies the screen.
                            errorReporter.showScreenError(
                                errorViewSweepingAccountsReviewAndConfirm,
                                exceptionCode,
                                SweepingAccountsReviewAndConfirmFragment::class.java.simpleName,
                                error,
                                ErrorRetryAction(27, reporterAction)
                            )
                        }
                        binding?.apply {
                            loadingSweepingAccountsReviewAndConfirm.isVisible = false
                            svSweepingAccountsReviewAndConfirm.isVisible = false
                            errorViewSweepingAccountsReviewAndConfirm.setVisible(true)
                        }
                    }
                    is SweepingAccountsReviewAndConfirmUiState.ShowGenerateTransactionErrorUiState -> {
                        containerListener?.showGrayToolbar()
                        val error = uiState.error
                        val exceptionCode = uiState.code
                        // Same layout handling as the review-and-confirm error, but for a failure
                        // while generating the transaction, with its own retry action.
                        val reporterAction = ReviewAndConfirmFragmentAction(this@SweepingAccountsReviewAndConfirmFragment, 3)
                        binding?.apply {
                            errorReporter.showScreenError(
                                errorViewSweepingAccountsReviewAndConfirm,
                                exceptionCode,
                                SweepingAccountsReviewAndConfirmFragment::class.java.simpleName,
                                error,
                                ErrorRetryAction(27, reporterAction)
                            )
                        }
                        binding?.apply {
                            loadingSweepingAccountsReviewAndConfirm.isVisible = false
                            svSweepingAccountsReviewAndConfirm.isVisible = false
                            errorViewSweepingAccountsReviewAndConfirm.setVisible(true)
                        }
                    }
                }
            }
            .launchIn(lifecycleScope)

        // Effects are handled once as they arrive, unlike states, which redraw the whole screen.
        viewModel.uiEffect().onEach { sideEffect ->
            when (sideEffect) {
                is ReviewAndConfirmUiEffect.DisplayBottomSheetUiEffect -> {
                    val attrs = sideEffect.attrs
                    binding?.apply {
                        // The sheet is the one declared in this screen's layout; its content is
                        // inflated fresh on every display effect.
                        bottomSheet = this.reasonBottomSheet
                        bottomSheet?.F()
                        val layoutInflater = this@SweepingAccountsReviewAndConfirmFragment.layoutInflater
                        val layout = binding?.root
                        // Inflated against the root without attaching it, so the root's layout
                        // parameters apply while the sheet owns the view.
                        val bottomSheetBinding = SweepingAccountsBottomSheetBinding.bind(
                            layoutInflater.inflate(R.layout.moneyin_v2_sweeping_accounts_bottom_sheet, layout, false)
                        )
                        bottomSheetBinding.reviewAndConfirmTextfield.apply {
                            setPlaceholder(attrs?.textFieldPlaceholder)
                            // The counter is only set when attributes exist; the placeholder and
                            // title take null in that case.
                            if (attrs != null) {
                                setCounter(attrs.textFieldMaxCount)
                            }
                        }
                        val buttonTitle = attrs?.actionButton?.title
                        bottomSheetBinding.btnReviewAndConfirmBs.apply {
                            text = buttonTitle
                            // The confirm button's handler gets the sheet binding so it can read
                            // the text field.
                            setAccessibleClickListener(
                                ReviewAndConfirmAction(bottomSheetBinding, this@SweepingAccountsReviewAndConfirmFragment)
                            )
                        }
                        bottomSheet?.apply {
                            setTitleText(attrs?.title)
                            setContentMargin(AndesBottomSheetContentMargin.NO_HORIZONTAL_MARGINS)
                            setFitContent(true)
                            setContent(bottomSheetBinding.root)
                            this.E()
                            // Back collapses the sheet, and the listener built with the sheet
                            // receives its state changes.
                            setCollapsableOnBack(true)
                            setBottomSheetListener(
                                ReviewAndConfirmSheetListener(this)
                            )
                        }
                    }
                }
                is ReviewAndConfirmUiEffect.UpdateReasonUiEffect -> {
                    // The reason text goes into reasonLabel, which is made visible.
                    val state = sideEffect.state
                    binding?.reasonLabel?.apply {
                        text = state
                        setVisible(true)
                    }
                    bottomSheet?.A()
                }
                is ReviewAndConfirmUiEffect.RedirectUiEffect -> {
                    // Navigation is left to the container activity; without a container the
                    // redirect is dropped.
                    containerListener?.navigateToRedirect(sideEffect.state)
                }
                is ReviewAndConfirmUiEffect.OnBackUiEffect -> {
                    dependencies?.getUtils()?.sendEvent(sideEffect.attrs)
                    // After tracking, the back event is handed to the container as NoneUiEvent.
                    containerListener?.postUiEvent(SweepingAccountsUiEvent.NoneUiEvent)
                }
                is ReviewAndConfirmUiEffect.NavigateToReauthValidatorUiEffect -> {
                    val attrs = sideEffect.attrs
                    dependencies?.getUtils()?.sendEvent(attrs.track)

                    // The amount is converted to BigDecimal and paired with the product id as
                    // platform id, giving reauthentication the operation's value.
                    val payment = Payment(
                        amount = BigDecimal(attrs.amount),
                        platformId = attrs.productId
                    )

                    // Started with REAUTH_REQUEST_CODE so onActivityResult can recognise the
                    // reply.
                    ReauthLauncher().startReauthFromFragment(
                        fragment = this@SweepingAccountsReviewAndConfirmFragment,
                        operationInfo = OperationInformation.Builder(attrs.reauthId).apply {
                            setPayment(payment)
                        }.build(),
                        requestCode = REAUTH_REQUEST_CODE
                    )
                }
                is ReviewAndConfirmUiEffect.NavigateToDeeplinkUiEffect -> {
                    val attrs = sideEffect.attrs
                    dependencies?.getUtils()?.sendEvent(attrs.track)
                    // Tracking happens even when there is no URL; navigation only when one is
                    // present.
                    attrs.url?.let { deeplink ->
                        containerListener?.navigateToDeeplink(deeplink)
                    }
                }
                ReviewAndConfirmUiEffect.DismissUiEffect -> {
                    // Uses a fixed error code instead of one from the effect, and shows the error
                    // on the root view rather than the error panel.
                    val errorCode = ApiErrorNumber.SWEEPING_ACCOUNTS_REVIEW_AND_CONFIRM_ERROR_CODE.value
                    binding?.let {
                        errorReporter.showError(
                            view = it.root,
                            errorCode = errorCode,
                            screen = SweepingAccountsReviewAndConfirmFragment::class.java.simpleName
                        )
                    }
                }
            }
        }.launchIn(lifecycleScope)

        networkStatusViewModel.uiStates().onEach { uiState ->
            isNetworkConnected = when (uiState) {
                NetworkStatusUiState.Connected -> true
                NetworkStatusUiState.Disconnected -> false
            }
        }.launchIn(lifecycleScope)

        // On a fresh start savedInstanceState is null, the check sees null != true and
        // DismissUiEvent is sent; after recreation the saved flag is true, so the event is not
        // sent again.
        if (savedInstanceState?.getBoolean(RECREATED_VIEW) != true) {
            emitUiEvent(ReviewAndConfirmUiEvent.DismissUiEvent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REAUTH_REQUEST_CODE) {
            // The result is read from the "reauth_result" extra; with no data or no extra it is
            // null, and the event then carries null token and id along with resultCode.
            val result = data?.getSerializableExtra("reauth_result") as ReauthResult?
            emitUiEvent(
                uiEvent = ReviewAndConfirmUiEvent.ReauthResultUiEvent(
                    resultCode,
                    result?.reauthToken,
                    result?.reauthId
                )
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Marks the saved state so onViewCreated can tell a recreation from a first start.
        outState.putBoolean(RECREATED_VIEW, true)
    }

    /**
     * Sends events from a coroutine in lifecycleScope, so an event sent while the fragment is
     * being destroyed may never be processed.
     */
    internal fun emitUiEvent(uiEvent: ReviewAndConfirmUiEvent) {
        lifecycleScope.launch {
            viewModel.processUiEvent(uiEvent)
        }
    }

    companion object {
        private const val RECREATED_VIEW = "isViewRecreated"
        /**
         * Used both to start reauthentication and to filter its result; other request codes
         * reaching onActivityResult are ignored.
         */
        private const val REAUTH_REQUEST_CODE = 2
    }
}
