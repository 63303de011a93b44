/*
 * Screen that asks the user for a cellphone number, shows the prompt and button texts supplied by
 * the presenter, and submits the typed number to the presenter. onCreate inflates the layout and
 * wires the listeners, and onStart calls presenter.start(). The overridden
 * CellphoneAcquisitionView methods (showCellphoneAcquisition, showSnackbar, showError,
 * openRedirectUrl and others) are the presenter's way back into the screen. The Next button starts
 * disabled, and its isClickable flag, set by a prefilled number or by CellphoneAcquisitionEvent,
 * also gates submission from the keyboard's Done key. The spinner shown on submit is hidden again
 * when a snackbar appears or a redirect URL is opened.
 */
package com.quanerex.android.melicards.prepaid.acquisition.cellphone

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v4.content.ContextCompat
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.commons.core.behaviour.Behaviour
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.errorhandler.DialogUtils
import com.quanerex.android.melicards.R
import com.quanerex.android.melicards.prepaid.acquisition.model.CellphoneAcquisitionDTO
import com.quanerex.android.melicards.prepaid.commons.helpers.DeeplinkNavigator
import com.quanerex.android.melicards.prepaid.commons.helpers.KeyboardUtils
import com.quanerex.android.melicards.prepaid.commons.textwatchers.CellphoneNumberTextWatcher
import com.quanerex.android.melicards.prepaid.core.PrepaidBaseActivity2
import com.quanerex.android.melicards.prepaid.utils.PersonalInfoFormatter
import com.quanerex.android.ui.widgets.MeliSnackbar
import kotlinx.android.synthetic.main.melicards_activity_cellphone_acquisition.*

@SuppressLint("GoogleAppIndexingApiWarning")
class CellphoneAcquisitionActivity : PrepaidBaseActivity2<CellphoneAcquisitionView, CellphoneAcquisitionPresenter>(), CellphoneAcquisitionView {

  companion object

  override fun createPresenter(): CellphoneAcquisitionPresenter = CellphoneAcquisitionPresenter(CellphoneAcquisitionRepository())

