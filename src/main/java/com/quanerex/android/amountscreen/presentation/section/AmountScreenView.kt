/*
 * Builds the amount-entry screen inside a ConstraintLayout from an AmountScreenModel. renderModel
 * passes the model to a lazily built view model, then adds a toolbar, a scrolling header and body,
 * and a footer, and stacks them as a vertical chain. While the view is attached, it observes the
 * view model's event LiveData and routes each event to one of four handlers: modal display, mobile
 * action execution, button handling or finishing. Finishing delivers the result in one of five
 * ways: an activity result, a Dispatcher event, a mobile action, an event bus publication or a
 * deeplink. Mobile actions are resolved on an IO coroutine and executed on the main thread, which
 * toggles loading on the last pressed footer button.
 */
package com.quanerex.android.amountscreen.presentation.section

import androidx.core.os.bundleOf
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.amountscreen.integration.PressedButton
import com.quanerex.android.amountscreen.model.AmountScreenModel
import com.quanerex.android.amountscreen.model.action.AmountScreenAction
import com.quanerex.android.amountscreen.model.body.BodyRow
import com.quanerex.android.amountscreen.model.body.BodyRowType
import com.quanerex.android.amountscreen.model.body.advance.Advance
import com.quanerex.android.amountscreen.model.body.amountfield.AmountField
import com.quanerex.android.amountscreen.model.body.sanitize
import com.quanerex.android.amountscreen.model.header.Header
import com.quanerex.android.amountscreen.model.header.HeaderType
import com.quanerex.android.amountscreen.model.header.getToolbarIconColorFromType
import com.quanerex.android.amountscreen.presentation.commons.buildModal
import com.quanerex.android.amountscreen.AmountScreenColors
import com.quanerex.android.amountscreen.AmountScreenDimens
import com.quanerex.android.amountscreen.AmountScreenDrawables
import com.quanerex.android.amountscreen.AmountScreenMenus
import com.quanerex.android.amountscreen.di.modules.buildViewModel
import com.quanerex.android.amountscreen.presentation.commons.createTextView
import com.quanerex.android.amountscreen.presentation.model.UIState
import com.quanerex.android.amountscreen.presentation.section.body.BodyView
import com.quanerex.android.amountscreen.presentation.section.header.HeaderView
import com.quanerex.android.amountscreen.presentation.section.header.collectorinfo.CollectorInfoView2
import com.quanerex.android.amountscreen.presentation.section.header.mcoregulation.RegulationView
import com.quanerex.android.amountscreen.presentation.section.header.toolbar.ToolbarMenuItemClickListener
import com.quanerex.android.amountscreen.presentation.section.header.toolbar.ToolbarView
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesModalCardDefaultFragment
import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.ccapcommons.communication.EventBusHandler
import com.quanerex.android.ccapcommons.extensions.connectViews
import com.quanerex.android.ccapcommons.extensions.hideActivityKeyboard
import com.quanerex.android.ccapcommons.extensions.setMarginsConstraints
import com.quanerex.android.ccapcommons.extensions.setMarginsOptional
import com.quanerex.android.ccapsdui.model.action.Action
import com.quanerex.android.ccapsdui.model.action.CopyAction
import com.quanerex.android.ccapsdui.model.action.DeeplinkAction
import com.quanerex.android.ccapsdui.model.action.DismissModalAction
import com.quanerex.android.ccapsdui.model.action.execute
import com.quanerex.android.ccapsdui.model.action.mobileaction.MobileAction
import com.quanerex.android.ccapsdui.model.action.modal.ModalAction
import com.quanerex.android.ccapsdui.model.footer.Footer
import com.quanerex.android.ccapsdui.presentation.footer.FooterView2
import com.quanerex.android.commons.data.dispatcher.Dispatcher
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.mobile_actions.core.base.Action as CoreAction
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.ActionRouter
import com.quanerex.android.uicomponents.toolbar.MeliToolbar
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.quanerex.android.andesui.R as AndesR

/**
 * renderModel has to run before any footer button is tapped, because the click handlers, the
 * stored result options and the view model's model all come from that call.
 */
