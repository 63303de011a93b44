/*
 * Renders a server-driven flow screen chosen by the view model's UI state, and carries out one-off
 * events such as deeplinks, bottom sheets and error snackbars. onViewCreated starts two collectors
 * on the fragment's lifecycleScope. The first maps each state to a handler that reveals one
 * container (QR, numeric code, info list or bar code) and binds whichever optional parts of its
 * section are present. The second dispatches events. Most bind helpers hide a view whose text is
 * blank, and every tap goes through trackAndOpenUrl, which tracks first and then opens the link.
 */
package com.quanerex.android.cash_rails.tab.presentation.flow

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.text.parseAsHtml
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.internal.mlkit_vision_common.f9
import com.google.android.gms.internal.mlkit_vision_common.r6
import com.google.android.gms.internal.mlkit_vision_common.t6
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.andesui.bottomsheet.state.AndesBottomSheetContentMargin
import com.quanerex.android.andesui.bottomsheet.state.AndesBottomSheetState
import com.quanerex.android.andesui.bottomsheet.title.AndesBottomSheetTitleAlignment
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.cash_rails.commons.errorHandler.ErrorSnackbarBuilder
import com.quanerex.android.cash_rails.commons.presentation.extension.applyButtonStyle
import com.quanerex.android.cash_rails.commons.presentation.extension.onClick
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackingUtils
import com.quanerex.android.cash_rails.tab.R
import com.quanerex.android.cash_rails.tab.databinding.CashRailsTabFragmentFlowBinding
import com.quanerex.android.cash_rails.tab.presentation.container.ContainerViewModel
import com.quanerex.android.cash_rails.tab.presentation.di.ScheduleDependencies
import com.quanerex.android.cash_rails.tab.presentation.di.ScheduleDependencyHolder
import com.quanerex.android.cash_rails.tab.presentation.flow.adapter.WallActionAdapter
import com.quanerex.android.cash_rails.tab.presentation.flow.model.flow.ActionButton
import com.quanerex.android.cash_rails.tab.presentation.flow.model.flow.ActionContainer
import com.quanerex.android.cash_rails.tab.presentation.flow.model.flow.Alert
import com.quanerex.android.cash_rails.tab.presentation.flow.model.flow.Banner
import com.quanerex.android.cash_rails.tab.presentation.flow.model.flow.CodeSection
import com.quanerex.android.cash_rails.tab.presentation.flow.model.flow.ImageTextItem
import com.quanerex.android.cash_rails.tab.presentation.flow.model.flow.QrCodeHeader
import com.quanerex.android.commons.core.AbstractFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.Locale

/**
 * binding and tracker are nullable fields, so every view access and track call uses a safe call
 * and does nothing while the field is null.
 */
class FlowFragment : AbstractFragment() {
    /**
     * The lazy delegate builds the view model with the factory from ScheduleDependencyHolder on
     * first access, and that first access is the init intent in onCreateView.
     */
    private val viewModel: FlowViewModel by viewModels { ScheduleDependencyHolder.flowViewModelFactory }
    private val activityViewModel: ContainerViewModel by activityViewModels()
    /**
     * Stays null until onViewCreated copies it from the holder, so any track call made before then
     * is skipped.
     */
    private var tracker: TrackingUtils? = null

    /**
     * Outlives the view. onCreateView reuses it while it is non-null, and only onDestroy sets it
     * back to null.
     */
    private var binding: CashRailsTabFragmentFlowBinding? = null

