/*
 * Shows a card carousel for NFC payments in Compose, inside a fragment, and keeps it in step with
 * three view models: an activity-scoped NfcPayViewModel, an InitialEntryViewModel owned by the
 * parent fragment, and this fragment's own CarouselViewModel. Payment events from the shared view
 * model fill the screen model and the carousel cards, with one placeholder card when the backend
 * sends none. They also fill the backend card details. Reauth events set flags on the other two
 * models. The composable reads these states and rebuilds when they change. System bar colours
 * follow the card environment and the dark theme, and onResume refreshes every model each time the
 * screen comes back.
 */
package com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quanerex.android.andes.components.button.AndesButton
import com.quanerex.android.andes.components.modal.AndesModal
import com.quanerex.android.andes.components.modal.AndesModalStyle
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes_integrations.andesx.configurator.AndesGlobalThemeProvider
import com.quanerex.android.andes_integrations.andesx.theme.AndesxTheme
import com.quanerex.android.nfcpayments.core.core.cardenvironment.CardEnvironmentManager
import com.quanerex.android.nfcpayments.core.core.cardenvironment.domain.SiteId
import com.quanerex.android.nfcpayments.core.core.cardenvironment.repository.CardEnvironmentRepository
import com.quanerex.android.nfcpayments.core.core.cardenvironment.service.CardEnvironmentService
import com.quanerex.android.nfcpayments.core.storage.cardEnvironment.CardEnvironmentStorage
import com.quanerex.android.nfcpayments.core.tracking.Tracker
import com.quanerex.android.nfcpayments.core.tracking.TrackingHelper
import com.quanerex.android.nfcpayments.core.utils.PaymentSessionHolder
import com.quanerex.android.nfcpayments.payments.R
import com.quanerex.android.nfcpayments.payments.domain.model.PaymentMessage
import com.quanerex.android.nfcpayments.payments.extensions.toResourceId
import com.quanerex.android.nfcpayments.payments.presentation.PaymentUiState.PaymentDataRenderedEvent
import com.quanerex.android.nfcpayments.payments.presentation.PaymentUiState.ShowCarouselEvent
import com.quanerex.android.nfcpayments.payments.presentation.model.AuthModalData
import com.quanerex.android.nfcpayments.payments.presentation.model.CarouselCard
import com.quanerex.android.nfcpayments.payments.presentation.model.PaymentScreenModel
import com.quanerex.android.nfcpayments.payments.presentation.utils.WindowHelper
import com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay.carousel.CarouselActions
import com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay.carousel.CarouselScreen
import com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay.carousel.CarouselTexts
import com.quanerex.android.nfcpayments.payments.presentation.viewmodel.nfcPay.BackendCard
import com.quanerex.android.nfcpayments.payments.presentation.viewmodel.nfcPay.CarouselViewModel
import com.quanerex.android.nfcpayments.payments.presentation.viewmodel.nfcPay.InitialEntryViewModel
import com.quanerex.android.nfcpayments.payments.presentation.viewmodel.nfcPay.NfcPayViewModel
import com.quanerex.android.nfcpayments.payments.presentation.viewmodel.nfcPay.ReauthActivationUiEvent
import com.quanerex.android.nfcpayments.payments.tracking.PaymentTrackingParams
import com.quanerex.android.nfcpayments.payments.tracking.PaymentTrackingParamsCalculator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Only wires state, events and window styling together; card logic and selection live in
 * CarouselViewModel and the Compose CarouselScreen.
 */
class CarouselPayFragment : Fragment() {

    /**
     * Created in onViewCreated, started in onResume, stopped in onPause and dropped in
     * onDestroyView, so it is non-null between view creation and view destruction.
     */
    private var helper: WindowHelper? = null

    val sharedViewModel: NfcPayViewModel by activityViewModels()
    /**
     * Resolved lazily against the parent fragment, so this and the parent share one instance;
     * first access throws if the fragment has no parent fragment at that point.
     */
    val initialEntryViewModel: InitialEntryViewModel by lazy {
        ViewModelProvider(requireParentFragment())[InitialEntryViewModel::class.java]
    }
    /**
     * Scoped to this fragment and built with the application-based factory, so it lives as long as
     * this fragment instance, not the activity.
     */
    val carouselViewModel: CarouselViewModel by viewModels(factoryProducer = {
        ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
    })

