/*
 * Runs the "amount_input" flow screen: it builds its view model from the intent extras, observes
 * the view model's LiveData states and draws each one into the amount field, the validation
 * footer, a summary row, a list of selectable options, a link button, the footer buttons and
 * snackbars. The render methods share activity fields. The footer button with hierarchy "loud" is
 * stored as primaryButton and confirmAction, and the status renderer enables or disables it.
 * rowValue keeps the summary template that each option's total is put into. Every option choice is
 * written to the workflow session data through a property delegate. handleContinue then either
 * hides the bottom area or submits the typed amount with the chosen option.
 */
package com.quanerex.android.credits.expressmoney.views

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.credits.expressmoney.ColorResources
import com.quanerex.android.credits.expressmoney.IdResources
import com.quanerex.android.credits.expressmoney.LayoutResources
import com.quanerex.android.credits.expressmoney.model.entities.Option
import com.quanerex.android.credits.expressmoney.model.entities.components.ExpressMoneySnackBar
import com.quanerex.android.credits.expressmoney.utils.KeyboardVisibilityListener
import com.quanerex.android.credits.expressmoney.viewmodel.AmountInputStepViewModel
import com.quanerex.android.credits.expressmoney.views.state.ActionBarState
import com.quanerex.android.credits.expressmoney.views.state.InputTextState
import com.quanerex.android.credits.expressmoney.views.state.LinkTextState
import com.quanerex.android.credits.expressmoney.views.state.OptionSelectorState
import com.quanerex.android.credits.expressmoney.views.state.RowState
import com.quanerex.android.credits.expressmoney.views.state.ValidationTextState
import com.quanerex.android.credits.ui_components.components.ComponentDimenIds
import com.quanerex.android.fluxclient.model.ScreenUiType
import com.quanerex.android.fluxclient.model.entities.Action
import com.quanerex.android.fluxclient.model.entities.components.types.ButtonAction
import com.quanerex.android.fluxclient.mvvm.activities.AbstractClientFlowActivity
import com.quanerex.android.fluxclient.mvvm.viewmodel.providers.BaseViewModelFactory
import com.quanerex.android.fluxclient.utils.HtmlUtils
import com.quanerex.android.fluxclient.utils.setHtmlTextOrHide
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

@ScreenUiType(uiType = "amount_input")
internal class AmountInputStepActivity : AbstractClientFlowActivity<AmountInputStepViewModel>() {

    /**
     * View id of the option row whose radio button is checked. The option click handler uses it to
     * find and uncheck the previous row. It stays 0 until an option is preselected or clicked.
     */
    private var selectedOptionViewId = 0
    /**
     * Raw summary template from the row state. It is kept unsubstituted so each option choice can
     * replace TOTAL in the original text.
     */
    private var rowValue = ""
    /**
     * Caption from the latest input state. handleContinue compares it with defaultText and can
     * write it back into the amount field.
     */
    private var currentText = ""
    /**
     * Assigned only in drawFooter, from the "loud" button. renderStatusText and handleContinue
     * read it, so the footer state must be rendered before a status state arrives, or the lateinit
     * read throws.
     */
    private lateinit var primaryButton: AndesButton
    /**
     * Not reassigned in this class, so it stays empty. While currentText is also empty,
     * handleContinue(false) takes its last branch.
     */
    private var defaultText = ""
    /**
     * Action of the "loud" footer button, passed to onContinueAction when the amount is submitted.
     */
    private lateinit var confirmAction: Action

    /**
     * The delegate object is kept as a field so the selectedOption property below can be declared
     * with "by".
     */
    private val selectedOptionDelegate = SelectedOptionProperty("", this)
    private var selectedOption by selectedOptionDelegate

