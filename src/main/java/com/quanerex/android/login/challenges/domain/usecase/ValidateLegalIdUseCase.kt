/*
 * Maps each legal identifier type to the validator that checks it; a caller may pass its own map,
 * or the default map is used.
 */
package com.quanerex.android.login.challenges.domain.usecase

import com.quanerex.android.login.challenges.domain.validator.CpfValidator
import com.quanerex.android.login.challenges.domain.validator.DniValidator
import com.quanerex.android.login.challenges.domain.validator.InputValidator
import com.quanerex.android.login.challenges.domain.validator.RunValidator
import com.quanerex.android.login.challenges.model.LegalIdentifierType

class ValidateLegalIdUseCase(private val validators: Map<LegalIdentifierType, InputValidator>  = defaultValidators) {

    companion object {

        /**
         * Built once in the companion object, so every instance created without an argument shares
         * this map of DNI, CPF and RUN validators.
         */
        private val defaultValidators: Map<LegalIdentifierType, InputValidator> =
            mapOf(
                LegalIdentifierType.DNI to DniValidator(),
                LegalIdentifierType.CPF to CpfValidator(),
                LegalIdentifierType.RUN to RunValidator()
            )
    }
}
