/*
 * Shows the detail of one scheduled transfer and lets the user cancel it after a confirmation
 * dialog. On each start, the transfer id is read from the "id" query parameter of the launching
 * intent's data and passed to the presenter. The presenter fills the labels and values through
 * showTexts and showTransferDetail. The exclude button calls onExcludeClick, and the presenter may
 * answer with showDeleteConfirmation. The dialog's confirm or cancel callback goes back to the
 * presenter, which ends the screen with RESULT_OK or RESULT_CANCELED. The list screen refreshes
 * only on RESULT_OK.
 */
package com.mercadopago.android.moneyout.features.transferhub.scheduledtransferdetail.view

import android.app.Activity
import android.os.Bundle
import com.quanerex.android.uicomponents.mvp.MvpDelegate
import com.quanerex.android.uicomponents.mvp.MvpView
import com.mercadopago.android.moneyout.R2
import com.mercadopago.android.moneyout.commons.base.MoneyOutBaseActivity
import com.mercadopago.android.moneyout.features.transferhub.scheduledtransferdetail.di.ScheduleTransferDetailModule
import com.mercadopago.android.moneyout.features.transferhub.scheduledtransferdetail.dto.ScheduledTransferDetailDto
import com.mercadopago.android.moneyout.features.transferhub.scheduledtransferdetail.presenter.ScheduleTransferDetailPresenter
import kotlinx.android.synthetic.main.activity_schedule_transfer_detail.*

class ScheduleTransferDetailActivity : MoneyOutBaseActivity(),
  DeleteTransferDialog.CancelListener,
  DeleteTransferDialog.ConfirmListener,
  ScheduleTransferDetailView {

  override fun getMvpDelegate(): MvpDelegate<*, *> {
    return createPresenter()
  }

  override fun getMvpView(): MvpView {
    return getView()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R2.layout.activity_schedule_transfer_detail)
    // The click listener is attached once, when the view is created, so every later tap is handled
    // by the presenter.
    setupExcludeButton()
  }

  override fun onStart() {
    super.onStart()
    // If the intent has no data or no "id" parameter, nothing is loaded and the fields stay unset.
    // Because this runs in onStart, the transfer is loaded again each time the screen comes back
    // to the foreground.
    intent?.data?.getQueryParameter("id")?.let {
      presenter.loadTransfer(it)
    }
  }

  private fun setupExcludeButton() {
    exclude_transfer_button.setOnClickListener {
      presenter.onExcludeClick()
    }
  }

  fun getView(): ScheduleTransferDetailView = this

  protected fun createPresenter(): ScheduleTransferDetailPresenter {
    return ScheduleTransferDetailModule.create(this)
  }

  override fun showTexts(texts: Map<String, String>) {
    // Any key missing from the map yields null, which leaves that view without text.
    scheduled_transfer_detail_title.text = texts["title"]
    scheduled_transfer_detail_to_label.text = texts["to_title"]
    scheduled_transfer_detail_agency_label.text = texts["agency_title"]
    scheduled_transfer_detail_account_number_label.text = texts["account_number_title"]
    scheduled_transfer_detail_account_type_label.text = texts["account_type_title"]
    exclude_transfer_button.text = texts["cancel_button"]
  }

  override fun showTransferDetail(scheduledTransferDto: ScheduledTransferDetailDto) {
    scheduled_transfer_detail_date_to.text = scheduledTransferDto.dateTo
    scheduled_transfer_detail_amount.text = scheduledTransferDto.amount
    scheduled_transfer_detail_name.text = scheduledTransferDto.name
    scheduled_transfer_detail_identification_number.text = scheduledTransferDto.identificationNumber
    scheduled_transfer_detail_bank_name.text = scheduledTransferDto.bankName
    scheduled_transfer_detail_agency_number.text = scheduledTransferDto.agencyNumber
    scheduled_transfer_detail_account_number.text = scheduledTransferDto.accountNumber
    scheduled_transfer_detail_account_type.text = scheduledTransferDto.accountType
    scheduled_transfer_detail_cpf_label.text = scheduledTransferDto.cpfLabel
  }

  override fun showDeleteConfirmation(title: String, buttonLabel: String) {
    // The keys are internal so that DeleteTransferDialog can read the title and button label from
    // its arguments.
    val bundle = Bundle().apply {
      putString(DELETE_TRANSFER_MODAL_TITLE_ARG, title)
      putString(DELETE_TRANSFER_MODAL_BUTTON_ARG, buttonLabel)
    }
    DeleteTransferDialog()
      .also {
        it.arguments = bundle
        // This activity handles both callbacks and forwards them to the presenter below.
        it.setConfirmListener(this)
        it.setCancelListener(this)
      }
      .show(supportFragmentManager, DELETE_TRANSFER_MODAL_TAG)
  }

  override fun finishWithResultOk() {
    // The launching intent is sent back as the result data, so the caller receives the same uri,
    // including its id.
    setResult(Activity.RESULT_OK, intent)
    finish()
  }

  override fun finishWithoutChanges() {
    // A caller such as the list screen treats this as "no change" and skips its refresh.
    setResult(Activity.RESULT_CANCELED, intent)
    finish()
  }

  override fun onConfirmDelete() {
    // Called when the user confirms in the dialog. What happens next, and whether the screen
    // closes with RESULT_OK, is up to the presenter.
    presenter.excludeTransfer()
  }

  override fun onCancelDelete() {
    presenter.keepTransfer()
  }

  companion object {
    private const val DELETE_TRANSFER_MODAL_TAG = "delete_transfer_modal"
    internal const val DELETE_TRANSFER_MODAL_TITLE_ARG = "delete_transfer_modal_title"
    internal const val DELETE_TRANSFER_MODAL_BUTTON_ARG = "delete_transfer_modal_confirm_button_label"
  }
}
