/*
 * Collects a bank account form and relays it through AddBankAccountPresenter. onCreate registers
 * each input in formFields under a string id, and the presenter-facing methods find fields by that
 * id, so setupFormFields must run before the presenter calls in. The presenter starts in onStart
 * and pushes texts, identification types, account types and banks. Choosing an identification type
 * swaps the input mask on the identification number field. The screen opens the transfer
 * calculator when the presenter asks, and closes itself passing the result on only when that
 * screen returns code 7.
 */
package com.mercadopago.android.moneyout.features.transferhub.addbankaccount.view

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView
import com.quanerex.android.ui.widgets.MeliButton
import com.quanerex.android.ui.widgets.TextField
import com.quanerex.android.uicomponents.mvp.BasePresenter
import com.quanerex.android.uicomponents.mvp.BaseView
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.commons.base.MoneyOutBaseActivity
import com.mercadopago.android.moneyout.commons.utils.AmountFormatter
import com.mercadopago.android.moneyout.commons.uicomponents.AutocompleteTextField
import com.mercadopago.android.moneyout.commons.uicomponents.FormInputMaskWatcher
import com.mercadopago.android.moneyout.commons.uicomponents.SpinnerField
import com.mercadopago.android.moneyout.commons.uicomponents.SpinnerField.Model.SpinnerItem
import com.mercadopago.android.moneyout.features.transferhub.addbankaccount.factory.AddBankAccountPresenterFactory
import com.mercadopago.android.moneyout.features.transferhub.addbankaccount.model.domain.FormFieldsResponse
import com.mercadopago.android.moneyout.features.transferhub.addbankaccount.presenter.AddBankAccountPresenter
import com.mercadopago.android.moneyout.features.transferhub.addbankaccount.presenter.AddBankAccountView
import com.mercadopago.android.moneyout.features.transferhub.addbankaccount.view.adapter.BankItemAdapter
import com.mercadopago.android.moneyout.features.transferhub.addbankaccount.view.fields.AutocompleteFieldView
import com.mercadopago.android.moneyout.features.transferhub.addbankaccount.view.fields.FormField
import com.mercadopago.android.moneyout.features.transferhub.addbankaccount.view.fields.IdentificationNumberFieldView
import com.mercadopago.android.moneyout.features.transferhub.addbankaccount.view.fields.SpinnerFieldView
import com.mercadopago.android.moneyout.features.transferhub.addbankaccount.view.fields.TextFieldView
import com.mercadopago.android.moneyout.features.transferhub.amount.view.TransferCalculatorActivity
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.domain.TransferBankAccount

class AddBankAccountActivity : MoneyOutBaseActivity(), AddBankAccountView {

    /**
     * Holds the mask watcher now attached to the identification number field, so it can be removed
     * before a new one is added. It is null until the first identification type is selected.
     */
    private var identificationWatcher : TextWatcher? = null

    companion object {}

    /**
     * Each call builds a new presenter from AddBankAccountPresenterFactory rather than returning a
     * stored one.
     */
    override fun getViewHolder(): BasePresenter {
        return createPresenter()
    }

    override fun getViewBinder(): BaseView {
        return getView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.moneyout_activity_add_bank_account)

        findViewById<MeliButton>(R.id.account_continue_button).setOnClickListener{
            (getPresenter() as AddBankAccountPresenter).onContinueClicked()
        }

        // The fields must be registered here, before onStart lets the presenter call
        // showFieldConfig or getFieldValue; lookups made before this point find nothing.
        setupFormFields()

