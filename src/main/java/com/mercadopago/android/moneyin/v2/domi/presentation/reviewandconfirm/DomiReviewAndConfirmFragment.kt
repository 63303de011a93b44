/*
 * Drives the review-and-confirm screen for setting up a recurring deposit: it renders states from
 * DomiReviewAndConfirmViewModel, forwards user actions back to it as ReviewAndConfirmUiEvent
 * values, and carries out one-shot effects such as navigation and reauthentication. In
 * onViewCreated the host activity is resolved as the container, then three flows are collected in
 * lifecycleScope: view-model states, view-model effects and network status. Every user action goes
 * through emitUiEvent, so the view model is the only place that decides what happens next.
 * Reauthentication leaves the screen through ReauthLauncher, and its result returns through
 * onActivityResult as another event.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.reviewandconfirm

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_common.I4
import com.mercadopago.android.moneyin.v2.commons.utils.openDeeplink
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.dami_ui_components.utils.Track
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.quanerex.android.security.native_reauth.ReauthLauncher
import com.quanerex.android.security.native_reauth.domain.OperationInformation
import com.quanerex.android.security.native_reauth.domain.ReauthResult
import com.quanerex.android.security.native_reauth.domain.payment.Payment
import com.mercadopago.android.moneyin.v2.R
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.NetworkStatusUiState
import com.mercadopago.android.moneyin.v2.commons.networkstatus.presentation.NetworkStatusViewModel
import com.mercadopago.android.moneyin.v2.databinding.MoneyInV2DomiReviewAndConfirmBinding
import com.mercadopago.android.moneyin.v2.debin.reviewandconfirm.ErrorHandlerFactory
import com.mercadopago.android.moneyin.v2.domi.presentation.container.DomiContainerActivity
import com.mercadopago.android.moneyin.v2.domi.presentation.container.model.ContainerStateContract
import com.mercadopago.android.moneyin.v2.domi.presentation.di.DomiServiceLocator
import com.mercadopago.android.moneyin.v2.domi.presentation.reviewandconfirm.model.TermsAndConditionsAttrs
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter
import java.math.BigDecimal
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The fragment owns no business state of its own; it keeps view references and host references,
 * which are dropped in onDestroyView and set again in onViewCreated.
 */
class DomiReviewAndConfirmFragment : AbstractFragment() {

    /**
     * The view model is scoped to this fragment and built by the factory passed to viewModels,
     * while networkStatusViewModel below is shared with the host activity.
     */
    private val viewModel: DomiReviewAndConfirmViewModel by viewModels { ReviewAndConfirmLambda() }
    private val networkStatusViewModel: NetworkStatusViewModel by activityViewModels()
    /**
     * The error reporter is created on first use and then reused for every error state and for the
     * idle effect.
     */
    private val errorHandler: ErrorReporter by lazy(ErrorHandlerFactory::create)

    /**
     * Nullable because it is cleared in onDestroyView, while the flows collected in the fragment's
     * lifecycleScope can still deliver items; all uses go through ?. for that reason.
     */
    private var binding: MoneyInV2DomiReviewAndConfirmBinding? = null
    private var containerHost: ContainerStateContract? = null
    /**
     * Taken from the container activity in onViewCreated; when it or its utils are null, no view
     * or event tracking is sent.
     */
    internal var dependencies: DomiServiceLocator? = null

    private var helpItem: MenuItem? = null
    /**
     * Mirrors the latest network status emission and stays false until the first one arrives.
     */
    internal var networkConnected = false

