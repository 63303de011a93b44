/*
 * Turns an incoming checkout deeplink into the next screen while a progress layout is shown.
 * onCreate first registers an observer on the view model's deeplinkEvent and then posts one event.
 * For account money links it builds a payment configuration and posts either a review-and-confirm
 * event or an error event; any other link posts CheckoutEvent. The observer maps each event to an
 * activity started for a result, and onActivityResult finishes this activity once that screen
 * returns.
 */
package com.mercadopago.android.px.internal.features.checkout.experimental

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.mercadopago.android.px.R
import com.mercadopago.android.px.internal.di.Session
import com.mercadopago.android.px.internal.features.checkout.CheckoutActivity
import com.mercadopago.android.px.internal.features.checkout.CheckoutDeeplinkUri
import com.mercadopago.android.px.internal.features.error_screen.ErrorActivity
import com.mercadopago.android.px.internal.features.review_and_confirm.ReviewAndConfirmActivity
import com.mercadopago.android.px.internal.features.review_and_confirm.model.ReviewAndConfirmDataBM
import com.mercadopago.android.px.internal.features.review_and_confirm.model.ReviewAndConfirmParams
import com.mercadopago.android.px.internal.util.IntentUtils
import com.mercadopago.android.px.internal.viewmodel.SplitSelectionState
import com.mercadopago.android.px.model.PaymentTypes
import com.mercadopago.android.px.model.exceptions.MercadoPagoError
import com.mercadopago.android.px.model.internal.PaymentConfigurationData

class ExperimentalCheckoutDeeplinkActivity: AppCompatActivity() {

    companion object {
        /**
         * Equals Activity.RESULT_CANCELED, the code a child activity returns when it sets no
         * result or the user backs out of it.
         */
        private const val UNSET_VALUE = 0
    }

    private val viewModelModule = Session.getInstance().viewModelModule
    /**
     * Lazy, so the lookup happens on first use inside onCreate rather than while the activity is
     * being constructed.
     */
    private val viewModel by lazy {
        viewModelModule.get(this, ExperimentalCheckoutDeeplinkViewModel::class.java, this, null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than canceled or closed sends the user back home
        if (!(resultCode == UNSET_VALUE || resultCode == 201)) {
            // FLAG_ACTIVITY_CLEAR_TOP makes an existing home activity in the task come forward
            // with everything above it cleared, instead of a new copy being stacked.
            val homeIntent = IntentUtils.createIntent(this, "exampleapp://home")
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(homeIntent)
        }
        // Every result, redirected or not, ends this activity, so it does not stay on the back
        // stack after a child screen returns.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.px_activity_checkout)

        val mpsdkProgressLayout = findViewById<View>(R.id.mpsdkProgressLayout)
        mpsdkProgressLayout.visibility = View.VISIBLE

        // The observer is bound to this activity's lifecycle, so events arrive only while it is
        // started; any event type other than the three checked here is ignored.
        viewModel.deeplinkEvent.observe(this, Observer {
            if (it is ReviewAndConfirmEvent) {
                val reviewIntent = Intent(this, ReviewAndConfirmActivity::class.java)
                reviewIntent.putExtra("bundle_params", it.data)
                startActivityForResult(reviewIntent, 305)
            } else if (it is ErrorEvent) {
                val errorIntent = Intent(this, ErrorActivity::class.java)
                errorIntent.putExtra("EXTRA_ERROR", it.data)
                startActivityForResult(errorIntent, 94)
            } else if (it is CheckoutEvent) {
                // Falls back to the regular checkout, forwarding the original deeplink
                val checkoutIntent = Intent(this, CheckoutActivity::class.java)
                // With FLAG_ACTIVITY_SINGLE_TOP added, a CheckoutActivity already on top of the
                // task receives the intent instead of being recreated.
                checkoutIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                checkoutIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                // The flag tells the launched checkout it came through this routing screen; the
                // data URI and all extras are copied so it sees the same deeplink parameters.
                checkoutIntent.putExtra("FROM_BIFURCATOR_FLAG", true)
                checkoutIntent.data = intent.data
                intent.extras?.let { extras -> checkoutIntent.putExtras(extras) }
                startActivityForResult(checkoutIntent, 999)
            }
        })

        val data: Uri? = intent.data
        // Without a data URI no event is posted, so no further screen is opened.
        if (data != null) {
            val deeplinkUri = CheckoutDeeplinkUri(data)
            // Only account money payments go straight to review and confirm
            if (deeplinkUri.uri.getQueryParameter("payment_method") == PaymentTypes.ACCOUNT_MONEY) {
                // The account money one-tap item is mapped, together with a newly built
                // SplitSelectionState, into the configuration used for both review and payment.
                val oneTapItem = viewModel.oneTapItemRepository.get(PaymentTypes.ACCOUNT_MONEY)
                val paymentConfiguration = viewModel.paymentConfigurationMapper.map(
                        PaymentConfigurationData(oneTapItem, SplitSelectionState()))
                // Exactly one of the two callbacks sets deeplinkEvent: success leads the observer
                // to the review screen, failure leads it to the error screen.
                viewModel.paymentConfigurationUseCase.execute(paymentConfiguration,
                        {
                            // The review params pair that same payment configuration with the
                            // current review configuration and session data.
                            val params = ReviewAndConfirmParams(paymentConfiguration,
                                    ReviewAndConfirmDataBM(viewModel.reviewConfigurationProvider.get(),
                                            viewModel.sessionRepository.get()))
                            viewModel.deeplinkEvent.value = ReviewAndConfirmEvent(params)
                        },
                        { error: MercadoPagoError ->
                            viewModel.deeplinkEvent.value = ErrorEvent(error)
                        })
            } else {
                // A missing payment_method parameter, or any value other than account money, hands
                // the link to the regular checkout flow.
                viewModel.deeplinkEvent.value = CheckoutEvent
            }
        }
    }
}
