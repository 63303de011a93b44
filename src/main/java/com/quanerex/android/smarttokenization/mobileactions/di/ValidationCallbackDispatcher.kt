/*
 * Routes two untyped arguments to an action chosen by an integer code that is set once at
 * construction. Code 0 builds the security code screen view model. Code 1 picks a key. Codes 6 to
 * 22 pass both strings unchanged, in order, to a ValidationType check and return its result. Codes
 * 2 to 5, code 23, codes 24 to 28 and every other code only cast their arguments and return Unit.
 * A wrong type, or a null where the cast is non-null, makes the call throw.
 */
package com.quanerex.android.smarttokenization.mobileactions.di

import com.quanerex.android.smarttokenization.mobileactions.presentation.model.SecurityCodeScreenConfig
import com.quanerex.android.smarttokenization.mobileactions.presentation.viewmodel.SecurityCodeScreenViewModelDependencies
import com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models.InputComponent
import com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models.Track
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.components.message.bottomsheet.domain.ValidationType
import com.mercadopago.android.digital_accounts_components.dialog.andes_modals.ui.GenericModalViewPreview
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalCallback
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration

class ValidationCallbackDispatcher(val operation: Int) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS", "IMPLICIT_CAST_TO_ANY")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (operation) {
        // The order of the arguments matters: p1 must be the config and p2 the dependencies.
        0 -> ViewModelModule.createSecurityCodeScreenViewModel(p1 as SecurityCodeScreenConfig, p2 as SecurityCodeScreenViewModelDependencies)
        // Uses the text field's id when present, otherwise the index.
        1 -> { val index = p1 as Int; (p2 as InputComponent.TextField?)?.id ?: index }
        // p1 must be a non-null String, while p2 may be null. Track here is the bottom sheet model
        // type, not the core track type used by codes 4 and 5.
        2 -> { p1 as String; p2 as Track?; Unit }
        3 -> { p1 as String; p2 as InputComponent.Banner?; Unit }
        // Both arguments may be null here. Code 5 is identical.
        4 -> { p1 as String?; p2 as com.quanerex.android.transfers_components.core.track.Track?; Unit }
        5 -> { p1 as String?; p2 as com.quanerex.android.transfers_components.core.track.Track?; Unit }
        // p1 and p2 are handed over without any change or null check, so any validation logic
        // lives in ValidationType.
        6 -> ValidationType.isWithinMaxLength(p1 as String, p2 as String)
        7 -> ValidationType.matchesRequiredPattern(p1 as String, p2 as String)
        8 -> ValidationType.hasExactLength(p1 as String, p2 as String)
        9 -> ValidationType.hasRequiredLength(p1 as String, p2 as String)
        10 -> ValidationType.alwaysValid(p1 as String, p2 as String)
        11 -> ValidationType.isValidRut(p1 as String, p2 as String)
        12 -> ValidationType.acceptAnything(p1 as String, p2 as String)
        13 -> ValidationType.isValidDocumentChecksum(p1 as String, p2 as String)
        14 -> ValidationType.isWithinMaxLengthSecond(p1 as String, p2 as String)
        15 -> ValidationType.isWithinMaxLengthAlt(p1 as String, p2 as String)
        16 -> ValidationType.isLongerThanLengthOrZero(p1 as String, p2 as String)
        17 -> ValidationType.isLongerThanLength(p1 as String, p2 as String)
        18 -> ValidationType.matchesValidationPattern(p1 as String, p2 as String)
        19 -> ValidationType.matchesCardPattern(p1 as String, p2 as String)
        20 -> ValidationType.isValidNitCheckDigit(p1 as String, p2 as String)
        21 -> ValidationType.isLongerThanMinimum(p1 as String, p2 as String)
        22 -> ValidationType.matchesPattern(p1 as String, p2 as String)
        23 -> { p1 as String; p2 as String; Unit }
        // Evaluates GenericModalViewPreview as a value and discards it, then type-checks the
        // button and the callback.
        24 -> { GenericModalViewPreview; p1 as ModalConfiguration.Button; p2 as ModalCallback; Unit }
        // The throwable must be non-null, but the message may be null. Codes 26 to 28 and the else
        // branch do exactly the same.
        25 -> { p1 as Throwable; p2 as String?; Unit }
        26 -> { p1 as Throwable; p2 as String?; Unit }
        27 -> { p1 as Throwable; p2 as String?; Unit }
        28 -> { p1 as Throwable; p2 as String?; Unit }
        else -> { p1 as Throwable; p2 as String?; Unit }
    }
}
