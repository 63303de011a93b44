/*
 * Runs the presenter callback picked by caseIndex. In case 0 the argument is a field-error map. A
 * non-null map is shown entry by entry on the form. A null map means the form passed, so a
 * TransferBankAccount is built from the form's field values through the bank, identification-type
 * and account-type repositories. That account is saved to the presenter and the transfer
 * repository, and the user then moves on through a flow, a deeplink or the amount screen. Any
 * other index fills an ErrorViewBuilder, and both cases reach the form through presenter.view cast
 * to NewPixAccountActivity.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.pix.form.presenter

import android.content.Intent
import com.google.android.gms.internal.mlkit_vision_common.N3
import com.quanerex.android.ccapcommons.extensions.hasValue
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.mercadopago.android.moneyout.commons.uicomponents.IdentificationNumberMaskWatcher.MaskType
import com.mercadopago.android.moneyout.commons.utils.createDeeplinkIntent
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorViewBuilder
import com.mercadopago.android.moneyout.commons.utils.fillWithChars
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.domain.ModeType
import com.mercadopago.android.moneyout.features.transferhub.transfers.core.domain.TransferBankAccount
import com.mercadopago.android.moneyout.features.unifiedhub.account.pix.form.view.NewPixAccountActivity
import com.mercadopago.android.moneyout.features.unifiedhub.amount.TransferAmountActivity

// The case index selects which of the presenter's callbacks this instance runs
class NewPixAccountPresenterCallback(val presenter: NewPixAccountPresenter,
                                     val caseIndex: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                // p1 must be a Map or null, since any other value throws ClassCastException here.
                // In this case a null presenter.view makes the later steps do nothing, while a
                // non-null view of another type throws on the cast.
                val errors = p1 as Map<*, *>?
                if (errors != null) {
                    // Any non-null map takes this branch, so an empty map shows no errors and also
                    // builds no account, and only null moves on. Each entry passes its value first
                    // and its key second to showFieldError, and a non-String key or value throws.
                    errors.entries.forEach { error ->
                        (presenter.view as NewPixAccountActivity?)?.showFieldError(
                                error.value as String, error.key as String)
                    }
                } else {
                    (presenter.view as NewPixAccountActivity?)?.let { view ->
                        TransferBankAccount(
                                bankId = ((presenter.view as NewPixAccountActivity?)?.getFieldValue("bank_id")?.let { bankId ->
                                    presenter.bankRepository.findBankByName(bankId)
                                }),
                                holder = view.getFieldValue("holder_name"),
                                identification = ((presenter.view as NewPixAccountActivity?)?.let { identificationView ->
                                    identificationView.getFieldValue("identification_type")?.let {
                                                // The identification stays null unless the
                                                // identification_type field, the
                                                // identification_number field and a repository match
                                                // for that type id are all non-null.
                                                identificationTypeId ->
                                        identificationView.getFieldValue("identification_number")?.let {
                                                    // Only the ids cpf and cnpj pick a MaskType mask for
                                                    // fillWithChars, and every other id passes null.
                                                    identification ->
                                            presenter.identificationTypeRepository.findIdentificationTypeById(
                                                    identificationTypeId)?.let { identificationType ->
                                                TransferBankAccount.Identification(
                                                        identificationType, identification,
                                                        identification.fillWithChars(
                                                                when (identificationTypeId) {
                                                                    "cpf" -> MaskType.CPF.mask
                                                                    "cnpj" -> MaskType.CNPJ.mask
                                                                    else -> null
                                                                }).let { fullIdentification ->
                                                            // Keeps the mask's characters and shows the identification's own ones where the mask has its placeholder
                                                            presenter.identificationTypeRepository.findIdentificationTypeById(
                                                                    identificationTypeId)?.hiddenMask.let {
                                                                        // The hidden mask comes from a second lookup of the
                                                                        // same type id. A missing mask, mask value or char
                                                                        // from its placeholder leaves fullIdentification
                                                                        // unchanged. Example: with mask value XX**, hidden
                                                                        // char X and fullIdentification 1234, indexes 0 and
                                                                        // 1 take the digits 1 and 2, and indexes 2 and 3
                                                                        // keep the mask's stars, which gives 12**.
                                                                        mask ->
                                                                mask?.value
                                                                        ?.let { maskValue: String? ->
                                                                    maskValue?.let { safeMaskValue ->
                                                                        mask?.placeholder?.p()
                                                                                ?.let { hiddenChar: Char ->
                                                                            fullIdentification.
                                                                            takeUnless {
                                                                                // The fold reads safeMaskValue at the same index as
                                                                                // each identification char, so it runs only when
                                                                                // both have equal length. An empty mask or a length
                                                                                // mismatch, such as a 5-char mask over a 4-char
                                                                                // identification, yields null and falls back to the
                                                                                // unmasked fullIdentification.
                                                                                safeMaskValue.isEmpty() ||
                                                                                safeMaskValue.length !=
                                                                                fullIdentification.length
                                                                            }
                                                                                    ?.fold(Pair(0, "")) { accumulated, digit ->
                                                                                accumulated.let { (index, text) ->
                                                                                    Pair(index + 1,
                                                                                            text + safeMaskValue[index].let { if (it == hiddenChar) digit else it })
                                                                                }
                                                                            }?.second ?: fullIdentification
                                                                        } ?: fullIdentification
                                                                    } ?: fullIdentification
                                                                } ?: fullIdentification
                                                            }
                                                        })
                                            }
                                        }
                                    }
                                }),
                                branch = view.getFieldValue("agency_number"),
                                number = view.getFieldValue("account_number"),
                                type = (presenter.view as NewPixAccountActivity?)?.getFieldValue(
                                        "account_type")?.let { code ->
                                    presenter.accountTypeRepository.findAccountTypeById(code)
                                })
                    }?.also { newPixAccount ->
                        newPixAccount.let { newAccount ->
                            presenter.updateAccount(newAccount, false)
                            // After updateAccount, the account is stored first, then mode MLB_FORM
                            // is set. The bank is then looked up again from bank_id, and its
                            // transferMethod is set only when both bank and method are non-null.
                            // All of this happens before the flow or screen below starts.
                            presenter.transferRepository.setAccount(newAccount)
                            presenter.transferRepository.setMode(ModeType.MLB_FORM)

                            (((presenter.view as NewPixAccountActivity?)?.getFieldValue(
                                    "bank_id")?.let { bankId ->
                                presenter.bankRepository.findBankByName(bankId)
                            }))?.transferMethod?.also { transferMethod ->
                                presenter.transferRepository.setTransferMethod(transferMethod)
                            }

                            // With the flag on, the account goes to presenter.startFlow as a
                            // nested form map. Otherwise the activity's result launcher opens the
                            // next screen.
                            if (FeatureFlagChecker.isFeatureEnabled(
                                            "is_form_tic_enabled_android", false)) {
                                // Nullable parts of the account go into the map as null values, so
                                // every key is present even when the bank, account type or
                                // identification lookup failed. transfer_type comes from the
                                // bank's transferMethod.
                                presenter.startFlow(N3.e(mapOf("flow" to "form",
                                        "input" to mapOf("type" to "form", "data" to
                                        mapOf("transfer_type" to newAccount.bankId?.transferMethod,
                                                "account" to mapOf("type" to newAccount.type?.id,
                                                        "number" to newAccount.number,
                                                        "branch" to newAccount.branch),
                                                "bank" to mapOf("id" to newAccount.bankId?.bankId,
                                                        "name" to newAccount.bankId?.description),
                                                "owner" to mapOf("full_name" to newAccount.holder,
                                                        "identification" to mapOf("number" to newAccount.identification?.number,
                                                                "type" to newAccount.identification?.type?.id)),
                                                "template_id" to presenter.getTemplateId())))))
                            } else {
                                (presenter.view as NewPixAccountActivity?)?.let { activity ->
                                    presenter.getTemplateId().also { templateId ->
                                        presenter.deeplink?.let { deeplink ->
                                            (activity.activityResultLauncher).launch(
                                                    activity.createDeeplinkIntent(deeplink))
                                        } ?: kotlin.run {
                                            (activity.activityResultLauncher).launch(
                                                    Intent(activity,
                                                            TransferAmountActivity::class.java).putExtra(
                                                    "template_id", templateId).putExtra("should_pop",
                                                    templateId.hasValue()))
                                            // The same hasValue check also sets should_pop on the
                                            // intent, and the form finishes only in that case. The
                                            // deeplink path, taken whenever presenter.deeplink is
                                            // non-null, never finishes the form.
                                            if (templateId.hasValue()) {
                                                activity.finish()
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                // Every caseIndex other than 0 lands here, and p1 must then be an ErrorViewBuilder
                // or the cast throws.
                val errorViewBuilder = p1 as ErrorViewBuilder
                errorViewBuilder.setTitle("Failed to validate fields")
                // The description is the string form of presenter.view, not the failing fields.
                errorViewBuilder.setDescription(presenter.view.toString())
            }
        }
    }
}
