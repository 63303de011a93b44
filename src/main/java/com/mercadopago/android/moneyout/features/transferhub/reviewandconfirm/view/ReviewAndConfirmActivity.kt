/*
 * Shows a transfer summary screen (amount, recipient bank data, movements) and forwards every user
 * action to a ReviewAndConfirmPresenter, which calls back through the ReviewAndConfirmView methods
 * to fill views, toggle the continue button and navigate. The presenter is told to load each time
 * the screen starts. A security validation and a congrats screen are launched for a result, and
 * their outcomes come back through onActivityResult: request code 1 for security and
 * CONGRATS_RESULT_CODE for congrats. Choices made in the modal dialog reach the presenter through
 * the nested ModalActionListener.
 */
package com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.quanerex.android.on.demand.resources.core.OnDemandResourcesManager
import com.quanerex.android.on.demand.resources.core.request.ResourceRequest
import com.quanerex.android.security.security_preferences.SecurityHelper
import com.quanerex.android.security.security_preferences.SecurityPreferences
import com.quanerex.android.security.security_preferences.SecurityRequest
import com.mercadopago.android.congrats.presentation.builder.CongratsFlowBuilder
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.commons.base.MoneyOutBaseActivity
import com.mercadopago.android.moneyout.commons.utils.AmountFormatter
import com.mercadopago.android.moneyout.features.transferhub.addbankaccount.view.AddBankAccountActivity
import com.mercadopago.android.moneyout.features.transferhub.amount.view.TransferCalculatorActivity
import com.mercadopago.android.moneyout.features.transferhub.processingMoneyAdvance.model.MoneyAdvanceDto
import com.mercadopago.android.moneyout.features.transferhub.processingMoneyAdvance.view.ProcessingMoneyAdvanceActivity
import com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.model.domain.ReviewAndConfirmResponse
import com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.presenter.ReviewAndConfirmPresenter
import com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.presenter.TransferData
import com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.factory.ReviewAndConfirmPresenterFactory
import com.mercadopago.android.moneyout.features.transferhub.transferdashboard.view.BacenModalCallback
import com.mercadopago.android.moneyout.features.transferhub.transferdashboard.view.BacenModalDialog
import com.mercadopago.android.moneyout.features.transferhub.transferdashboard.view.TransferDashboardActivity
import com.mercadopago.android.moneyout.features.transferhub.transferhubonboarding.model.dto.BacenModalDto
import kotlinx.android.synthetic.main.activity_review_and_confirm.*

class ReviewAndConfirmActivity : MoneyOutBaseActivity<ReviewAndConfirmView, ReviewAndConfirmPresenter>(), ReviewAndConfirmView {

    companion object {
        /**
         * Result code the congrats screen returns to ask that this screen close and pass the same
         * code to its own caller.
         */
        private const val GOTO_DASHBOARD_RESULT = 7
        private const val CONGRATS_RESULT_CODE: Int = 9
    }

    // Both fields are cleared in onDestroy, so after that isSecurityEnabled reports false.
    private var securityPreferences: SecurityPreferences? = null
    private var lockRequest: SecurityRequest? = null

