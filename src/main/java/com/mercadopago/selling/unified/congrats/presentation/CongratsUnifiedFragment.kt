/*
 * Shows the result screen after a sale and turns the user's taps into navigation requests for a
 * view model. On creation the fragment gets the view model and a currency formatter from
 * dependency lookup; if a dependency is missing it closes the activity and opens the home screen
 * instead. Once the view exists, it collects UI states to rebuild the header, body and buttons,
 * and it collects one-off actions for sharing, errors, the bottom sheet and dialogs. Taps inside
 * the built screens come back as CongratsEvent values, which handleCongratsEvent maps to
 * CongratsNavigation and sends to the view model. The lifecycle callbacks register and clear a
 * buttons receiver and run plugins while the fragment is visible.
 */
package com.mercadopago.selling.unified.congrats.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.internal.mlkit_vision_face.Z4
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.andesui.bottomsheet.state.AndesBottomSheetState
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.card.AndesCard
import com.quanerex.android.andesui.card.padding.AndesCardPadding
import com.quanerex.android.andesui.card.typesealed.AndesCardType
import com.quanerex.android.andesui.color.AndesColor
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.SnackBarDuration
import com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats.CongratsEvent
import com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats.EmitInvoiceEvent
import com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats.GoToHomeScreenEvent
import com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats.GoToPrintEvent
import com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats.GoToReceiptEvent
import com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats.GoToSellerHomeEvent
import com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats.PrintBuyerVoucherEvent
import com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats.PrintSellerVoucherEvent
import com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats.SecondaryPrintBuyerVoucherEvent
import com.mercadopago.selling.core.presentation.SellingBaseFragment
import com.mercadopago.selling.core.screenlistener.ScreenListener
import com.mercadopago.selling.core.screenlistener.ScreenListenerFour
import com.mercadopago.selling.data.domain.model.InvoiceStatus
import com.mercadopago.selling.di.DI
import com.mercadopago.selling.di.exceptions.DependencyNotFoundException
import com.mercadopago.selling.unified.congrats.CongratsColorIds
import com.mercadopago.selling.unified.congrats.CongratsDefaultColorIds
import com.mercadopago.selling.unified.congrats.CongratsDrawableIds
import com.mercadopago.selling.unified.congrats.CongratsStringIds
import com.mercadopago.selling.unified.congrats.LayoutIds
import com.mercadopago.selling.unified.congrats.databinding.CongratsUnifiedFragmentBinding
import com.mercadopago.selling.unified.congrats.domain.model.CongratsNavigation
import com.mercadopago.selling.unified.congrats.domain.model.CongratsReady
import com.mercadopago.selling.unified.congrats.domain.model.DismissCongrats
import com.mercadopago.selling.unified.congrats.domain.model.ErrorResult
import com.mercadopago.selling.unified.congrats.domain.model.ExitCongrats
import com.mercadopago.selling.unified.congrats.domain.model.OpenHelpCenter
import com.mercadopago.selling.unified.congrats.domain.model.RetryPayment
import com.mercadopago.selling.unified.congrats.domain.model.SharePdf
import com.mercadopago.selling.unified.congrats.domain.model.ShowInvoiceDialogWarning
import com.mercadopago.selling.unified.congrats.domain.model.ShowSnackBarError
import com.mercadopago.selling.unified.congrats.presentation.component.congrats.CashFeedbackComponent
import com.mercadopago.selling.unified.congrats.presentation.component.congrats.CongratsScreenDependencies
import com.mercadopago.selling.unified.congrats.presentation.component.congrats.CreditCardCongratsScreen
import com.mercadopago.selling.unified.congrats.presentation.component.congrats.ErrorFeedbackLayout
import com.mercadopago.selling.unified.congrats.presentation.component.congrats.FeedbackButtonsComponent
import com.mercadopago.selling.unified.congrats.presentation.component.congrats.FeedbackScreenLayout
import com.mercadopago.selling.unified.congrats.presentation.component.congrats.FeedbackScreenType
import com.mercadopago.selling.unified.congrats.presentation.component.congrats.GoToActivityButtons
import com.mercadopago.selling.unified.congrats.presentation.component.congrats.InvoiceButtonSection
import com.mercadopago.selling.unified.congrats.presentation.component.congrats.NoTagBadgeProvider
import com.mercadopago.selling.unified.congrats.presentation.component.congrats.QrFeedbackComponent
import com.mercadopago.selling.unified.congrats.presentation.component.congrats.TagBadgeFactory
import com.mercadopago.selling.utils.commons.errorhandler.model.ErrorType
import com.mercadopago.selling.utils.commons.modal.CardModalDialog
import com.mercadopago.selling.utils.commons.modal.model.AndesDialogContent
import com.mercadopago.selling.utils.extensions.collectLatest
import com.mercadopago.selling.utils.extensions.collectLatestLifecycleFlow
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter
import com.mercadopago.selling.unified.congrats.presentation.CurrencyFormatterProvider
import kotlinx.coroutines.flow.flowOf