  override fun getView(): CellphoneAcquisitionView = this

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.melicards_activity_cellphone_acquisition)
    setupActionBar()
    setupListeners()
  }

  // start() runs on every onStart, so returning to this screen asks the presenter again; the error
  // retry path calls it as well.
  override fun onStart() {
    super.onStart()
    presenter.start()
  }

  private fun setupListeners() {
    // Plays the slide-in-from-right entry animation; finish() plays the matching exit animation in
    // the opposite direction.
    overridePendingTransition(R.anim.melicards_slide_in_from_right, R.anim.melicards_slide_out_to_left)
    btPrevious.setOnClickListener { finish() }
    enableButton(btPrevious)
    btNext.setOnClickListener { submitCellphone() }
    // Next stays unusable until a prefilled number or a CellphoneAcquisitionEvent enables it.
    disableButton(btNext)

    etCellphoneNumber.addTextChangedListener(CellphoneNumberTextWatcher(etCellphoneNumber))
    // Tapping the field moves the cursor to the end, so typing appends to the formatted number.
    etCellphoneNumber.setOnClickListener { etCellphoneNumber.setSelection(etCellphoneNumber.length()) }
    // Done submits only while btNext is clickable, so the keyboard follows the same gate as the
    // button; returning false otherwise leaves the default IME handling in place.
    etCellphoneNumber.setOnEditorActionListener { _, actionId, _ ->
      if (actionId == EditorInfo.IME_ACTION_DONE && btNext.isClickable) {
        submitCellphone()
        true
      } else false
    }
  }

  @SuppressLint("CheckResult")
  override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
    super.onBehavioursCreated(behaviourCollection)
    behaviourCollection.add(ActionBarBehaviour.Builder().withActionItem(ActionBarType.of("BACK")).build() as Behaviour<*>)
  }

  // The spinner and keyboard are cleared before navigating away through the deeplink.
  override fun openRedirectUrl(url: String) {
    hideSpinner()
    hideKeyboard()
    DeeplinkNavigator.navigate(this, url)
  }

  private fun setupActionBar() {
    supportActionBar?.run {
      setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this@CellphoneAcquisitionActivity, R.color.melicards_primary_light)))
      elevation = 0F
    }
  }

  override fun getScreenPath(): String = "/prepaid/acquisition/cellphone"

  override fun getTrackingPath(): String = "/PREPAID/ACQUISITION/CELLPHONE/"

  override fun setTitle(title: String) {
    supportActionBar?.title = title
  }

  // A null or blank prefilled value leaves the field empty and Next disabled; otherwise the number
  // is formatted and Next is enabled. In both cases the cursor goes to the end and the keyboard
  // opens on the field.
  override fun showCellphoneAcquisition(cellphoneAcquisitionDTO: CellphoneAcquisitionDTO) {
    tvCellphoneNumber.text = cellphoneAcquisitionDTO.text1
    btPrevious.text = cellphoneAcquisitionDTO.text2
    btNext.text = cellphoneAcquisitionDTO.text3
    cellphoneAcquisitionDTO.value?.let {
      if (it.isNotBlank()) setPhoneNumber(it)
    }
    etCellphoneNumber.setSelection(etCellphoneNumber.length())
    etCellphoneNumber.requestFocus()
    KeyboardUtils.showKeyboard(etCellphoneNumber, true)
  }

  fun setPhoneNumber(number: String) {
    etCellphoneNumber.setText(PersonalInfoFormatter.format(number))
    enableButton(btNext)
  }

  override fun showLoading() {
    frameLoading?.visibility = View.VISIBLE
  }

  override fun hideLoading() {
    frameLoading?.visibility = View.GONE
  }

  override fun showError(integer: Int?) {
    // The loading frame is made visible and passed as the view for the error-retry display;
    // retrying re-runs presenter.start().
    frameLoading?.visibility = View.VISIBLE
    DialogUtils.showErrorRetry(integer, frameLoading, object : DialogUtils.ErrorRetryListener {
      override fun onRetry() {
        presenter.start()
      }
    })
  }


  // Mirrors the event's enabled flag onto the Next button.
  fun onEvent(event: CellphoneAcquisitionEvent) {
    if (event.enabled) {
      enableButton(btNext)
    } else {
      disableButton(btNext)
    }
  }

  // The spinner is shown before the field's text, as displayed, is handed to the presenter;
  // showSnackbar or openRedirectUrl hide it again.
  fun submitCellphone() = showSpinner().also { presenter.submitCellphone(etCellphoneNumber.text.toString()) }

  // Enabled or disabled state is expressed only through text colour and isClickable; isEnabled is
  // never touched.
  fun enableButton(button: TextView) {
    button.setTextColor(ContextCompat.getColor(this, R.color.melicards_accent_color))
    button.isClickable = true
  }

  fun disableButton(button: TextView) {
    button.setTextColor(ContextCompat.getColor(this, R.color.ui_meli_grey))
    button.isClickable = false
  }

  @SuppressLint("Range")
  override fun showSnackbar(msg: String?) {
    hideSpinner()
    // Callers must pass a non-null msg, since !! throws on null; the snackbar is anchored to the
    // previous/next button bar.
    MeliSnackbar.make(viewPrevAndNextBtns, msg!!, Snackbar.LENGTH_SHORT, 2).show()
  }

  private fun showSpinner() {
    spinnerValidationCellphone?.start()
    spinnerValidationCellphone?.visibility = View.VISIBLE
  }

  private fun hideSpinner() {
    spinnerValidationCellphone?.stop()
    // INVISIBLE rather than GONE keeps the spinner's space in the layout, so the surrounding views
    // do not shift.
    spinnerValidationCellphone?.visibility = View.INVISIBLE
  }

  override fun resetState() {
    super.resetState()
  }

  // The exit animation is set right after super.finish() so that the closing transition slides in
  // the opposite direction to the entry.
  override fun finish() {
    super.finish()
    hideKeyboard()
    overridePendingTransition(R.anim.melicards_slide_in_from_left, R.anim.melicards_slide_out_to_right)
  }
}
