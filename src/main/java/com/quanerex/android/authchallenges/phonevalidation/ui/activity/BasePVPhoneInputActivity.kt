/*
 * Runs the phone-number entry step of a phone validation challenge, with subclasses supplying the
 * view model, the app-signature helper, retry wiring and deep-link handling. onCreate starts
 * observing the view model's data through PVPhoneInputObserver and reads four required deep-link
 * query values. When all four are present, it passes them to bindDeepLinkParams, which stores the
 * callback and transaction id and prepares the form. Submitting either flags an empty field or
 * disables the button and asks the view model to create the resource and send a code.
 */
package com.quanerex.android.authchallenges.phonevalidation.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.authchallenges.R
import com.quanerex.android.authchallenges.commons.ui.activity.AuthChallengesBaseActivity
import com.quanerex.android.authchallenges.databinding.PvPhoneInputBinding
import com.quanerex.android.authchallenges.deeplink.DeepLinkBuilder
import com.quanerex.android.authchallenges.deeplink.DeepLinkParser
import com.quanerex.android.authchallenges.phonevalidation.tracking.inputphone.PVPhoneInputTrackerViewModel
import com.quanerex.android.authchallenges.phonevalidation.tracking.inputphone.event.InputPhoneSubmitTracker
import com.quanerex.android.authchallenges.phonevalidation.ui.viewmodel.PVPhoneInputViewModel
import com.quanerex.android.authchallenges.phonevalidation.utils.AppSignatureHelper
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.commons.core.utils.CountryConfigManager
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.commons.utils.intent.SafeIntent
import java.util.Locale