    override fun getPresenterCallbacks(): ReviewAndConfirmView = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_review_and_confirm)

        securityPreferences = SecurityPreferences.getInstance()

        registerResources()
        bindClickListeners()
    }

    private fun registerResources() {
        (OnDemandResourcesManager.getInstance().createRequest("mo_transferhub_congrat") as ResourceRequest).fetch()
        (OnDemandResourcesManager.getInstance().createRequest("mo_transferhub_bell") as ResourceRequest).fetch()
        (OnDemandResourcesManager.getInstance().createRequest("mo_transferhub_clock") as ResourceRequest).fetch()
        (OnDemandResourcesManager.getInstance().createRequest("mo_transferhub_edit") as ResourceRequest).fetch()
    }

    private fun bindClickListeners() {
        edit_amount_button.setOnClickListener {
            presenter.onEditAmountClicked()
        }
        edit_recipient_button.setOnClickListener {
            presenter.onEditRecipientClicked()
        }
        continue_button.setOnClickListener {
            presenter.onContinueClicked()
        }
    }

    override fun onStart() {
        super<MoneyOutBaseActivity>.onStart()
        // Runs on every start, not only the first, so the presenter reloads when the user comes
        // back from the calculator or add-account screens.
        presenter.onViewStarted()
    }

    override fun onDestroy() {
        super.onDestroy()
        securityPreferences = null
        lockRequest = null
    }

    // Keys missing from the map set the matching title to null, so those labels show empty text.
    override fun showTexts(texts: MutableMap<String, String>) {
        supportActionBar?.a(texts["header"])
        activity_title.text = texts["title"]
        amount_title.text = texts["amount_title"]
        receiver_title.text = texts["receiver_title"]
        agency_title.text = texts["agency_title"]
        account_type_title.text = texts["account_type_title"]
        account_number_title.text = texts["account_number_title"]

        // A null or empty payment date hides the whole expected-date row instead of showing a
        // blank title.
        if(texts["date_paid"].isNullOrEmpty()) {
            expected_date_row.visibility = View.GONE
        } else {
            accreditation_time_title.text = texts["date_paid"]
        }

        // The button keeps its layout text unless the map supplies a title.
        texts["continue_button_title"]?.let {
            continue_button.text = it
        }
    }

    override fun showTransferData(transferData: TransferData) {
        amount_label.text = transferData.amount
        account_holder.text = transferData.accountHolder
        // The number is formatted with the pattern for its identification type, and a null type
        // asks for the pattern of an empty string. A null number leaves the label empty.
        val identificationNumber = if(transferData.identificationNumber != null ) {
            AmountFormatter.format(transferData.identificationNumber!!,
                    AmountFormatter.patternFor(transferData.identificationType ?: ""))
        } else null
        identification_number.text = identificationNumber
        identification_type.text = transferData.identificationType
        bank_name.text = transferData.bankName
        account_agency.text = transferData.agency
        account_number.text = transferData.accountNumber
        account_type.text = transferData.accountType
    }

    override fun showMovements(movements: MutableList<ReviewAndConfirmResponse.Movement>) {
        val movementsAdapter = MovementsAdapter(movements, this)
        val layoutManager = LinearLayoutManager(this)
        movements_recycler.adapter = movementsAdapter
        movements_recycler.layoutManager = layoutManager
        // An empty list leaves the containers as they are, because this method only ever makes
        // them visible and never hides them.
        if(movements.isNotEmpty()) {
            movements_container.visibility = View.VISIBLE
            movements_container_separator.visibility = View.VISIBLE
        }
    }

    // Treated as disabled when the preferences are null, as they are after onDestroy.
    override fun isSecurityEnabled() = securityPreferences?.isSecurityEnabled() ?: false

    override fun startSecurityFlow() {
        val helper = SecurityHelper()
        // The request is kept in lockRequest until onDestroy.
        lockRequest = SecurityRequest.SecurityRequestBuilder("withdraw").build()
        lockRequest?.let {
            // Request code 1 identifies the security validation result
            helper.requestValidation(this, it, 1)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode) {
            // Security results other than OK or canceled are ignored.
            1 -> when(resultCode) {
                Activity.RESULT_OK -> presenter.onSecurityValidated()
                Activity.RESULT_CANCELED -> presenter.onSecurityCanceled()
            }
            CONGRATS_RESULT_CODE -> when(resultCode) {
                // Only code 7 closes this screen and passes the same code back to the caller. Any
                // other congrats result leaves the user here.
                GOTO_DASHBOARD_RESULT -> {
                    setResult(resultCode)
                    finish()
                }
            }
        }
    }

    override fun hideEditRecipient() {
        edit_recipient_button.visibility = View.GONE
    }

    override fun openCongrats(congratsFlow: CongratsFlowBuilder) {
        congratsFlow.startForResult(this, CONGRATS_RESULT_CODE)
    }

    override fun disableContinue() {
        continue_button.isEnabled = false
    }

    override fun enableContinue() {
        continue_button.isEnabled = true
    }

    override fun showAccreditationIcon() {
        accreditation_time_icon.setImageResource(R.drawable.moneyout_time_icon)
    }

    // The dto reaches the dialog as a parcelable argument under "modal_dto", and the listener
    // sends the chosen option back to the presenter.
    override fun showBacenModal(dto: BacenModalDto) {
        val bundle = Bundle()
        bundle.putParcelable("modal_dto", dto)
        val calculatorModal = BacenModalDialog()
        calculatorModal.arguments = bundle
        calculatorModal.setListener(ModalActionListener(calculatorModal, this, bundle))
        calculatorModal.show(supportFragmentManager, "212")

    }

    override fun openCalculator() {
        val intent = Intent(this, TransferCalculatorActivity::class.java)
        // With SINGLE_TOP, an instance already at the top of the task receives the intent instead
        // of a new copy being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
    }

    override fun openAddBankAccount() {
        val intent = Intent(this, AddBankAccountActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
    }

    override fun openDashboard() {
        val intent = Intent(this, TransferDashboardActivity::class.java)
        intent.flags = 0
        startActivity(intent)
    }

    override fun openMoneyAdvance(moneyAdvanceDto: MoneyAdvanceDto) {
        val intent = Intent(this, ProcessingMoneyAdvanceActivity::class.java)
        // The dto is passed as the "money_advance_dto" extra.
        intent.putExtra("money_advance_dto", moneyAdvanceDto)
        startActivity(intent)
    }

    override fun createPresenter(): ReviewAndConfirmPresenter = ReviewAndConfirmPresenterFactory.create(this)

    // Declared as a nested rather than an inner class, so it reaches the presenter only through
    // the activity reference passed in.
    class ModalActionListener(
            private val mCalculatorModal: BacenModalDialog,
            private val mActivity: ReviewAndConfirmActivity,
            private val bundle: Bundle) : BacenModalCallback {

        override fun onCalculatorSelected() {
            // The presenter is notified before the dialog is dismissed, and each callback both
            // notifies and dismisses.
            mActivity.presenter.onModalCalculatorSelected()
            mCalculatorModal.dismiss()
        }

        override fun onAddAccountSelected() {
            mActivity.presenter.onModalAddAccountSelected()
            mCalculatorModal.dismiss()
        }

    }
}