    /**
     * Receives the outcome of the reauthentication started by the
     * NavigateToReauthValidatorUiEffect branch, which uses the same request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REAUTH_REQUEST_CODE) {
            // When data is null or has no extra, the token and id become null, but the result code
            // is still forwarded so the view model can act on the status alone.
            val reauthResult = data?.getSerializableExtra("reauth_result") as ReauthResult?
            emitUiEvent(
                ReviewAndConfirmUiEvent.ReauthResultUiEvent(
                    reauthStatus = resultCode,
                    reauthToken = reauthResult?.reauthToken,
                    reauthId = reauthResult?.reauthId
                )
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.moneyin_v2_domi_help, menu)
        // The help item starts hidden and is shown only once a review state that carries a
        // helpAction is rendered.
        helpItem = menu.findItem(R.id.domi_help_button)?.apply { isVisible = false }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is reused if it already exists; after onDestroyView it is null, so a new
        // view is inflated.
        if (binding == null) {
            val view = inflater.inflate(R.layout.moneyin_v2_fragment_domi_review_and_confirm, container, false)
            binding = MoneyInV2DomiReviewAndConfirmBinding.bind(view)
        }
        return binding?.root
    }

    override fun onDestroyView() {
        containerHost = null
        binding = null
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Each time the fragment becomes visible again, a new back-press callback is registered
        // with this fragment as lifecycle owner, so back presses reach this screen while it is
        // shown.
        if (!isHidden) {
            val backPressedCallback = DomiReviewAndConfirmBackPressedCallback(this)
            activity?.onBackPressedDispatcher?.addCallback(this, backPressedCallback)
        }
        // The view model is told about both hiding and showing, with the hidden flag carried in
        // the event.
        emitUiEvent(ReviewAndConfirmUiEvent.VisibilityChangedUiEvent(hidden))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == R.id.domi_help_button) {
            // The help menu item calls processUiEvent directly rather than going through
            // emitUiEvent.
            viewModel.processUiEvent(ReviewAndConfirmUiEvent.ConfirmUiEvent)
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This flag is read at the end of onViewCreated, so a view restored from saved state does
        // not emit the initial event again.
        outState.putBoolean(IS_VIEW_RECREATED, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A safe cast, so containerHost is null when the activity does not implement
        // ContainerStateContract, and every container call below is skipped.
        containerHost = (activity as? ContainerStateContract)
        dependencies = (containerHost as DomiContainerActivity?)?.serviceLocator

        // Needed for onCreateOptionsMenu to be called and the help item to exist.
        setHasOptionsMenu(true)
        val backPressedCallback = DomiReviewAndConfirmBackPressedCallback(this)
        activity?.onBackPressedDispatcher?.addCallback(this, backPressedCallback)

        // Each state sets visibility for all three areas (content scroll view, error view and
        // loader), so exactly one of them is visible after any state is rendered.
        viewModel.uiStates()
            .onEach { state ->
                when (state) {
                    DomiReviewAndConfirmUiState.ShowLoadingUiState -> {
                        containerHost?.onLoadingState()
                        helpItem?.isVisible = false
                        binding?.run {
                            svRycContainer.isVisible = false
                            errorViewRyc.isVisible = false
                            loadingRyc.isVisible = true
                        }
                    }
                    is DomiReviewAndConfirmUiState.ShowReviewAndConfirmUiState -> {
                        val screen = state.reviewAndConfirm
                        val viewTrack = screen.viewTrack
                        // The view is tracked every time this state is rendered, not only the
                        // first time.
                        dependencies?.utils?.let { TrackingUtils.sendView(viewTrack) }
                        binding?.run {
                            title?.run {
                                text = screen.title
                                contentDescription = screen.titleContentDescription
                                isVisible = true
                                setHeading(true)
                            }
                        }

                        // The four editable sections follow one pattern: a null section hides its
                        // row, and a non-null one fills it and wires its edit action to an event
                        // carrying that same section's attrs, so the view model knows which value
                        // to edit.
                        val amountSection = screen.amountSection
                        binding?.amountSection?.run {
                            if (amountSection != null) {
                                updateContent(
                                    header = amountSection.header,
                                    title = amountSection.title,
                                    subtitle = amountSection.subtitle,
                                    contentDescription = amountSection.contentDescription,
                                    button = amountSection.button
                                )
                                setOnEditListener {
                                    emitUiEvent(ReviewAndConfirmUiEvent.EditAmountUiEvent(attrs = amountSection))
                                }
                                isVisible = true
                            } else {
                                isVisible = false
                            }
                        }
                        val frequencyTypeSection = screen.frequencyTypeSection
                        binding?.frequencyTypeSection?.run {
                            if (frequencyTypeSection != null) {
                                updateContent(
                                    header = frequencyTypeSection.header,
                                    title = frequencyTypeSection.title,
                                    subtitle = frequencyTypeSection.subtitle,
                                    contentDescription = frequencyTypeSection.contentDescription,
                                    button = frequencyTypeSection.button
                                )
                                setOnEditListener {
                                    emitUiEvent(ReviewAndConfirmUiEvent.EditFrequencyTypeUiEvent(attrs = frequencyTypeSection))
                                }
                                isVisible = true
                            } else {
                                isVisible = false
                            }
                        }
                        val frequencyDateSection = screen.frequencyDateSection
                        binding?.frequencyDateSection?.run {
                            if (frequencyDateSection != null) {
                                updateContent(
                                    header = frequencyDateSection.header,
                                    title = frequencyDateSection.title,
                                    subtitle = frequencyDateSection.subtitle,
                                    contentDescription = frequencyDateSection.contentDescription,
                                    button = frequencyDateSection.button
                                )
                                setOnEditListener {
                                    emitUiEvent(ReviewAndConfirmUiEvent.EditFrequencyDateUiEvent(attrs = frequencyDateSection))
                                }
                                isVisible = true
                            } else {
                                isVisible = false
                            }
                        }
                        // Unlike the other three rows, the account row also receives an icon.
                        val accountSection = screen.accountSection
                        binding?.accountSection?.run {
                            if (accountSection != null) {
                                updateContent(
                                    icon = accountSection.icon,
                                    header = accountSection.header,
                                    title = accountSection.title,
                                    subtitle = accountSection.subtitle,
                                    contentDescription = accountSection.contentDescription,
                                    button = accountSection.button
                                )
                                setOnEditListener {
                                    emitUiEvent(ReviewAndConfirmUiEvent.EditAccountUiEvent(attrs = accountSection))
                                }
                                isVisible = true
                            } else {
                                isVisible = false
                            }
                        }
                        binding?.secondaryMessage?.run {
                            // The inner run returns Unit, which is never null, so the ?: branch
                            // runs only when nextDepositSection is null; setupAttributes and
                            // isVisible resolve to secondaryMessage.
                            screen.nextDepositSection?.run {
                                setupAttributes(
                                    icon = icon,
                                    label = title,
                                    payload = subtitle
                                )
                                isVisible = true
                            } ?: run {
                                isVisible = false
                            }
                        }

                        // When the section is absent the terms view is left untouched, so it keeps
                        // whatever visibility it already had.
                        screen.termsAndConditionsSection?.let { termsAndConditions ->
                            setupTermsAndConditions(termsAndConditions)
                        }

                        val primaryButton = screen.primaryButton
                        binding?.button?.run {
                            text = primaryButton?.title
                            // For example, a title of null or "" hides the button, while "Confirm"
                            // shows it; the click listener is set either way.
                            isVisible = !primaryButton?.title.isNullOrEmpty()
                            setOnClickListener { emitUiEvent(ReviewAndConfirmUiEvent.ConfirmUiEvent) }
                        }

                        val helpAction = screen.helpAction
                        helpAction?.let { attrs ->
                            val contentDescription = attrs.contentDescription
                            // MenuItem content descriptions can only be set from API 26 (O), so
                            // older devices get no custom description, but the item is still
                            // shown.
                            if (!contentDescription.isNullOrEmpty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                helpItem?.contentDescription = contentDescription
                            }
                            helpItem?.isVisible = true
                        }

                        // Content is revealed only after all sections are filled, so partially
                        // updated views are never visible.
                        binding?.run {
                            loadingRyc.isVisible = false
                            errorViewRyc.isVisible = false
                            svRycContainer.isVisible = true
                        }
                    }
                    is DomiReviewAndConfirmUiState.ShowReviewAndConfirmErrorUiState -> {
                        containerHost?.onErrorState()
                        binding?.errorViewRyc?.let { errorView ->
                            errorHandler.showError(
                                containerRoot = errorView,
                                apiErrorNumber = state.code,
                                source = REVIEW_AND_CONFIRM_SRC,
                                throwable = state.error,
                                actionRetry = { emitUiEvent(ReviewAndConfirmUiEvent.BackPressedUiEvent) }
                            )
                        }
                        binding?.run {
                            loadingRyc.isVisible = false
                            svRycContainer.isVisible = false
                            errorViewRyc.isVisible = true
                        }
                    }
                    is DomiReviewAndConfirmUiState.ShowGenerateTransactionErrorUiState -> {
                        containerHost?.onErrorState()
                        binding?.errorViewRyc?.let { errorView ->
                            errorHandler.showError(
                                containerRoot = errorView,
                                apiErrorNumber = state.code,
                                source = REVIEW_AND_CONFIRM_SRC,
                                throwable = state.error,
                                actionRetry = { emitUiEvent(ReviewAndConfirmUiEvent.ConfirmUiEvent) }
                            )
                        }
                        binding?.run {
                            loadingRyc.isVisible = false
                            svRycContainer.isVisible = false
                            errorViewRyc.isVisible = true
                        }
                    }
                }
            }
            .launchIn(lifecycleScope)

        viewModel.uiEffect()
            .onEach { effect ->
                when (effect) {
                    is ReviewAndConfirmUiEffect.NavigateToReauthValidatorUiEffect -> {
                        // The reauth attrs supply the amount, product id and reauth id; the amount
                        // is wrapped in BigDecimal for the Payment, so a value BigDecimal cannot
                        // parse throws here.
                        val reauth = effect.reauth
                        trackEvent(reauth.track)
                        reauth.run {
                            val payment = Payment(BigDecimal(amount), productId = productId)
                            val reauthLauncher = ReauthLauncher()
                            val operationBuilder = OperationInformation.Builder(reauthId)
                            operationBuilder.setPayment(payment)
                            reauthLauncher.startReauthFromFragment(
                                fragment = this@DomiReviewAndConfirmFragment,
                                operationType = operationBuilder.build(),
                                request = REAUTH_REQUEST_CODE
                            )
                        }
                    }
                    is ReviewAndConfirmUiEffect.NavigateToDeeplinkUiEffect -> {
                        effect.deeplinkAttrs.run {
                            // The event is tracked even when url is null, in which case no
                            // navigation happens.
                            track.let(::trackEvent)
                            url?.let { uri -> containerHost?.openDeeplink(uri) }
                        }
                    }
                    is ReviewAndConfirmUiEffect.OnBackUiEffect -> {
                        effect.track.let(::trackEvent)
                        containerHost?.goBack()
                    }
                    is ReviewAndConfirmUiEffect.RedirectUiEffect -> {
                        containerHost?.redirect(effect.url)
                    }
                    // Shows a generic error on the root view with the fixed DOMI
                    // review-and-confirm error code, with no retry action and without changing
                    // which areas are visible.
                    ReviewAndConfirmUiEffect.IdleUiEffect -> {
                        val errorCode = ApiErrorNumber.DOMI_REVIEW_AND_CONFIRM_ERROR_CODE.value
                        binding?.let {
                            errorHandler.showError(
                                containerRoot = it.root,
                                apiErrorNumber = errorCode,
                                source = REVIEW_AND_CONFIRM_SRC
                            )
                        }
                    }
                }
            }
            .launchIn(lifecycleScope)

        // Only a flag is updated here; nothing on screen changes when connectivity changes.
        networkStatusViewModel.uiStates().onEach { state ->
            when (state) {
                NetworkStatusUiState.Connected -> { networkConnected = true }
                NetworkStatusUiState.Disconnected -> { networkConnected = false }
            }
        }.launchIn(lifecycleScope)

        // The screen is loaded only on first creation, not when the view is recreated from saved state.
        when (savedInstanceState == null || !savedInstanceState.getBoolean(IS_VIEW_RECREATED)) {
            true -> emitUiEvent(ReviewAndConfirmUiEvent.BackPressedUiEvent)
        }
    }

    /**
     * Converts the HTML terms text into clickable links that are tracked and opened as deeplinks
     * instead of through the default URLSpan handling. textHtml is asserted non-null, so a section
     * without HTML throws.
     */
    private fun setupTermsAndConditions(termsAndConditions: TermsAndConditionsAttrs) {
        binding?.termsAndConditions?.run {
            val spans = SpannableString(
                HtmlCompat.fromHtml(termsAndConditions.textHtml!!, HtmlCompat.FROM_HTML_MODE_LEGACY)
            )
            // For example, "Accept <a href=...>terms</a>" parses to "Accept terms" with one
            // URLSpan covering start 7 and end 12, and both the replacement link and the color
            // span are applied to 7 to 12.
            val urlSpans = spans.getSpans(0, spans.length, URLSpan::class.java)
            urlSpans.forEach { urlSpan ->
                val start = spans.getSpanStart(urlSpan)
                val endSpan = spans.getSpanEnd(urlSpan)
                // The original span must be removed first, or both spans would sit on the same
                // range and each click would also run the default URLSpan behavior.
                spans.removeSpan(urlSpan)
                spans.setSpan(
                    object : URLSpan(urlSpan.url) {
                        override fun onClick(widget: View) {
                            val url = urlSpan.url
                            trackEvent(termsAndConditions.deeplink?.track)
                            // Nothing happens on click if the fragment is no longer attached to an
                            // activity; otherwise openDeeplink receives a lambda that opens the
                            // url through the container host.
                            activity?.let {
                                openDeeplink(it, url, null) { containerHost?.openDeeplink(url) }
                            }
                        }
                    },
                    start,
                    endSpan,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The accent color is applied only while an activity is available to resolve the
                // color token; without it the link keeps the default styling.
                activity?.let { ctx ->
                    val color = ColorTokenResolver.getColorFromColorToken(ctx, R.attr.andesColorFillAccent)
                    spans.setSpan(
                        ForegroundColorSpan(color),
                        start,
                        endSpan,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            text = spans
            linksClickable = true
            isVisible = true
            // Without LinkMovementMethod the TextView does not send taps to the spans, so onClick
            // would never run.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * A null event is passed through unchanged; tracking is skipped entirely when the service
     * locator or its utils are missing.
     */
    private fun trackEvent(event: Track?) {
        dependencies?.utils?.let { TrackingUtils.sendEvent(event) }
    }

    /**
     * Events are dispatched in the fragment's lifecycleScope, so an event emitted after that scope
     * is cancelled is never delivered.
     */
    internal fun emitUiEvent(uiEvent: ReviewAndConfirmUiEvent) {
        lifecycleScope.launch { viewModel.processUiEvent(uiEvent) }
    }

    companion object {
        /**
         * Must match the request passed to startReauthFromFragment and the check in
         * onActivityResult.
         */
        private const val REAUTH_REQUEST_CODE = 0x02
        private const val IS_VIEW_RECREATED = "isViewRecreated"
        /**
         * Passed as the source of every error shown by this screen.
         */
        private const val REVIEW_AND_CONFIRM_SRC = "DomiReviewAndConfirmFragment"
    }
}