abstract class BasePVPhoneInputActivity :
    AuthChallengesBaseActivity(R.layout.authchallenges_activity_pv_phone_input) {

    abstract val viewModel: PVPhoneInputViewModel

    abstract val phoneUtils: AppSignatureHelper

    abstract fun setRetryAction(action: () -> Unit)
    abstract fun onDeepLinkIntent(intent: SafeIntent)

    internal val deepLinkBuilder = DeepLinkBuilder()
    val deepLinkParser = DeepLinkParser()

    internal val phoneInputTracker = PVPhoneInputTrackerViewModel()

    /**
     * The binding is created on first access from the root content view, and every later read
     * reuses that same instance.
     */
    private val bindingLazy: Lazy<PvPhoneInputBinding> =
        lazy { PvPhoneInputBinding.bind(findViewById(android.R.id.content)) }

    final override val viewBinding: PvPhoneInputBinding
        get() = bindingLazy.value

    final override val errorContainer: ViewGroup
        get() = viewBinding.errorContainer

    /**
     * Returns the field to its idle look with the default helper text and hides the login link. It
     * runs before each request and when the form is first bound.
     */
    fun clearErrorState() {
        viewBinding.phoneNumberTextField.state = AndesTextfieldState.IDLE
        val helper = getString(R.string.authchallenges_textfield_helper)
        viewBinding.phoneNumberTextField.helper = helper
        viewBinding.loginTextView.visibility = View.GONE
    }

    fun updateAreaCodePrefix() {
        // A non-empty prefix already in the view model wins. The site lookup below runs only while
        // it is empty.
        var areaCode = viewModel.areaCodePrefix

        if (areaCode.isEmpty()) {
            // International calling code of the configured site
            areaCode = when (CountryConfigManager.getCountryConfig(application).id) {
                SiteId.MLA -> "54"
                SiteId.MBO -> "591"
                SiteId.MLB -> "55"
                SiteId.MLC -> "56"
                SiteId.MCO -> "57"
                SiteId.MCR -> "506"
                SiteId.MEC -> "593"
                SiteId.MGT -> "502"
                SiteId.MHN -> "504"
                SiteId.MLM -> "52"
                SiteId.MNI -> "505"
                SiteId.MPA -> "507"
                SiteId.MPY -> "595"
                SiteId.MPE -> "51"
                SiteId.MRD -> "1"
                SiteId.MSV -> "503"
                SiteId.MLU -> "598"
                SiteId.MLV -> "58"
                else -> ""
            }

            // The result is cached so later calls, such as from onRestart, skip the lookup. For
            // example, site MLB stores "55" and the field shows "+55". An unlisted site stores "",
            // shows "+", and is looked up again on the next call.
            viewModel.areaCodePrefix = areaCode
        }

        viewBinding.phoneNumberTextField.setPrefix("+$areaCode")
    }

    fun showInputError(message: String) {
        viewBinding.phoneNumberTextField.helper = message
        viewBinding.phoneNumberTextField.state = AndesTextfieldState.ERROR
    }

    fun handleError(e: Throwable) {
        // The retry action is set to submitPhone, so a retry reads the field's current text
        // instead of the text from the failed attempt.
        showErrorSnackBar(viewBinding.scrollView, e, javaClass.name, 34) {
            setRetryAction(::submitPhone)
        }
    }

    fun submitPhone() {
        val phone = viewBinding.phoneNumberTextField.text

        // Null or empty text reuses the default helper as the error message and tracks an EMPTY
        // submit, and no request is sent.
        if (phone.isNullOrEmpty()) {
            val helperText =
                getString(R.string.authchallenges_textfield_helper)
            showInputError(helperText)

            phoneInputTracker.sendPhoneSubmitEventTrack(InputPhoneSubmitTracker.Status.EMPTY)
        } else {
            clearErrorState()
            // Disabling the button ignores further taps until onResume enables it again.
            viewBinding.sendCodeButton.isEnabled = false
            // The site id is lowercased. When the configured id is null or renders empty, the
            // lowercased MLA id is sent instead.
            viewModel.createResourceAndSendCode(
                application,
                phone,
                application.packageName,
                CountryConfigManager.getCountryConfig(application)
                    .id?.toString()?.takeIf {
                        it.isNotEmpty()
                    }?.lowercase(Locale.getDefault())
                    ?: SiteId.MLA.toString().lowercase(Locale.getDefault()),
                viewModel.transactionId,
                phoneUtils.getAppSignature(application)
            )
        }
    }

    /**
     * Whatever the request or result codes, the form is shown again and the spinner is hidden.
     */
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewBinding.scrollView.visibility = View.VISIBLE
        viewBinding.spinner.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The observer is registered before the params are checked, so it is attached even when
        // the deep link is rejected.
        viewModel.data.observe(this, PVPhoneInputObserver(this))

        val params = getRequiredQueryValues(
            listOf(
                "callback",
                "transaction_id",
                "contextual",
                "entity"
            )
        )

        // The values come back in the order they were requested, and null means the required
        // values were not all available.
        if (params != null) {
            bindDeepLinkParams(params[0], params[1], params[2], params[3])
            phoneInputTracker.sendPhoneInputViewTrack()
        } else {
            // On failure the error is shown and the form is hidden, and no view event is tracked.
            showError(
                15,
                TrackableException("AuthChallenges: Empty or null query params in PV Phone Input deep link"),
                javaClass.name
            )
            viewBinding.scrollView.visibility = View.GONE
        }

        window.decorView.setBackgroundColor(
            ContextCompat.getColor(this, R.color.authchallenges_background_color)
        )
    }

    /**
     * Returning to this activity re-applies the area-code prefix and the counter settings that
     * bindDeepLinkParams set.
     */
    public final override fun onRestart() {
        super.onRestart()
        updateAreaCodePrefix()
        viewBinding.phoneNumberTextField.counter = 18
        viewBinding.phoneNumberTextField.showCounter = false
    }

    final override fun onResume() {
        super.onResume()
        viewBinding.sendCodeButton.isEnabled = true
    }

    open fun bindDeepLinkParams(
        callback: String,
        transactionId: String,
        contextual: String,
        entity: String
    ) {
        viewModel.callback = callback
        viewModel.transactionId = transactionId

        phoneInputTracker.contextual = contextual
        phoneInputTracker.entity = entity

        // Only the entity "pj" selects the producer message. Any other value, including an empty
        // one, gets the SMS message.
        val message = when (entity) {
            ENTITY_PRODUCER -> getText(R.string.authchallenges_we_will_send_you_a_code_check_phone_not_used)
            else -> getText(R.string.authchallenges_we_will_send_you_a_code_through_sms)
        }

        viewBinding.subtitleText.text = message

        updateAreaCodePrefix()
        viewBinding.phoneNumberTextField.counter = 18
        viewBinding.phoneNumberTextField.showCounter = false

        clearErrorState()

        viewBinding.sendCodeButton.setOnClickListener {
            submitPhone()
        }

        // The login link closes this activity. clearErrorState hides it, so it is seen only if
        // something else makes it visible.
        viewBinding.loginTextView.setOnClickListener {
            finish()
        }
    }

    companion object {
        private const val ENTITY_PRODUCER = "pj"
    }
}
