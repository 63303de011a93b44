/*
 * Shows a single-field data-entry screen for bill payments. The screen model arrives in the intent
 * under "screen_info" and goes into the view model factory. showScreen then binds the title,
 * label, description, text field, continue button, optional FAQ button and optional right icon
 * from that model. User actions go to helper listeners and the view model, while onCreate
 * registers the activity's reactions to the view model's LiveData streams. Views are found lazily,
 * so the first read must come after the layout is in place, because lazy keeps whatever
 * findViewById returns.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.inputdata

import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import androidx.core.view.ViewCompat
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.action.bar.ActionBarComponent
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.ui.DebouncedClickListener
import com.quanerex.android.singleplayer.billpayments.common.utils.savePreference
import com.quanerex.android.singleplayer.billpayments.requireddata.common.activities.BaseRequiredDataActivity
import com.quanerex.android.singleplayer.billpayments.requireddata.inputdata.dto.InputDataScreen
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType

class NewInputDataActivity: BaseRequiredDataActivity<InputDataScreen, InputDataViewModel>() {

    /**
     * Each lookup runs once, on the first .value access, and its result is kept for the activity's
     * lifetime.
     */
    private val inputDataContinueButton = lazy { findViewById<AndesButton>(R.id.input_continue_button) }
    private val backButton = lazy { findViewById<AndesButton>(R.id.input_back_button) }
    private val buttonFaq = lazy { findViewById<AndesButton>(R.id.input_faq_button) }
    private val inputTextfield = lazy { findViewById<AndesTextfield>(R.id.input_textfield) }
    private val newTextLabel = lazy { findViewById<AndesTextView>(R.id.input_label) }
    private val descriptionView = lazy { findViewById<AndesTextView>(R.id.input_description) }
    /**
     * A single throttle instance is handed to every FaqClickListener built in showScreen.
     */
    private val debounceConfig = DebouncedClickListener.ClickThrottle()

    /** Set by the continue button before the typed value is submitted. */
    internal var continueClicked = false

    companion object

    /**
     * The cast throws if the extra is missing or of another type, and it does so before any view
     * model exists.
     */
    override fun createViewModel(viewTimeMeasure: ElapsedTimer, tracker: Tracker): ViewModelFactory2 {
        val screen = intent.getSerializableExtra("screen_info") as InputDataScreen
        val siteId = AuthenticationFacade.getSiteId()
        val storage = ReferenceManagement(this)
        return InputDataViewModel.Factory(screen, siteId, storage, viewTimeMeasure, tracker)
    }

    override fun showScreen(dataSource: InputDataScreen) {
        val inputDataScreen = dataSource
        supportActionBar?.title = inputDataScreen.title
        // The screen's own back action runs only when it has a non-empty deep link. For example, a
        // null buttonBack or an empty deepLink falls back to onBackPressed.
        backButton.value.setOnClickListener {
            val button = inputDataScreen.buttonBack
            if (button != null && button.deepLink.isNotEmpty()) runButtonAction(button) else onBackPressed()
        }

        newTextLabel.value.text = inputDataScreen.label
        ViewCompat.setAccessibilityHeading(newTextLabel.value, true)
        descriptionView.value.text = inputDataScreen.description

        // Passing an empty mask attaches MinLengthWatcher as the text listener, built from this
        // activity and the input definition.
        inputTextfield.value.setTextFieldMask(mask = "", listener = MinLengthWatcher(this, inputDataScreen.input))
        // Raw InputType flag combinations for numeric and plain text input
        inputTextfield.value.setInputType(if (inputDataScreen.input.type == Input.Type.NUMBER)
            135170
        else
            655361)

        // The button is shown and styled only when the screen defines one. Either way it is
        // disabled just below, and onResume enables it again.
        inputDataScreen.buttonContinue?.let { buttonDTO ->
            inputDataContinueButton.value.visibility = View.VISIBLE
            inputDataContinueButton.value.text = buttonDTO.label
            inputDataContinueButton.value.hierarchy = buttonDTO.andesStyle
        }
        inputDataContinueButton.value.isEnabled = false
        inputDataContinueButton.value.setOnClickListener(NewContinueClickListener(this))

        // The FAQ button appears only when the toolbar, its attributes' visibility and its items
        // are all non-null and some item has id "faq". Only the presence of the visibility value
        // is checked, never its value, and the first matching item wins.
        inputDataScreen.toolbar?.let { toolbar ->
            toolbar.attributes?.visibility?.let { _ ->
                toolbar.items?.let { items ->
                    items.firstOrNull { it.id == "faq" }?.let { faqButtonData ->
                        buttonFaq.value.visibility = View.VISIBLE
                        buttonFaq.value.text = faqButtonData.label
                        buttonFaq.value.hierarchy = faqButtonData.andesStyle
                        buttonFaq.value.setOnClickListener(FaqClickListener(this, faqButtonData, debounceConfig))
                    }
                }
            }
        }

        // The icon's placeholder is used as a resource name loaded from the remote provider inside
        // lifecycleScope, so the load is cancelled if the activity is destroyed. Tapping the field
        // then runs the input's help button.
        inputDataScreen.input.rightIcon?.let {
            lifecycleScope.launch {
                inputTextfield.value.setRightIcon(
                    ResourceProvider
                        .create(this@NewInputDataActivity)
                        .apply { resourceName = it.placeholder }
                        .build()
                        .apply { setProviderTypes(ProviderType.REMOTE) }
                        .execute()
                )
            }
            inputTextfield.value.setOnClickListener { runButtonAction(inputDataScreen.input.buttonHelp) }
        }

        inputTextfield.value.setHelper(inputDataScreen.input.placeholder)
        viewModel.textHint.observe(this) { hint ->
            // The state is applied first, and the error message is announced only for ERROR.
            getInputTextfield().state = hint.state
            if (hint.state == AndesTextfieldState.ERROR) {
                getInputTextfield().announceForAccessibility(inputDataScreen.input.errorMessage)
            }
        }
        inputTextfield.value.setCounter(inputDataScreen.input.maxLength)
    }

    override fun getLayoutResourceId() = R.layout.billpayments_activity_new_input_data

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // The super call attaches the base behaviours first, and a back action is then added to
        // the action bar.
        ToStringAppender.attachActionBarBehaviour(
            ActionBarBehaviour.Builder()
                .withAction(ActionBarComponent.Action.BACK),
            behaviourCollection
        )
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // One observer class serves five streams, told apart only by the integer passed with this
        // activity. Keep each index paired with its stream when editing these lines.
        viewModel.buttonState.observe(this, NewInputDataObserver(this, 0))
        viewModel.textCount.observe(this, NewInputDataObserver(this, 1))
        viewModel.textByClipboard.observe(this, NewInputDataObserver(this, 2))
        viewModel.closeKeyBoard.observe(this, NewInputDataObserver(this, 3))
        viewModel.openDeeplink.observe(this, NewInputDataObserver(this, 4))
        // Any emission on close ends the activity, whatever value it carries.
        viewModel.close.observe(this) { finish() }
        // Records this screen as the "starting_page" preference once the observers are in place.
        applicationContext.savePreference("starting_page", "new_input_data")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The info item is consumed here and delegated to the view model, while any other item
        // goes to the default handling.
        return if (item.itemId == R.id.action_info) {
            viewModel.clickMenuButton()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * On every resume the keyboard is forced visible and the action bar is hidden, so the title
     * set in showScreen stays out of sight. A context-menu listener built from this activity is
     * installed, and the continue button that showScreen disabled is enabled.
     */
    override fun onResume() {
        super.onResume()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        supportActionBar?.hide()
        inputTextfield.value.setTextContextMenuItemListener(NewInputDataPasteListener(this))
        inputDataContinueButton.value.isEnabled = true
    }

    /**
     * Returns the cached text field and triggers the lazy lookup if it has not run yet.
     */
    fun getInputTextfield() = inputTextfield.value
}