        findViewById<TextField>(R.id.account_name).requestFocus()
        configureInputs()
    }

    override fun onStart() {
        super.onStart()
        (getPresenter() as AddBankAccountPresenter).onViewStarted()
    }

    fun getView(): AddBankAccountView {
        return this
    }

    protected fun createPresenter(): AddBankAccountPresenter {
            return AddBankAccountPresenterFactory().create(this)
    }

    /**
     * Each field gets a numeric keyboard, and a DigitsKeyListener limits the accepted characters.
     * The identification number also accepts '.', '/' and '-' to allow mask separators, while
     * agency and account accept only '/' and '-' besides digits.
     */
    private fun configureInputs() {

        findViewById<TextField>(R.id.identification_number).editText.let{
            it.inputType = InputType.TYPE_CLASS_NUMBER
            it.keyListener = DigitsKeyListener.getInstance("1234567890./-")
        }

        findViewById<TextField>(R.id.account_agency).editText.let{
            it.inputType = InputType.TYPE_CLASS_NUMBER
            it.keyListener = DigitsKeyListener.getInstance("1234567890/-")
        }

        findViewById<TextField>(R.id.account_number).editText.let{
            it.inputType = InputType.TYPE_CLASS_NUMBER
            it.keyListener = DigitsKeyListener.getInstance("1234567890/-")
        }
    }


    /**
     * These ids are the keys for findFormField. If an id here differs from the one used in
     * showBankAccount or showFieldConfig, or the one the presenter passes, the lookup returns null
     * and the call is skipped without any error.
     */
    private fun setupFormFields() {
        formFields.add(FormField(id = "holder_name", field = TextFieldView(findViewById(R.id.account_name))))
        formFields.add(FormField(id = "identification_type", field = SpinnerFieldView(findViewById(R.id.identification_type))))
        formFields.add(FormField(id = "identification_number", field = IdentificationNumberFieldView(findViewById(R.id.identification_number))))
        formFields.add(FormField(id = "bank_id", field = AutocompleteFieldView(findViewById(R.id.bank_list))))
        formFields.add(FormField(id = "agency_number", field = TextFieldView(findViewById(R.id.account_agency))))
        formFields.add(FormField(id = "account_number", field = TextFieldView(findViewById(R.id.account_number))))
        formFields.add(FormField(id = "account_type", field = SpinnerFieldView(findViewById(R.id.account_type))))
    }

    /**
     * A missing key leaves that view unchanged. "header" sets the activity title rather than a
     * view.
     */
    override fun showTexts(texts: Map<String, String?>) {
        texts["title"]?.let { findViewById<TextView>(R.id.form_title).setText(it) }
        texts["continue_button"]?.let { findViewById<MeliButton>(R.id.account_continue_button).setText(it) }
        texts["header"]?.let { title = it }
    }

    override fun showBankAccount(bankAccount: TransferBankAccount) {
        //Use account info to fill in fields
        bankAccount.holder?.let { findFormField("holder_name")?.field?.setError(it) }
        bankAccount.identification?.type?.label?.let { findFormField("identification_type")?.field?.setError(it) }
        bankAccount.identification?.number?.let { findFormField("identification_number")?.field?.setError(it) }
        bankAccount.bankId?.description?.let { findFormField("bank_id")?.field?.setError(it) }
        bankAccount.branch?.let { findFormField("agency_number")?.field?.setError(it) }
        bankAccount.type?.label?.let { findFormField("account_type")?.field?.setError(it) }
        bankAccount.number?.let { findFormField("account_number")?.field?.setError(it) }
    }

    /**
     * Each type becomes a SpinnerItem with its id and label. The listener sits on the inner
     * Spinner, so every selection re-runs updateIdentificationMask.
     */
    override fun showIdentificationTypes(types: List<TransferBankAccount.Identification.Type>) {
       findViewById<SpinnerField>(R.id.identification_type).let{
           it.setData(types.map { type -> SpinnerItem(id = type.id, displayText = type.label) })
           val spinner = it.findViewById<Spinner>(R.id.spinner)
           spinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
               override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                   updateIdentificationMask()
               }

               override fun onNothingSelected(parent: AdapterView<*>?) { }
           }

       }

    }

    private fun updateIdentificationMask() {

        // No selection becomes an empty string, which falls through to the CNPJ mask below.
        val identificationType = findViewById<SpinnerField>(R.id.identification_type).selected ?: ""


        // The old watcher is removed first so that two masks never format the same text.
        identificationWatcher?.let {
            findViewById<TextField>(R.id.identification_number).editText.removeTextChangedListener(it)
        }

        // Only the id "cpf" gets the CPF mask; any other id, including the empty string, gets
        // CNPJ.
        identificationWatcher = if (identificationType == "cpf") {
            FormInputMaskWatcher(maskType =  FormInputMaskWatcher.MaskType.CPF)
        }
        else {
            FormInputMaskWatcher(maskType = FormInputMaskWatcher.MaskType.CNPJ)
        }

        findViewById<TextField>(R.id.identification_number).editText.addTextChangedListener(identificationWatcher)
        // Text already typed is re-masked: every non-digit is stripped, so "12.345-6" becomes
        // "123456", and the digits are formatted with the new mask. The new watcher is already
        // attached when setText runs, so it also sees this change. The cursor is then moved to the
        // end.
        findViewById<TextField>(R.id.identification_number)?.editText?.text?.takeIf { it.isNotEmpty() }?.let { editable: Editable? ->
                editable?.let {
                AmountFormatter.format(it.toString().replace("[^0-9]".toRegex(), ""), (identificationWatcher as FormInputMaskWatcher).maskType.mask)
                    .apply {
                        findViewById<TextField>(R.id.identification_number).editText.setText(this)
                        findViewById<TextField>(R.id.identification_number).editText.setSelection(this.length)
                    }
                }
        }
    }

    /**
     * The arguments are positional, id then label.
     */
    override fun showAccountTypes(accountTypes: List<TransferBankAccount.Type>) {
        findViewById<SpinnerField>(R.id.account_type).setData(accountTypes.map { SpinnerItem(it.id, it.label) })
    }

    /**
     * Only the bank descriptions reach the adapter, so the list shows and matches on text alone;
     * bank ids are not kept here.
     */
    override fun showBanks(acceptedBanks: List<TransferBankAccount.Bank>) {
        findViewById<AutocompleteTextField>(R.id.bank_list).setAdapter(BankItemAdapter(
            this,
            R.layout.moneyout_spinner_item,
            acceptedBanks.map { it -> it.description }.toTypedArray()))
    }

    /**
     * An unknown field id is ignored. help is shown as the field's prefix. Only the first
     * validation entry is read, and its maxLength is converted with toInt to cap the field, except
     * on the identification number field.
     */
    override fun showFieldConfig(field: FormFieldsResponse.Field) {
        findFormField(field.id)?.apply {
            field.hint?.let { this.field.setHint(it) }
            field.help?.let { this.field.setPrefix(it) }
            // The max length validation is not applied to the identification number
            (if (field.id == "identification_number") null else field)
                ?.validations
                ?.firstOrNull()
                ?.maxLength
                ?.let { maxLength -> this.field.setMaxLength(maxLength.toInt()) }
        }
    }

    /**
     * Returns null when no field has this id.
     */
    override fun getFieldValue(id: String): String? {
        return findFormField(id)?.field?.getText()
    }

    override fun showFieldError(error: String, id: String) {
        findFormField(id)?.field?.apply {
            this.setText(error)
            clear()
        }
    }

    /**
     * Request code 5 is matched in onActivityResult.
     */
    override fun openTransferCalculator() {
        startActivityForResult(Intent(this, TransferCalculatorActivity::class.java), 5)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result 7 from the calculator is passed to this screen's caller and closes it. Any
        // other result leaves the form open.
        if(5 == requestCode && resultCode == 7) {
            setResult(resultCode)
            finish()
        }
    }

    /**
     * Although declared here, this property is initialized during construction, so it already
     * exists when onCreate calls setupFormFields.
     */
    private val formFields = mutableListOf<FormField>()

    /**
     * This is a linear search; if two fields shared an id, only the first would ever be found.
     */
    private fun findFormField(id: String): FormField? {
        return formFields.firstOrNull{
            it.id == id
        }
    }

    /**
     * The presenter uses this to close the screen without setting a result.
     */
    override fun closeScreen() {
        finish()
    }
}
