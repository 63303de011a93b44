/*
 * Shows a confirmation screen for automatic debits, built from a serialized screen description
 * carried in the launching intent's data. createViewModel passes that description, a REST client,
 * the timer and the tracker to the view model factory. onCreate subscribes one renderer per live
 * value before calling init. Each emission then updates a single view: text, image, or the
 * visibility of one of two buttons. A delete response closes the activity, and onStop records
 * whether the primary button asks for removal from the stack.
 */
package com.quanerex.android.singleplayer.billpayments.automaticdebits

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.automaticdebits.dto.ConfirmationScreen
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.mvvm.BaseActivity
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.networking.ServiceFactory
import com.quanerex.android.singleplayer.billpayments.common.utils.parseSerializedData
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker

class ConfirmationActivity
    : BaseActivity<ConfirmationViewModel>() {

    // Each view is looked up on first access and then cached, so it must not be read before the
    // layout resource has been set on the activity.
    private val labelLazy = lazy {
        this.findViewById<TextView>(R.id.bill_payments_confirmation_message)
    }

    private val imageLazy = lazy {
        this.findViewById<ImageView>(R.id.bill_payments_confirmation_image)
    }

    private val deleteLazy = lazy {
        this.findViewById<TextView>(R.id.bill_payments_confirmation_delete)
    }

    private val primaryButtonLazy = lazy {
        this.findViewById<android.widget.Button>(R.id.bill_payments_confirmation_primary_button)
    }

    private val descriptionLazy = lazy {
        this.findViewById<TextView>(R.id.bill_payments_confirmation_description)
    }

    override fun createViewModel(
        viewTimeMeasure: ElapsedTimer,
        tracker: Tracker
    ): ViewModelFactory2 {
        // The third argument and the service interface go to the client builder. The resulting
        // service instance is what the view model uses for its calls.
        val restClient = ServiceFactory.buildRestClient(
            IAutomaticDebitsService::class.java,
            "https://api.payments.example/mpmobile/single_player/payservices/",
            true
        ).create(IAutomaticDebitsService::class.java)
        return ConfirmationViewModel.ConfirmationViewModelFactory(
            viewTimeMeasure,
            tracker,
            restClient!!,
            intent.data.parseSerializedData(ConfirmationScreen::class.java)
        )
    }

    override fun getLayoutResourceId(): Int = R.layout.billpayments_confirmation_screen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are attached before init so that values the view model posts during init reach
        // the views.
        viewModel.label.observe(this, ::renderText)
        viewModel.image.observe(this, ::renderImage)
        viewModel.deleteAutomaticDebitResponse.observe(this, ::renderRemoveFromStack)
        viewModel.buttonPrimary.observe(this, ::renderButton)
        viewModel.description.observe(this, ::renderDescription)
        viewModel.buttonSecondary.observe(this, ::renderDeleteButton)
        supportActionBar?.h()
        viewModel.init()
    }

    override fun onStop() {
        // This is true only when the primary button value is non-null and its flag is true. A null
        // button or null flag gives false. It is assigned before super.onStop() so it is already
        // set when the base onStop runs.
        removeFromStack = (viewModel.buttonPrimary.value)?.isRemoveFromStack == true
        super.onStop()
    }

    private fun renderText(text: String?) {
        label.text = text
    }

    private fun renderImage(imageRes: Int?) {
        // A null resource leaves whatever image is already shown.
        if (imageRes != null) {
            image.setImageResource(imageRes)
        }
    }

    // Any emission, whatever its value, closes the screen.
    private fun renderRemoveFromStack(response: Any?) {
        finish()
    }

    private fun renderButton(button: Button?) {
        // Only the presence of a button matters here. Its contents are not applied to the view.
        primaryButton.visibility = if (button != null) View.VISIBLE else View.GONE
    }

    private fun renderDescription(text: String?) {
        description.text = text
    }

    private fun renderDeleteButton(button: Button?) {
        delete.visibility = if (button != null) View.VISIBLE else View.GONE
    }

    internal val label: TextView by labelLazy
    private val image: ImageView by imageLazy
    private val delete: TextView by deleteLazy
    private val primaryButton: android.widget.Button by primaryButtonLazy
    private val description: TextView by descriptionLazy

    // Retry is a no-op on this screen.
    override fun onRetry() = Unit
}
