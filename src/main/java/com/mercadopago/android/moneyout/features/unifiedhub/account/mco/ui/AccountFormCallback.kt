/*
 * Turns asynchronous results and field events from the account form into screen updates on the
 * owning activity, choosing the behaviour from the numeric callbackId fixed at construction. Id 0
 * handles the outcome of saving an account, either by launching a deeplink or by showing an error
 * screen. Id 6 handles the form-loading status: it builds one validator or controller per field
 * listed by the server model into activity.fieldsByKey, and each of these is given its own
 * AccountFormCallback and AccountFormAction ids. Those ids route later field changes back here,
 * where id 5 and every other id re-evaluate the submit state. Id 6 must therefore succeed before
 * any field-driven id fires.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.mco.ui

import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.showErrorScreenFor
import androidx.core.view.isVisible
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.dropdown.state.AndesDropdownState
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.andesui.tooltip.AndesTooltip
import com.quanerex.android.andesui.tooltip.actions.AndesTooltipAction
import com.quanerex.android.andesui.tooltip.location.AndesTooltipLocation
import com.quanerex.android.andesui.tooltip.style.AndesTooltipSize
import com.quanerex.android.andesui.tooltip.style.AndesTooltipStyle
import com.mercadopago.android.digital_accounts_components.extensions.loadImageUrl
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide
import com.mercadopago.android.digital_accounts_components.utils.setVisible
import com.mercadopago.android.moneyin.v2.debin.dashboard.presentation.bankaccounts.adapters.PaymentMethodClickListener
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transferOptionSection.ClickActionListener
import com.mercadopago.android.moneyout.commons.utils.createDeeplinkIntent
import com.mercadopago.android.moneyout.commons.utils.setImageFromUrl
import com.mercadopago.android.moneyout.commons.utils.withAccessibility
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount.ValidateAccountInvoker
import com.mercadopago.android.moneyout.features.unifiedhub.account.mco.model.enums.FIELDS
import com.mercadopago.android.moneyout.features.unifiedhub.account.mco.model.interactors.AccountFieldValidator
import com.mercadopago.android.moneyout.features.unifiedhub.account.mco.model.interactors.AutosuggestFieldController
import com.mercadopago.android.moneyout.features.unifiedhub.account.mco.model.interactors.FieldValidator
import com.mercadopago.android.moneyout.features.unifiedhub.account.mco.model.interactors.IdentificationFieldInteractor
import com.mercadopago.android.moneyout.features.unifiedhub.account.mco.viewmodel.AccountFormViewModel.FormStatus
import com.mercadopago.android.moneyout.features.unifiedhub.account.mco.viewmodel.AccountFormViewModel.SaveAccountStatus

// Dispatches the account form's single-argument callbacks by id.
class AccountFormCallback(private val activity: AccountFormActivity, val callbackId: Int) : (Any?) -> Unit {
    /**
     * The meaning of value depends on callbackId: id 0 expects a SaveAccountStatus, id 5 a String
     * and id 6 a FormStatus. The value is cast with as, so a value of another type, including
     * null, makes the cast throw. Any other id ignores value.
     */
    override fun invoke(value: Any?) {
        when (callbackId) {
            // On success the deeplink carried by the status becomes an intent, launched through
            // the activity's result launcher with no options. On error the error screen is drawn
            // only when contentView is non-null, and its action is an AccountFormAction with id 4.
            0 -> with(value as SaveAccountStatus) {
                when (this) {
                    is SaveAccountStatus.SaveAccountSuccess -> activity.resultLauncher.launch(
                        createDeeplinkIntent(activity, deeplink),
                        null
                    )
                    is SaveAccountStatus.SaveAccountError -> activity.contentView?.let { group ->
                        showErrorScreenFor(
                            group,
                            AccountFormActivity::class.java.simpleName,
                            error,
                            false,
                            AccountFormAction(activity, 4),
                            null
                        )
                    }
                }
            }
            // Ids 1, 2 and 3 are handed below to the bank-name, ID-number and holder-name
            // controllers, so any edit in those fields leads here to recompute whether the form
            // can be submitted.
            1 -> activity.updateSubmitState()
            2 -> activity.updateSubmitState()
            3 -> activity.updateSubmitState()
            4 -> activity.updateSubmitState()
            5 -> {
                // Here value is the newly chosen identification type. The cast requires that the
                // ID_NUMBER interactor has already been registered by the FormSuccess branch,
                // because a missing entry makes the cast throw.
                val idType = value as String
                (activity.fieldsByKey[FIELDS.ID_NUMBER] as IdentificationFieldInteractor).updateIdentificationType(
                    idType
                )
                // The submit state is recomputed only after the interactor knows the new type,
                // since the same number may be valid for one type and not for another.
                activity.updateSubmitState()
            }
            6 -> with(value as FormStatus) {
                when (this) {
                    is FormStatus.FormLoading -> {
                        // The progress view shown here is removed only at the end of the
                        // FormSuccess path.
                        activity.showProgressView()
                    }
                    is FormStatus.FormSuccess -> {
                        val model = response.model
                        val texts = response.texts
                        // When either model or texts is null, the whole success branch is skipped
                        // and no view is changed.
                        if (model != null && texts != null) {
                            // Without a continue button definition, invoke returns before any view
                            // or field is touched.
                            val continueButton = model.continueButton ?: return
                            val binding = activity.binding
                            binding.screenTitle.setTextOrHide(texts["screen_title"])
                            binding.screenSubtitle.setTextOrHide(texts["screen_subtitle"])
                            val fieldsByKey = activity.fieldsByKey
                            // Each field is registered only when the server model lists its id,
                            // and the first entry with a matching FIELDS value is used. Storing it
                            // in fieldsByKey replaces any interactor kept under that key from an
                            // earlier success.
                            model.fields.firstOrNull { it.id == FIELDS.ID_NUMBER.value }?.let { idField ->
                                fieldsByKey[FIELDS.ID_NUMBER] = IdentificationFieldInteractor(
                                    activity,
                                    binding.idNumber,
                                    idField,
                                    activity.idNumber,
                                    AccountFormCallback(activity, 2),
                                    AccountFormAction(activity, 1))
                                binding.idNumber.setVisible(true)
                            }
                            // This digit and separator filter is set on the ID number view even
                            // when the model has no ID_NUMBER field.
                            binding.idNumber.setTextDigits("0123456789.-")
                            model.fields.firstOrNull { it.id == FIELDS.HOLDER_NAME.value }?.let { holderNameField ->
                                fieldsByKey[FIELDS.HOLDER_NAME] = FieldValidator(
                                    activity,
                                    binding.holderName,
                                    holderNameField,
                                    activity.holderName,
                                    AccountFormCallback(activity, 3),
                                    AccountFormAction(activity, 2))
                                binding.holderName.setVisible(true)
                            }
                            activity.addField(model.fields, FIELDS.ID_TYPE, binding.identificationType, activity.identificationType)
                            model.fields.firstOrNull { it.id == FIELDS.BANK_NAME.value }?.let { bankNameField ->
                                fieldsByKey[FIELDS.BANK_NAME] = AutosuggestFieldController(
                                    activity,
                                    binding.bankName,
                                    bankNameField,
                                    activity.bankName,
                                    AccountFormCallback(activity, 1),
                                    AccountFormAction(activity, 0))
                            }
                            // The bank-name controller has to be stored before this lookup, so
                            // that the account-number validator can be given it. If the model has
                            // no BANK_NAME field, bankNameInteractor is null, or it still holds
                            // the controller left from an earlier success.
                            activity.addField(model.fields, FIELDS.ACCOUNT_TYPE, binding.accountType, activity.accountType)
                            val bankNameInteractor = fieldsByKey[FIELDS.BANK_NAME]
                            // Id 7 has no case of its own in invoke, so account-number changes
                            // fall through to the else branch and only recompute the submit state.
                            model.fields.firstOrNull { it.id == FIELDS.ACCOUNT_NUMBER.value }?.let { accNumberField ->
                                fieldsByKey[FIELDS.ACCOUNT_NUMBER] = AccountFieldValidator(
                                    activity,
                                    binding.accountNumber,
                                    accNumberField,
                                    activity.accountNumber,
                                    AccountFormCallback(activity, 7),
                                    AccountFormAction(activity, 5),
                                    bankNameInteractor)
                                binding.accountNumber.setVisible(true)
                            }
                            // Regulated users only get the header image. For every other user, the
                            // holder name and ID number are prefilled from the model's default
                            // values and locked, and the identification type dropdown is disabled.
                            when (activity.viewModel.isRegulatedUser) {
                                true -> {
                                    binding.cardRegulatedUserIcon.loadImageUrl("mco_mp_financiera_header")
                                    binding.cardRegulatedUserIcon.isVisible = true
                                }
                                else -> {
                                    val holderName = AccountFormActivity.findDefaultValue(model.fields, FIELDS.HOLDER_NAME)
                                    with(binding.holderName) {
                                        setText(holderName)
                                        state = AndesTextfieldState.DISABLED
                                    }
                                    with(binding.idNumber) {
                                        // The default number is written first, and then its
                                        // current text is passed through the interactor's
                                        // formatting. This cast needs the ID_NUMBER interactor
                                        // registered above, so a model lacking that field makes it
                                        // throw in this non-regulated path.
                                        setText(AccountFormActivity.findDefaultValue(model.fields, FIELDS.ID_NUMBER))
                                        (activity.fieldsByKey[FIELDS.ID_NUMBER] as IdentificationFieldInteractor).formatText(
                                            binding.idNumber.text.toString()
                                        )
                                        state = AndesTextfieldState.DISABLED
                                    }
                                    binding.identificationType.state = AndesDropdownState.DISABLED

                                    // The tooltip icon is shown and wired only when the model
                                    // supplies a tooltip. Missing body or action texts become
                                    // empty strings. TooltipActionHandler ids 0 and 1 separate the
                                    // primary action from the secondary one.
                                    model.tooltip?.let { tooltip ->
                                        activity.binding.holderNameTooltipIcon.run {
                                            setVisible(true)
                                            setImageFromUrl(tooltip.icon)
                                            val andesTooltip = AndesTooltip(
                                                context = activity,
                                                style = AndesTooltipStyle.LIGHT,
                                                body = tooltip.body.orEmpty(),
                                                isDismissible = false,
                                                tooltipLocation = AndesTooltipLocation.TOP,
                                                primaryAction = AndesTooltipAction(
                                                    tooltip.primaryAction?.text.orEmpty(),
                                                    AndesButtonHierarchy.LOUD,
                                                    TooltipActionHandler(
                                                        tooltip,
                                                        activity,
                                                        0)
                                                ),
                                                secondaryAction = AndesTooltipAction(
                                                    tooltip.secondaryAction?.text.orEmpty(),
                                                    AndesButtonHierarchy.TRANSPARENT,
                                                    TooltipActionHandler(
                                                        tooltip,
                                                        activity,
                                                        1)
                                                ),
                                                size = AndesTooltipSize.FULL_SIZE
                                            )
                                            // One AndesTooltip is built per successful load and
                                            // handed, together with the icon itself, to the icon's
                                            // click listener built with id 15.
                                            setOnClickListener(PaymentMethodClickListener(15, this, activity, andesTooltip))
                                        }
                                    }
                                }
                            }
                            // The button starts disabled, and it only changes through later
                            // submit-state updates triggered by the field callbacks. Its click
                            // goes to a ClickActionListener with id 6.
                            binding.continueButton.run {
                                setText(continueButton.title)
                                isEnabled = false
                                setOnClickListener(ClickActionListener(activity, 6))
                            }
                            // The warning block is shown on every successful load. When texts has
                            // no warning_message entry, the message is set to null.
                            val warningBinding = activity.binding
                            warningBinding.fieldsWarning.setVisible(true)
                            warningBinding.warningMessage.text = texts["warning_message"]
                            // The screen view is tracked only once the form has been fully built.
                            // The progress view is removed after that.
                            activity.trackEvent(TrackBuilders.createViewTrack("/money_out/transfers/account_form", null))
                            activity.removeProgressView()
                            // Accessibility setup runs last, after every view has received its
                            // final text and state.
                            activity.withAccessibility(ValidateAccountInvoker(activity.binding, 2))
                        }
                    }
                    is FormStatus.FormError -> activity.contentView?.let { group ->
                        showErrorScreenFor(
                            group,
                            AccountFormActivity::class.java.simpleName,
                            error,
                            false,
                            AccountFormAction(activity, 3),
                            null
                        )
                    }
                }
            }
            else -> activity.updateSubmitState()
        }
    }
}
