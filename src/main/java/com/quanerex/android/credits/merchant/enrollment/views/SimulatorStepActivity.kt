package com.quanerex.android.credits.merchant.enrollment.views

import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.perf.config.u
import com.quanerex.android.addresses.core.framework.flox.bricks.data.Gravity
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.andesui.Id
import com.quanerex.android.andesui.amountfield.AndesAmountFieldSimple
import com.quanerex.android.andesui.amountfield.listener.OnAmountChangeListener
import com.quanerex.android.andesui.amountfield.state.AndesAmountFieldState
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheetCallback
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.andesui.card.AndesCard
import com.quanerex.android.andesui.card.bodyPadding.AndesCardBodyPadding
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.cardshome.DispatchRunnable
import com.quanerex.android.cart.scp.quantity.EditorActionDispatcher
import com.quanerex.android.cash_rails.map.presentation.map.StoresMapClickListener2
import com.quanerex.android.crab_di_android.core.module.ChartDelegate
import com.quanerex.android.credits.merchant.enrollment.EnrollmentLayoutIds
import com.quanerex.android.credits.merchant.enrollment.EnrollmentStyles
import com.quanerex.android.credits.merchant.enrollment.EnrollmentViewIds
import com.quanerex.android.credits.merchant.enrollment.model.entities.components.CreditsCustomizableHeader
import com.quanerex.android.credits.merchant.enrollment.model.entities.components.SimulatorDropdownOptions
import com.quanerex.android.credits.merchant.enrollment.model.entities.components.Snackbar
import com.quanerex.android.credits.merchant.enrollment.utils.LocaleUtils
import com.quanerex.android.credits.merchant.enrollment.viewmodel.AmountInputSimulatorStepViewModel
import com.quanerex.android.credits.merchant.enrollment.views.state.ComplexRowState
import com.quanerex.android.credits.merchant.enrollment.views.state.ContentTextState
import com.quanerex.android.credits.merchant.enrollment.views.state.DropdownOptionsSelectedOptionState
import com.quanerex.android.credits.merchant.enrollment.views.state.DropdownOptionsState
import com.quanerex.android.credits.merchant.enrollment.views.state.FooterAmountInfoState
import com.quanerex.android.credits.merchant.enrollment.views.state.InstallmentInfoState
import com.quanerex.android.credits.merchant.enrollment.views.state.MoneyAmountState
import com.quanerex.android.credits.merchant.enrollment.views.state.PaymentsCardState
import com.quanerex.android.credits.merchant.enrollment.views.state.SimulatorAmountConfigState
import com.quanerex.android.credits.merchant.enrollment.views.state.StatusTextState
import com.quanerex.android.credits.ui_components.components.ComponentDimenIds
import com.quanerex.android.credits.ui_components.components.ComponentStyles
import com.quanerex.android.credits.ui_components.components.builders.TextViewBuilder
import com.quanerex.android.fluxclient.model.ScreenUiType
import com.quanerex.android.fluxclient.model.entities.components.types.ButtonAction
import com.quanerex.android.fluxclient.mvvm.viewmodel.providers.BaseViewModelFactory
import com.quanerex.android.fluxclient.utils.HtmlUtils
import com.quanerex.android.ui.KeyboardLayoutListener
import com.quanerex.android.ui.KeyboardListener
import java.text.NumberFormat

/**
 * Amount-input step of the enrollment flow. Each view-model LiveData is bound to a draw method
 * that fills the views. The screen switches between a read-only money amount and an editable
 * amount field. While the soft keyboard is open it enters a confirm state in which ENTER submits
 * the typed amount.
 */