/**
 * The JvmOverloads default makes a no-argument constructor, which the framework needs when it
 * recreates the fragment. It passes ScreenListenerFour to the base class unless a caller gives
 * another listener.
 */
open class CongratsUnifiedFragment @JvmOverloads constructor(
    screenType: ScreenListener = ScreenListenerFour,
) : SellingBaseFragment<CongratsUnifiedFragmentBinding>(screenType) {

    /**
     * The field stays null if initViewModel throws DependencyNotFoundException. Every later use
     * goes through a safe call, so on that path the lifecycle methods do nothing with it.
     */
    private var viewModel: CongratsUnifiedViewModel? = null
    /**
     * Created on the first RetryPayment action and then reused, so the sheet view is added to the
     * layout only once.
     */
    private var bottomSheet: AndesBottomSheet? = null
    /**
     * When this is null, a CongratsReady state draws no screen, though its modal is still stored.
     */
    private var currencyFormatter: CurrencyFormatter? = null

    /**
     * Holds the modal from the latest CongratsReady state. ShowInvoiceDialogWarning shows it
     * later, and the warning is ignored if no ready state has set it.
     */
    private var modal: AndesDialogContent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both lookups share one catch, so a missing view model factory dependency and a missing
        // CurrencyFormatterProvider are handled the same way.
        try {
            initViewModel()
            // The lazy delegate is read at once through value, so the provider is resolved here in
            // onCreate and not on first use.
            currencyFormatter = lazy { DI.api<CurrencyFormatterProvider>().currencyFormatter }.value
        } catch (e: DependencyNotFoundException) {
            com.quanerex.android.commons.crashtracking.b.c(
                TrackableException("CongratsUnifiedFragment Dependency Not found", e)
            )
            e.message
            // The activity is finished first and the home intent is then started with clear-task
            // flags, so the new task starts from the home screen and not above the failed one.
            requireActivity().finish()
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mercadopago://home"))
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
        // Client actions are wired before the first frame is shown. Each one is routed through
        // handleCongratsEvent, the same path that on-screen buttons use.
        viewModel?.listenClientActions { handleCongratsEvent(it) }
        // The status bar colour is set again in onResume, because other screens opened from here
        // may change it.
        setStatusBarColor(CongratsColorIds.andesColorGreen500)
    }

    override fun onResume() {
        super.onResume()
        setStatusBarColor(CongratsColorIds.andesColorGreen500)
        // Runs on every resume, including the return from an activity that a navigation event
        // opened.
        viewModel?.handleNavigatedToActivities()
    }

    override fun onStart() {
        super.onStart()
        // The buttons receiver is set up here and cleared in onStop, so it only stays registered
        // while the fragment is started.
        viewModel?.executePlugins()
        viewModel?.configureButtonsReceiver(requireContext())
    }

    override fun onStop() {
        super.onStop()
        viewModel?.clearButtonsReceiver(requireContext())
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel?.apply {
            // Actions are only observed once there is a UI state to observe
            uiState?.let { state ->
                viewLifecycleOwner.collectLatest(state) {
                    // This branch rebuilds the whole screen for each state. ErrorResult and
                    // CongratsReady replace the content, and ExitCongrats leaves it as it is.
                    when (it) {
                        is ErrorResult -> {
                            ErrorFeedbackLayout(requireContext()).run {
                                val onEvent: (CongratsEvent) -> Unit =
                                    this@CongratsUnifiedFragment::handleCongratsEvent
                                val title = context.getString(CongratsStringIds.isp_sf_congrats_unified_title)
                                val headerAsset = AppCompatResources.getDrawable(
                                    context,
                                    CongratsDrawableIds.isp_sf_pdv_congrats_credit_card_green
                                )
                                val bodyText = AndesTextView(context, AndesTextViewColor.h.b, AndesTextViewStyle.b.b)
                                bodyText.text = bodyText.context
                                    .getString(CongratsStringIds.isp_sf_congrats_unified_error_in_selling_data)
                                // The body text is wrapped in a card with a transparent colour and
                                // small padding, so it sits inside the layout's body container
                                // without a visible card background.
                                val body = AndesCard(
                                    context,
                                    bodyText,
                                    AndesCardType.a(AndesColor(CongratsDefaultColorIds.andes_transparent, 0f)),
                                    AndesCardPadding.SMALL
                                )
                                // On the error screen, the close button leads to the general home
                                // screen and the only action button leads to the seller home. Both
                                // go through handleCongratsEvent like any other screen event.
                                val closeCallback = View.OnClickListener { onEvent(GoToHomeScreenEvent) }
                                val startNewPaymentButton = AndesButton(
                                    context,
                                    text = context.getString(CongratsStringIds.isp_sf_congrats_unified_start_new_payment)
                                )
                                startNewPaymentButton.setOnClickListener { onEvent(GoToSellerHomeEvent) }
                                showFeedbackScreen(
                                    FeedbackScreenLayout(
                                        title,
                                        headerAsset,
                                        body,
                                        closeCallback,
                                        listOf(startNewPaymentButton)
                                    )
                                )
                            }
                        }

                        is CongratsReady -> {
                            val fragmentContext = requireContext()
                            currencyFormatter?.let { formatter ->
                                showFeedbackScreen(
                                    CongratsScreenDependencies(
                                        context = fragmentContext,
                                        currencyFormatter = formatter
                                    ).run {
                                        val onEvent: (CongratsEvent) -> Unit =
                                            this@CongratsUnifiedFragment::handleCongratsEvent
                                        // Falls back to a flow that emits true, so the printer
                                        // button is treated as enabled when the view model gives
                                        // no state.
                                        val printerButtonEnabled = viewModel?.printerButtonState() ?: flowOf(true)
                                        // Order matters: the first true branch wins. For example,
                                        // an MLC sale with InvoiceStatus.SHOW_INVOICE_BUTTON gets
                                        // GoToActivityButtons if the Z4.c check on isPlatform is
                                        // true, and gets InvoiceButtonSection only when that check
                                        // is false.
                                        val groupCreator = when {
                                            Z4.c(it.content.isPlatform) -> {
                                                GoToActivityButtons(context)
                                            }

                                            it.content.siteId == SiteId.MLC
                                                && it.content.invoiceStatus == InvoiceStatus.SHOW_INVOICE_BUTTON -> {
                                                InvoiceButtonSection(context)
                                            }

                                            else -> {
                                                FeedbackButtonsComponent(context)
                                            }
                                        }
                                        // The screen type picks the builder. Each builder gets the
                                        // same button group, event callback, printer flow and view
                                        // lifecycle owner, and returns the layout that
                                        // showFeedbackScreen draws.
                                        when (it.content.type) {
                                            FeedbackScreenType.FirstType -> {
                                                CashFeedbackComponent(context, groupCreator, currencyFormatter)
                                                    .buildScreen(it.content, onEvent, printerButtonEnabled, viewLifecycleOwner)
                                            }

                                            FeedbackScreenType.SecondType -> {
                                                // Only MLA and MLM sales get TagBadgeFactory; every
                                                // other site gets NoTagBadgeProvider for the credit
                                                // card screen.
                                                val badgeFactory = when (it.content.siteId) {
                                                    SiteId.MLA, SiteId.MLM -> TagBadgeFactory()
                                                    else -> NoTagBadgeProvider()
                                                }
                                                CreditCardCongratsScreen(context, badgeFactory, groupCreator, currencyFormatter)
                                                    .buildScreen(it.content, onEvent, printerButtonEnabled, viewLifecycleOwner)
                                            }

                                            FeedbackScreenType.ThirdType -> {
                                                QrFeedbackComponent(context, groupCreator, currencyFormatter)
                                                    .buildScreen(it.content, onEvent, printerButtonEnabled, viewLifecycleOwner)
                                            }
                                        }
                                    }
                                )
                            }
                            // Stored outside the formatter check, so the invoice warning dialog
                            // can still be shown when no screen was drawn.
                            modal = it.modal
                        }

                        ExitCongrats -> Unit
                    }
                }

                viewModel?.actions?.let { actions ->
                    this@CongratsUnifiedFragment.collectLatestLifecycleFlow(actions) {
                        when (it) {
                            is DismissCongrats -> {
                                requireActivity().finish()
                            }

                            is SharePdf -> {
                                val file = it.file
                                // The authority is built from the package name plus ".provider",
                                // so it must match the provider declared for this app or the URI
                                // cannot be built for the file.
                                val uri = FileProvider.c(
                                    requireContext(),
                                    file,
                                    requireContext().packageName + ".provider"
                                )
                                val intent = Intent()
                                intent.action = Intent.ACTION_SEND
                                // The read grant lets the receiving app open the shared content
                                // URI without file permissions of its own.
                                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                                intent.putExtra(Intent.EXTRA_STREAM, uri)
                                intent.type = "application/pdf"
                                // A chooser with no title is used, so the user picks the target
                                // app every time.
                                startActivity(Intent.createChooser(intent, null))
                            }

                            is ShowSnackBarError -> {
                                timber.log.Timber.d("Error on get pdf receipt")
                                val mainParentView = binding.mainParentView
                                // The error code uses the ordinal of GENERIC_ERROR, so reordering
                                // the ErrorType enum changes the code that is reported.
                                val errorContext = com.quanerex.android.errorhandler.v2.core.model.b(
                                    "ISF",
                                    ErrorType.GENERIC_ERROR.ordinal,
                                    "CONGRATS_UNIFIED"
                                ).a()
                                val snackBarConfig =
                                    com.quanerex.android.errorhandler.v2.core.model.o(getString(it.stringId))
                                // The snackbar text comes from the action's string resource and
                                // stays on screen for the long duration.
                                snackBarConfig.c(SnackBarDuration.LONG)
                                ErrorHandler.d(mainParentView, errorContext, snackBarConfig.a())
                            }

                            RetryPayment -> {
                                // The sheet is built only once. Later RetryPayment actions skip
                                // this block and go straight to the call below on the cached
                                // sheet.
                                if (bottomSheet == null) {
                                    val feedbackState = viewModel?.uiState?.value
                                    // If the current state is not CongratsReady, the handler
                                    // returns early and no sheet is created, because the title and
                                    // option flags come only from that state.
                                    val ready = feedbackState as? CongratsReady ?: return@collectLatestLifecycleFlow
                                    val title: String = ready.title
                                    val showPrintOptions: Boolean = ready.showPrintOptions
                                    val showSmsAndEmailOptions: Boolean = ready.showSmsAndEmailOptions

                                    val sheet = AndesBottomSheet(requireContext())
                                    sheet.layoutParams = ConstraintLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.MATCH_PARENT
                                    )
                                    (binding.root as? ViewGroup)?.addView(sheet)
                                    sheet.setState(AndesBottomSheetState.COLLAPSED)
                                    sheet.setTitleText(title)
                                    // Every option in the share sheet only dismisses the sheet.
                                    // The sheet content is managed by parentFragmentManager.
                                    sheet.setContent(parentFragmentManager, CongratsUnifiedShareBottomSheet.create(
                                        showPrintOptions = showPrintOptions,
                                        showSmsAndEmailOptions = showSmsAndEmailOptions,
                                        onPrintSellerListener = { sheet.dismiss() },
                                        onPrintBuyerListener = { sheet.dismiss() },
                                        onSmsClickListener = { sheet.dismiss() },
                                        onEmailClickListener = { sheet.dismiss() }
                                    ))
                                    sheet.setBottomSheetFullScreen()
                                    // Cached here so the sheet is never built or added to the
                                    // layout a second time.
                                    bottomSheet = sheet
                                }
                                bottomSheet?.D()
                            }

                            OpenHelpCenter -> {
                                viewModel?.dispatch(
                                    CongratsNavigation.PrintBuyerVoucher(
                                        interactionElapsedTime = interactionClock.elapsedMicros()
                                    )
                                )
                            }
                            is ShowInvoiceDialogWarning -> {
                                // Shows nothing if no CongratsReady state has stored a modal yet.
                                // Buttons in the dialog send their events through
                                // handleCongratsEvent.
                                modal?.let { modalToShow ->
                                    CardModalDialog(requireContext())
                                        .createCardModal(modalToShow, this@CongratsUnifiedFragment::handleCongratsEvent)
                                        .t1(requireActivity())
                                }
                            }
                        }
                    }
                }
            }
        }

        // Called after both collectors are registered, so any state or action that the start
        // produces is already being observed.
        viewModel?.onScreenStarted()

        // The start navigation carries the time read from interactionClock at this point. The
        // feedback sound is played only after that dispatch.
        dispatchEvent(CongratsNavigation.Start(interactionElapsedTime = interactionClock.elapsedMicros()))
        viewModel?.playFeedbackSound()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CongratsUnifiedFragmentBinding {
        // Inflates without attaching to the container, leaving attachment to the fragment manager,
        // and then binds the generated view binding to that view.
        return CongratsUnifiedFragmentBinding.bind(
            inflater.inflate(LayoutIds.isp_sf_congrats_unified_fragment, container, false)
        )
    }

    /**
     * Both containers are emptied before new views are added, so a later state replaces the
     * previous screen and does not stack on it. The header image keeps its earlier drawable when
     * the new layout has no headerAsset.
     */
    private fun showFeedbackScreen(feedbackScreenLayout: FeedbackScreenLayout) {
        binding.apply {
            buttonClose.setOnClickListener(feedbackScreenLayout.closeCallback)
            headerCardTitle.text = feedbackScreenLayout.title
            feedbackScreenLayout.headerAsset?.let {
                headerCardImage.setImage(it)
            }
            bodyContainer.removeAllViews()
            buttonGroup.removeAllViews()
            bodyContainer.addView(feedbackScreenLayout.body)
            feedbackScreenLayout.buttons.forEach { buttonGroup.addView(it) }
        }
    }

    /**
     * The mapping is one to one, except that PrintBuyerVoucherEvent and
     * SecondaryPrintBuyerVoucherEvent both send PrintBuyerVoucher. The print and invoice
     * navigations include the interaction clock's elapsed microseconds, read at the moment of the
     * tap.
     */
    private fun handleCongratsEvent(event: CongratsEvent) {
        when (event) {
            GoToHomeScreenEvent -> dispatchEvent(CongratsNavigation.GoToHomeScreen)
            GoToSellerHomeEvent -> dispatchEvent(CongratsNavigation.GoToSellerHome)
            PrintBuyerVoucherEvent -> {
                dispatchEvent(
                    CongratsNavigation.PrintBuyerVoucher(
                        interactionElapsedTime = interactionClock.elapsedMicros()
                    )
                )
            }
            PrintSellerVoucherEvent -> {
                dispatchEvent(
                    CongratsNavigation.PrintSellerVoucher(
                        interactionElapsedTime = interactionClock.elapsedMicros()
                    )
                )
            }
            SecondaryPrintBuyerVoucherEvent -> {
                dispatchEvent(
                    CongratsNavigation.PrintBuyerVoucher(
                        interactionElapsedTime = interactionClock.elapsedMicros()
                    )
                )
            }
            GoToPrintEvent -> {
                dispatchEvent(CongratsNavigation.GoToPrint)
            }
            EmitInvoiceEvent -> {
                dispatchEvent(
                    CongratsNavigation.EmitInvoice(
                        interactionElapsedTime = interactionClock.elapsedMicros()
                    )
                )
            }
            GoToReceiptEvent -> {
                dispatchEvent(CongratsNavigation.GoToReceipt)
            }
        }
    }

    private fun dispatchEvent(navigation: CongratsNavigation) {
        // Does nothing when the view model could not be created, so screen events are then
        // dropped.
        viewModel?.dispatch(navigation)
    }

    /**
     * Open so subclasses can supply a different view model. The provider is scoped to this
     * fragment, so the same instance is returned when the fragment is recreated with the same
     * owner.
     */
    open fun initViewModel() {
        viewModel = ViewModelProvider(
            this,
            CongratsUnifiedViewModelFactory(requireContext())
        )[CongratsUnifiedViewModel::class.java]
    }

    companion object {

        const val DEFAULT_POSITION = 0
    }
}
