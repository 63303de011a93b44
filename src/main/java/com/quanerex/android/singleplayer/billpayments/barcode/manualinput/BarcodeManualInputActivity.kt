/*
 * Screen where the user types or pastes a barcode for a bill payment. createViewModelFactory
 * builds the view model from a strategy chosen by site name, the system clipboard service and
 * query parameters parsed from the launch intent's data. onCreate then subscribes to the view
 * model's LiveData streams, and each emission drives a view update: screen content, button state,
 * counter, hint, input mask, pasted text, deeplink navigation, closing the keyboard or finishing.
 * actionButton and menuButton are filled only by setUpView, so the continue button, the text field
 * action and the info menu item depend on infoScreen having emitted first. Views are looked up
 * lazily, on first use rather than at construction, when no view hierarchy exists yet.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.manualinput

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.andesui.textfield.content.AndesTextfieldRightContent
import com.quanerex.android.security.security_preferences.LockSettings
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.barcode.AbstractBarcodeActivity
import com.quanerex.android.singleplayer.billpayments.barcode.manualinput.dto.ScreenManualInputQueryParam
import com.quanerex.android.singleplayer.billpayments.barcode.manualinput.viewmodelstrategy.BarcodeStrategyFactory
import com.quanerex.android.singleplayer.billpayments.common.configuration.SiteIdProvider
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.mvvm.AbstractViewModelFactory
import com.quanerex.android.singleplayer.billpayments.common.ui.DebouncedClickListener
import com.quanerex.android.singleplayer.billpayments.common.utils.MenuUtils
import com.quanerex.android.singleplayer.billpayments.common.utils.ViewTextUtils
import com.quanerex.android.singleplayer.billpayments.common.utils.parseSerializedData
import com.quanerex.android.singleplayer.billpayments.requireddata.inputdata.Input
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker

class BarcodeManualInputActivity : AbstractBarcodeActivity<BarcodeManualInputViewModel>() {

    /**
     * Set from the screen data in setUpView; while it is null, updateActionButton and
     * configureTextfield skip all button work.
     */
    internal var actionButton: Button? = null
    /**
     * Only its nullness is read, in onCreateOptionsMenu, to decide whether the info menu item is
     * inflated.
     */
    internal var menuButton: Button? = null

    private val barcodeTextField by lazy {
        findViewById<AndesTextfield>(
            R.id.barcode_manual_input_text_field
        )
    }

    private val helperView by lazy {
        findViewById<TextView>(R.id.barcode_manual_input_helper_text)
    }

    private val secondaryTextField by lazy {
        findViewById<AndesTextfield>(
            R.id.barcode_manual_input_secondary_text_field
        )
    }

    private val hintView by lazy {
        findViewById<TextView>(R.id.barcode_manual_input_hint_text)
    }
    private val infoView by lazy {
        findViewById<TextView>(R.id.barcode_manual_input_information_text)
    }
    private val titleView by lazy {
        findViewById<TextView>(R.id.barcode_manual_input_title)
    }
    private val subtitleView by lazy {
        findViewById<TextView>(R.id.barcode_manual_input_subtitle)
    }
    private val snackbarParent by lazy {
        findViewById<ConstraintLayout>(R.id.barcode_manual_input_parent)
    }
    private val continueButtonView by lazy {
        findViewById<AndesButton>(R.id.barcode_manual_input_continue_button)
    }
    private val deeplinkView by lazy {
        findViewById<AndesButton>(R.id.barcode_manual_input_deeplink)
    }
    private val clipboardView by lazy {
        findViewById<AndesButton>(R.id.barcode_manual_input_clipboard)
    }
    private val counterView by lazy {
        findViewById<TextView>(R.id.barcode_manual_input_counter)
    }
    internal val screenTracker = DebouncedClickListener.ClickThrottle()

    override fun createViewModelFactory(viewTimeMeasure: ElapsedTimer, tracker: Tracker): AbstractViewModelFactory {
        // The site name picks the view model strategy, so the same screen can behave differently
        // per site.
        val viewModelFactory = BarcodeStrategyFactory().create(SiteIdProvider().siteName)
        val manager = applicationContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val param = parseSerializedData(intent.data, ScreenManualInputQueryParam::class.java)

        return BarcodeManualInputViewModel.Factory(viewModelFactory, manager, param, viewTimeMeasure, tracker)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every observer is bound to this activity's lifecycle, so updates arrive only while it is
        // at least started and stop when it is destroyed.
        with(viewModel) {
            isContinueEnable().observe(
                this@BarcodeManualInputActivity,
                Observer {
                    updateActionButton(
                        it
                    )
                }
            )
            infoScreen.observe(
                this@BarcodeManualInputActivity,
                Observer {
                    setUpView(
                        it
                    )
                }
            )
            textCount.observe(
                this@BarcodeManualInputActivity,
                Observer {
                    showCounter(
                        it
                    )
                }
            )
            maskEditText.observe(
                this@BarcodeManualInputActivity,
                Observer {
                    configureTextfield(
                        it
                    )
                }
            )
            textByClipboard.observe(
                this@BarcodeManualInputActivity,
                Observer {
                    // Empty strings are ignored inside showClipboardText, so an empty emission
                    // leaves the field untouched.
                    showClipboardText(
                        barcodeTextField,
                        it
                    )
                }
            )
            textHint.observe(
                this@BarcodeManualInputActivity,
                Observer {
                    setUpHint(
                        it
                    )
                }
            )
            openDeeplink.observe(
                this@BarcodeManualInputActivity,
                Observer {
                    openDeeplink(
                        it
                    )
                }
            )
            initEditText().observe(
                this@BarcodeManualInputActivity,
                Observer {
                    // The Input emitted here decides the text field's input type through the view
                    // model.
                    configureInputMask(
                        it,
                        barcodeTextField
                    )
                }
            )
            closeKeyBoard.observe(
                this@BarcodeManualInputActivity,
                Observer {
                    MenuUtils.hideKeyboard(this@BarcodeManualInputActivity)
                }
            )
            closeScreen.observe(
                this@BarcodeManualInputActivity,
                Observer {
                    finish()
                }
            )
        }

        // Runs after the observers are registered and on every creation, including recreation
        // after a configuration change.
        ViewTextUtils.put(applicationContext, "starting_page", "manual_input")
        ViewTextUtils.remove(applicationContext, "subflow")
    }

    /**
     * Each emission hides the keyboard, even when actionButton is still null and nothing else
     * changes.
     */
    private fun updateActionButton(isButtonEnable: Boolean) {
        MenuUtils.hideKeyboard(this)
        actionButton?.let {
            continueButtonView.run {
                isEnabled = isButtonEnable
                bindButton(this, it)
            }
        }
    }

    /**
     * Only ever shows a button; a null buttonData leaves the button's visibility and text as they
     * were, so a button is never hidden here.
     */
    private fun bindButton(button: AndesButton, buttonData: Button?) {
        if (buttonData != null) {
            button.visibility = View.VISIBLE
            button.text = buttonData.label
            button.hierarchy = buttonData.andesStyle
        }
    }

    /**
     * Order matters: actionButton is assigned before configureTextfield runs, so the text field
     * action gets the label from this same screen data.
     */
    private fun setUpView(screenData: ScreenManualInputData) {
        MenuUtils.hideKeyboard(this)

        setToolbarTitle(screenData.title)
        screenData.informationPoint?.let {
            // menuButton stays unchanged when the screen has no information point.
            menuButton = it.button
        }
        titleView.bindText(screenData.title)
        screenData.titleStyle.let { style -> titleView.textStyle = style.andesStyle }
        subtitleView.bindText(screenData.subtitle)
        screenData.subtitleStyle.let { style -> subtitleView.textStyle = style.andesStyle }
        actionButton = screenData.actionButton
        bindButton(deeplinkView, screenData.deeplink)
        bindButton(clipboardView, screenData.clipboard)

        counterView.bindText(screenData.infoCounter)
        screenData.infoStyle.let { style -> subtitleView.textStyle = style.andesStyle }
        configureTextfield(barcodeTextField)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Passes whether an info button exists so the helper can include or drop the info item.
        MenuUtils.inflateMenu(menuInflater, menu, menuButton != null)

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The info item is forwarded to the view model, but the superclass result is still
        // returned, so other handling can still run.
        if (item.itemId == R.id.action_info) {
            viewModel.clickMenuButton()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Null or empty text leaves the view as it was, so a view shown earlier is never hidden here.
     */
    private fun TextView.bindText(text: String?) {
        if (text.isNullOrEmpty().not()) {
            visibility = View.VISIBLE
            this.text = text
        }
    }

    /**
     * Adds a clear icon and, when an action button is known, an action with that label. For
     * example, with the label "Continue" and an empty field, onConfirmClicked receives "", because
     * a null text is turned into an empty string.
     */
    internal fun configureTextfield(textfield: AndesTextfield) {
        textfield.rightContent = AndesTextfieldRightContent.CLEAR
        actionButton?.let { button ->
            textfield.setAction(button.label) {
                viewModel.onConfirmClicked(textfield.text.orEmpty())
            }
        }
    }

    /**
     * A new BarcodeTextChangeListener is installed on every call, and the input type comes from
     * the view model; a null input passes a null type.
     */
    internal fun configureInputMask(input: Input?, textfield: AndesTextfield) {
        textfield.setTextFieldMask(
            listener = BarcodeTextChangeListener(
                this,
                textfield
            )
        )
        textfield.inputType = viewModel.getInputType(input?.type)
    }

    /**
     * A null counter text leaves the counter view unchanged, hidden or not.
     */
    private fun showCounter(text: String?) {
        text?.let {
            counterView.run {
                visibility = View.VISIBLE
                this.text = text
            }
        }
    }

    /**
     * A non-empty pasted text replaces the field's content, hides the keyboard and builds a long
     * neutral snackbar anchored to the parent layout.
     */
    internal fun showClipboardText(textfield: AndesTextfield, inputText: String) {
        if (inputText.isNotEmpty()) {
            textfield.text = inputText
            MenuUtils.hideKeyboard(this)
            AndesSnackbar(
                snackbarParent.context,
                snackbarParent,
                AndesSnackbarType.NEUTRAL,
                getString(R.string.billpayments_manual_input_clipboard),
                AndesSnackbarDuration.LONG
            ).n()
        }
    }

    /**
     * The first value is a string resource id carried as a Number and narrowed with toInt; the
     * second is a style name mapped to an Andes hierarchy. A null pair leaves the helper text
     * unchanged.
     */
    private fun setUpHint(textHint: Pair<Number, String>?) {
        textHint?.let { hint ->
            helperView.apply {
                visibility = View.VISIBLE
                setText(hint.first.toInt())
                hierarchy = hint.second.getAndesHierarchy()
            }
        }
    }

    /**
     * The utility id is reset before navigating to the button's action; a null button does
     * nothing.
     */
    private fun openDeeplink(deeplinkButton: Button?) {
        deeplinkButton?.let {
            viewModel.resetUtilityId()
            FlowNavigator(it.action).navigate(this)
        }
    }

    /**
     * Runs on every return to the screen, so the push intent, the clipboard and the utility id are
     * checked again each time.
     */
    override fun onResume() {
        super.onResume()
        with(viewModel) {
            verifyNavigationPush(intent)
            verifyClipboard()
            resetUtilityId()
        }
        // The paste listener is attached again on every resume, replacing the one set before.
        barcodeTextField.setTextContextMenuItemListener(ClipboardPasteListener(this))
    }

    override fun getLayoutResourceId() = R.layout.billpayments_activity_barcode_manual_input

    override fun onRetry() {
        viewModel.retry()
    }

    /**
     * The flag is set before super.onStart(), so it is already true when the superclass's onStart
     * runs.
     */
    override fun onStart() {
        LockSettings.biometricEnabled = true
        super.onStart()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
