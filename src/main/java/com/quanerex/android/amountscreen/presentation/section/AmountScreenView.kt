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
import androidx.lifecycle.S
import androidx.lifecycle.ViewModelProvider
import com.facetec.sdk.C
import com.google.android.gms.internal.mlkit_vision_common.H3
import com.google.android.gms.internal.mlkit_vision_common.L3
import com.quanerex.android.amountscreen.R
import com.quanerex.android.amountscreen.integration.PressedButton
import com.quanerex.android.amountscreen.integration.communication.AmountScreenNavigation
import com.quanerex.android.amountscreen.integration.communication.AmountScreenResultPublisher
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
import com.quanerex.android.amountscreen.presentation.commons.buildTextView
import com.quanerex.android.amountscreen.presentation.model.LoadingEvent
import com.quanerex.android.amountscreen.presentation.section.body.BodyView
import com.quanerex.android.amountscreen.presentation.section.header.HeaderView
import com.quanerex.android.amountscreen.presentation.section.header.collectorinfo.CollectorInfoView
import com.quanerex.android.amountscreen.presentation.section.header.mcoregulation.McoRegulationView
import com.quanerex.android.amountscreen.presentation.section.header.toolbar.ToolbarView
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesModalCardDefaultFragment
import com.quanerex.android.andesui.textview.style.s
import com.quanerex.android.ccapcommons.communication.EventBus
import com.quanerex.android.ccapcommons.communication.ResultEventBus
import com.quanerex.android.ccapcommons.extensions.hideKeyboard
import com.quanerex.android.ccapcommons.extensions.setMarginRes
import com.quanerex.android.ccapcommons.extensions.setPaddingRes
import com.quanerex.android.ccapcommons.features.mobileaction.MobileActionFeature
import com.quanerex.android.ccapsdui.model.action.Action
import com.quanerex.android.ccapsdui.model.action.CopyAction
import com.quanerex.android.ccapsdui.model.action.DeeplinkAction
import com.quanerex.android.ccapsdui.model.action.DismissModalAction
import com.quanerex.android.ccapsdui.model.action.execute
import com.quanerex.android.ccapsdui.model.action.mobileaction.MobileAction
import com.quanerex.android.ccapsdui.model.action.modal.ModalAction
import com.quanerex.android.ccapsdui.model.footer.Footer
import com.quanerex.android.ccapsdui.presentation.footer.FooterView
import com.quanerex.android.commons.data.dispatcher.Dispatcher
import com.quanerex.android.errorhandler.v2.core.model.ErrorModelBuilder
import com.quanerex.android.errorhandler.v2.core.showError
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.ActionRouter
import com.quanerex.android.uicomponents.toolbar.MeliToolbar
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.quanerex.android.andesui.R as AndesR