    // Stores every newly selected option in the workflow session data
    private class SelectedOptionProperty(initialValue: String, private val activity: AmountInputStepActivity) :
        ObservableProperty<String>(initialValue) {
        /**
         * ObservableProperty calls this after every assignment, including one that repeats the old
         * value, because the default beforeChange does not veto. So each row click rewrites the
         * session entry.
         */
        override fun afterChange(
            property: KProperty<*>,
            oldValue: String,
            newValue: String
        ) {
            // Publishes the chosen option under the "option_selected" key, where the workflow
            // manager's other consumers of sessionData can read it.
            activity.viewModel.workflowManager.sessionData[OPTION_SELECTED] = newValue
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.express_money_amount_input_step_activity)

        // keyboard listener
        val root: ViewGroup = this.findViewById(android.R.id.content)
        // The first child of android.R.id.content is the root of the layout inflated by
        // setContentView, so the layout listener sees every relayout of this screen.
        val rootElement: View = root.getChildAt(0)
        rootElement.viewTreeObserver.addOnGlobalLayoutListener(
            KeyboardVisibilityListener(
                rootElement,
                this
            )
        )

        val editText: EditText = findViewById(IdResources.amount_input_edit_text)
        editText.addTextChangedListener(AmountTextWatcher(editText, this))

        // On first creation currentText and defaultText are both empty, so this only makes the
        // bottom container and the option selector visible, and primaryButton is not read yet.
        handleContinue(false)
    }

    override fun initViews() {
        // The view model is created only when the intent carries extras. The factory passes those
        // extras and this activity to the view model's constructor.
        intent?.extras?.let { extras ->
            viewModel = ViewModelProvider(
                this,
                BaseViewModelFactory { AmountInputStepViewModel(extras, this) }
            ).get(AmountInputStepViewModel::class.java)
        }
    }

    override fun addObservers() {
        super.addObservers()
        // Each LiveData is bound to its render method with this activity as lifecycle owner, so
        // updates arrive only while the activity is active.
        viewModel.footer.observe(this, ::drawFooter)
        viewModel.inputTextState.observe(this, ::renderEditText)
        viewModel.statusTextState.observe(this, ::renderStatusText)
        viewModel.confirmInfoRowState.observe(this, ::renderSemiboldRow)
        viewModel.optionSelectorState.observe(this, ::renderOptionSelector)
        viewModel.actionBarState.observe(this, ::renderTitle)
        viewModel.linkTextState.observe(this, ::renderLinkText)
        viewModel.snackBar.observe(this, ::renderSnackBar)
    }

    private fun drawFooter(buttons: List<ButtonAction>) {
        val container = findViewById<LinearLayoutCompat>(IdResources.buttons_container)
        // Clearing first lets a repeated footer emission replace the buttons instead of appending
        // duplicates.
        container.removeAllViews()

        val layoutParams = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
        ).apply {
            // Gives side and bottom margins of the 0dp dimension and a top margin of the 8dp
            // dimension, which spaces the stacked buttons vertically. The one params object is
            // shared by every button.
            val horizontalMargin = resources.getDimension(ComponentDimenIds.credits_ui_components_0dp).toInt()
            val verticalMargin = resources.getDimension(ComponentDimenIds.credits_ui_components_8dp).toInt()
            this.setMargins(
                horizontalMargin,
                verticalMargin,
                horizontalMargin,
                horizontalMargin
            )
        }

