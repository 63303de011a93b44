/*
 * Shows a manual-input screen whose content comes entirely from a view model. createViewModel
 * reads the screen description from the launching intent's data URI, builds the automatic-debit
 * REST client and hands both, plus the URI fragment, to the view model factory. It also keeps the
 * screen's menu button for the options menu. onCreate connects each LiveData to a small setter
 * that updates one widget, then calls init last, after every observer is attached. onStop clears
 * the button spinner and copies the primary button's flag into removeFromStack.
 */
package com.quanerex.android.singleplayer.billpayments.input

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.automaticdebits.AutomaticDebitService
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.StableDtoMarker
import com.quanerex.android.singleplayer.billpayments.common.mvvm.BaseActivity
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.networking.ServiceFactory
import com.quanerex.android.singleplayer.billpayments.common.utils.parseSerializedData
import com.quanerex.android.singleplayer.billpayments.input.dto.InputScreen
import com.quanerex.android.singleplayer.billpayments.requireddata.inputdata.Input
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType
import kotlinx.coroutines.launch

class InputActivity : BaseActivity<InputViewModel>() {
    internal var fragment: String? = null
    private var menuButton: Button? = null
    /**
     * Views are looked up lazily on first use rather than at construction, when the activity has
     * no view hierarchy yet.
     */
    private val actionButtonLazy = lazy { findViewById<AndesButton>(R.id.action_button) }
    private val textFieldLazy = lazy { findViewById<AndesTextfield>(R.id.text_field) }
    internal val helperViewLazy = lazy {
        findViewById<View>(R.id.helper_container)
    }
    private val labelViewLazy = lazy {
        findViewById<TextView>(R.id.label_container)
    }
    internal val iconViewLazy = lazy {
        findViewById<ImageView>(R.id.icon_container)
    }
    private val descriptionViewLazy = lazy {
        findViewById<TextView>(R.id.description_text)
    }
    private val loadingViewLazy = lazy {
        findViewById<View>(R.id.loading_view)
    }

    override fun createViewModel(viewTimeMeasure: ElapsedTimer, tracker: Tracker): ViewModelFactory2 {
        // Screen content is carried in the intent's data URI; the result may be null, which the
        // view model factory receives as is.
        val screen = parseSerializedData(intent.data, InputScreen::class.java)
        val automaticDebitService = ServiceFactory
            .buildRestClient(
                AutomaticDebitService::class.java,
                "https://api.payservices.example/mobile/single_player/payservices/",
                true
            )
            .m(AutomaticDebitService::class.java)
        StableDtoMarker()

        // Only the fragment part of the launching URI is passed on, so a URI ending in "#abc"
        // yields "abc". It is null when the intent has no data or the URI has no fragment.
        val dataFragment = intent.data?.fragment
        // Kept for onCreateOptionsMenu, which hides the info item when this is null, including
        // when the screen could not be parsed.
        menuButton = screen?.menu

        return InputViewModel.InputViewModelFactory(viewTimeMeasure, tracker, screen, automaticDebitService!!, dataFragment)
    }

    val actionButton: AndesButton
        get() = actionButtonLazy.value

    val textField: AndesTextfield
        get() = textFieldLazy.value