@Suppress("TooManyFunctions")
class AmountScreenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * The cast throws ClassCastException unless the view is created with an AppCompatActivity
     * context.
     */
    private val activity: AppCompatActivity = context as AppCompatActivity
    private val viewModel by lazy {
        // Scoped to the activity, so every view in that activity shares this ViewModel. lazy
        // defers creation until first use.
        ViewModelProvider(activity)[AmountViewModel::class.java]
    }
    /**
     * These are placeholders, never added to the layout; the render methods replace them before
     * constraints are applied.
     */
    private var toolbarView = View(activity)
    private var scrollView = View(activity)
    private var bodyView = View(activity)
    private var footerView = FooterView(activity)
    private val resultCommunication = ResultEventBus(activity)
    private val mobileActionFeature = MobileActionFeature(activity)
    private var dialogFragment: AndesModalCardDefaultFragment? = null
    private var shouldFinishWithResult = false
    private var resultEventKey: String? = null
    private var mobileAction: MobileAction? = null
    private var primaryButton: AndesButton? = null

    init {
        id = View.generateViewId()
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        // This changes the whole window: the keyboard resizes it instead of covering the footer.
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    companion object {

        const val INITIAL_INDEX = 0
    }

    fun renderModel(
        amountScreenModel: AmountScreenModel,
        useResultActivity: Boolean,
        resultEventKey: String?,
        mobileAction: MobileAction?
    ) {
        // A first AMOUNT_FIELD row that is not an AmountField instance yields null, and the header
        // renders without amount input.
        val amountField =
            amountScreenModel.body.firstOrNull { it.type == BodyRowType.AMOUNT_FIELD } as? AmountField

        viewModel.amountScreenModel = amountScreenModel
        viewModel.amountField =
            amountScreenModel.body.firstOrNull { it.type == BodyRowType.AMOUNT_FIELD } as? AmountField
        viewModel.advance =
            amountScreenModel.body.firstOrNull { it.type == BodyRowType.ADVANCE } as? Advance

        // With no amount field or no initial value, the amount starts at zero, which is what the
        // limit checks then compare.
        viewModel.currentAmount = viewModel.amountField?.initialValue ?: BigDecimal.ZERO
        shouldFinishWithResult = useResultActivity
        this.resultEventKey = resultEventKey
        this.mobileAction = mobileAction

        renderToolbar(amountScreenModel.header)
        renderSection(amountScreenModel.header, amountScreenModel.body, amountField)
        renderFooter(amountScreenModel.footer)

        // clone captures only children already added, so the three render calls above must run
        // first.
        val constraintSet = ConstraintSet()
        constraintSet.clone(this)
        H3.e(toolbarView, constraintSet, ConstraintSet.START, ConstraintSet.END)
        H3.e(scrollView, constraintSet, ConstraintSet.START, ConstraintSet.END)
        H3.e(footerView, constraintSet, ConstraintSet.START, ConstraintSet.END)
        H3.b(constraintSet, 1, toolbarView, scrollView, footerView)
        constraintSet.applyTo(this)
    }

    private fun renderToolbar(header: Header) {
        val toolbarView = ToolbarView(activity)
        val toolbarActivity = toolbarView.activity
        val toolbar = MeliToolbar(toolbarActivity)
        // View elevation is in pixels.
        toolbar.elevation = 10F
        toolbar.setTitleSize(AndesR.dimen.andes_text_size_18)
        toolbar.setNavigationAction(toolbarActivity, ToolbarConfiguration.Action.BACK)
        toolbar.setTitle(header.title)
        header.icons?.forEachIndexed { index, icon ->
            toolbar.inflateMenu(R.menu.amount_screen_menu)
            val iconResource = icon.iconResource
            if (iconResource != null) {
                // The item id is the icon's resource id and the order is the list index, so icons
                // keep the header's order.
                val item = toolbar.menu.add(0, iconResource.resId, index, iconResource.name)
                if (item != null) {
                    item.icon = AppCompatResources.getDrawable(toolbarActivity, iconResource.resId)
                    val toolbarIconColor = getToolbarIconColorFromType(header.type, toolbarActivity)
                    item.icon?.setTint(toolbarIconColor)
                    item.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                    item.setOnMenuItemClickListener { toolbarView.onMenuItemClicked(item, icon) }
                }
            }
        }
        // A transparent header shows no title and tints the back icon gray 900 instead of leaving
        // its default tint.
        if (header.type == HeaderType.TRANSPARENT) {
            toolbar.setBackgroundColor(
                toolbarActivity.getColor(R.color.amount_screen_header_background_transparent_color)
            )
            toolbar.navigationIcon?.setTint(
                com.quanerex.android.andesui.utils.d.d(
                    AndesR.attr.andesColorGray900,
                    ContextCompat.getColor(toolbarView.context, AndesR.color.andes_color_gray_900),
                    toolbarView.context
                )
            )
            toolbar.setTitle("")
        }
        toolbarView.addView(toolbar)
        this.toolbarView = toolbarView
        addView(toolbarView)
    }

    private fun renderSection(header: Header, body: List<BodyRow>, amountField: AmountField?) {
        val mainSectionStub = renderMainSectionStub(header, body, amountField)
        this.scrollView = mainSectionStub
        addView(mainSectionStub)
    }

    private fun renderFooter(footer: Footer) {
        footer.render(activity, { renderedView -> bindFooter(footer, renderedView) })
    }

    @Suppress("NestedBlockDepth")
    private fun renderMainSectionStub(
        header: Header,
        body: List<BodyRow>,
        amountField: AmountField?
    ): ScrollView {
        // Height 0 means match constraints, so the scroll area fills the space its constraints
        // give it. isFillViewport stretches short content to that height.
        val scrollView = ScrollView(activity).apply {
            id = View.generateViewId()
            isFillViewport = true
            setBackgroundColor(activity.getColor(AndesR.color.andes_white))
            layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, 0)
        }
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
        this.bodyView.setMarginRes(
            top = R.dimen.amount_screen_spacing_20,
            bottom = R.dimen.amount_screen_spacing_16
        )

        val constraintSet = C.e(constraintLayout)
        H3.e(headerView, constraintSet, ConstraintSet.TOP, ConstraintSet.START, ConstraintSet.END)
        H3.e(this.bodyView, constraintSet, ConstraintSet.START, ConstraintSet.END, ConstraintSet.BOTTOM)
        // Header is pinned to the top and body to the bottom, with the body's top attached to the
        // header's bottom so they stack.
        constraintSet.connect(this.bodyView.id, ConstraintSet.TOP, headerView.id, ConstraintSet.BOTTOM)
        constraintSet.applyTo(constraintLayout)
        scrollView.addView(constraintLayout)
        return scrollView
    }

    private fun renderHeader(headerView: HeaderView, header: Header, amountField: AmountField?) {
        val headerActivity = headerView.activity
        if (header.showRegulation) {
            val regulationView = McoRegulationView(headerActivity)
            val regulationContext = regulationView.activity
            val regulationBar = LinearLayout(regulationContext)
            regulationBar.orientation = LinearLayout.VERTICAL
            // Width 8 is in pixels, not dp.
            regulationBar.layoutParams = LinearLayout.LayoutParams(8, LinearLayout.LayoutParams.MATCH_PARENT)
            regulationBar.background = AppCompatResources.getDrawable(
                regulationContext,
                R.drawable.amount_screen_regulation_bar_shape
            )
            regulationView.addView(regulationBar)
            val regulationIcon = ImageView(regulationContext)
            regulationIcon.setImageResource(R.drawable.amount_screen_ic_mco_regulation)
            regulationIcon.drawable.setTint(regulationContext.getColor(AndesR.color.andes_text_color_primary))
            regulationView.addView(regulationIcon)
            regulationIcon.setPaddingRes(
                R.dimen.amount_screen_spacing_26,
                R.dimen.amount_screen_spacing_12,
                R.dimen.amount_screen_spacing_26,
                R.dimen.amount_screen_spacing_12
            )
            headerView.addView(regulationView)
        }

        // Only FLOW headers get top spacing above the task title.
        val taskTitleTopSpacing = if (header.type == HeaderType.FLOW) {
            R.dimen.amount_screen_spacing_18
        } else {
            R.dimen.amount_screen_spacing_0
        }
        val taskTitleView = buildTextView(
            header.taskTitle,
            headerView,
            s.g,
            com.quanerex.android.andesui.textview.color.a.h
        )
        // buildTextView can return null, in which case no padding is applied.
        taskTitleView?.setPaddingRes(
            R.dimen.amount_screen_spacing_20,
            taskTitleTopSpacing,
            R.dimen.amount_screen_spacing_20,
            R.dimen.amount_screen_spacing_18
        )

        // A subtitle content label takes precedence over the plain taskSubtitle.
        val taskSubtitle = header.taskSubtitleContent?.label ?: header.taskSubtitle
        val taskSubtitleView = buildTextView(
            taskSubtitle,
            headerView,
            s.b,
            com.quanerex.android.andesui.textview.color.a.h,
            amountFieldInput = amountField?.input,
            accessibilityLabel = header.taskSubtitleContent?.accessibilityLabel
        )
        taskSubtitleView?.setPaddingRes(
            R.dimen.amount_screen_spacing_20,
            R.dimen.amount_screen_spacing_0,
            R.dimen.amount_screen_spacing_20,
            R.dimen.amount_screen_spacing_18
        )

        val collectorInfo = header.collectorInfo
        if (collectorInfo != null) {
            val collectorInfoView = CollectorInfoView(headerActivity)
            // The thumbnail arrives through the callback; the collector view is added now, before
            // it renders.
            collectorInfo.thumbnailMultiple.render(
                collectorInfoView.activity,
                { thumbnailView -> collectorInfoView.onThumbnailRendered(collectorInfo, thumbnailView) }
            )
            headerView.collectorInfoView = collectorInfoView
            headerView.addView(collectorInfoView)
            headerView.collectorInfoView?.setMarginRes(
                start = R.dimen.amount_screen_spacing_20,
                top = R.dimen.amount_screen_spacing_0,
                end = R.dimen.amount_screen_spacing_20
            )
        }
    }

    private fun renderBody(bodyView: BodyView, body: List<BodyRow>) {
        // Rows whose mapToView returns null are skipped. Each row with index below body.size - 1
        // gets 16 spacing below it; with 3 rows, rows 0 and 1 do.
        body.sanitize().mapIndexed { index, row ->
            row.mapToView(bodyView.activity)?.also { rowView ->
                if (index < body.size - 1) {
                    rowView.setMarginRes(bottom = R.dimen.amount_screen_spacing_16)
                }
                bodyView.addView(rowView)
                // The amount field spans the full width, while other rows are inset 20 on each
                // side.
                if (row !is AmountField) {
                    rowView.setMarginRes(
                        start = R.dimen.amount_screen_spacing_20,
                        end = R.dimen.amount_screen_spacing_20
                    )
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val dispatcher = Dispatchers.Main

        resultCommunication.scope.launch(resultCommunication.dispatcher) {
            // collectLatest cancels the handling of an earlier event when a newer one arrives.
            // ensureActive stops a cancelled handler before it touches the UI.
            EventBus.events.filterIsInstance<DismissModalAction>().collectLatest {
                currentCoroutineContext().ensureActive()
                // dismiss() on a DialogFragment must run on the main thread, while collection runs
                // on resultCommunication.dispatcher.
                withContext(dispatcher) {
                    dialogFragment?.dismiss()
                }
            }
        }
        resultCommunication.scope.launch(resultCommunication.dispatcher) {
            EventBus.events.filterIsInstance<AmountScreenCommunicationEvent.DismissModal>().collectLatest { event ->
                currentCoroutineContext().ensureActive()
                withContext(dispatcher) {
                    viewModel.dismissModal(event.dismiss)
                }
            }
        }

        // The activity is the lifecycle owner, so events are delivered only while the activity is
        // at least STARTED.
        viewModel.viewEvents?.observe(activity, ::handleViewEvent)
        viewModel.dismissModalEvent?.let { S.a(it).observe(activity, ::dismissModal) }
        viewModel.dialogEvent?.let { S.a(it).observe(activity, ::showDialog) }
        viewModel.toastEvent?.let { S.a(it).observe(activity, ::showToast) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only viewEvents observers are removed here. The other three observers stay registered on
        // the activity until LiveData drops them when the activity is destroyed.
        viewModel.viewEvents?.removeObservers(activity)
    }

    private fun handleViewEvent(viewEvent: AmountScreenViewEvent) {
        when (viewEvent) {
            is AmountScreenViewEvent.OpenDeeplink -> AmountScreenNavigation.open(activity, viewEvent.deeplink)
            is AmountScreenViewEvent.ShowConfirmationModal -> showModal(viewEvent)
            is AmountScreenViewEvent.ExecuteMobileAction -> executeMobileAction(viewEvent.mobileAction)
            is AmountScreenViewEvent.ExecuteSecondaryAction ->
                handleButtonClick(viewEvent.action, PressedButton.SECONDARY)
            is AmountScreenViewEvent.FinishSection -> handleFinishSection(viewEvent)
        }
    }

    private fun handleFinishSection(viewEvent: AmountScreenViewEvent.FinishSection) {
        val amountResult = viewEvent.result
        activity.hideKeyboard()
        viewModel.tracker.trackAmountConfirmed(
            amountResult,
            viewModel.inputChangeCount,
            null,
            viewModel.inputClearCount,
            viewModel.enteredAmounts,
            emptyList()
        )
        viewModel.tracker.trackPayerCost(
            amountResult,
            viewModel.inputChangeCount,
            null,
            viewModel.inputClearCount,
            viewModel.enteredAmounts,
            viewModel.inputMethod,
            viewModel.suggestionTapCount,
            viewModel.keyboardTapCount,
            amountResult.pressedButton,
            0,
            emptyList()
        )
        // Branch priority: a result-activity caller wins, then a result event key, then a mobile
        // action, then the deeplink cases. Only the first two and the final else call finish();
        // the mobile-action and publish branches leave the screen open.
        when {
            shouldFinishWithResult -> {
                val intent = Intent()
                // The receiving screen must read the result under this same extra key.
                intent.putExtra("amount_result_key", amountResult)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
            L3.d(resultEventKey) -> {
                // The payload sits under "amount-screen-result", and the screen closes after
                // dispatch.
                Dispatcher.dispatch(resultEventKey ?: "", bundleOf("amount-screen-result" to amountResult))
                activity.finish()
            }
            viewEvent.mobileAction != null -> executeMobileAction(viewEvent.mobileAction)
            // Only an empty deeplink publishes the result; a missing one just closes the screen
            viewEvent.deeplink != null && viewEvent.deeplink.isEmpty() -> {
                val description =
                    "publishResultEvent isUsingLiveData: " + AmountScreenResultPublisher.isUsingLiveData
                viewModel.tracker.track(
                    TrackType.APP,
                    "/tap_button_steps",
                    mapOf("description" to description)
                )
                AmountScreenResultPublisher.publish(activity, amountResult)
            }
            else -> {
                // A null deeplink only closes the screen; a non-empty one is opened first.
                val deeplink = viewEvent.deeplink
                if (deeplink != null) {
                    DeeplinkAction(deeplink).execute(activity)
                }
                activity.finish()
            }
        }
    }

    private fun showModal(viewEvent: AmountScreenViewEvent.ShowConfirmationModal) {
        val modal = viewEvent.modal
        // When the event carries no modal, dialogFragment keeps whatever an earlier event stored,
        // and that one is shown again.
        if (modal != null) {
            dialogFragment = buildModal(
                activity = activity,
                modal = modal,
                onPrimaryClicked = { onModalPrimaryClick(modal) },
                onSecondaryClicked = { onModalSecondaryClick(modal) },
                onModalClosed = { onModalClosed() }
            )
        }
        dialogFragment?.j2(activity)
        // The "/modal" view is tracked even when no new modal was built.
        viewModel.tracker.track(TrackType.VIEW, "/modal", emptyMap())
    }

    private fun onModalPrimaryClick(modal: ModalAction) {
        val label = modal.actions.primary?.label
        val trackingData = modal.trackingData
        if (trackingData != null) {
            viewModel.tracker.trackModalPrimaryButtonTap(label ?: "", trackingData)
        }
        // The primary modal button runs the MobileAction given to renderModel, not an action taken
        // from the modal.
        viewModel.executeAmountScreenButton(mobileAction, PressedButton.PRIMARY)
    }

    private fun trackModalClose() {
        viewModel.tracker.track(TrackType.EVENT, "/modal/close", emptyMap())
    }

    private fun onModalClosed() {
        trackModalClose()
        viewModel.dismissModal(true)
    }

    private fun onModalSecondaryClick(modal: ModalAction) {
        modal.actions.secondary?.action?.execute(context)
        // A CopyAction keeps the modal open so the user can still see what was copied. Any other
        // action, or no secondary action at all (null is not CopyAction), passes true and
        // dismisses.
        viewModel.dismissModal(modal.actions.secondary?.action !is CopyAction)
    }

    private fun onModalSecondaryExecuted(modal: ModalAction) {
        val label = modal.actions.secondary?.label
        val trackingData = modal.trackingData
        if (trackingData != null) {
            viewModel.tracker.trackModalSecondaryButtonTap(label ?: "", trackingData)
        }
        modal.execute(activity)
    }

    private fun updateModalPrimaryDismiss(modal: ModalAction) {
        // Same dismissal rule as the secondary button: only a CopyAction keeps the modal open.
        viewModel.dismissModal(modal.actions.primary?.action !is CopyAction)
    }

    private fun handleButtonClick(action: Action, pressedButton: PressedButton) {
        when (action) {
            is ModalAction -> {
                // This modal is not stored in dialogFragment, so dismissModal and the
                // DismissModalAction collector do not close it.
                buildModal(
                    activity = activity,
                    modal = action,
                    onPrimaryClicked = { updateModalPrimaryDismiss(action) },
                    onSecondaryClicked = { onModalSecondaryExecuted(action) },
                    onModalClosed = { trackModalClose() }
                ).j2(activity)
            }
            is MobileAction -> {
                // The URL is resolved for the pressed button before execution. copy keeps the
                // action's other fields unchanged.
                viewModel.viewEvents.value = AmountScreenViewEvent.ExecuteMobileAction(
                    action.copy(url = viewModel.resolveUrl(action.url, pressedButton)),
                    pressedButton
                )
            }
            is AmountScreenAction -> {
                viewModel.executeAmountScreenButton(mobileAction, pressedButton)
            }
            else -> action.execute(activity)
        }
    }

    private fun handlePrimaryClick(footer: Footer, button: View) {
        val label = footer.primary?.label
        val trackingData = footer.primary?.action?.trackingData
        if (trackingData != null) {
            viewModel.tracker.trackPrimaryButtonTap(
                viewModel.currentAmount.toString(),
                label ?: "",
                trackingData
            )
        }
        // button is the FooterView passed from bindFooter. Its primary button is kept so loading
        // can be shown on it.
        primaryButton = (button as FooterView).primaryButton
        val action = footer.primary?.action
        when (action) {
            is AmountScreenAction -> {
                val mobileAction = this.mobileAction
                val minimumAmount = viewModel.amountField?.minLimit?.amount
                // The amount must lie within both limits, inclusive. With min 10 and max 100, both
                // 10 and 100.00 pass, since compareTo ignores scale, while 9.99 fails.
                if (viewModel.currentAmount.compareTo(minimumAmount) >= 0) {
                    val maximumAmount = viewModel.amountField?.maxLimit?.amount
                    if (viewModel.currentAmount.compareTo(maximumAmount) <= 0) {
                        val confirmationModal = viewModel.amountScreenModel?.confirmationModal
                        if (confirmationModal != null) {
                            viewModel.viewEvents.value =
                                AmountScreenViewEvent.ShowConfirmationModal(confirmationModal)
                        } else {
                            viewModel.tracker.track(
                                TrackType.APP,
                                "/tap_button_steps",
                                mapOf("description" to "validation_passed")
                            )
                            viewModel.executeAmountScreenButton(mobileAction, PressedButton.PRIMARY)
                        }
                        // Loading starts whether the confirmation modal was shown or the button
                        // action ran directly.
                        viewModel.setLoading(true)
                    } else {
                        viewModel.showLimitError()
                    }
                } else {
                    viewModel.showLimitError()
                }
            }
            else -> {
                // Any other action runs without a limit check; a null action does nothing.
                action?.execute(activity)
            }
        }
    }

    private fun bindFooter(footer: Footer, footerView: View?) {
        footerView?.let {
            val footerCommon = it as FooterView
            viewModel.onFooterBound()
            // The footer joins this layout only when render delivers it. The loading reset and
            // secondary update happen only if a secondary button exists.
            footerCommon.primaryButton?.setOnClickListener { handlePrimaryClick(footer, footerView) }
            val secondaryButton = footerCommon.secondaryButton
            if (secondaryButton != null) {
                secondaryButton.setOnClickListener { bindSecondaryButton(footer, secondaryButton) }
                viewModel.setLoading(false)
                viewModel.updateSecondary()
            }
            this.footerView = footerCommon
            addView(footerCommon)
        }
    }

    private fun bindSecondaryButton(footer: Footer, secondaryButton: AndesButton) {
        val label = footer.secondary?.label
        val trackingData = footer.secondary?.action?.trackingData
        if (trackingData != null) {
            viewModel.tracker.trackSecondaryButtonTap(
                viewModel.currentAmount.toString(),
                label ?: "",
                trackingData
            )
        }
        val secondary = footer.secondary
        if (secondary != null) {
            // The tapped secondary button becomes primaryButton, so executeMobileAction's loading
            // spinner shows on the button that was actually pressed.
            primaryButton = secondaryButton
            val action = secondary.action
            val minimumAmount = viewModel.amountField?.minLimit?.amount
            val maximumAmount = viewModel.amountField?.maxLimit?.amount
            val secondaryButtonBehaviour =
                viewModel.amountScreenModel?.configurations?.secondaryButtonBehaviour
            // The secondary button is validated by amountValidator with the configured behaviour,
            // not by the inclusive min/max check used for the primary button.
            if (viewModel.amountValidator.isValid(
                    viewModel.currentAmount,
                    minimumAmount,
                    maximumAmount,
                    secondaryButtonBehaviour
                )
            ) {
                viewModel.viewEvents.value = AmountScreenViewEvent.ExecuteSecondaryAction(action)
            } else {
                viewModel.showLimitError()
            }
        }
    }

    /**
     * The emitted value is ignored; any emission dismisses dialogFragment.
     */
    private fun dismissModal(item: Any?) {
        dialogFragment?.dismiss()
    }

    private fun showDialog(item: Any?) {
    }

    private fun showToast(item: Any?) {
    }

    private fun executeMobileAction(mobileAction: MobileAction) {
        val deeplink = mobileAction.url
        val listenOn = Dispatchers.Main
        val feature = mobileActionFeature
        feature.scope.launch(feature.dispatcher) {
            // Resolution runs on the feature dispatcher. A failure reports the error and ends the
            // coroutine before any loading state is shown.
            val resolved = ActionRouter.getFromString(deeplink, Bundle())
            val action = resolved.getOrElse { error ->
                onMobileActionError(error, mobileAction)
                return@launch
            }
            withContext(listenOn) {
                val isLoading = feature.isLoading(action.getLoadingType())
                // The open modal is dismissed before the action executes.
                viewModel.dismissModal(false)
                primaryButton?.setLoading(isLoading)
                resultCommunication.publish(LoadingEvent(isLoading))
            }
            val result = ActionExecutor.execute(feature.actionContext, action)
            withContext(listenOn) {
                // On success, loading is cleared here; on failure, onMobileActionError clears it.
                if (result.isSuccess) {
                    primaryButton?.setLoading(false)
                    resultCommunication.publish(LoadingEvent(false))
                }
                val error = result.exceptionOrNull()
                if (error != null) {
                    onMobileActionError(error, mobileAction)
                }
            }
        }
    }

    private fun onMobileActionError(error: Throwable, mobileAction: MobileAction) {
        // A null message is tracked as an empty string.
        viewModel.tracker.trackError("execute mobile action", error.message ?: "")
        primaryButton?.setLoading(false)
        resultCommunication.publish(LoadingEvent(false))
        val errorContext = mobileAction.errorContext
        // Without an errorContext, the failure is only tracked and loading reset; no error screen
        // is shown.
        if (errorContext != null) {
            showError(
                this,
                error,
                ErrorModelBuilder(errorContext.team, errorContext.number, "amount_screen").build(),
                null
            )
        }
    }
}