        buttons.forEach {
            val button = AndesButton(this).apply {
                text = it.text
                // A generated id keeps each dynamic button distinct within the container.
                id = View.generateViewId()
                it.hierarchy?.also { hierarchy ->
                    this.hierarchy = AndesButtonHierarchy.a(hierarchy)
                    // The "loud" button becomes the primary one. Its click does not dispatch its
                    // action and only calls handleContinue(true). Buttons with any other hierarchy
                    // send their action to the view model. A button without a hierarchy gets no
                    // click listener.
                    if (hierarchy == FROM_DYNAMIC_CONTINUE_BUTTON) {
                        primaryButton = this
                        confirmAction = it.action

                        setOnClickListener {
                            handleContinue(true)
                        }
                    } else {
                        setOnClickListener { _ -> onFooterContinueClicked(it) }
                    }
                }

                it.size?.also { size ->
                    this.size = AndesButtonSize.a(size)
                }
            }

            container.addView(
                button,
                layoutParams
            )
        }
    }

    /**
     * Only InputTextState.Content is handled. Any other value, including null, throws
     * IllegalArgumentException.
     */
    private fun renderEditText(state: InputTextState?) =
        when (state) {
            is InputTextState.Content -> {
                val amountInputTitle = findViewById<TextView>(IdResources.amount_input_title)
                amountInputTitle.setHtmlTextOrHide(state.title)

                val amountInput = findViewById<EditText>(IdResources.amount_input_edit_text)
                amountInput.hint = state.subtitle
                amountInput.setTextIsSelectable(true)
                amountInput.setTextIsSelectable(false)
                amountInput.isFocusableInTouchMode = true
                amountInput.isFocusable = true
                amountInput.isClickable = true

                // The caption is both stored and shown as the field's text, so handleContinue can
                // restore exactly this value later.
                currentText = state.caption

                // A dismissible state sets only the decimal flag as the input type. Otherwise the
                // field takes plain numbers through TYPE_CLASS_NUMBER.
                if (state.dismissible) {
                    amountInput.inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL
                } else {
                    amountInput.inputType = InputType.TYPE_CLASS_NUMBER
                }

                amountInput.setText(currentText)
            }
            else -> throw IllegalArgumentException("Not a input text state")
        }

    /**
     * Two outcomes. UntitledAmountState enables the primary button and draws the footer in grey
     * with the regular underline. TitledAmountState disables the button and draws both the footer
     * and the field in red. Null or any other state throws.
     */
    private fun renderStatusText(state: ValidationTextState?) =
        when (state) {
            is ValidationTextState.UntitledAmountState -> {
                renderFooterAndInput(state.title, state.amountText)
                primaryButton.isEnabled = true

                val footerAmountInput = findViewById<TextView>(IdResources.footer_input_text)
                footerAmountInput.setTextColor(
                    ContextCompat.getColor(
                        this,
                        ColorResources.express_money_grey_text_color
                    )
                )

                val amountInput = findViewById<EditText>(IdResources.amount_input_edit_text)
                ViewCompat.setBackground(
                    amountInput,
                    ContextCompat.getDrawable(
                        this,
                        ColorResources.express_money_edit_text_underline_color_regular
                    )
                )
            }
            is ValidationTextState.TitledAmountState -> {
                renderFooterAndInput(state.title, state.amountText)
                // A disabled primary button makes handleContinue(false) restore the caption
                // instead of submitting the amount.
                primaryButton.isEnabled = false

                val footerAmountInput = findViewById<TextView>(IdResources.footer_input_text)
                footerAmountInput.setTextColor(
                    ContextCompat.getColor(
                        this,
                        ColorResources.express_money_red
                    )
                )

                val amountInput = findViewById<EditText>(IdResources.amount_input_edit_text)
                ViewCompat.setBackground(
                    amountInput,
                    ContextCompat.getDrawable(
                        this,
                        ColorResources.express_money_red
                    )
                )
            }
            else -> throw IllegalArgumentException("Not a status text state")
        }

    /**
     * RowState.LabelValue is the only case handled here. Its value can hold the TOTAL placeholder.
     */
    private fun renderSemiboldRow(state: RowState) =
        when (state) {
            is RowState.LabelValue -> {
                // Example: a value of "Total %s" and an option total of "$1.200" show "Total
                // $1.200". A later choice substitutes into the same stored template again, not
                // into the text already shown.
                rowValue = state.value
                val valueText = findViewById<TextView>(IdResources.semibold_row_value)
                valueText.setHtmlTextOrHide(rowValue)

                val labelText = findViewById<TextView>(IdResources.semibold_row_label)
                labelText.setHtmlTextOrHide(state.label)

                val detailText = findViewById<TextView>(IdResources.semibold_row_detail)
                detailText.setHtmlTextOrHide(state.detail)

                val annotationText = findViewById<TextView>(IdResources.semibold_row_subvalue)
                annotationText.setHtmlTextOrHide(state.note)
            }
        }

    private fun renderOptionSelector(state: OptionSelectorState) =
        when (state) {
            is OptionSelectorState.OptionSelectorData -> {
                val optionsContainer: LinearLayout = findViewById(IdResources.term_options)
                val optionSelectorTitle: TextView = findViewById(IdResources.option_selector_title)
                optionSelectorTitle.setHtmlTextOrHide(state.title)

                // The option list is rebuilt from scratch on each emission. selectedOptionViewId
                // is reset only if the new list preselects an option.
                optionsContainer.removeAllViews()

                state.options
                    .forEach { option: Option ->
                        val optionInflater: LayoutInflater = LayoutInflater.from(this)
                        val optionView: View = optionInflater.inflate(
                            LayoutResources.express_money_term_option_item,
                            optionsContainer,
                            false
                        )

                        // A generated id lets the click handler find this row again inside
                        // optionsContainer through selectedOptionViewId.
                        optionView.id = View.generateViewId()

                        val optionLabel: TextView = optionView.findViewById(IdResources.term_option_label)
                        optionLabel.setHtmlTextOrHide(option.label)

                        val optionValue: TextView = optionView.findViewById(IdResources.term_option_value)
                        optionValue.setHtmlTextOrHide(option.value)

                        val optionDetail: TextView = optionView.findViewById(IdResources.term_option_detail)
                        optionDetail.setHtmlTextOrHide(option.detail)

                        val optionSubvalue: TextView = optionView.findViewById(IdResources.term_option_subvalue)
                        optionSubvalue.setHtmlTextOrHide(option.subvalue)

                        val optionRadioButton: RadioButton = optionView.findViewById(IdResources.term_option_radio_button)

                        // A preselected option is handled like a click without the listener. It
                        // checks its radio button, fills the summary total, records its view id
                        // and writes its option to session data through the delegate.
                        if (option.isSelected) {
                            optionRadioButton.isChecked = true
                            val valueText = findViewById<TextView>(IdResources.semibold_row_value)
                            valueText.setHtmlTextOrHide(rowValue.replace(TOTAL, option.total))

                            selectedOptionViewId = optionView.id
                            selectedOption = option.option
                        }

                        // The click handler unchecks the row recorded last, checks this row,
                        // records it, stores the option in session data and refreshes the summary
                        // total.
                        optionView.setOnClickListener {
                            val viewSelected: View? = optionsContainer.findViewById(selectedOptionViewId)
                            val previousRadioButton = viewSelected?.findViewById(IdResources.term_option_radio_button) as RadioButton
                            previousRadioButton.isChecked = false

                            val newRadioButton = optionView.findViewById(IdResources.term_option_radio_button) as RadioButton
                            newRadioButton.isChecked = true
                            selectedOptionViewId = optionView.id

                            selectedOption = option.option

                            selectOption(option)
                        }

                        // This runs after the listener is attached, so an option whose enabled
                        // flag is false loses its click listener again.
                        setViewState(
                            optionView,
                            option.enabled,
                            optionLabel,
                            optionValue,
                            optionDetail,
                            optionSubvalue,
                            optionRadioButton
                        )

                        optionsContainer.addView(optionView)
                    }
            }
        }

    /**
     * Uses the same TOTAL substitution as preselection, based on the raw rowValue template.
     */
    private fun selectOption(option: Option) {
        val valueText = findViewById<TextView>(IdResources.semibold_row_value)
        valueText.setHtmlTextOrHide(rowValue.replace(TOTAL, option.total))
    }

    /**
     * Only MessageState sets the action bar title. Null or any other state throws.
     */
    private fun renderTitle(state: ActionBarState?) =
        when (state) {
            is ActionBarState.MessageState -> {
                supportActionBar?.title = state.value
            }
            else ->
                throw IllegalArgumentException("Not a valid action bar state")
        }

    /**
     * The feedback access view starts out in whatever visibility the layout gives it. It becomes
     * visible only when a ButtonWithText state arrives, and then it dispatches that state's
     * action.
     */
    private fun renderLinkText(state: LinkTextState) =
        when (state) {
            is LinkTextState.ButtonWithText -> {
                val button: View = findViewById(IdResources.feedback_in_app_access)
                button.visibility = View.VISIBLE

                val buttonText: TextView = button.findViewById(IdResources.link_text)
                buttonText.setHtmlTextOrHide(state.text)

                button.setOnClickListener {
                    onFooterContinueClicked(state.action)
                }
            }
        }

    /**
     * The enabled flag is passed in as selected. Null leaves the row untouched. False removes the
     * row's click listener and disables all five child views. True enables them and keeps the
     * listener.
     */
    private fun setViewState(
        view: View,
        selected: Boolean?,
        optionLabel: TextView,
        optionValue: TextView,
        optionDetail: TextView,
        optionSubvalue: TextView,
        optionRadioButton: RadioButton
    ) {
        selected?.also {
            if (!selected) {
                view.setOnClickListener(null)
            }

            optionLabel.isEnabled = selected
            optionValue.isEnabled = selected
            optionDetail.isEnabled = selected
            optionSubvalue.isEnabled = selected
            optionRadioButton.isEnabled = selected
        }
    }

    /**
     * The snackbar is anchored to bottom_container. Its type and duration come from the snackBar
     * model.
     */
    private fun renderSnackBar(snackBar: ExpressMoneySnackBar) {
        val anchor: View = findViewById(IdResources.bottom_container)
        AndesSnackbar(
            this,
            anchor,
            AndesSnackbarType.a(snackBar.type),
            snackBar.text,
            AndesSnackbarDuration.a(snackBar.duration)
        )
            .n()
    }

    private fun renderFooterAndInput(title: String, amount: String) {
        val footerAmountInput = findViewById<TextView>(IdResources.footer_input_text)
        HtmlUtils.setHtmlText(footerAmountInput, title)

        val amountInput = findViewById<EditText>(IdResources.amount_input_edit_text)
        amountInput.setText(amount)
        // Moving the cursor to the end after setText lets typing continue after the amount. Each
        // call also attaches a further AmountTextWatcher to the same field.
        amountInput.setSelection(amountInput.text.length)

        val amountTextWatcher = AmountTextWatcher(amountInput, this)
        amountInput.addTextChangedListener(amountTextWatcher)
    }

    /**
     * Every non-primary footer or link action goes through the view model together with the
     * workflow manager that owns the session data.
     */
    private fun onFooterContinueClicked(buttonAction: ButtonAction) {
        viewModel.onButtonClicked(buttonAction, this, viewModel.workflowManager)
    }

    /**
     * Three paths. A primary button click hides the bottom area and the option selector.
     * Otherwise, when the caption differs from defaultText, an enabled primary button submits the
     * field text and selectedOption with confirmAction, and a disabled one restores the caption
     * and shows the bottom area. In every other case the bottom area is only shown.
     */
    fun handleContinue(isButtonClicked: Boolean) {
        if (isButtonClicked) {
            setBottomVisibility(View.GONE)
        } else if (currentText != defaultText) {
            val amountInput = findViewById<EditText>(IdResources.amount_input_edit_text)
            if(primaryButton.isEnabled) {
                viewModel.onContinueAction(confirmAction, this, amountInput.text.toString(), selectedOption, true)
            }else{
                amountInput.setText(currentText)
                setBottomVisibility(View.VISIBLE)
            }

        } else {
            setBottomVisibility(View.VISIBLE)
        }
    }

    /**
     * The bottom container and the option selector are always shown or hidden together.
     */
    fun setBottomVisibility(visibility: Int) {
        val bottomContainer: LinearLayout = findViewById(IdResources.bottom_container)
        bottomContainer.visibility = visibility

        val optionSelector: LinearLayout = findViewById(IdResources.option_selector)
        optionSelector.visibility = visibility
    }

    companion object {
        private const val OPTION_SELECTED = "option_selected"
        /**
         * Hierarchy value that marks a footer button as the primary continue button.
         */
        private const val FROM_DYNAMIC_CONTINUE_BUTTON = "loud"
        /**
         * Placeholder in the row value that is replaced by the chosen option's total.
         */
        private const val TOTAL = "%s"
    }
}
