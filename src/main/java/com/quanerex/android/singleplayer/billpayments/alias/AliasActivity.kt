/*
 * Hosts a single-input form whose title, hint, helper text and button label come from an
 * AliasScreen parsed from the launching intent's data, and hands all decisions to AliasViewModel.
 * The activity registers LiveData observers, then calls init, so the view model's first emissions
 * reach the views. Confirm clicks and typed text go to the view model. It answers with a screen to
 * render, a progress state, an input error, a dialog or a deeplink to route. The currentAlias
 * field keeps the rejected input between an error and the next screen render.
 */
package com.quanerex.android.singleplayer.billpayments.alias

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.alias.dto.AliasDialog
import com.quanerex.android.singleplayer.billpayments.alias.dto.AliasScreen
import com.quanerex.android.singleplayer.billpayments.common.dto.Image
import com.quanerex.android.singleplayer.billpayments.common.mvvm.BaseActivity
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.networking.ServiceFactory
import com.quanerex.android.singleplayer.billpayments.common.utils.parseSerializedData
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The lazy view lookups resolve on first access, so they must not be touched before the layout
 * from getLayoutResourceId is set.
 */
class AliasActivity : BaseActivity<AliasViewModel>() {
    val textField by lazy { findViewById<AndesTextfield>(R.id.user_input) }
    internal val confirmButton by lazy { findViewById<AndesButton>(R.id.nextButton) }
    internal val aliasLabel by lazy { findViewById<TextView>(R.id.alias_label_and_layout) }
    internal val helperText by lazy { findViewById<TextView>(R.id.helper_text_and_layout) }
    internal val progressView by lazy { findViewById<View>(R.id.progressView) }
    internal val toolbar by lazy { findViewById<FrameLayout>(R.id.toolbar) }
    internal val backButton by lazy { findViewById<View>(R.id.back_btn) }
    internal val aliasScreenView by lazy { findViewById<LinearLayout>(R.id.alias_screen) }
    /**
     * Written only by onInputError and read back in onAliasReceived, so an input that failed
     * validation reappears when the screen is rendered again; null until the first error.
     */
    var currentAlias: String? = null

    /**
     * The view model gets an AliasService built on MP_URL; the non-null assertion throws at
     * creation if the client returns null.
     */
    override fun createViewModel(viewTimeMeasure: ElapsedTimer, tracker: Tracker): ViewModelFactory2<AliasViewModel> {
        return AliasViewModel.AliasViewModelFactory(viewTimeMeasure, tracker,
                ServiceFactory.buildRestClient<AliasService>(
                        AliasService::class.java, MP_URL, true
                ).create(AliasService::class.java)!!
        )
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observers are attached before init so that values posted during init are delivered to
        // these handlers.
        viewModel.aliasScreen.observe(this, ::onAliasReceived)
        viewModel.deeplink.observe(this, ::onDeeplinkChange)
        viewModel.dialog.observe(this, ::openDialog)
        viewModel.inputStateError.observe(this, ::onInputError)
        viewModel.inputStateIdle.observe(this, ::onIdle)
        viewModel.init(parseSerializedData(intent?.data, AliasScreen::class.java))
    }

    private fun onAliasReceived(aliasScreen: AliasScreen?) {
        aliasScreen?.let {
            textField.helper = it.fieldInformation
            aliasLabel.text = it.title
            helperText.text = it.validation.hint
            confirmButton.text = it.action.label
            // Each render replaces the listener. The click passes the current field text and the
            // clicked view to the view model.
            confirmButton.setOnClickListener {
                viewModel.onConfirmButtonClicked(textField.text.toString(), it)
            }
            textField.text = currentAlias
        }
    }

    /**
     * The emitted value is ignored: any emission hides the form and shows the progress view.
     */
    private fun onIdle(idle: Boolean?) {
        aliasScreenView.visibility = View.GONE
        progressView.visibility = View.VISIBLE
    }

    /**
     * Showing a dialog also ends the loading state by swapping progress back to the form. The
     * dialog has exactly one button, styled primary, built from the item's action label and
     * target.
     */
    private fun openDialog(aliasDialog: AliasDialog?) {
        aliasDialog?.let { item ->
            progressView.visibility = View.GONE
            aliasScreenView.visibility = View.VISIBLE
            DialogFactory.create(
                    this, DialogWrapper(title = item.title, message = item.message,
                    buttons = listOf(DialogButton(item.action.label, item.action.target, "primary")))
            )?.show()
            if (item.image != null) {
                // Loads the dialog image remotely, using its placeholder as the resource name
                initializeImage(item.image) {
                    val provider = ResourceProvider.create(this@AliasActivity)
                    provider.resourceName = aliasDialog.image?.placeholder
                    val request = provider.build()
                    request.setProviderTypes(ProviderType.REMOTE)
                    request.execute()
                }
            }
        }
    }

    /**
     * A null deeplink is ignored; otherwise the string is parsed as a Uri and routed from this
     * activity.
     */
    private fun onDeeplinkChange(deeplink: String?) {
        deeplink?.let { RouterFactory.from(this).route(Uri.parse(it)) }
    }

    /**
     * The input-error state disables confirm, marks the field as an error with the message as
     * helper text, and stores the input for the next render.
     */
    private fun onInputError(inputState: InputState.Error?) {
        inputState?.let {
            confirmButton.isEnabled = false
            textField.state = AndesTextfieldState.ERROR
            textField.helper = it.error
            currentAlias = it.input
        }
    }

    /**
     * The image itself is not used beyond its placeholder. The drawable loader runs on the IO
     * dispatcher only when that placeholder is non-empty. The result becomes the form's background
     * back on the lifecycle scope's thread, and the coroutine is cancelled if the activity is
     * destroyed.
     */
    private fun initializeImage(image: Image?, loadDrawable: suspend () -> Drawable?) {
        val placeholder = image?.placeholder

        lifecycleScope.launch {
            if (placeholder.isNullOrEmpty().not()) {
                aliasScreenView.background = withContext(Dispatchers.IO) { loadDrawable() }
            }
        }
    }

    /**
     * A new intent re-initialises the same view model with the new data, so the observers attached
     * in onCreate render the new screen.
     */
    public override fun onNewIntent(intent: Intent?) {
        viewModel.init(parseSerializedData(intent?.data, AliasScreen::class.java))
        super.onNewIntent(intent)
    }

    override fun onRetry() {}

    override fun getLayoutResourceId(): Int {
        return R.layout.billpayments_activity_add_alias
    }

    inner class InputTextWatcher : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {}
        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
        /**
         * Every text change re-evaluates the confirm button's enabled state and reports the new
         * text to the view model, which may respond with an error or idle state.
         */
        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            confirmButton.isEnabled = viewModel.isValidText(charSequence?.toString() ?: "")
            viewModel.setInputState(charSequence.toString())
        }
    }

    /**
     * The view model is notified before the default back handling closes the activity.
     */
    override fun onBackPressed() {
        viewModel.onClickBack()
        super.onBackPressed()
    }

    companion object {
        private const val MP_URL = "https://api.payments.example/mpmobile/single_player/payservices/"
    }
}