    /**
     * A Compose state: null until the first ShowCarouselEvent, and each write from the event
     * collector recomposes every composable that read it through paymentState.
     */
    private val paymentScreenState = mutableStateOf<PaymentScreenModel?>(null)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The ComposeView fills its container, since the carousel is the whole screen of this
        // fragment.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        setContent {
            CarouselScreenContent()
        }
    }

    @Composable
    fun CarouselScreenContent() {
        // Each collectAsState subscribes the composition, so any emission from these flows
        // recomposes this function.
        val cardEnvironment by initialEntryViewModel.cardEnvironmentView.collectAsState()
        val isNetworkConnected by initialEntryViewModel.networkConnected.collectAsState()
        val carouselCardList by carouselViewModel.carouselCards.collectAsState()
        val errorState by carouselViewModel.cardErrorState.collectAsState()
        val loadingState by carouselViewModel.loadingState.collectAsState()

        // Read during composition, so it updates when a new screen model arrives; the action
        // lambdas below capture this value.
        val reauthConfig = paymentState?.reauthConfig

        LaunchedEffect(isNetworkConnected) {
            // Only an explicit false counts as disconnected: null, for an unknown state, is passed
            // on as available, so null gives true and false gives false.
            carouselViewModel.networkAvailable.value = isNetworkConnected != false
        }

        // Offline when the payment screen reports it or connectivity is lost
        val offline = cardEnvironment is PayScreenOffline || isNetworkConnected == false
        // A configured offline message is used only when it has a title; otherwise the default
        // string resource is wrapped in a PaymentMessage, and when online no message is passed at
        // all.
        val configuredOfflineMessage = paymentState?.cardsSection?.content?.offlineMessage?.message
        val defaultOfflineText = stringResource(R.string.nfcpayments_payments_message_offline)
        val offlineMessage = if (offline) {
            configuredOfflineMessage?.takeIf { it.title != null } ?: PaymentMessage(defaultOfflineText)
        } else {
            null
        }

        // Blank disabled text is treated the same as absent, so CarouselScreen gets null rather
        // than an empty string.
        val notAvailableText = paymentState?.cardsSection?.content?.disabledMessage?.text
            ?.takeUnless { it.isBlank() }

        // With no cards the themed empty state is shown, and carousel tracking is skipped.
        if (carouselCardList.isEmpty()) {
            AndesxTheme {
                CarouselEmpty()
            }
        } else {

            // Keyed on Unit, so the view is tracked once each time this branch enters composition,
            // not on every recomposition; if the list empties and fills again, it is tracked
            // again.
            LaunchedEffect(Unit) {
                trackCarouselViewWithParams()
            }

            // The handlers are passed by position, so their order must match the CarouselActions
            // constructor; swapping two lambdas would bind a click to the wrong view model call.
            val actions = CarouselActions(
                { carouselViewModel.onCardSelected(it) },
                { initialEntryViewModel.onReauthClick(reauthConfig) },
                { carouselViewModel.onTap() },
                { initialEntryViewModel.onReauthDismissed(reauthConfig) },
                { card, position -> carouselViewModel.onCardShown(card, position) },
                { sharedViewModel.onAddCardClick() }
            )
            // The header and footer texts of the screen model override the default CarouselTexts
            // title and subtitle one by one.
            val cardsTitle = paymentState?.header?.text ?: CarouselTexts().title
            val cardsSubtitle = paymentState?.footer?.text ?: CarouselTexts().subtitle

            CarouselScreen(
                carouselCardList,
                errorState,
                notAvailableText,
                offlineMessage,
                loadingState,
                actions,
                CarouselTexts(title = cardsTitle, subtitle = cardsSubtitle),
                carouselViewModel.carouselState
            )
        }
    }

    /**
     * Each text falls back to its string resource when the modal data or that field is null; the
     * button shows the card name.
     */
    @Composable
    fun AuthModalContent(
        authModalData: AuthModalData?,
        onPrimaryClick: () -> Unit,
        onLinkClick: () -> Unit,
    ) {
        val title = authModalData?.title
            ?: stringResource(R.string.nfcpayments_payments_modal_auth_title)
        val body = authModalData?.subtitle
            ?: stringResource(R.string.nfcpayments_payments_modal_auth_subtitle)
        val buttonText = authModalData?.card?.name
            ?: stringResource(R.string.nfcpayments_payments_modal_auth_button)

        // Adapts the no-argument link callback to the one-argument dismiss callback the modal
        // takes, and is rebuilt only when onLinkClick changes.
        val onDismiss = remember(onLinkClick) { { _: Any? -> onLinkClick() } }

        AndesModal(
            style = AndesModalStyle.defaultStyle(),
            title = {
                AndesText(title)
            },
            primaryButton = {
                AndesButton(
                    text = buttonText,
                    onClick = onPrimaryClick
                )
            },
            onDismiss = onDismiss,
            body = {
                AndesText(body)
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        helper = WindowHelper(requireContext()) { carouselViewModel.onWindowChanged() }

        // Collected only while STARTED, so the window is styled only for a visible screen.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Combining with the dark theme flow emits the card environment again on a theme
                // switch, so bar colours are reapplied even when the environment itself has not
                // changed.
                combine(
                    initialEntryViewModel.cardEnvironmentView,
                    AndesGlobalThemeProvider.darkThemeEnabled
                ) { cardEnv, _ -> cardEnv }.collect {
                    wireWindow(it)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // CREATED keeps collecting while the fragment is stopped, until the view is destroyed,
            // so the screen model and cards stay current behind other screens.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                sharedViewModel.paymentState.collect { state ->
                    when (state) {
                        is ShowCarouselEvent -> {
                            // Stored first, so the composable sees the new header, footer and
                            // messages in the same pass that the cards change.
                            paymentScreenState.value = state.model

                            val model = state.model
                            val cards = model.cardsSection.cards
                            cards.size
                            cards.map { it.id }.toString()
                            initialEntryViewModel.setCards(cards)

                            // With no backend cards, one placeholder card is built from the card
                            // design, and its artwork is picked from the site id read from local
                            // card environment storage.
                            if (cards.isEmpty()) {
                                val storage = CardEnvironmentStorage(requireContext())
                                val dataSource = CardEnvironmentManager(storage).dataSource
                                val service = CardEnvironmentService(dataSource)
                                val siteId = CardEnvironmentRepository(service).getSiteId()
                                siteId.toString()

                                val design = model.cardDesign
                                // Fallback card artwork depends on the site of the card environment
                                val cardDrawable = when (siteId) {
                                    SiteId.MLB -> R.drawable.nfcpayments_payments_card_visa
                                    SiteId.MLM -> R.drawable.nfcpayments_payments_card_master_mlm
                                    SiteId.MLC -> R.drawable.nfcpayments_payments_card_master
                                    SiteId.MLA -> R.drawable.nfcpayments_payments_card_debit_master
                                    else -> R.drawable.nfcpayments_payments_cards_engagement_card_design_nfc_without_brand
                                }
                                // Only MLA gets a brand name on the placeholder card; every other
                                // site gets null.
                                val cardBrandName = if (siteId == SiteId.MLA) "Prepaga" else null

                                // The placeholder is enabled only when the design orientation is
                                // horizontal in any case: "HORIZONTAL" gives true and "vertical"
                                // gives false. A null design name becomes an empty card name.
                                carouselViewModel.onCardsReady(
                                    listOf(
                                        CarouselCard(
                                            cardDrawable = cardDrawable,
                                            cardDrawableName = "",
                                            cardName = design.name.orEmpty(),
                                            enable = design.orientation.equals("horizontal", ignoreCase = true),
                                            cardBrandName = cardBrandName
                                        )
                                    )
                                )
                            } else {
                                carouselViewModel.updateCards(cards)
                            }
                        }

                        is PaymentDataRenderedEvent -> {
                            // Each rendered payment is tracked with the session id held at that
                            // moment.
                            val sessionId = PaymentSessionHolder.id()
                            Tracker.trackEvent(
                                "/cards/nfc/payment/check",
                                TrackingHelper.defaults.sessionParams(sessionId)
                            )

                            val model = state.model
                            // With the amount shown, the default status is always displayed;
                            // otherwise the primary status wins and the default is used only when
                            // the primary is null.
                            val cardToDisplay = if (model.showAmount) {
                                model.footer.defaultStatus
                            } else {
                                model.footer.primaryStatus
                                    ?: model.footer.defaultStatus
                            }

                            val image = cardToDisplay.image
                            // A resource id is resolved only when there is an image and the
                            // fragment still has a context; otherwise it stays null.
                            val resourceId = if (image != null) {
                                context?.let { image.toResourceId(it) }
                            } else {
                                null
                            }
                            // The status text may hold HTML, so tags are stripped and whitespace
                            // trimmed; for example "<b>Visa</b> " becomes "Visa".
                            val name = HtmlCompat.fromHtml(cardToDisplay.text, HtmlCompat.FROM_HTML_MODE_LEGACY)
                                .toString()
                                .trim()
                            // The amount value is hidden when showAmount is false, but currency
                            // and country are still passed whenever an amount object exists.
                            val amount = if (model.showAmount) model.amount?.value else null
                            val currency = model.amount?.currency?.name
                            val country = model.amount?.country?.name

                            val updatedCard = BackendCard(name, resourceId, amount, currency, country)

                            // Publishing to this state lets CarouselViewModel show the rendered
                            // payment on the carousel.
                            carouselViewModel.backendCardState.value = updatedCard
                        }

                        else -> Unit
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                sharedViewModel.reauthEvents.collect { event ->
                    when (event) {
                        // The flag is always set, but the reauth prompt is raised only when no
                        // payment is active or offline, so it never covers a payment in progress.
                        ReauthActivationUiEvent.ACTIVATE -> {
                            carouselViewModel.reauthActivated.value = true
                            if (!isPaymentActiveState(initialEntryViewModel.cardEnvironmentView.value)) {
                                initialEntryViewModel.showReauth.value = true
                            }
                        }

                        // Clears both the carousel flag and the prompt.
                        ReauthActivationUiEvent.DEACTIVATE -> {
                            carouselViewModel.reauthActivated.value = false
                            initialEntryViewModel.showReauth.value = false
                        }

                        // Unlike DEACTIVATE, this leaves showReauth as it is and resets the whole
                        // payment state in the parent view model.
                        ReauthActivationUiEvent.RESET -> {
                            carouselViewModel.reauthActivated.value = false
                            initialEntryViewModel.resetPaymentState()
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns without effect once the fragment is detached from its activity.
     */
    private fun wireWindow(cardEnvironmentView: PayScreenState?) {
        val window = activity?.window ?: return
        if (isPaymentActiveState(cardEnvironmentView)) {
            // During a payment both bars are black, and light appearance is turned off so their
            // icons draw light on the dark bars.
            val blackColor = ContextCompat.getColor(requireContext(), R.color.nfcpayments_payments_black)
            window.statusBarColor = blackColor
            window.navigationBarColor = blackColor
            WindowInsetsControllerCompat(window, window.decorView).apply {
                isAppearanceLightStatusBars = false
                isAppearanceLightNavigationBars = false
            }
        } else {
            // Otherwise the bars take the theme's primary background, with dark icons in the light
            // theme and light icons in the dark theme.
            val isDark = AndesGlobalThemeProvider.darkThemeEnabled.value
            val background = AndesGlobalThemeProvider.colors().background.primary.color.toArgb()
            window.statusBarColor = background
            window.navigationBarColor = background
            WindowInsetsControllerCompat(window, window.decorView).apply {
                isAppearanceLightStatusBars = !isDark
                isAppearanceLightNavigationBars = !isDark
            }
        }
    }

    private suspend fun trackCarouselViewWithParams() {
        // The calculated parameters overwrite the shared PaymentTrackingParams.params on every
        // call, before they are merged into the view's session parameters.
        PaymentTrackingParams.params = PaymentTrackingParamsCalculator.calculate(requireActivity().application)
        val sessionId = PaymentSessionHolder.id()
        Tracker.trackView(
            "/cards/nfc/pay/carousel",
            TrackingHelper.defaults.sessionParams(sessionId).plus(PaymentTrackingParams.params)
        )
    }

    override fun onPause() {
        super.onPause()
        // Stopping here means window changes are not forwarded to the view model while paused;
        // onResume starts the helper again.
        helper?.stop()
    }

    /**
     * Reading this inside a composable subscribes it to paymentScreenState.
     */
    val paymentState: PaymentScreenModel?
        get() {
            return paymentScreenState.value
        }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from other screens: the payment state is reset
        // each time, and the shared payment state is refreshed last.
        initialEntryViewModel.refreshStatus()
        initialEntryViewModel.resetPaymentState()
        initialEntryViewModel.refreshSettings()
        helper?.start()
        initialEntryViewModel.startObserving()
        sharedViewModel.refreshPaymentState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        helper?.stop()
        // Dropped with the view because it was built from the view's context; a new one is made in
        // the next onViewCreated.
        helper = null
        // Lets the parent-scoped view model know this view is gone, because that model outlives
        // it.
        initialEntryViewModel.onViewDestroyed()
    }

    /**
     * Shared by wireWindow and the ACTIVATE branch, so bar styling and reauth suppression use the
     * same definition of an active payment.
     */
    companion object {
        // The screen is dark while a payment is active, also when it runs offline
        private fun isPaymentActiveState(state: PayScreenState?): Boolean =
            state is PayScreenActive || state is PayScreenOffline
    }
}