@Suppress("TooManyFunctions")
class AmountScreenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * The cast runs at construction, so inflating this view with any context that is not an
     * AppCompatActivity throws ClassCastException before anything renders.
     */
    private val activity: AppCompatActivity = context as AppCompatActivity
    /**
     * Built on first access, which is renderModel or onAttachedToWindow, whichever comes first; a
     * null from buildViewModel makes requireNotNull throw IllegalArgumentException there.
     */
    private val viewModel: AmountViewModel by lazy {
        requireNotNull(buildViewModel<AmountViewModel>())
    }
    /**
     * The three plain Views keep the fields non-null until renderToolbar, renderSection and
     * bindFooter replace them with the real sections.
     */
    private var toolbarView = View(activity)
    private var scrollView = View(activity)
    private var bodyView = View(activity)
    /**
     * This is replaced only when Footer.render delivers a view through bindFooter, and the chain
     * built in renderModel uses whichever footerView is set at that moment.
     */
    private var footerView: View = FooterView2(activity)
    /**
     * One handler serves both directions: it subscribes to DismissModalAction and publishes
     * results and UIState loading flags.
     */
    private val resultCommunication = EventBusHandler(activity)
    /**
     * Holds only modals opened by showModal. dismissModal, the DismissModalAction subscription and
     * executeMobileAction close it through this reference.
     */
    private var dialogFragment: AndesModalCardDefaultFragment? = null
    /**
     * These three are set in renderModel and read later by handleFinishSection and the view
     * model's sendResult calls.
     */
    private var shouldFinishWithResult = false
    private var resultEventKey: String? = null
    private var mobileAction: MobileAction? = null
    /**
     * The button whose loading indicator executeMobileAction toggles. handlePrimaryClick sets it
     * to the footer's primary button and bindSecondaryButton sets it to the secondary one; it
     * stays null until one is pressed, so the loading calls do nothing before that.
     */
    private var primaryButton: AndesButton? = null

    init {
        // A generated id lets a parent ConstraintSet reference this view.
        id = View.generateViewId()
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        // Resize mode shrinks the activity window when the keyboard opens, so the chained scroll
        // area gets shorter instead of being covered. This setting applies to the whole activity
        // window, not only to this view.
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    companion object {

        const val INITIAL_INDEX = 0
    }

    /**
     * Renders a complete screen: it stores the model in the view model first, then builds the
     * sections, then lays them out.
     */
    fun renderModel(
        amountScreenModel: AmountScreenModel,
        useResultActivity: Boolean,
        resultEventKey: String?,
        mobileAction: MobileAction?
    ) {
        // This takes the first row typed AMOUNT_FIELD. It is null when there is no such row or
        // when that row is not an AmountField instance, and then the header subtitle gets no
        // amount input.
        val amountField =
            amountScreenModel.body.firstOrNull { it.type == BodyRowType.AMOUNT_FIELD } as? AmountField

        // The view model keeps the model, its first amount field and advance rows, and starts the
        // amount at the field's initial value (zero without one), which the limit checks compare.
        viewModel.setAmountScreenModel(amountScreenModel)
        shouldFinishWithResult = useResultActivity
        this.resultEventKey = resultEventKey
        this.mobileAction = mobileAction

        renderToolbar(amountScreenModel.header)
        renderSection(amountScreenModel.header, amountScreenModel.body, amountField)
        renderFooter(amountScreenModel.footer)

        // clone must come after the three sections are added, because ConstraintSet.clone copies
        // only the children present at that moment.
        val constraintSet = ConstraintSet()
        constraintSet.clone(this)
        toolbarView.setMarginsConstraints(constraintSet, ConstraintSet.START, ConstraintSet.END)
        scrollView.setMarginsConstraints(constraintSet, ConstraintSet.START, ConstraintSet.END)
        footerView.setMarginsConstraints(constraintSet, ConstraintSet.START, ConstraintSet.END)
        // Toolbar, scroll area and footer stacked as a vertical chain spanning the parent.
        constraintSet.createVerticalChain(
            ConstraintSet.PARENT_ID,
            ConstraintSet.TOP,
            ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM,
            intArrayOf(toolbarView.id, scrollView.id, footerView.id),
            null,
            ConstraintSet.CHAIN_SPREAD_INSIDE
        )
        // The scroll area was created with height 0, so inside the spread-inside chain it
        // stretches to fill whatever the toolbar and footer leave.
        constraintSet.applyTo(this)
    }

    /**
     * Wraps a MeliToolbar in a ToolbarView. The toolbar gets a back navigation action, the header
     * title and one menu item per icon that has a resource.
     */
    private fun renderToolbar(header: Header) {
        val toolbarView = ToolbarView(activity)
        val toolbarActivity = activity
        val toolbar = MeliToolbar(toolbarActivity)
        // Elevation is given in pixels.
        toolbar.elevation = 10F
        toolbar.setTitleSize(AndesR.dimen.andes_text_size_18)
        toolbar.setNavigationAction(toolbarActivity, ToolbarConfiguration.Action.BACK)
        toolbar.setTitle(header.title)
        header.icons?.forEachIndexed { index, icon ->
            toolbar.inflateMenu(AmountScreenMenus.amount_screen_menu)
            val iconResource = icon.iconResource
            if (iconResource != null) {
                // The icon's resource id doubles as the menu item id, and the list index becomes
                // the item order, so the icons keep the order of header.icons.
                val item = toolbar.menu.add(0, iconResource.resId, index, iconResource.name)
                if (item != null) {
                    item.icon = AppCompatResources.getDrawable(toolbarActivity, iconResource.resId)
                    // The tint depends on the header type, so every icon in one toolbar gets the
                    // same color.
                    val toolbarIconColor = header.type.getToolbarIconColorFromType(toolbarActivity)
                    item.icon?.setTint(toolbarIconColor)
                    item.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                    item.setOnMenuItemClickListener(ToolbarMenuItemClickListener(item, toolbarView, icon))
                }
            }
        }
        // A transparent header swaps the background color, tints the back arrow dark gray and
        // clears the title. These calls run after the earlier setup, so they override it.
        if (header.type == HeaderType.TRANSPARENT) {
            toolbar.setBackgroundColor(
                toolbarActivity.getColor(AmountScreenColors.amount_screen_header_background_transparent_color)
            )
            toolbar.navigationIcon?.setTint(
                ContextCompat.getColor(toolbarView.context, AndesR.color.andes_color_gray_900)
            )
            toolbar.setTitle("")
        }
        toolbarView.addView(toolbar)
        this.toolbarView = toolbarView
        addView(toolbarView)
    }

    /**
     * The scroll view becomes the middle element of the chain built in renderModel.
     */
    private fun renderSection(header: Header, body: List<BodyRow>, amountField: AmountField?) {
        val mainSectionStub = renderMainSectionStub(header, body, amountField)
        this.scrollView = mainSectionStub
        addView(mainSectionStub)
    }

    private fun renderFooter(footer: Footer) {
        // Rendering is delegated to the footer model. The view reaches this layout only through
        // the callback into bindFooter.
        footer.render(activity, { renderedView -> bindFooter(footer, renderedView) }, {})
    }

    @Suppress("NestedBlockDepth")
    private fun renderMainSectionStub(
        header: Header,
        body: List<BodyRow>,
        amountField: AmountField?
    ): ScrollView {
        // isFillViewport stretches the inner layout to at least the scroll view's height. Height 0
        // makes the scroll view a match-constraint element in the parent chain.
        val scrollView = ScrollView(activity).apply {
            id = View.generateViewId()
            isFillViewport = true
            setBackgroundColor(activity.getColor(AndesR.color.andes_white))
            layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, 0)
        }
        // The inner layout wraps its content, so it scrolls once the header and body grow taller
        // than the visible area.
        val constraintLayout = ConstraintLayout(activity).apply {
            id = View.generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
        }

        val headerView = HeaderView(activity)
        renderHeader(headerView, header, amountField)
        constraintLayout.addView(headerView)

        val bodyView = BodyView(activity)
        renderBody(bodyView, body)
        this.bodyView = bodyView
        constraintLayout.addView(bodyView)
        // The body gets 20 of top spacing below the header and 16 at the bottom before the scroll
        // edge.
        this.bodyView.setMarginsOptional(
            top = AmountScreenDimens.amount_screen_spacing_20,
            bottom = AmountScreenDimens.amount_screen_spacing_16
        )

        // The header is pinned to the top and sides, and the body hangs from the header's bottom
        // edge down to the layout bottom. The clone follows both addView calls so the set knows
        // their ids.
        val constraintSet = ConstraintSet().apply { clone(constraintLayout) }
        headerView.setMarginsConstraints(constraintSet, ConstraintSet.TOP, ConstraintSet.START, ConstraintSet.END)
        this.bodyView.setMarginsConstraints(constraintSet, ConstraintSet.START, ConstraintSet.END, ConstraintSet.BOTTOM)
        constraintSet.connect(this.bodyView.id, ConstraintSet.TOP, headerView.id, ConstraintSet.BOTTOM)
        constraintSet.applyTo(constraintLayout)
        scrollView.addView(constraintLayout)
        return scrollView
    }

    /**
     * Adds to headerView, in order: an optional regulation badge, the task title, the subtitle and
     * optional collector info.
     */
    private fun renderHeader(headerView: HeaderView, header: Header, amountField: AmountField?) {
        val headerActivity = activity
        if (header.showRegulation) {
            val regulationView = RegulationView(headerActivity)
            val regulationContext = headerActivity
            val regulationBar = LinearLayout(regulationContext)
            regulationBar.orientation = LinearLayout.VERTICAL
            // The bar width of 8 is in raw pixels, not a dimension resource, and its height
            // matches the regulation view.
            regulationBar.layoutParams = LinearLayout.LayoutParams(8, LinearLayout.LayoutParams.MATCH_PARENT)
            regulationBar.background = AppCompatResources.getDrawable(
                regulationContext,
                AmountScreenDrawables.amount_screen_regulation_bar_shape
            )
            regulationView.addView(regulationBar)
            val regulationIcon = ImageView(regulationContext)
            regulationIcon.setImageResource(AmountScreenDrawables.amount_screen_ic_mco_regulation)
            regulationIcon.drawable.setTint(regulationContext.getColor(AndesR.color.andes_text_color_primary))
            regulationView.addView(regulationIcon)
            regulationIcon.setPaddingDimens(
                AmountScreenDimens.amount_screen_spacing_26,
                AmountScreenDimens.amount_screen_spacing_12,
                AmountScreenDimens.amount_screen_spacing_26,
                AmountScreenDimens.amount_screen_spacing_12
            )
            headerView.addView(regulationView)
        }

        // A FLOW header gets 18 of top padding above the task title, and every other type gets 0,
        // for example when the toolbar already provides the spacing.
        val taskTitleTopSpacing = if (header.type == HeaderType.FLOW) {
            AmountScreenDimens.amount_screen_spacing_18
        } else {
            AmountScreenDimens.amount_screen_spacing_0
        }
        val taskTitleView = createTextView(
            header.taskTitle,
            headerView,
            AndesTextViewStyle.TitleM,
            AndesTextViewColor.Primary
        )
        // createTextView returns a nullable view, so padding is applied only when a view was
        // created.
        taskTitleView?.setPaddingDimens(
            AmountScreenDimens.amount_screen_spacing_20,
            taskTitleTopSpacing,
            AmountScreenDimens.amount_screen_spacing_20,
            AmountScreenDimens.amount_screen_spacing_18
        )

        // A label in taskSubtitleContent wins over the plain taskSubtitle, and its
        // accessibilityLabel becomes the content description. The amount field's input is passed
        // only when an amount field exists.
        val taskSubtitle = header.taskSubtitleContent?.label ?: header.taskSubtitle
        val taskSubtitleView = createTextView(
            taskSubtitle,
            headerView,
            AndesTextViewStyle.BodyM,
            AndesTextViewColor.Primary,
            amountFieldInput = amountField?.input,
            contentDescription = header.taskSubtitleContent?.accessibilityLabel
        )
        taskSubtitleView?.setPaddingDimens(
            AmountScreenDimens.amount_screen_spacing_20,
            AmountScreenDimens.amount_screen_spacing_0,
            AmountScreenDimens.amount_screen_spacing_20,
            AmountScreenDimens.amount_screen_spacing_18
        )

        val collectorInfo = header.collectorInfo
        if (collectorInfo != null) {
            val collectorInfoView = CollectorInfoView2(headerActivity)
            // Thumbnails come back through a callback, and only a non-null delivered view is added
            // to the collector info view.
            collectorInfo.thumbnailMultiple.render(
                headerActivity,
                { thumbnailView -> thumbnailView?.let(collectorInfoView::addView) },
                {}
            )
            // The collector view is also stored on headerView before the margins are applied
            // through that reference.
            headerView.collectorInfoView = collectorInfoView
            headerView.addView(collectorInfoView)
            headerView.collectorInfoView?.setMarginsOptional(
                left = AmountScreenDimens.amount_screen_spacing_20,
                top = AmountScreenDimens.amount_screen_spacing_0,
                right = AmountScreenDimens.amount_screen_spacing_20
            )
        }
    }

    /**
     * Rows are sanitized first, and any row whose mapToView returns null is skipped.
     * Non-AmountField rows get 20 side margins, and the amount field keeps the full width.
     */
    private fun renderBody(bodyView: BodyView, body: List<BodyRow>) {
        body.sanitize().mapIndexed { index, row ->
            row.mapToView(activity)?.also { rowView ->
                if (index < body.size - 1) {
                    // Bottom spacing of 16 goes to each row whose index is below the last index of
                    // body.
                    rowView.setMarginsOptional(bottom = AmountScreenDimens.amount_screen_spacing_16)
                }
                bodyView.addView(rowView)
                if (row !is AmountField) {
                    rowView.setMarginsOptional(
                        left = AmountScreenDimens.amount_screen_spacing_20,
                        right = AmountScreenDimens.amount_screen_spacing_20
                    )
                }
            }
        }
    }

    /**
     * Subscriptions start when the view is attached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A DismissModalAction published on the bus (for instance by a copy button) closes the
        // stored modal.
        resultCommunication.subscribeResultEvent<DismissModalAction> {
            dialogFragment?.dismiss()
        }

        // Using the activity as lifecycle owner means events arrive only while the activity is at
        // least started.
        viewModel.amountScreenEventLiveData.observe(activity, ::handleViewEvent)
    }

    /**
     * removeObservers(activity) drops every observer this LiveData holds for the activity owner,
     * not only handleViewEvent.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only the screen event observers are removed here.
        viewModel.amountScreenEventLiveData.removeObservers(activity)
    }

    /**
     * Each event type maps to exactly one handler. ActionEvent is always treated as a secondary
     * button press.
     */
    private fun handleViewEvent(viewEvent: AmountScreenEvent) {
        when (viewEvent) {
            // The amount field shows the amount itself.
            is AmountScreenEvent.AmountChanged -> Unit
            is AmountScreenEvent.ModalEvent -> showModal(viewEvent.modal)
            is AmountScreenEvent.MobileActionEvent -> executeMobileAction(viewEvent.mobileAction)
            is AmountScreenEvent.ActionEvent -> handleButtonClick(viewEvent.action, PressedButton.SECONDARY)
            is AmountScreenEvent.ResultEvent -> handleFinishSection(viewEvent)
        }
    }

    /**
     * The keyboard is hidden and the send is tracked before anything finishes. The first matching
     * branch wins. Example: useResultActivity false, resultEventKey null, action null and
     * urlDeeplink "" skip the first three branches and publish the result on the bus without
     * finishing.
     */
    private fun handleFinishSection(viewEvent: AmountScreenEvent.ResultEvent) {
        val amountResult = viewEvent.amountScreenResult
        activity.hideActivityKeyboard()
        viewModel.trackSendResult(amountResult)
        when {
            shouldFinishWithResult -> {
                val intent = Intent()
                intent.putExtra("amount_result_key", amountResult)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
            !resultEventKey.isNullOrEmpty() -> {
                // The result is sent to listeners registered under resultEventKey, bundled under
                // "amount-screen-result".
                Dispatcher.dispatch(resultEventKey ?: "", bundleOf("amount-screen-result" to amountResult))
                activity.finish()
            }
            viewEvent.action != null -> executeMobileAction(viewEvent.action)
            // Only an empty deeplink publishes the result
            viewEvent.urlDeeplink.isEmpty() -> {
                viewModel.trackButtonSteps("publishResultEvent")
                resultCommunication.publishResultEvent(amountResult)
            }
            else -> {
                // A non-empty deeplink is opened, then the screen closes.
                DeeplinkAction(viewEvent.urlDeeplink).execute(activity)
                activity.finish()
            }
        }
    }

    /**
     * The new modal replaces any stored reference. A previously stored modal is not dismissed
     * here.
     */
    private fun showModal(modal: ModalAction) {
        dialogFragment = activity.buildModal(
            modalAction = modal,
            onPrimaryButtonClicked = { onModalPrimaryClick(modal) },
            onSecondaryButtonClicked = { onModalSecondaryClick(modal) },
            onDismissClicked = { onModalClosed() }
        )
        dialogFragment?.show(activity)
        viewModel.trackShowModal()
    }

    /**
     * The tap is tracked first. sendResult then uses the PRIMARY button and the mobile action
     * given to renderModel.
     */
    private fun onModalPrimaryClick(modal: ModalAction) {
        viewModel.modalPrimaryButtonTapped(modal.actions.primary?.label, modal.trackingData)
        viewModel.sendResult(PressedButton.PRIMARY, mobileAction)
    }

    private fun trackModalClose() {
        viewModel.modalCloseButtonTapped()
    }

    /**
     * Closing the modal is tracked, and then the stored modal is dismissed unconditionally.
     */
    private fun onModalClosed() {
        trackModalClose()
        dismissModal(true)
    }

    /**
     * context is this view's context, which is the activity cast at construction.
     */
    private fun onModalSecondaryClick(modal: ModalAction) {
        modal.actions.secondary?.action?.execute(context)
        // A CopyAction keeps the modal open so the user can still see what was copied. Any other
        // action, or no secondary action at all (null is not CopyAction), dismisses.
        dismissModal(modal.actions.secondary?.action !is CopyAction)
    }

    /**
     * Tracking the tap precedes executing the modal action.
     */
    private fun onModalSecondaryExecuted(modal: ModalAction) {
        viewModel.modalSecondaryButtonTapped(modal.actions.secondary?.label, modal.trackingData)
        modal.execute(activity)
    }

    /**
     * This is the same CopyAction rule as the stored modal's secondary button, applied to the
     * primary action. It acts on the stored dialogFragment.
     */
    private fun updateModalPrimaryDismiss(modal: ModalAction) {
        dismissModal(modal.actions.primary?.action !is CopyAction)
    }

    /**
     * A MobileAction and an AmountScreenAction both go through the view model, with pressedButton
     * telling it which button fired. Any other action type executes directly on the activity.
     */
    private fun handleButtonClick(action: Action, pressedButton: PressedButton) {
        when (action) {
            is ModalAction -> {
                // This modal is not stored in dialogFragment, so dismissModal and the
                // DismissModalAction subscription do not close it.
                activity.buildModal(
                    modalAction = action,
                    onPrimaryButtonClicked = { updateModalPrimaryDismiss(action) },
                    onSecondaryButtonClicked = { onModalSecondaryExecuted(action) },
                    onDismissClicked = { trackModalClose() }
                ).show(activity)
            }
            // The URL is resolved for the pressed button before execution.
            is MobileAction -> viewModel.onMobileAction(action, pressedButton)
            is AmountScreenAction -> viewModel.sendResult(pressedButton, mobileAction)
            else -> action.execute(activity)
        }
    }

    /**
     * The tap is tracked before the action runs. The cast throws if the view is not a FooterView2,
     * and a null primary action does nothing.
     */
    private fun handlePrimaryClick(footer: Footer, button: View) {
        viewModel.primaryButtonTapped(footer.primary?.label, footer.primary?.action?.trackingData)
        // button is the footer view passed from bindFooter. Its primary button is kept so loading
        // can be shown on it.
        primaryButton = (button as FooterView2).primaryButton
        when (val action = footer.primary?.action) {
            // The view model checks the amount against both limits, then shows the confirmation
            // modal or sends the result.
            is AmountScreenAction -> viewModel.onPrimaryButtonClicked(mobileAction)
            else -> {
                action?.execute(activity)
            }
        }
    }

    /**
     * Wires the click listeners and queries the view model's enabled and visible state, then adds
     * the footer to this layout and stores it for the chain.
     */
    private fun bindFooter(footer: Footer, footerView: View?) {
        footerView?.let {
            val footerCommon = it as FooterView2
            viewModel.isPrimaryButtonEnabled()
            // The footer joins this layout only when render delivers it. The secondary update
            // happens only if a secondary button exists.
            footerCommon.primaryButton?.setOnClickListener { handlePrimaryClick(footer, footerView) }
            val secondaryButton = footerCommon.secondaryButton
            if (secondaryButton != null) {
                secondaryButton.setOnClickListener { bindSecondaryButton(footer, secondaryButton) }
                viewModel.isSecondaryButtonEnabled()
                viewModel.isSecondaryButtonVisible()
            }
            this.footerView = footerCommon
            addView(footerCommon)
        }
    }

    /**
     * The tap is tracked even when the footer has no secondary, with null label and tracking data.
     * Only a present secondary changes primaryButton and reaches the view model.
     */
    private fun bindSecondaryButton(footer: Footer, secondaryButton: AndesButton) {
        viewModel.secondaryButtonTapped(footer.secondary?.label, footer.secondary?.action?.trackingData)
        val secondary = footer.secondary
        if (secondary != null) {
            // Pointing primaryButton at the pressed secondary button makes executeMobileAction
            // show loading on the button the user actually tapped.
            primaryButton = secondaryButton
            // The view model validates the amount with the configured secondary behaviour.
            viewModel.onSecondaryButtonClicked(secondary.action)
        }
    }

    /**
     * Dismisses the stored modal when [dismiss] is true.
     */
    private fun dismissModal(dismiss: Boolean) {
        if (dismiss) dialogFragment?.dismiss()
    }

    /**
     * Runs on the activity's lifecycleScope, so the work stops when the activity is destroyed.
     * Main-thread steps are wrapped in withContext because the coroutine starts on IO.
     */
    private fun executeMobileAction(mobileAction: MobileAction) {
        val deeplink = mobileAction.url
        val listenOn = Dispatchers.Main
        activity.lifecycleScope.launch(Dispatchers.IO) {
            // Resolution runs off the main thread. A failure reports the error and ends the
            // coroutine before any loading state is shown.
            val resolved = ActionRouter.getFromString(deeplink, Bundle())
            val action = resolved.getOrElse { error ->
                withContext(listenOn) { onMobileActionError(error, mobileAction) }
                return@launch
            }
            withContext(listenOn) {
                // Any loading type other than Disabled turns loading on. For example, a Disabled
                // action gives isLoading false, so the button does not spin and UIState(false) is
                // published. Either way the stored modal is dismissed first.
                val isLoading = action.getLoadingType() != CoreAction.LoadingType.Disabled
                dialogFragment?.dismiss()
                primaryButton?.setLoading(isLoading)
                resultCommunication.publishResultEvent(UIState(isLoading))
            }
            // Execution runs on the main thread with an ActionClient bound to the activity.
            val result = withContext(listenOn) { ActionExecutor.execute(ActionClient(activity, true), action) }
            withContext(listenOn) {
                // On success, loading is cleared and UIState(false) is published. On failure, the
                // error path clears loading instead.
                if (result.isSuccess) {
                    primaryButton?.setLoading(false)
                    resultCommunication.publishResultEvent(UIState(false))
                }
                val error = result.exceptionOrNull()
                if (error != null) {
                    onMobileActionError(error, mobileAction)
                }
            }
        }
    }

    /**
     * Loading is always cleared and UIState(false) is published. A null error message is tracked
     * as an empty string.
     */
    private fun onMobileActionError(error: Throwable, mobileAction: MobileAction) {
        viewModel.trackFriction("execute mobile action", error.message ?: "")
        primaryButton?.setLoading(false)
        resultCommunication.publishResultEvent(UIState(false))
        val errorContext = mobileAction.errorContext
        // The error screen appears only when the action has an errorContext. Otherwise the
        // friction is only tracked and the screen stays as it is.
        if (errorContext != null) {
            ErrorHandler.showScreenErrorFor(
                this,
                error,
                ErrorContextBuilder(errorContext.team, errorContext.number, "amount_screen").build(),
                null
            )
        }
    }

    /** Sets this view's padding from dimension resources. */
    private fun View.setPaddingDimens(left: Int, top: Int, right: Int, bottom: Int) {
        // Each argument is a dimension resource id. getDimensionPixelSize converts it to whole
        // pixels for the current display.
        setPadding(
            resources.getDimensionPixelSize(left),
            resources.getDimensionPixelSize(top),
            resources.getDimensionPixelSize(right),
            resources.getDimensionPixelSize(bottom)
        )
    }
}