    companion object {
        /**
         * A mutable function shared by all instances. By default it turns a null errorDetail into
         * an empty string and forwards everything to eventHandler. handleError calls it with the
         * tag "FlowFragment".
         */
        var eventLogger: (String?, Exception?, Boolean?, String) -> Unit =
            { errorDetail: String?, exception: Exception?, canBeBudgetError: Boolean?, tag: String ->
                eventHandler(errorDetail.orEmpty(), exception, canBeBudgetError, tag)
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Once this is null, any state or event still being collected finds no binding and skips
        // all view work.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume. The first resume follows the InitFlowIntent that onCreateView
        // sent, so both intents reach the view model on a fresh start.
        viewModel.processIntent(ResumeFlowIntent)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The dependencies are initialised with the application before the tracker is read on the
        // next line. If there is no activity, init is skipped and tracker takes whatever the
        // holder currently returns.
        activity?.application?.let { ScheduleDependencies.init(it) }
        tracker = ScheduleDependencyHolder.tracker
        // State collection is set up before event collection. Both run in the fragment's
        // lifecycleScope rather than a view lifecycle scope.
        handleState()
        handleEvent()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflation and the init intent happen together, and only when no binding is kept. A
        // returning view therefore reuses the old layout and does not ask for the screen again.
        if (binding == null) {
            binding = CashRailsTabFragmentFlowBinding.bind(
                inflater.inflate(R.layout.cash_rails_tab_fragment_flow, container, false)
            )
            viewModel.processIntent(InitFlowIntent)
        }
        return binding?.root
    }

    private fun handleState() {
        // Each state selects exactly one handler. Screen handlers only turn their own container
        // on, while LoadingState is the only state that hides all four containers at once.
        f9.h(viewModel.uiState)
            .onEach { screenState ->
                when (screenState) {
                    LoadingState -> handleLoadingState()
                    is QrCodeState -> handlePrePixScreenState(screenState)
                    is NumericCodeState -> handlePostPixScreenState(screenState)
                    is InfoListState -> handleQrStateful(screenState)
                    is BarCodeState -> handleTransactionStateScreenState(screenState)
                    is ShowQrCodeState -> handleResendCodeLoadingState(screenState)
                    is ShowNumericCodeState -> handleResendCodeErrorState(screenState)
                    is OpenDeeplinkState -> handleShareNumericCodeState(screenState)
                    is OpenUrlState -> handleCopyTimLinkExistState(screenState)
                    is NavigateBackState -> handleVerifyAutoRegistrationStatusState(screenState)
                    is ErrorState -> handleError(screenState)
                }
            }
            .launchIn(lifecycleScope)
    }

    private fun handleLoadingState() {
        showLoadingState()
    }

    /**
     * Shows the QR layout. The numeric container is turned on only when texts exist and no header
     * does. When a header exists, its image URL is passed as the title to bindSectionTexts, where
     * it gates the numeric code link.
     */
    private fun handlePrePixScreenState(screenState: QrCodeState) {
        showFlowContainer()
        val section = screenState.screen
        section.banner?.let { banner -> bindBannerMessage(banner) }
        section.header?.let { header ->
            binding?.llQrCodeContainer?.isVisible = true
            bindHeader(header)
        }
        section.texts?.let { texts ->
            if (section.header == null) binding?.clNumericCodeContainer?.isVisible = true
            bindSectionTexts(section.header?.image?.url, texts)
        }
        section.alert?.let { alert -> bindAlertMessage(alert) }
        section.imageTextItem?.let { imageText -> bindImageTextItem(imageText) }
        section.mpMessage?.let { mpMessage -> bindMpMessage(mpMessage) }
        section.flowAction?.let { action -> bindFlowAction(action) }
        section.mainAction?.let { action -> bindMainAction(action) }
        // The screen is tracked once, after all parts are bound. The loading indicator stays up
        // until this point.
        tracker?.track(screenState.screen.track)
        hideLoading()
    }

    /**
     * Unlike the QR state, this state always shows the numeric container and passes an empty
     * string as the title to bindSectionTexts.
     */
    private fun handlePostPixScreenState(screenState: NumericCodeState) {
        showFlowContainer()
        binding?.clNumericCodeContainer?.isVisible = true
        val section = screenState.screen
        section.banner?.let { banner -> bindBannerMessage(banner) }
        section.texts?.let { texts -> bindSectionTexts("", texts) }
        section.alert?.let { alert -> bindAlertMessage(alert) }
        section.imageTextItem?.let { imageText -> bindImageTextItem(imageText) }
        section.mpMessage?.let { mpMessage -> bindMpMessage(mpMessage) }
        section.flowAction?.let { action -> bindFlowAction(action) }
        section.mainAction?.let { action -> bindMainAction(action) }
        // The card fills the tvMpMessage/imgMpIcon container, not the mpMessageFlow views filled
        // by bindMpMessage. The container is hidden when the card text is blank, and a tap tracks
        // the card and opens its deeplink.
        section.card?.let { copyTimLink ->
            binding?.run {
                val copyTimLinkText = copyTimLink.text
                tvMpMessage.text = copyTimLinkText.parseAsHtml()
                // Icon is loaded through on-demand resources
                val odr = com.quanerex.android.on.demand.resources.core.e.c()
                odr.g(copyTimLink.icon.toString())
                odr.c(imgMpIcon)
                mpMessageContainer.isVisible = copyTimLinkText.isNotBlank()
                mpMessageContainer.onClick {
                    trackAndOpenUrl(copyTimLink.deeplink, copyTimLink.track)
                }
            }
        }
        tracker?.track(screenState.screen.track)
        hideLoading()
    }

    /**
     * Each emission creates a new WallActionAdapter and LinearLayoutManager, which replace any
     * earlier list. The list hides when it has no items and the title hides when blank. This state
     * binds no main action.
     */
    private fun handleQrStateful(screenState: InfoListState) {
        showFlowContainer()
        binding?.llInfoListContainer?.isVisible = true
        val section = screenState.screen
        section.banner?.let { banner -> bindBannerMessage(banner) }
        section.infoList?.let { qrStateful ->
            val items = qrStateful.items
            val adapter = WallActionAdapter(items)
            binding?.run {
                tvInfoListTitle.text = qrStateful.title
                tvInfoListTitle.isVisible = qrStateful.title.isNotBlank()
                rvInfoList.adapter = adapter
                rvInfoList.layoutManager = LinearLayoutManager(requireContext())
                rvInfoList.isVisible = items.isNotEmpty()
            }
        }
        section.alert?.let { alert -> bindAlertMessage(alert) }
        section.imageTextItem?.let { imageText -> bindImageTextItem(imageText) }
        section.mpMessage?.let { mpMessage -> bindMpMessage(mpMessage) }
        section.flowAction?.let { action -> bindFlowAction(action) }
        tracker?.track(screenState.screen.track)
        hideLoading()
    }

    private fun handleTransactionStateScreenState(screenState: BarCodeState) {
        showFlowContainer()
        binding?.llBarCodeContainer?.isVisible = true
        val section = screenState.screen
        section.banner?.let { banner -> bindBannerMessage(banner) }
        // r6.p receives the raw code while tvBarCode shows formattedCode. Each part hides when
        // blank, but the divider is always shown once bar code details exist.
        section.barCode?.let { details ->
            binding?.run {
                tvBarCodeTitle.text = details.title
                tvBarCodeTitle.isVisible = details.title.isNotBlank()
                r6.p(imgBarCode, details.code)
                imgBarCode.isVisible = details.code.isNotBlank()
                tvBarCode.text = details.formattedCode
                tvBarCode.isVisible = details.formattedCode.isNotBlank()
                barCodeDivider.isVisible = true
                tvBarCodeDescription.text = details.description
                tvBarCodeDescription.isVisible = details.description.isNotBlank()
            }
        }
        section.alert?.let { alert -> bindAlertMessage(alert) }
        section.imageTextItem?.let { imageText -> bindImageTextItem(imageText) }
        section.mpMessage?.let { mpMessage -> bindMpMessage(mpMessage) }
        section.flowAction?.let { action -> bindFlowAction(action) }
        section.mainAction?.let { action -> bindMainAction(action) }
        tracker?.track(screenState.screen.track)
        hideLoading()
    }

    /**
     * Only swaps from the numeric container to the QR container and tracks. It does not rebind any
     * content or touch the loading indicator.
     */
    private fun handleResendCodeLoadingState(screenState: ShowQrCodeState) {
        tracker?.track(screenState.trackAttrs)
        binding?.clNumericCodeContainer?.isVisible = false
        binding?.llQrCodeContainer?.isVisible = true
    }

    /**
     * The reverse of the QR swap: it hides the QR container and shows the numeric one.
     */
    private fun handleResendCodeErrorState(screenState: ShowNumericCodeState) {
        tracker?.track(screenState.trackAttrs)
        binding?.llQrCodeContainer?.isVisible = false
        binding?.clNumericCodeContainer?.isVisible = true
    }

    private fun handleShareNumericCodeState(screenState: OpenDeeplinkState) {
        val url = screenState.data.url
        val shouldClose = screenState.data.shouldClose
        // The link is tracked and opened before the optional finish, so it is launched even when
        // the activity then closes.
        screenState.data.trackAttrs.let { trackAttrs -> trackAndOpenUrl(url, trackAttrs) }
        if (shouldClose) {
            activity?.finish()
        }
    }

    private fun handleCopyTimLinkExistState(screenState: OpenUrlState) {
        trackAndOpenUrl(screenState.url, screenState.trackAttrs)
    }

    private fun handleVerifyAutoRegistrationStatusState(screenState: NavigateBackState) {
        val tracks = screenState.trackAttrs
        tracker?.track(tracks)
        // Navigation is left to the activity's back dispatcher, so whichever back callbacks are
        // registered decide what closes.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun handleError(screenState: ErrorState) {
        // Errors are only reported through eventLogger. Loading is hidden but no container
        // visibility changes, so after a LoadingState the screen stays empty.
        eventLogger(screenState.errorDetail, screenState.exception, screenState.canBeBudgetError, "FlowFragment")
        hideLoading()
    }

    private fun handleEvent() {
        // Events are collected apart from state, and each event class selects its own handler.
        f9.g(viewModel.uiEvent)
            .onEach { event ->
                when (event) {
                    is OpenExternalDeeplinkEvent -> handleOpenDeeplinkEvent(event)
                    is DeeplinkEvent -> handleDeeplinkEvent(event)
                    is BottomSheetEvent -> handleBottomsheetEvent(event)
                    is NavigateEvent -> handleNavigateToBackEvent(event)
                    is ErrorSnackbarEvent -> handleSnackbarEvent(event)
                }
            }
            .launchIn(lifecycleScope)
    }

    private fun handleOpenDeeplinkEvent(event: OpenExternalDeeplinkEvent) {
        tracker?.track(event.trackAttrs)
        // Tracks the event, then passes the URL to t6.q instead of the t6.b call used by
        // trackAndOpenUrl.
        activity?.let { t6.q(it, event.url) }
    }

    private fun handleDeeplinkEvent(event: DeeplinkEvent) {
        trackAndOpenUrl(event.url, event.trackAttrs)
    }

    /**
     * Builds an AndesBottomSheet at runtime, adds it to the activity's android.R.id.content frame,
     * and then sets its margin, back collapse, title alignment, title text and an HTML-parsed text
     * body.
     */
    @Suppress("MaxLineLength")
    private fun handleBottomsheetEvent(event: BottomSheetEvent) {
        activity?.let { activity ->
            val bottomSheetParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            bottomSheetParams.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL

            // A null state string yields null and no sheet at all. A blank string gives
            // HALF_EXPANDED. Any other string is parsed, and an exception from the parser falls
            // back to COLLAPSED.
            val bottomsheetState: AndesBottomSheetState? =
                try {
                    event.content.state?.let { style ->
                        if (style.isNotBlank()) {
                            com.quanerex.android.andesui.bottomsheet.state.e.a(style)
                        } else {
                            AndesBottomSheetState.HALF_EXPANDED
                        }
                    }
                } catch (e: Exception) {
                    AndesBottomSheetState.COLLAPSED
                }
            // Every later step depends on this value, so a null state means nothing is added even
            // when a title and text are present.
            val andesBottomSheetLayout = bottomsheetState?.let { state: AndesBottomSheetState ->
                AndesBottomSheet(
                    activity,
                    initialState = state
                ).apply {
                    layoutParams = bottomSheetParams
                }
            }
            val textView =
                this@FlowFragment.activity?.let { context ->
                    AndesTextView(context).apply {
                        text = event.content.text?.parseAsHtml() ?: ""
                    }
                }
            // A null alignment stays null and is passed on as is. A blank or unknown name gives
            // LEFT_ALIGN. Otherwise, for example, "left_align" is uppercased with Locale.ROOT to
            // "LEFT_ALIGN", which avoids locale-specific case rules.
            val alignment =
                event.content.titleAlignment?.let { titleAlignment ->
                    try {
                        if (titleAlignment.isNotBlank()) {
                            AndesBottomSheetTitleAlignment.valueOf(
                                titleAlignment.uppercase(Locale.ROOT)
                            )
                        } else {
                            AndesBottomSheetTitleAlignment.LEFT_ALIGN
                        }
                    } catch (e: Exception) {
                        AndesBottomSheetTitleAlignment.LEFT_ALIGN
                    }
                }
            andesBottomSheetLayout?.let {
                // The sheet is attached to the content frame before it is configured below.
                activity.findViewById<FrameLayout>(android.R.id.content).addView(it)
            }
            andesBottomSheetLayout?.apply {
                H()
                setContentMargin(AndesBottomSheetContentMargin.DEFAULT)
                setCollapsableOnBack(true)
                setTitleAlignment(alignment)
                setTitleText(event.content.title)
                textView?.let { setContent(it) }
            }
        }
    }

    private fun handleNavigateToBackEvent(event: NavigateEvent) {
        trackAndOpenUrl(event.url, event.trackAttrs)
    }

    private fun handleSnackbarEvent(event: ErrorSnackbarEvent) {
        // The snackbar is built from the context and root view alone. Nothing from the event is
        // passed to the builder.
        context?.let { baseContext ->
            binding?.root?.let { root ->
                ErrorSnackbarBuilder(baseContext, root).build().m()
            }
        }
    }

    /**
     * A container with a null button leaves btnFlowAction exactly as an earlier state left it,
     * including its text, visibility and click handler.
     */
    private fun bindFlowAction(flowAction: ActionContainer) {
        binding?.let { binding ->
            flowAction.button?.let {
                bindActionButton(it, binding.btnFlowAction)
            }
        }
    }

    /**
     * Same as bindFlowAction, but it targets btnMainAction.
     */
    private fun bindMainAction(flowAction: ActionContainer) {
        binding?.let { binding ->
            flowAction.button?.let {
                bindActionButton(it, binding.btnMainAction)
            }
        }
    }

    /**
     * A null or blank hierarchy name gives LOUD; any other name goes to the hierarchy parser. A
     * tap tracks and opens the deeplink, and the button is hidden when its text is blank.
     */
    private fun bindActionButton(action: ActionButton, button: AndesButton) {
        val text = action.text
        val link = action.action
        val attrs = action.track
        val deeplink = action.deeplink
        button.run {
            setText(text)
            val hierarchyName = action.hierarchy
            val emphasis =
                if (hierarchyName != null && hierarchyName.isNotBlank()) {
                    com.quanerex.android.andesui.button.hierarchy.a.a(hierarchyName)
                } else {
                    AndesButtonHierarchy.LOUD
                }
            setHierarchy(emphasis)
            // Inside button.run, context resolves to the button's own context, because the button
            // is the innermost receiver.
            context?.let { applyButtonStyle(it, action.style) }
            if (link.isNotEmpty()) {
                link == "share_numeric_code"
            }
            onClick {
                trackAndOpenUrl(deeplink, attrs)
            }
            isVisible = text.isNotBlank()
        }
    }

    /**
     * The body is parsed as HTML. A blank body hides the banner and skips tracking, so only a
     * banner that is shown gets tracked. A blank type falls back to NEUTRAL, and the hierarchy is
     * always QUIET.
     */
    private fun bindBannerMessage(banner: Banner) {
        binding?.messageFlowBanner?.let {
            val spannableBody = banner.text.parseAsHtml()
            it.setBody(spannableBody)
            val bannerType =
                if (banner.type.isNotBlank()) {
                    com.quanerex.android.andesui.message.type.b.a(banner.type)
                } else {
                    AndesMessageType.NEUTRAL
                }
            it.setType(bannerType)
            it.setHierarchy(AndesMessageHierarchy.QUIET)
            it.S.visibility = View.GONE
            it.isVisible = spannableBody.isNotBlank()

            if (spannableBody.isNotBlank()) {
                tracker?.track(banner.track)
            }
        }
    }

    /**
     * Follows the same rules as bindBannerMessage, but writes to messageFlowAlert and also sets
     * the alert's content description.
     */
    private fun bindAlertMessage(alert: Alert) {
        binding?.messageFlowAlert?.let {
            val spannableBody = alert.text.parseAsHtml()
            it.setBody(spannableBody)
            val bannerType =
                if (alert.type.isNotBlank()) {
                    com.quanerex.android.andesui.message.type.b.a(alert.type)
                } else {
                    AndesMessageType.NEUTRAL
                }
            it.setType(bannerType)
            it.setContentDescription(alert.contentDescription)
            it.setHierarchy(AndesMessageHierarchy.QUIET)
            it.S.visibility = View.GONE
            it.isVisible = spannableBody.isNotBlank()

            if (spannableBody.isNotBlank()) {
                tracker?.track(alert.track)
            }
        }
    }

    private fun bindImageTextItem(item: ImageTextItem) {
        binding?.includeImgTextItem?.let { itemBinding ->
            itemBinding.llImgTextItem.isVisible = item.text.isNotBlank()
            // Icon is loaded through on-demand resources
            val odr = com.quanerex.android.on.demand.resources.core.e.c()
            odr.g(item.icon.toString())
            odr.c(itemBinding.imgIcon)
            itemBinding.tvImgText.text = item.text.parseAsHtml()
            itemBinding.llImgTextItem.onClick {
                trackAndOpenUrl(item.deeplink, item.track)
            }
        }
    }

    /**
     * Fills the mpMessageFlow views, which are separate from the tvMpMessage views that the
     * numeric code card fills.
     */
    private fun bindMpMessage(item: ImageTextItem) {
        binding?.run {
            val message = item.text
            tvMpMessageFlow.text = message.parseAsHtml()
            // Icon is loaded through on-demand resources
            val odr = com.quanerex.android.on.demand.resources.core.e.c()
            odr.g(item.icon.toString())
            odr.c(imgMpMessageFlowIcon)
            mpMessageFlowContainer.isVisible = message.isNotBlank()
            mpMessageFlowContainer.onClick {
                trackAndOpenUrl(item.deeplink, item.track)
            }
        }
    }

    /**
     * The title and image hide when null or blank, and r6.t receives the image URL even when it is
     * null. A null link leaves tvQrCodeLink in its previous state.
     */
    private fun bindHeader(header: QrCodeHeader) {
        binding?.run {
            val titleText = header.title?.text
            tvQrCodeTitle.text = titleText
            tvQrCodeTitle.contentDescription = header.title?.contentDescription
            tvQrCodeTitle.isVisible = !titleText.isNullOrBlank()
            val imageUrl = header.image?.url
            r6.t(imgQrCode, imageUrl)
            imgQrCode.contentDescription = header.image?.contentDescription
            imgQrCode.isVisible = !imageUrl.isNullOrBlank()
            header.link?.let { description ->
                val linkText = description.text
                tvQrCodeLink.text = linkText
                tvQrCodeLink.setOnClickListener {
                    trackAndOpenUrl(description.deeplink, description.track)
                }
                tvQrCodeLink.isVisible = linkText.isNotBlank()
            }
        }
    }

    /**
     * The title argument is never displayed. It only gates the link, together with a non-blank
     * link text, through t6.i. The description is the only text parsed as HTML, and the divider is
     * always shown.
     */
    private fun bindSectionTexts(
        title: String?,
        sections: CodeSection
    ) {
        binding?.run {
            val titleText = sections.title?.text
            tvNumericCodeTitle.text = titleText
            tvNumericCodeTitle.contentDescription = sections.title?.contentDescription
            tvNumericCodeTitle.isVisible = !titleText.isNullOrBlank()
            val subtitleText = sections.subtitle?.text
            tvNumericCodeSubtitle.text = subtitleText
            tvNumericCodeSubtitle.contentDescription = sections.subtitle?.contentDescription
            tvNumericCodeSubtitle.isVisible = !subtitleText.isNullOrBlank()
            numericCodeDivider.isVisible = true
            val descriptionText = sections.description?.text
            tvNumericCodeDescription.text = descriptionText?.parseAsHtml()
            tvNumericCodeDescription.contentDescription = sections.description?.contentDescription
            tvNumericCodeDescription.isVisible = !descriptionText.isNullOrBlank()
            sections.link?.let { description ->
                val linkText = description.text
                tvNumericCodeLink.text = linkText
                tvNumericCodeLink.setOnClickListener {
                    trackAndOpenUrl(description.deeplink, description.track)
                }
                tvNumericCodeLink.isVisible = t6.i(title) && linkText.isNotBlank()
            }
        }
    }

    /**
     * Hides the scroll view and all four containers, so a new screen shows only what its handler
     * turns on. Banner, alert, message and button views are not reset here.
     */
    private fun showLoadingState() {
        binding?.flowLoading?.isVisible = true
        binding?.run {
            svFlowContainer.isVisible = false
            llQrCodeContainer.isVisible = false
            clNumericCodeContainer.isVisible = false
            llBarCodeContainer.isVisible = false
            llInfoListContainer.isVisible = false
        }
    }

    private fun showFlowContainer() {
        binding?.svFlowContainer?.isVisible = true
    }

    private fun hideLoading() {
        binding?.flowLoading?.isVisible = false
    }

    /**
     * Every tap and link handler ends here. Tracking always happens, but the URL is opened through
     * t6.b only while the fragment is attached to an activity.
     */
    private fun trackAndOpenUrl(
        url: String,
        attrs: TrackAttrs
    ) {
        tracker?.track(attrs)
        activity?.let { t6.b(it, url) }
    }
}