    override val layoutResourceId: Int
        get() = R.layout.billpayments_generic_manual_input

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.launcherDeeplink.observe(this, ::setLauncherDeeplink)
        viewModel.buttonState.observe(this, ::buttonState)
        viewModel.inputHelper.observe(this, ::inputHelper)
        viewModel.inputState.observe(this, ::inputState)
        viewModel.title.observe(this) { title = it }
        viewModel.toolbar.observe(this, ::toolbar)
        viewModel.textOrientation.observe(this, ::textOrientation)
        viewModel.label.observe(this, ::setLabel)
        viewModel.description.observe(this, ::setDescription)
        viewModel.backgroundColor.observe(this, ::setBackgroundColor)
        viewModel.buttonPrimary.observe(this, ::setButtonPrimary)
        viewModel.inputValue.observe(this, ::inputValue)
        viewModel.inputButtonHelp.observe(this, ::setInputButtonHelp)
        viewModel.inputTypeNumber.observe(this, ::setInputTypeNumber)
        viewModel.inputTypeText.observe(this, ::setInputTypeText)
        viewModel.inputLeftIcon.observe(this, ::setInputLeftIcon)
        viewModel.inputMaxLength.observe(this, ::setInputMaxLength)
        viewModel.inputSuggestedMessage.observe(this, ::setInputSuggestedMessage)
        viewModel.inputHintMessage.observe(this, ::setInputHintMessage)
        viewModel.isPrimaryButtonLoading.observe(this, ::setPrimaryButtonLoading)
        // init runs only after every observer above is registered.
        viewModel.init()
    }

    private fun setLauncherDeeplink(deeplink: String) {
        // Opens the URI with whatever app handles ACTION_VIEW for it; if no app matches,
        // startActivity throws ActivityNotFoundException.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)))
    }

    private fun buttonState(isEnabled: Boolean) {
        actionButton.isEnabled = isEnabled
    }

    private fun inputHelper(helper: String?) {
        textField.helper = helper
    }

    private fun inputState(state: AndesTextfieldState) {
        textField.state = state
    }

    private fun toolbar(isVisible: Boolean) {
        // supportActionBar can be null, in which case the safe calls leave the screen as it is.
        if (isVisible) supportActionBar?.show() else supportActionBar?.hide()
    }

    private fun textOrientation(gravity: Int) {
        // One gravity value aligns both the label and the description text.
        labelViewLazy.value.gravity = gravity
        descriptionViewLazy.value.gravity = gravity
    }

    private fun setLabel(label: String?) {
        labelViewLazy.value.text = label
    }

    private fun setDescription(description: String?) {
        descriptionViewLazy.value.text = description
    }

    private fun setBackgroundColor(color: Int) {
        window.decorView.setBackgroundColor(color)
    }

    private fun setButtonPrimary(button: Button) {
        actionButton.text = button.label
    }

    private fun inputValue(value: String?) {
        textField.text = value
    }

    private fun setInputButtonHelp(button: Button?) {
        // Only whether a help button exists matters here; its contents are not read.
        helperViewLazy.value.visibility = if (button == null) View.GONE else View.VISIBLE
    }

    private fun setInputTypeNumber(isNumber: Boolean) {
        // A false value leaves the current input type alone rather than resetting it, so among
        // this and setInputTypeText the last true emission decides the type.
        if (isNumber) {
            textField.inputType = InputType.TYPE_CLASS_NUMBER
        }
    }

    private fun setInputTypeText(isText: Boolean) {
        if (isText) {
            textField.inputType = InputType.TYPE_CLASS_TEXT
        }
    }

    private fun setInputLeftIcon(input: Input) {
        val context: Context = this
        // The coroutine is tied to the activity's lifecycle and is cancelled if the activity is
        // destroyed before the icon arrives, so the image view is never touched after that.
        lifecycleScope.launch {
            // Resolves the icon remotely through the resource provider
            val icon = suspend {
                val resourceProvider = ResourceProvider.from(context)
                resourceProvider.resourceName = input.leftIcon
                val resourceBuilder = resourceProvider.builder()
                resourceBuilder.providerType(ProviderType.REMOTE)
                resourceBuilder.execute()
            }.invoke()
            iconViewLazy.value.setImageDrawable(icon)
        }
    }

    private fun setInputMaxLength(maxLength: Int) {
        // The text field's counter is set to the maximum length, so a value of 20 shows a
        // 20-character counter.
        textField.counter = maxLength
    }

    private fun setInputSuggestedMessage(message: String?) {
        textField.placeholder = message
    }

    private fun setInputHintMessage(message: String?) {
        // The hint message becomes the field's label, while the suggested message above fills the
        // placeholder.
        textField.label = message
    }

    private fun setPrimaryButtonLoading(isLoading: Boolean) {
        actionButton.isLoading = isLoading
    }

    override fun onRetry() {
        // do nothing on retry
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.billpayments_info_menu, menu)
        // The menu is always inflated; the info item is hidden when the screen defines no menu
        // button.
        if (menuButton == null) {
            menu?.findItem(R.id.action_info)?.let {
                it.isVisible = false
            }
        }
        // Returning true lets the menu be shown even when its only item is hidden.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Taps on the info item go to the view model and are consumed; every other item falls
        // through to the default handling.
        if (item.itemId == R.id.action_info) {
            viewModel.clickMenuButton()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onStop() {
        // Clears the loading state so the button is not still spinning if the user comes back to
        // this screen.
        actionButton.isLoading = false
        // Falls back to false when the view model has not emitted a primary button yet.
        removeFromStack = viewModel.buttonPrimary.value?.isRemoveFromStack ?: false
        super.onStop()
    }

    companion object
}
