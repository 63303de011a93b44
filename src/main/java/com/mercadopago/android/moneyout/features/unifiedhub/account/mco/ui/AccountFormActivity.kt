/*
 * Shows a bank-account form whose sections, fields and default values come from a response loaded
 * through AccountFormViewModel, and sends the entered account back through that view model.
 * onCreate observes two LiveData streams: the form status feeds setupForm, which routes each
 * header's fields to views and registers a DropdownFieldController per input in fieldsByKey, while
 * the save result leads to a web route. fieldsByKey is the state shared by the rest of the class:
 * updateSubmitState reads it to enable the continue button, and onSaveInstanceState reads its
 * texts. onRestoreInstanceState puts those texts back into the properties that addField later
 * passes on as initial values.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.mco.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.k
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.quanerex.android.commons.utils.intent.SafeIntent
import android.net.Uri
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.andesui.dropdown.AndesDropDownForm
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.melidata.behaviour.MelidataBehaviour
import com.quanerex.android.ui.ColorResources
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.MenuResources
import com.mercadopago.android.moneyout.ViewIds
import com.mercadopago.android.moneyout.commons.activities.BaseActivity
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.databinding.McoActivityAccountFormBinding
import com.mercadopago.android.moneyout.features.unifiedhub.account.mco.model.AccountFormResponse
import com.mercadopago.android.moneyout.features.unifiedhub.account.mco.model.enums.FIELDS
import com.mercadopago.android.moneyout.features.unifiedhub.account.mco.model.interactors.DropdownFieldController
import com.mercadopago.android.moneyout.features.unifiedhub.account.mco.model.interactors.McoFormField
import com.mercadopago.android.moneyout.features.unifiedhub.account.mco.viewmodel.AccountFormViewModel

class AccountFormActivity : BaseActivity() {

    internal lateinit var binding: McoActivityAccountFormBinding
    internal val viewModel: AccountFormViewModel by viewModels()
    /**
     * One controller per form key; a later addField for the same key replaces the earlier one, and
     * keys the response never sent stay absent and are ignored by updateSubmitState.
     */
    internal val fieldsByKey = mutableMapOf<FIELDS, McoFormField>()
    internal var holderName: String? = null
    private var idType: String? = null
    internal var idNumber: String? = null
    internal var bankName: String? = null
    internal var accountNumber: String? = null
    internal var accountType: String? = null

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        // The behaviour of that class is handed on only when the collection holds one.
        behaviourCollection.getBehaviour(MelidataBehaviour::class.java)?.let { BannerRightImageUtils.setDeferredMelidataConfiguration(it) }
        val actionBarAction = ActionBarType.of("BACK").color(ColorResources.black)
        val actionBarBehaviour = ActionBarBehaviour.Builder()
            .withActionItem(actionBarAction)
            .build()
        behaviourCollection.addBehaviour(actionBarBehaviour)
        // Asks the collaborator component, when present, for the "withdraw" scope.
        getComponent(CollaboratorComponent::class.java)?.requiredScopes("withdraw")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates against contentView without attaching, then makes the binding's root the
        // content view.
        binding = McoActivityAccountFormBinding.bind(layoutInflater.inflate(LayoutResources.moneyout_mco_activity_account_form, contentView, false))
        setContentView(binding.rootLayout)
        // Both observers are registered before initViewModel starts loading the form.
        viewModel.liveSaveAccount.observe(this, ::onSaveAccountResponse)
        viewModel.liveStatus.observe(this, ::onAccountFormResponse)
        viewModel.initViewModel()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuResources.moneyout_review_and_confirm_menu, menu)
        val faqMenuItem = menu.findItem(ViewIds.faq_menu_item)
        faqMenuItem.icon?.let { icon ->
            icon.mutate().setTint(ContextCompat.getColor(this, ColorResources.black))
            faqMenuItem.icon = icon
        }
        menu.findItem(ViewIds.faq_menu_item).isVisible = true
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == ViewIds.faq_menu_item) {
            // With no loaded response or no faqLink the tap is consumed here. Otherwise the link
            // goes to startActivity and the event still falls through to super.
            viewModel.getResponse()?.faqLink?.let { startActivity(SafeIntent(this, Uri.parse(it))) } ?: return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Fields that were never registered save a null string under their key.
        with(fieldsByKey) {
            outState.putString("formFieldsHolderName", get(FIELDS.HOLDER_NAME)?.text)
            outState.putString("formFieldsIdType", get(FIELDS.ID_TYPE)?.text)
            outState.putString("formFieldsIdNumber", get(FIELDS.ID_NUMBER)?.text)
            outState.putString("formFieldsBankName", get(FIELDS.BANK_NAME)?.text)
            outState.putString("formFieldsAccountNumber", get(FIELDS.ACCOUNT_NUMBER)?.text)
            outState.putString("formFieldsAccountType", get(FIELDS.ACCOUNT_TYPE)?.text)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // All six keys are read back; a missing key yields null.
        holderName = savedInstanceState.getString("formFieldsHolderName")
        idType = savedInstanceState.getString("formFieldsIdType")
        idNumber = savedInstanceState.getString("formFieldsIdNumber")
        bankName = savedInstanceState.getString("formFieldsBankName")
        accountNumber = savedInstanceState.getString("formFieldsAccountNumber")
        accountType = savedInstanceState.getString("formFieldsAccountType")
    }

    override fun onResume() {
        super.onResume()
        supportActionBar?.let { actionBar ->
            title = ""
            actionBar.p(ColorDrawable(Color.WHITE))
            actionBar.elevation = 0.0f
        }
    }

    /**
     * Only a successful save is acted on; loading, error or null values leave the screen
     * unchanged.
     */
    private fun onSaveAccountResponse(response: ApiResponse<BankAccountStatus?>?) {
        when (response) {
            is ApiResponse.Success -> fireWebRoute(response.value?.redirectLink, null)
        }
    }

    /**
     * A null Success value makes setupForm do nothing, so the loading bar stays visible.
     */
    private fun onAccountFormResponse(response: ApiResponse<AccountFormResponse?>?) {
        when (response) {
            is ApiResponse.Loading -> ViewUtils.setVisible(binding.loadingBar.root, true)
            is ApiResponse.Success -> setupForm(response.value)
        }
    }

    private fun setupForm(data: AccountFormResponse?) {
        data?.let { response ->
            binding.receiveAtLabel.visibility = View.GONE
            // The listener reads the six properties at click time rather than when the form is
            // built.
            binding.continueButton.setOnClickListener { viewModel.saveAccount(idType, idNumber, bankName, accountNumber, accountType, holderName) }
            // Each header picks how its fields are shown: the receive description fills labels and
            // the image, the destination account builds dropdowns, the holder name builds a text
            // field, and any other header is only searched for an alert.
            response.form.forEach { formHeader ->
                when (formHeader.header) {
                    AccountFormResponse.FormHeader.RECEIVE_DESCRIPTION_HEADER -> formHeader.fields.forEach { field ->
                        when (field.id) {
                            FIELDS.RECEIVE_AT_TITLE.value -> binding.receiveAtLabel.text = field.notRegulatedLabel
                            FIELDS.RECEIVE_AT_DESCRIPTION.value -> setColoredReceiveAtDescription(field)
                            // Loads the large resolution of the remote image, with a placeholder
                            // shown until it arrives.
                            FIELDS.RECEIVE_AT_IMAGE.value -> field.remoteUrls?.getResolutionOf(Resolution.LARGE)?.let { Dependencies.glideWrapper.load(it).placeholder(PlaceholderResources.center_image_loading).into(binding.imageIcon) }
                            FIELDS.NO_REGULATED_DESCRIPTION.value -> field.notRegulatedLabel?.let { noRegulatedTitle ->
                                binding.description.text = noRegulatedTitle
                                binding.description.visibility = View.VISIBLE
                            }
                        }
                    }
                    AccountFormResponse.FormHeader.DESTINATION_ACCOUNT_HEADER -> {
                        binding.title.text = formHeader.notRegulatedHeaderTitle
                        // Every field of this header is checked, and each call gets the whole list
                        // so addField can find the field by id.
                        formHeader.fields.forEach { field -> setupDropdownField(formHeader.fields, field) }
                    }
                    AccountFormResponse.FormHeader.HOLDER_NAME_HEADER -> setupTextField(formHeader.fields, formHeader)
                    else -> formHeader.fields.forEach { field -> if (field.id == FIELDS.ALERT.value) field.notRegulatedLabel?.let { binding.alert.setAlert(AndesAlertHierarchy.LOUD, alertType = AndesAlertType.WARNING, text = it) } }
                }
            }
            // These final steps run only after all headers are processed, so defaults are written
            // into registered controllers and the submit state sees their texts.
            binding.continueButton.text = response.button.label.title
            ViewUtils.setVisible(binding.loadingBar.root, false)
            ViewUtils.setVisible(binding.content, true)
            // Defaults are searched across the fields of every header, not just the destination
            // account one.
            setDefaultValueToAlreadyRegulatedField(response.form.flatMap { it.fields })
            setActionBarFlagsIfNeeded(response.status)
            updateSubmitState()
        }
    }

    private fun setColoredReceiveAtDescription(field: AccountFormResponse.Field) {
        val receiveAtDescription = binding.receiveAtDescription
        // Both the label and its color are required; if either is null the description keeps its
        // previous text.
        val description = field.notRegulatedLabel ?: return
        val colorNotRegulatedLabel = field.colorNotRegulatedLabel ?: return
        receiveAtDescription.text = SpannableBuilder.buildColoredText(description, colorNotRegulatedLabel)
    }

    private fun setActionBarFlagsIfNeeded(status: AccountFormResponse.Status) {
        // Only the bank-under-maintenance status changes the action bar; any other status leaves
        // the white bar set in onResume.
        if (status == AccountFormResponse.Status.BANK_UNDER_MAINTENANCE) {
            // A no-argument Handler posts to the current thread's looper, which here is the main
            // thread.
            val handler = Handler()
            handler.postDelayed(
                {
                    supportActionBar?.let { actionBar ->
                        actionBar.p(ColorDrawable(ContextCompat.getColor(this@AccountFormActivity, ColorResources.primary)))
                        // Elevation is set to the status bar height value as a float; a later
                        // onResume puts it back to zero.
                        actionBar.elevation = StatusBarUtils.getStatusBarHeightInDP(this@AccountFormActivity).toFloat()
                    }
                },
                17
            )
        }
    }

    private fun setDefaultValueToAlreadyRegulatedField(list: List<AccountFormResponse.Field>) {
        // Each of these five properties is overwritten with the response default, or an empty
        // string when the default is null, so only holderName keeps a value restored from saved
        // state.
        idType = findDefaultValue(list, FIELDS.ID_TYPE)
        idNumber = findDefaultValue(list, FIELDS.ID_NUMBER)
        bankName = findDefaultValue(list, FIELDS.BANK_NAME)
        accountNumber = findDefaultValue(list, FIELDS.ACCOUNT_NUMBER)
        accountType = findDefaultValue(list, FIELDS.ACCOUNT_TYPE)
        // findDefaultValue never returns null, so each let runs, and setText is skipped only for
        // keys with no registered controller.
        idType?.let { fieldsByKey[FIELDS.ID_TYPE]?.setText(it) }
        idNumber?.let { fieldsByKey[FIELDS.ID_NUMBER]?.setText(it) }
        bankName?.let { fieldsByKey[FIELDS.BANK_NAME]?.setText(it) }
        accountNumber?.let { fieldsByKey[FIELDS.ACCOUNT_NUMBER]?.setText(it) }
        accountType?.let { fieldsByKey[FIELDS.ACCOUNT_TYPE]?.setText(it) }
    }

    private fun setupTextField(form: List<AccountFormResponse.Field>, formHeader: AccountFormResponse.FormHeader) {
        binding.destinationAccountTitle.text = formHeader.notRegulatedHeaderTitle
        // The holder name uses the same dropdown form type and controller as the other inputs,
        // seeded with holderName.
        addField(form, FIELDS.HOLDER_NAME, binding.holderName, holderName)
    }

    private fun setupDropdownField(form: List<AccountFormResponse.Field>, field: AccountFormResponse.Field) {
        // Field ids that match none of these five keys are skipped.
        when (field.id) {
            FIELDS.ID_TYPE.value -> addField(form, FIELDS.ID_TYPE, binding.itNumberTypeSpinner, idType)
            FIELDS.ID_NUMBER.value -> addField(form, FIELDS.ID_NUMBER, binding.idNumberSpinner, idNumber)
            FIELDS.ACCOUNT_NUMBER.value -> addField(form, FIELDS.ACCOUNT_NUMBER, binding.accountNumberSpinner, accountNumber)
            FIELDS.ACCOUNT_TYPE.value -> addField(form, FIELDS.ACCOUNT_TYPE, binding.accountTypeSpinner, accountType)
            FIELDS.BANK_NAME.value -> addField(form, FIELDS.BANK_NAME, binding.bankSpinner, bankName)
        }
    }

    internal fun addField(list: List<AccountFormResponse.Field>, fields: FIELDS, form: AndesDropDownForm, value: String?) {
        // Uses the first field whose id equals the key's value; when none matches, nothing is
        // registered for that key.
        list.firstOrNull { field -> field.id == fields.value }?.let {
            // Both callbacks given to the controller re-run updateSubmitState, so the button and
            // warning follow every change.
            fieldsByKey[fields] = DropdownFieldController(this, form, it, value, { updateSubmitState() }, { updateSubmitState() })
        }
    }

    internal fun updateSubmitState() {
        // With an empty map both checks are false, so the button is enabled and the warning
        // hidden; one field with text "" disables the button and shows the warning.
        val isAnyFieldEmpty = fieldsByKey.any { it.value.text.isNullOrEmpty() }
        val isAnyFieldInvalid = fieldsByKey.any { !it.value.isValid() }
        binding.continueButton.isEnabled = !isAnyFieldEmpty && !isAnyFieldInvalid
        ViewUtils.setVisible(binding.fieldsWarning, isAnyFieldEmpty || isAnyFieldInvalid)
    }

    private fun findDefaultValue(list: List<AccountFormResponse.Field>, fields: FIELDS) =
        list[list.indexOf(list.firstOrNull { it.id == fields.value })].notRegulatedDefaultValue ?: ""

    companion object

    /**
     * Registered in a property initializer, so it is in place before the activity reaches STARTED,
     * as registerForActivityResult requires.
     */
    private val activityResultLauncher = registerForActivityResult(k()) {
        when (it.resultCode) {
            // Only result code 7 is passed on as this activity's result and closes it; any other
            // code is ignored.
            7 -> {
                setResult(it.resultCode)
                finish()
            }
        }
    }
}