@ScreenUiType(uiType = "amount_input")
class SimulatorStepActivity :
    EnrollmentAbstractClientFlowActivity<AmountInputSimulatorStepViewModel>(),
    AndesBottomSheetCallback,
    KeyboardListener,
    OnAmountChangeListener {

    /**
     * Set to true by showConfirmState when the keyboard opens and to false in onKeyboardClose.
     * onKeyUp intercepts ENTER only while this is true, so outside the confirm state ENTER gets
     * the default handling.
     */
    var confirmShown = false

    /**
     * Navigation always goes through super first. If the view model's deletePreviousNavigationStep
     * LiveData holds true, the flag is handled and this activity is finished, so it is not left on
     * the back stack. A null value counts as false.
     */
    override fun navigateToStep(nextStep: String) {
        super.navigateToStep(nextStep)
        if (viewModel.deletePreviousNavigationStep.value == true) {
            viewModel.deletePreviousNavigationStep()
            finish()
        }
    }

    /**
     * Runs when the keyboard opens. It hides the footer and payments card and shows the confirm
     * button and an overlay on the amount container. The footer comes back through onCollapse or
     * drawDropdownSelectedValue. The payments card comes back only when drawPaymentsCard sets a
     * visible state.
     */
    private fun showConfirmState() {
        findViewById<ConstraintLayout>(EnrollmentViewIds.simulator_footer_container).visibility = View.GONE
        findViewById<AndesCard>(EnrollmentViewIds.payments_card).visibility = View.GONE
        findViewById<AndesButton>(EnrollmentViewIds.simulator_confirm_button).visibility = View.VISIBLE
        findViewById<View>(EnrollmentViewIds.amount_simulator_amount_container_overlay).visibility = View.VISIBLE
        confirmShown = true
    }

    /**
     * Toggles the first footer button, the installment dropdown and the footer text views
     * together. drawAmountFieldStatusText calls it with false while the amount field is in the
     * Error state.
     */
    fun setControlsEnabled(isEnabled: Boolean) {
        // Only the child at index INITIAL_VALUE (0) is toggled; any later buttons added by
        // drawFooter keep their state. getChildAt returns null when drawFooter has not added
        // buttons yet, and the ?. then skips the assignment.
        with(findViewById<LinearLayout>(EnrollmentViewIds.simulator_buttons_container).getChildAt(INITIAL_VALUE)) {
            this?.isEnabled = isEnabled
        }
        findViewById<SimulatorDropdownOptions>(EnrollmentViewIds.amount_simulator_dropdown).isEnabled = isEnabled
        findViewById<TextView>(EnrollmentViewIds.amount_simulator_installment_amount).isEnabled = isEnabled
        /* FOOTER */
        findViewById<TextView>(EnrollmentViewIds.amount_simulator_return_installment_value).isEnabled = isEnabled
        findViewById<TextView>(EnrollmentViewIds.amount_simulator_commission_label).isEnabled = isEnabled
        findViewById<TextView>(EnrollmentViewIds.amount_simulator_return_installment_extra_detail).isEnabled = isEnabled
        findViewById<TextView>(EnrollmentViewIds.amount_simulator_return_installment_reduced_rate).isEnabled = isEnabled
    }

    /**
     * Keeps exactly one of the two amount views visible: isEnabled true shows the editable field,
     * false shows the AndesMoneyAmount display. Whichever of drawAmountFieldConfig or
     * drawMoneyAmountInfo runs last decides which one stays on screen.
     */
    fun toggleAmountInputVisibility(requestFocus: Boolean?, isEnabled: Boolean) {
        if (isEnabled) {
            findViewById<AndesMoneyAmount>(EnrollmentViewIds.amount_simulator_money_amount).visibility = View.GONE
            findViewById<AndesAmountFieldSimple>(EnrollmentViewIds.amount_simulator_amount_input).visibility = View.VISIBLE
            // Focus goes to the inner EditText only when requestFocus is exactly true; null and
            // false both leave focus unchanged.
            if (requestFocus == true) findViewById<AndesAmountFieldSimple>(EnrollmentViewIds.amount_simulator_amount_input)
                .findViewById<EditText>(Id.amount_field_edit_text)
                ?.requestFocus()
        } else {
            findViewById<AndesMoneyAmount>(EnrollmentViewIds.amount_simulator_money_amount).visibility = View.VISIBLE
            findViewById<AndesAmountFieldSimple>(EnrollmentViewIds.amount_simulator_amount_input).visibility = View.GONE
        }
    }

    /**
     * Bottom-sheet callback: restores the footer hidden by showConfirmState. The ?. tolerates a
     * layout without the footer container.
     */
    override fun onCollapse() {
        findViewById<ConstraintLayout>(EnrollmentViewIds.simulator_footer_container)?.visibility = View.VISIBLE
    }

    override fun onExpand() {}

    /**
     * Leaves the confirm state first, so ENTER stops being intercepted. It then posts a
     * DispatchRunnable for this activity with a 100 ms delay, on a Handler bound to the calling
     * thread's Looper.
     */
    override fun onKeyboardClose() {
        confirmShown = false
        Handler().postDelayed(DispatchRunnable(this, 9), 100)
    }

    override fun onHide() {}

    /**
     * Listener registered on the amount field in drawAmountFieldConfig. A null value leaves the
     * confirm button as it is. Otherwise the button is enabled exactly when
     * validateAmountConstraints accepts the text, so invalid amounts cannot be confirmed.
     */
    override fun onAmountChanged(value: String?) {
        value?.let {
            findViewById<AndesButton>(EnrollmentViewIds.simulator_confirm_button).isEnabled =
                viewModel.validateAmountConstraints(it, false)
        }
    }

    /**
     * Reached through the KeyboardLayoutListener, which is given this activity as its
     * KeyboardListener in initKeyboardActions.
     */
    override fun onKeyboardOpen() {
        showConfirmState()
    }

    /**
     * Watches the root view's layout changes to detect the keyboard and hooks editor actions on
     * the amount field's inner edit text. A null contentView skips only the layout listener; the
     * editor hook is still attached.
     */
    fun initKeyboardActions(contentView: View?) {
        contentView?.viewTreeObserver?.addOnGlobalLayoutListener(KeyboardLayoutListener(contentView, this))
        findViewById<AndesAmountFieldSimple>(EnrollmentViewIds.amount_simulator_amount_input)
            .findViewById<AppCompatEditText>(Id.amount_field_edit_text)
            ?.apply {
                setOnEditorActionListener(EditorActionDispatcher(this, 1))
            }
    }

    /**
     * setContentView must run before the findViewById calls below. Otherwise those lookups return
     * null and the non-null calls on them throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(EnrollmentLayoutIds.enrollment_amount_simulator)
        // The dropdown row gets a SimulatorClickListener for this activity with mode 1; the
        // confirm button uses mode 0 in drawAmountFieldConfig.
        findViewById<SimulatorDropdownOptions>(EnrollmentViewIds.amount_simulator_dropdown)
            .setOnClickListener(SimulatorClickListener(this, 1))
        // This activity receives the options bottom sheet's onCollapse, onExpand, onHide and
        // onDismiss callbacks.
        findViewById<AndesBottomSheet>(EnrollmentViewIds.amount_simulator_options_selector).setBottomSheetListener(this)
        initKeyboardActions(findViewById(EnrollmentViewIds.amount_simulator_root))
    }

    /**
     * Outside the confirm state every key falls through to super. Inside it, ENTER sends the
     * field's current value to onAmountFieldUpdated and returns true to consume the event; other
     * keys still go to super.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean = if (!confirmShown) {
        super.onKeyUp(keyCode, event)
    } else {
        when (keyCode) {
            KeyEvent.KEYCODE_ENTER -> {
                viewModel.onAmountFieldUpdated(
                    findViewById<AndesAmountFieldSimple>(EnrollmentViewIds.amount_simulator_amount_input).value,
                    this
                )
                true
            }

            else -> super.onKeyUp(keyCode, event)
        }
    }

    override fun onDismiss() {}

    /**
     * Each LiveData is tied to one draw method, with this activity as the lifecycle owner. Updates
     * therefore arrive only while the activity is started, and the observers are dropped on
     * destroy.
     */
    override fun addObservers() {
        super.addObservers()
        with(viewModel) {
            amountInputTitleState.observe(this@SimulatorStepActivity, { drawAmountInputTitle(it) })
            dropdownOptionsTitleState.observe(this@SimulatorStepActivity, { drawAmountSimulatorDropdownOptions(it) })
            dropdownOptionsHeaderState.observe(this@SimulatorStepActivity, { drawDropdownOptionsHeader(it) })
            dropdownOptionsSelectedOptionStateState.observe(
                this@SimulatorStepActivity,
                { drawDropdownSelectedValue(it) }
            )
            paymentsCardState.observe(this@SimulatorStepActivity, { drawPaymentsCard(it) })
            amountInputStatusTextState.observe(this@SimulatorStepActivity, { drawAmountFieldStatusText(it) })
            amountInputConfigState.observe(this@SimulatorStepActivity, { drawAmountFieldConfig(it) })
            returnAmountDescriptionState.observe(this@SimulatorStepActivity, { drawReturnInstallment(it) })
            moneyAmountInfoState.observe(this@SimulatorStepActivity, { drawMoneyAmountInfo(it) })
            footer.observe(this@SimulatorStepActivity, { drawFooter(it) })
            footerAmountInfoState.observe(this@SimulatorStepActivity, { drawFooterAmountInfo(it) })
            footerCommissionRowState.observe(this@SimulatorStepActivity, { drawFooterCommissionRow(it) })
            snackbar.observe(this@SimulatorStepActivity, { drawSnackBar(it) })
            renewalHeader.observe(this@SimulatorStepActivity, { drawRenewalHeader(it) })
        }
    }

    companion object {
        /**
         * Child index of the first footer button, used by setControlsEnabled.
         */
        const val INITIAL_VALUE = 0
    }

    /**
     * The view model is created only when the intent carries extras, and the factory receives
     * those extras. With no extras nothing is assigned here. ViewModelProvider returns the same
     * instance for this activity across configuration changes.
     */
    override fun initViews() {
        intent?.extras?.let { extras ->
            viewModel = ViewModelProvider(this, BaseViewModelFactory(ViewFactoryFunction(extras, this, 3)))
                .get(AmountInputSimulatorStepViewModel::class.java)
        }
    }

    /**
     * A null state binds null content to the title.
     */
    private fun drawAmountInputTitle(state: ContentTextState?) {
        HtmlUtils.bindHtmlText(
            findViewById<TextView>(EnrollmentViewIds.amount_simulator_amount_title),
            state?.contentText
        )
    }

    /**
     * Rebuilds the footer from scratch on every emission: existing buttons are removed, then one
     * AndesButton is added per action. An empty list leaves the container empty.
     */
    private fun drawFooter(buttons: List<ButtonAction>) {
        findViewById<LinearLayout>(EnrollmentViewIds.simulator_buttons_container).removeAllViews()
        // Buttons span the full width and wrap their height. Every button is added with this same
        // params object.
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The 0dp dimension is reused for the left, right and bottom margins; only the top gets
        // 8dp.
        val marginSides = resources.getDimension(ComponentDimenIds.credits_ui_components_0dp).toInt()
        layoutParams.setMargins(
            marginSides,
            resources.getDimension(ComponentDimenIds.credits_ui_components_8dp).toInt(),
            marginSides,
            marginSides
        )
        // Buttons keep list order, so the action at index 0 becomes the child that
        // setControlsEnabled toggles.
        buttons.forEachIndexed { index, buttonAction ->
            val andesButton = AndesButton(this).apply {
                text = buttonAction.text
                setOnClickListener(StoresMapClickListener2(this@SimulatorStepActivity, buttonAction, 29))
                // Hierarchy and size are applied only when the action provides them; otherwise the
                // AndesButton defaults remain.
                buttonAction.hierarchy?.let {
                    hierarchy = AndesButtonHierarchy.fromString(it)
                }
                buttonAction.size?.let { size ->
                    u.v(AndesButtonSize.Companion, size, this)
                }
                // Gives each generated button a distinct id: the first gets 1000, the second 1001,
                // and so on.
                id = index + 1000
            }
            findViewById<LinearLayout>(EnrollmentViewIds.simulator_buttons_container).addView(andesButton, layoutParams)
        }
    }

    /**
     * Binds the total, extra detail and reduced-rate footer texts as HTML. These are the same
     * views that setControlsEnabled toggles.
     */
    private fun drawFooterAmountInfo(state: FooterAmountInfoState) {
        HtmlUtils.bindHtmlText(
            findViewById<TextView>(EnrollmentViewIds.amount_simulator_return_installment_value),
            state.totalAmount
        )
        HtmlUtils.bindHtmlText(
            findViewById<TextView>(EnrollmentViewIds.amount_simulator_return_installment_extra_detail),
            state.extraDetail
        )
        HtmlUtils.bindHtmlText(
            findViewById<TextView>(EnrollmentViewIds.amount_simulator_return_installment_reduced_rate),
            state.percentageOff
        )
    }

    /**
     * The label and value of the commission row are bound separately. Only the label is toggled by
     * setControlsEnabled.
     */
    private fun drawFooterCommissionRow(state: ComplexRowState) {
        HtmlUtils.bindHtmlText(findViewById<TextView>(EnrollmentViewIds.amount_simulator_commission_label), state.itemDetail)
        HtmlUtils.bindHtmlText(findViewById<TextView>(EnrollmentViewIds.amount_simulator_commission_value), state.itemValue)
    }

    private fun drawSnackBar(state: Snackbar) {
        // The snackbar is shown only when showSnackbarOnStart is exactly true, anchored to the
        // root view; null or false does nothing.
        if (state.showSnackbarOnStart == true) {
            viewModel.showSnackbar(this, findViewById<View>(EnrollmentViewIds.amount_simulator_root))
        }
    }

    /**
     * Copies the title text and each font property of the header state into a TextViewBuilder,
     * then builds it with this activity as context.
     */
    private fun drawRenewalHeader(state: CreditsCustomizableHeader) {
        TextViewBuilder().also { newBuilder ->
            newBuilder.state = state.title.text
            with(state.title.fontProperties) {
                newBuilder.fontStyle = fontStyle
                newBuilder.fontSize = fontSize
                newBuilder.alignment = alignment
                newBuilder.lineSpacing = lineSpacing
                newBuilder.letterSpacing = letterSpacing
            }
            newBuilder.build(this)
        }
    }

    /**
     * Applies the dropdown's container visibility, its HTML title and its chevron icon, in that
     * order.
     */
    private fun drawAmountSimulatorDropdownOptions(state: DropdownOptionsState) {
        applyContainerVisibility(state)
        HtmlUtils.bindHtmlText(findViewById<TextView>(EnrollmentViewIds.amount_simulator_option_title), state.title)
        applyChevronState(state)
    }

    private fun applyContainerVisibility(state: DropdownOptionsState) {
        // state.visibility is used directly as a View visibility constant (VISIBLE, INVISIBLE or
        // GONE).
        findViewById<LinearLayout>(EnrollmentViewIds.amount_simulator_dropdown_options_container).visibility =
            state.visibility
        findViewById<SimulatorDropdownOptions>(EnrollmentViewIds.amount_simulator_dropdown)
    }

    private fun applyChevronState(state: DropdownOptionsState) {
        // The chevron drawable is chosen by the state's iconId.
        findViewById<SimulatorDropdownOptions>(EnrollmentViewIds.amount_simulator_dropdown).setChevronIcon(state.iconId)
    }

    /**
     * Writes the selected option's label into the dropdown's label view. It also shows the footer
     * again, undoing showConfirmState's hide once an option is chosen.
     */
    private fun drawDropdownSelectedValue(state: DropdownOptionsSelectedOptionState) {
        HtmlUtils.bindHtmlText(
            findViewById<SimulatorDropdownOptions>(EnrollmentViewIds.amount_simulator_dropdown).getLabel(),
            state.label
        )
        findViewById<ConstraintLayout>(EnrollmentViewIds.simulator_footer_container).visibility = View.VISIBLE
    }

    /**
     * A null state leaves everything unchanged. Otherwise the three texts are bound as HTML to the
     * installment views and also rebuilt as plain-text TextViews inside the payments card.
     */
    private fun drawDropdownOptionsHeader(state: InstallmentInfoState?) {
        state?.let {
            HtmlUtils.bindHtmlText(findViewById<TextView>(EnrollmentViewIds.amount_simulator_installment_text), it.headerText)
            HtmlUtils.bindHtmlText(findViewById<TextView>(EnrollmentViewIds.amount_simulator_installment_extra), it.footerText)
            HtmlUtils.bindHtmlText(findViewById<TextView>(EnrollmentViewIds.amount_simulator_installment_amount), it.extraText)
            with(findViewById<AndesCard>(EnrollmentViewIds.payments_card)) {
                // Each call creates new TextViews, all tinted with the primary text colour token
                // and centered.
                val labelHeader = TextView(this@SimulatorStepActivity).apply {
                    setTextColor(
                        ColorTokenResolver.resolveThemeAndesColor(this.context, AndesColorTokens.andesColorTextPrimary)
                    )
                    text = it.headerText
                    gravity = Gravity.CENTER.viewValue
                    setTextAppearance(ComponentStyles.ProximaNova_Regular_Small)
                }
                val labelFooter = TextView(this@SimulatorStepActivity).apply {
                    setTextColor(
                        ColorTokenResolver.resolveThemeAndesColor(this.context, AndesColorTokens.andesColorTextPrimary)
                    )
                    text = it.footerText
                    setTypeface(Typeface.DEFAULT_BOLD)
                    gravity = Gravity.CENTER.viewValue
                    setTextAppearance(EnrollmentStyles.ProximaNova_Regular_XXSmall)
                }
                val extraInfo = TextView(this@SimulatorStepActivity).apply {
                    setTextColor(
                        ColorTokenResolver.resolveThemeAndesColor(this.context, AndesColorTokens.andesColorTextPrimary)
                    )
                    text = it.extraText
                    gravity = Gravity.CENTER.viewValue
                    setTextAppearance(EnrollmentStyles.ProximaNova_Bold_Semi_Large)
                }
                // The card body stacks the texts vertically in the order header, extra (large
                // bold), footer, unlike the field order header, footer, extra.
                val layout = LinearLayout(this@SimulatorStepActivity).apply {
                    layoutParams = LinearLayoutCompat.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        1f
                    )
                    orientation = LinearLayout.VERTICAL
                    addView(labelHeader)
                    addView(extraInfo)
                    addView(labelFooter)
                }
                // Assigning cardView replaces whatever body the card had, so repeated emissions do
                // not pile up content.
                cardView = layout
                setBodyPadding(AndesCardBodyPadding.MEDIUM)
            }
        }
    }

    /**
     * The installment info container and the payments card are kept mutually exclusive. For
     * example, a state visibility of INVISIBLE is not GONE, so the installment info is set to
     * GONE.
     */
    private fun drawPaymentsCard(state: PaymentsCardState) {
        findViewById<LinearLayout>(EnrollmentViewIds.installment_info_container).visibility = View.VISIBLE

        findViewById<AndesCard>(EnrollmentViewIds.payments_card).visibility
        // The installment info is shown only while the payments card is gone
        findViewById<LinearLayout>(EnrollmentViewIds.installment_info_container).visibility =
            if (state.visibility != View.GONE) View.GONE else View.VISIBLE

        // The card's visibility, hierarchy, style, type and title are copied straight from the
        // state.
        with(findViewById<AndesCard>(EnrollmentViewIds.payments_card)) {
            visibility = state.visibility
            hierarchy = state.hierarchy
            style = state.style
            type = state.type
            title = state.title

            // The link icon inside the card is tinted with the accent fill token; the ?. skips
            // this when the card has no link icon.
            findViewById<ImageView>(Id.andes_link_icon)?.setColorFilter(
                ColorTokenResolver.resolveThemeAndesColor(
                    this@SimulatorStepActivity,
                    AndesColorTokens.andesColorFillAccent
                )
            )

            // The link action uses the state's buttonTitle. Its listener receives the whole state
            // together with this activity.
            setLinkAction(state.buttonTitle, StoresMapClickListener2(this@SimulatorStepActivity, state, 28))

            // The renewalDetail observer is registered here, with this activity as owner, each
            // time a payments card state is drawn.
            viewModel.renewalDetail.observe(this@SimulatorStepActivity, ChartDelegate(this@SimulatorStepActivity, 3))
        }
    }

    /**
     * Shows the status message as helper text and mirrors the state onto the field. Controls are
     * disabled only for AndesAmountFieldState.Error; any other state, such as Idle, enables them.
     */
    private fun drawAmountFieldStatusText(state: StatusTextState) {
        with(findViewById<AndesAmountFieldSimple>(EnrollmentViewIds.amount_simulator_amount_input)) {
            helperText = state.message
            this.state = state.state
            setControlsEnabled(state.state != AndesAmountFieldState.Error)
        }
    }

    /**
     * Configures the editable amount field, labels the confirm button and finally switches the
     * screen to the editable field.
     */
    private fun drawAmountFieldConfig(state: SimulatorAmountConfigState) {
        findViewById<AndesAmountFieldSimple>(EnrollmentViewIds.amount_simulator_amount_input).apply {
            // The currency code is derived, not read directly. state.currency is mapped to a
            // Locale, that locale's currency formatter gives a java.util.Currency, and its ISO
            // code goes to fromString. The !! throws if the formatter has no currency.
            currency = AndesMoneyAmountCurrency.fromString(
                NumberFormat
                    .getCurrencyInstance(LocaleUtils.currencyToLocale(state.currency))
                    .currency!!.currencyCode
            )
            // The decimal count comes from the same currency object as the code above, so the
            // field and its currency stay consistent.
            setNumberOfDecimals(state.currency.decimalPlaces)
            entryMode = state.entryMode
            visibility = View.VISIBLE
            value = state.defaultValue
            // This activity's onAmountChanged becomes the text listener; it drives the confirm
            // button's enabled state.
            setOnTextChangedListener(this@SimulatorStepActivity)
        }

        findViewById<AndesButton>(EnrollmentViewIds.simulator_confirm_button).apply {
            text = state.buttonTitle
            // A null isConfirmButtonInitiallyEnabled counts as true.
            setControlsEnabled(state.isConfirmButtonInitiallyEnabled ?: true)
        }.setOnClickListener(SimulatorClickListener(this, 0))
        // Shows the editable field and hides the money amount, focusing it only when the config
        // asks for focus.
        toggleAmountInputVisibility(state.requestFocus, true)
    }

    /**
     * A null state binds null to the return-installment description.
     */
    private fun drawReturnInstallment(state: ContentTextState?) {
        HtmlUtils.bindHtmlText(
            findViewById<TextView>(EnrollmentViewIds.amount_simulator_return_installment_description),
            state?.contentText
        )
    }

    /**
     * Fills the read-only money amount display from the state and then switches the screen to it.
     * setAmount is applied both before and after the type, size, currency and decimal style are
     * set.
     */
    private fun drawMoneyAmountInfo(state: MoneyAmountState) {
        with(findViewById<AndesMoneyAmount>(EnrollmentViewIds.amount_simulator_money_amount)) {
            setAmount(state.amount)
            type = state.type
            size = state.size
            currency = state.currency
            decimalsStyle = state.decimalStyle
            setAmount(state.amount)
            isShowZerosDecimal = state.showZerosDecimal
            showIcon = state.showIcon
            setSemiBold(state.semiBold)
            visibility = View.VISIBLE
        }

        // Shows the display and hides the editable field without requesting focus.
        toggleAmountInputVisibility(false, false)
    }
}
