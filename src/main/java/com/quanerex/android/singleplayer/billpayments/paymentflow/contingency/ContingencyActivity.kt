/*
 * Shows a contingency screen whose background color, image, texts, three buttons and deeplink all
 * come from ContingencyViewModel as observable values. The view model is built from query
 * parameters parsed out of the launching intent's data URI, together with the timer and tracker
 * passed to createViewModel. On each resume the activity starts the view model, binds every
 * observable to its view and sends the three button clicks back to the view model.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.contingency

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.barcode.AbstractBarcodeActivity
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.utils.parseSerializedData
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker

class ContingencyActivity : AbstractBarcodeActivity<ContingencyViewModel>() {

  /**
   * The intent's data URI is deserialized into ContingencyQueryParam and handed to the factory, so
   * what the screen shows is decided by the link it was opened with.
   */
  override fun createViewModel(viewTimeMeasure: ElapsedTimer, tracker: Tracker): ViewModelFactory2 =
    ContingencyViewModel.ContingencyViewModelFactory(
      parseSerializedData(intent.data, ContingencyQueryParam::class.java),
      viewTimeMeasure,
      tracker
    )

  override fun getLayoutResourceId(): Int = R.layout.billpayments_activity_contingency_layout

  override fun onRetry() {
  }

  /**
   * Each view is looked up only on first access, so these must not be read before the layout from
   * getLayoutResourceId is in place.
   */
  internal val primaryButton by lazy { findViewById<AndesButton>(R.id.billpayments_contingency_primary_button) }
  internal val secondaryButton by lazy { findViewById<AndesButton>(R.id.billpayments_contingency_secondary_button) }
  internal val tertiaryButton by lazy { findViewById<AndesButton>(R.id.billpayments_contingency_tertiary_button) }
  private val imageView by lazy { findViewById<ContingencyImageView>(R.id.billpayments_contingency_image) }
  internal val labelView by lazy { findViewById<TextView>(R.id.billpayments_label_textview) }
  internal val descriptionView by lazy { findViewById<TextView>(R.id.billpayments_description_textview) }
  internal val backgroundView by lazy { findViewById<ConstraintLayout>(R.id.billpayments_contingency_wrapper) }

  override fun onResume() {
    super.onResume()

    // The observers are attached after start; a newly attached observer still receives the latest
    // value each LiveData already holds, so the first render is not lost.
    viewModel.start()

    viewModel.toolbarVisibility.observe(this) { updateToolbarVisibility(it) }
    viewModel.backgroundColor.observe(this) { backgroundView.setBackgroundColor(it) }
    viewModel.image.observe(this) { imageView.loadImage(it) }
    viewModel.label.observe(this) { labelView.text = it }
    viewModel.description.observe(this) { descriptionView.text = it }
    viewModel.buttonPrimary.observe(this) { setButtonState(primaryButton, it) }
    viewModel.buttonSecondary.observe(this) { setButtonState(secondaryButton, it) }
    viewModel.buttonTertiary.observe(this) { setButtonState(tertiaryButton, it) }
    viewModel.deeplink.observe(this) { openDeeplink(it) }

    primaryButton.setOnClickListener { viewModel.primaryClick() }
    secondaryButton.setOnClickListener { viewModel.secondaryClick() }
    tertiaryButton.setOnClickListener { viewModel.tertiaryClick() }
  }

  companion object {
    // Hides the button unless there is data for it, in which case it is shown with that label and style.
    internal fun setButtonState(button: AndesButton?, buttonData: Button?) {
      // Hiding first means a null emission hides a button that an earlier value had shown.
      button?.visibility = View.GONE

      buttonData?.let {
        button?.visibility = View.VISIBLE
        button?.text = buttonData.label
        button?.hierarchy = buttonData.andesStyle
      }
    }
  }
}
