/*
 * Screen where the user types an email address to get a payment's notification, without the
 * security shield. onCreate reads intent extras for the integration email, the stored notification
 * and the suggested email. The presenter comes from ServiceLocator with the payment id taken from
 * the intent. The send button checks the typed text and hands the presenter a new Notification to
 * put. A back press either opens the DEEP_LINK_TO URI in this app or finishes, and
 * showEmailErrorScreen opens the registered ErrorActivity with a retry setup.
 */
package com.mercadopago.payment.flow.fcu.core.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.uicomponents.mvp.MvpPresenter
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.R
import com.mercadopago.payment.flow.fcu.architecture.PointPaymentAbstractActivity
import com.mercadopago.payment.flow.fcu.core.presenter.SendEmailPresenter
import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError
import com.mercadopago.payment.flow.fcu.core.view.ProgressLayoutView
import com.mercadopago.payment.flow.fcu.core.vo.error.ErrorActivityConfig
import com.mercadopago.payment.flow.fcu.core.vo.error.ErrorConfig
import com.mercadopago.payment.flow.fcu.core.vo.payments.Notification
import com.mercadopago.payment.flow.fcu.databinding.SendMailBinding
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator

open class SendEmailActivity :
    PointPaymentAbstractActivity<ProgressLayoutView, SendEmailPresenter>(),
    ProgressLayoutView {

    val layoutId: Int = R.layout.activity_send_mail
    /**
     * Set only when the intent carries INTEGRATION_EMAIL_SET.
     */
    internal var integrationEmail: String? = null
    /**
     * While false, the send check also matches the text against the email pattern; once true, only
     * emptiness is checked.
     */
    var hasSentEmail: Boolean = false
    /**
     * Read from the "notification" parcelable extra; its suggestion gives the default suggested
     * email and the identifier sent with the update.
     */
    private var notification: Notification? = null
    var suggestedEmail: String? = null
    lateinit var binding: SendMailBinding

    /**
     * With DEEP_LINK_TO the URI is opened as an ACTION_VIEW intent limited to this app's package,
     * and the activity itself is not finished.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (intent.hasExtra("DEEP_LINK_TO")) {
                val deepLinkTo = intent.getStringExtra("DEEP_LINK_TO")
                startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(deepLinkTo))
                        .setPackage(packageName)
                )
            } else {
                finish()
            }
        }
    }

    override fun getFlowCategory(): String {
        return "point_payment"
    }

    override fun getScreenName(): String {
        return "RESULT/EMAIL"
    }

    override fun getLayoutResourceId(): Int {
        return layoutId
    }

    override val onBackPressedCallback: OnBackPressedCallback
        get() = backPressedCallback

    override fun getMvpView(): MvpView {
        return this
    }

    override fun showShield(): Boolean {
        return false
    }

    override fun onBindToView(view: View) {
        super.onBindToView(view)
        // onCreate reads binding after super.onCreate, so the binding must be set by then or the
        // lateinit access throws.
        binding = SendMailBinding.bind(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this activity as lifecycle owner, so the callback stops when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        if (intent.hasExtra("INTEGRATION_EMAIL_SET")) {
            integrationEmail = intent.getStringExtra("INTEGRATION_EMAIL_SET")
        }
        title = getString(R.string.core_send_receipt_by_email)
        notification = intent.getParcelableExtra("notification")
        // Copies the should_show_snack_bar extra into the presenter's emailValid, defaulting to
        // false.
        presenter.emailValid = intent.getBooleanExtra("should_show_snack_bar", false)
        notification?.let {
            suggestedEmail = it.notificationSuggestion?.email
        }
        // A NOTIFICATION_EMAIL extra takes precedence over the email from the notification's
        // suggestion.
        intent.getStringExtra("NOTIFICATION_EMAIL")
            ?.let { suggestedEmail = it }
        showKeyBoard(binding.sendEmailInput)
    }

    override fun createPresenter(): MvpPresenter {
        // An explicit PAYMENT_ID extra wins, with 0 if stored without a value. Otherwise the data
        // URI's payment_id query value is used, so "?payment_id=123" gives 123 and a non-numeric
        // value makes toLong throw. With neither, the id is 0.
        val paymentId: Long? =
            if (intent.hasExtra("PAYMENT_ID")) {
                intent.getLongExtra("PAYMENT_ID", 0)
            } else if (intent.getData()?.getQueryParameter("payment_id") != null) {
                intent.getData()?.getQueryParameter("payment_id")?.toLong()
            } else {
                0L
            }

        val params =
            DiScope(listOf(paymentId))

        return ServiceLocator.resolveWithParams(
            SendEmailPresenter::class.java,
            params
        )
    }

    /**
     * The map is empty unless a suggested email is known.
     */
    override fun addTrackingViewParams(): MutableMap<String, Any> =
        mutableMapOf<String, Any>()
            .apply {
                suggestedEmail?.let {
                    put("suggested_email", it)
                }
            }

    fun setFieldState(helperResId: Int, isError: Boolean) {
        // A resource id of 0 means no helper text, so an empty string is shown.
        val helperText =
            if (helperResId != 0) {
                getString(helperResId)
            } else {
                ""
            }

        binding.sendEmailInput.apply {
            setHelper(helperText)
            state =
                if (isError) {
                    AndesTextfieldState.ERROR
                } else {
                    AndesTextfieldState.IDLE
                }
        }
    }

    /**
     * Send button: checks the typed email and, when it passes, hides the keyboard and puts the
     * notification with the new email.
     */
    fun onSendEmailClick() {
        // An empty field sets the required-field error. Non-empty text that fails the pattern sets
        // the invalid-email error, but only while hasSentEmail is false.
        var checksPass = true
        when {
            TextUtils.isEmpty(getEmailText()) -> {
                setFieldState(FcuStringIds.core_error_field_required, true)
                checksPass = false
            }
            !hasSentEmail -> if (!Patterns.EMAIL_ADDRESS.matcher(getEmailText()).matches()) {
                setFieldState(FcuStringIds.core_error_invalid_email, true)
                checksPass = false
            }
        }
        // Runs whatever the checks found, resetting the helper text and IDLE state.
        setFieldState(0, false)
        if (checksPass) {
            // The keyboard is hidden before the request so the progress layout is not covered.
            val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(binding.sendEmailInput.windowToken, 0)

            val email = getEmailText()
            val currentNotification: Notification? = notification
            presenter.run {
                (view as ProgressLayoutView?)?.showProgressLayout()
                val notificationUpdate = Notification()
                notificationUpdate.email = email
                // Null when there is no notification or suggestion, so the update then carries
                // only the email and payment id.
                notificationUpdate.identifier = currentNotification?.notificationSuggestion?.identifier
                // The presenter's payment id falls back to 0 when null.
                notificationUpdate.paymentId = paymentId ?: 0L
                performPutNotificationRequest(notificationUpdate)
            }
        }
    }

    fun getEmailText(): String {
        return binding.sendEmailInput.text.orEmpty()
    }

    fun showEmailErrorScreen(error: PointApiError) {
        val errorActivity =
            ServiceLocator
                .getImplementation(ErrorActivity::class.java)

        val intent =
            Intent(
                this,
                errorActivity
            )

        // The config asks the error screen for a retry button and a retry of the activity. It is
        // passed under the "errorCfg" key.
        val errorConfiguration =
            ErrorActivityConfig()
                .apply {
                    mainText = getString(R.string.core_email_error)
                    kind =
                        ErrorConfig.ErrorKind.EMAIL_ERROR
                            .toString()
                    buttonText = getString(R.string.core_try_again_button)
                    retry = true
                    retryActivity = true
                }

        intent.putExtra(
            "errorCfg",
            errorConfiguration
        )

        startActivity(intent)
    }

    companion object
}
