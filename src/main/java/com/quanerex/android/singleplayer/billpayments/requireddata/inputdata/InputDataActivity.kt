/*
 * Shows one text-input screen for required bill-payment data. The screen description comes from
 * the intent extra "screen_info" and goes into the view model factory, and showScreen uses it to
 * fill the label, help button, text field and continue button. After that the view model drives
 * the UI through observed values: continue button state, character counter, clipboard text, helper
 * text, keyboard closing, deeplink opening and finishing. Typing, pasting, help and continue
 * clicks go to listener classes built with this activity, which can reach the field through
 * getTextField and the button through continueButton.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.inputdata

import androidx.core.view.ViewCompat
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import com.quanerex.android.action.bar.ActionBarComponent
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.utils.MenuUtils
import com.quanerex.android.singleplayer.billpayments.common.utils.ViewTextUtils
import com.quanerex.android.singleplayer.billpayments.requireddata.common.activities.BaseRequiredDataActivity
import com.quanerex.android.singleplayer.billpayments.requireddata.inputdata.dto.InputDataScreen
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker

class InputDataActivity : BaseRequiredDataActivity<InputDataScreen, InputDataViewModel>() {

    companion object {
        /**
         * Input type given to the field for any input type other than NUMBER. DEFAULT_NUMBER_MODE
         * is used for NUMBER.
         */
        private const val DEFAULT_MODE = 655361
        private const val DEFAULT_NUMBER_MODE = 135170
    }

    /**
     * Only overwritten when a shown screen carries a menu button, so a later screen without one
     * keeps the earlier value. onCreateOptionsMenu passes whether it is set.
     */
    private var buttonMenu: Button? = null

    private val labelView by lazy { findViewById<AndesTextView>(R.id.input_data_label) }

    private val textField by lazy { findViewById<AndesTextfield>(R.id.input_data_edit_text) }

    private val helpButton by lazy { findViewById<AndesButton>(R.id.input_data_help_button) }

    /**
     * Internal so listeners built with this activity can use the button.
     */
    internal val continueButton by lazy { findViewById<AndesButton>(R.id.input_data_continue_button) }

    /** Set by the continue button before the typed value is submitted. */
    internal var continueClicked = false

    /**
     * The cast fails if "screen_info" is missing or holds another type. The view model therefore
     * cannot be built without a screen in the intent.
     */
    override fun createViewModel(
        viewTimeMeasure: ElapsedTimer,
        tracker: Tracker
    ): ViewModelFactory2 =
        (
            InputDataViewModel.Factory(
                inputDataScreen = intent.getSerializableExtra("screen_info") as InputDataScreen,
                site = AuthenticationFacade.getSiteId(),
                referenceManagement = ReferenceManagement(this),
                viewTimeMeasure = viewTimeMeasure,
                tracker = tracker
            )
            )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // buttonState and textCount are nullable, so these observers are only attached when they
        // exist. A null count leaves the counter unchanged.
        viewModel.buttonState?.observe(this) { isEnabled -> continueButton.isEnabled = isEnabled }
        viewModel.textCount?.observe(this) { count -> count?.let { textField.counter = it } }
        viewModel.textByClipboard.observe(this) { text -> textField.text = text }
        viewModel.textHint.observe(this) { hint -> textField.helper = hint.text }
        // The emitted value is ignored. Each emission hides the keyboard for the field's window.
        viewModel.closeKeyBoard.observe(this) {
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(textField.windowToken, 0)
        }
        viewModel.openDeeplink.observe(this) { deeplink ->
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)))
        }
        viewModel.close.observe(this) { finish() }
        // Stores "input_data" under "starting_page" in ViewTextUtils, using the application
        // context.
        ViewTextUtils.put(applicationContext, "starting_page", "input_data")
    }

    override fun showScreen(dataSource: InputDataScreen) {
        // Throws if the activity has no support action bar.
        supportActionBar!!.setTitle(dataSource.title)
        if (dataSource.buttonMenu != null) {
            buttonMenu = dataSource.buttonMenu
        }
        labelView.text = dataSource.label
        ViewCompat.setAccessibilityHeading(labelView, true)
        // The help button stays in its layout state unless the input defines buttonHelp.
        dataSource.input.buttonHelp?.let { buttonHelp ->
            helpButton.visibility = View.VISIBLE
            helpButton.text = buttonHelp.label
            helpButton.hierarchy = buttonHelp.andesStyle
            helpButton.setOnClickListener(
                HelpButtonClickListener(
                    this,
                    buttonHelp
                )
            )
        }

        // The mask is empty, so this call only attaches TextChangeListener to follow typing.
        textField.setTextFieldMask(
            mask = "",
            listener = TextChangeListener(this)
        )
        textField.setLabelFor(labelView.id)
        // Example: an input of type NUMBER gets 135170. Every other type gets 655361.
        textField.inputType = if (dataSource.input.type == Input.Type.NUMBER) DEFAULT_NUMBER_MODE else DEFAULT_MODE

        dataSource.buttonContinue?.let { buttonContinue ->
            continueButton.visibility = View.VISIBLE
            continueButton.text = buttonContinue.label
            continueButton.hierarchy = buttonContinue.andesStyle
        }

        // Starts disabled whatever the screen says. onResume and the buttonState observer enable
        // it later.
        continueButton.isEnabled = false

        continueButton.setOnClickListener(ContinueClickListener(this))

        // Set textField hint if exists.
        dataSource.input.hint?.let {
            textField.placeholder = it
        }
    }

    override fun getLayoutResourceId() = R.layout.billpayments_activity_input_data

    fun getTextField(): AndesTextfield = textField

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        MenuUtils.inflateMenu(menuInflater, menu, buttonMenu != null)
        return true
    }

    /**
     * Tapping the info item notifies the view model, but the result still comes from super, as it
     * does for every other item.
     */
    override fun onOptionsItemSelected(item: MenuItem) =
        when (item.itemId) {
            R.id.action_info -> {
                viewModel.clickMenuButton()
                super.onOptionsItemSelected(item)
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onResume() {
        super.onResume()
        // Asks for the keyboard on every resume and reattaches the paste listener to the field.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        textField.setTextContextMenuItemListener(InputDataPasteListener(this))
        // Example: resuming with "123" already typed enables continue, while an empty or null text
        // disables it.
        val isButtonEnabled = !textField.text.isNullOrEmpty()
        continueButton.isEnabled = isButtonEnabled
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // Adds a back action to the action bar behaviour.
        ToStringAppender.attachActionBarBehaviour(
            ActionBarBehaviour.Builder()
                .withAction(ActionBarComponent.Action.BACK),
            behaviourCollection
        )
    }
}
