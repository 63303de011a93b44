/*
 * Shows the screen that follows a payment flow and acts as its own MVP view. The presenter is
 * built over a repository that gets the source name and core utilities. When the screen starts, it
 * reads the "type" query parameter from the launching intent's data URI and passes it to the
 * presenter. If the parameter is missing, it shows an error instead. Going back finishes through
 * finishWithResult, while retry returns result code 50 to the caller.
 */
package com.quanerex.android.nfcpayments.flows.paymentCongrats.view

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.nfcpayments.core.utils.CoreUtilsImpl
import com.quanerex.android.nfcpayments.flows.LayoutIds
import com.quanerex.android.nfcpayments.flows.core.BaseActivity
import com.quanerex.android.nfcpayments.flows.paymentCongrats.domain.PaymentCongratsRepository
import com.quanerex.android.nfcpayments.flows.paymentCongrats.presenter.PaymentsCongratsPresenter
import com.quanerex.android.security.security_preferences.LockSettings

internal class PaymentsCongratsActivity :
    BaseActivity<PaymentCongratsView, PaymentsCongratsPresenter>(),
    PaymentCongratsView {

    /**
     * The lateinit views must be assigned before they are read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var congratsContainer: FrameLayout
    lateinit var primaryText: TextView
    lateinit var contentLayout: ConstraintLayout
    lateinit var secondaryText: TextView
    lateinit var primaryImage: ImageView
    lateinit var secondaryImage: ImageView

    /**
     * Key of the query parameter that onStart reads, as in a URI ending "?type=x".
     */
    private val typeParamName = "type"

    companion object {
        const val DEFAULT_CODE5 = 0
    }

    override fun getLayoutResourceId(): Int = LayoutIds.nfcpayments_flows_activity_payment_generic_congrats

    override fun getMvpView(): PaymentCongratsView = this

    override fun onRetry() {
        // Code 50 lets the caller tell a retry apart from the back-button exit.
        setResult(50)
        finish()
    }

    override fun onBackPressed() {
        finishWithResult()
    }

    override fun onStart() {
        // Set before super.onStart(), so anything the base class does on start already sees it
        // enabled.
        LockSettings.biometricEnabled = true
        super.onStart()
        // If the intent, its data URI or the "type" parameter is null, the elvis branch calls
        // showError and returns from onStart, so initialize is never called.
        presenter.initialize(intent?.data?.getQueryParameter(typeParamName)
            ?: return showError(IllegalStateException("Could not get query params")))
    }

    override fun createPresenter(): PaymentsCongratsPresenter =
        PaymentsCongratsPresenter(PaymentCongratsRepository(getSourceName(), CoreUtilsImpl()))
}
