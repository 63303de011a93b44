/*
 * Answers banking payment-status queries by delegating to validators and to
 * PaymentConstraintsListManager. Device readiness comes from the token validator, and offline
 * payment from the key-count and key-expiry validators. Full validation builds a per-site list of
 * precomputed card validators, which the list manager combines with device constraints.
 * trackStatus builds the same per-site list, but only after SDK initialization has not returned
 * Failure, and then hands it to the tracker with the banking endpoint. The site id is read from
 * AuthenticationFacade on each call and is never stored.
 */
package com.quanerex.android.nfcpayments.core.core.paymentstatus.usecase.banking

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.configurer.sdk.HceSdkInitResult
import com.quanerex.android.nfcpayments.core.core.paymentstatus.PaymentConstraintsListManager
import com.quanerex.android.nfcpayments.core.core.paymentstatus.helper.initializewrapper.InitializeWrapper
import com.quanerex.android.nfcpayments.core.core.paymentstatus.model.PrecomputedValidator
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.ActiveNfcCardStatus
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.CardPinSetConstraintValidator
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.EnoughPaymentKeysConstraintValidator
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.NfcCardCreatedConstraintValidator
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.PaymentKeysExpiryValidator
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.TokenReadyValidator
import com.quanerex.android.nfcpayments.core.tracking.constraintsTracking.ConstraintsTracking
import java.util.Locale

/**
 * Implementación principal del caso de uso para validación de restricciones bancarias
 */
internal class BankingUseCaseImpl(
    private val paymentConstraintsListManager: PaymentConstraintsListManager,
    private val tokenReadyValidator: TokenReadyValidator,
    private val expirityDateValidator: PaymentKeysExpiryValidator,
    private val enoughPaymentKeysValidator: EnoughPaymentKeysConstraintValidator,
    private val constraintsTracker: ConstraintsTracking,
    private val initializeWrapper: InitializeWrapper,
) : BankingConstraintsUseCase {

companion object {
    /**
     * Endpoint path passed to the tracker on every trackStatus call that gets past initialization.
     */
    internal const val BANKING_TABS_ENDPOINT = "/cards/nfc/semaphore/constraints"
}

    // ========== Validación de Restricciones de Dispositivo (HCE) ==========

    /**
     * Obtiene el resultado del validador de token listo
     */
    override suspend fun getDeviceConstraints()
        : Boolean = tokenReadyValidator.validate()

    /**
     * Valida las restricciones del método de pago sin agregar validadores precomputados.
     */
    override suspend fun combineWithDeviceConstraintsAndGetValidationResult(
        isCardCreated: Boolean?,
        hasCardStatus: Boolean?,
        hasCardPin: Boolean?,
        ): ConstraintsValidationResult {
        // The card flags are not forwarded. The empty list means the result depends only on what
        // the manager validates by itself.
        return paymentConstraintsListManager.validatePaymentConstraints(emptyList())
    }

    /**
     * Returns true only when enough keys are present and they are not expired.
     */
    override suspend fun canUserPayOffline(): Boolean {
        val areKeysInSync =  enoughPaymentKeysValidator.areEnoughKeysToPayAsync()
        // Short-circuit: with too few keys the expiry validator is never called.
        if (!areKeysInSync) return false
        val areKeysExpired = expirityDateValidator.arePaymentKeysNotExpiryAsync()
         // This holds the result of arePaymentKeysNotExpiryAsync, so true means the keys are still
         // valid.
         return areKeysExpired
    }

    /**
     * Picks precomputed validators by site and passes them to the list manager to be combined with
     * device constraints. For example, "mlb" uppercases to "MLB" and yields three validators
     * including the PIN check, while "MLA" yields two, so hasCardPin has no effect there.
     */
    override suspend fun getDeviceValidationResult(
        isCardCreated: Boolean?,
        hasCardStatus: Boolean?,
        hasCardPin: Boolean?
    )
        : ConstraintsValidationResult {
        // Uppercasing makes the match case-insensitive for these codes. A null site id reaches the
        // else branch.
        val siteId = AuthenticationFacade.getSiteId()?.uppercase(Locale.getDefault())
        val preComputeValidators: List<PrecomputedValidator> = when (siteId) {
            "MLA",
            "MLM" -> listOf(
                    NfcCardCreatedConstraintValidator(isCardCreated),
                    ActiveNfcCardStatus(hasCardStatus)
                )
            "MLB",
            "MLC" -> buildConstraints(isCardCreated,hasCardStatus,hasCardPin)
            else -> {
                // An unknown or null site id is logged as an error but still gets the full
                // three-validator list, the same as the last two named sites.
                Log.error("BankingUseCaseImpl")
                buildConstraints(isCardCreated, hasCardStatus, hasCardPin)
            }
        }
        // The manager's ConstraintsValidationResult is returned unchanged.
        return paymentConstraintsListManager.combinePaymentWithDeviceConstraintsAndValidate(preComputeValidators)
    }


    /**
     * Inicializa el SDK y, si tuvo éxito, trackea el estado de las restricciones según el sitio
     */
    override suspend fun trackStatus(
        isCardCreated: Boolean?,
        hasCardStatus: Boolean?,
        hasCardPin: Boolean?
    ) {
        // Stop execution if initialization failed
        if (initializeWrapper.initialize() == HceSdkInitResult.Failure) {
            // On Failure nothing is tracked. Any other init result lets tracking proceed.
            return
        }
        val siteId = AuthenticationFacade.getSiteId()?.uppercase(Locale.getDefault())
        // Same site selection as in getDeviceValidationResult. Changing one branch without the
        // other makes the tracked constraints differ from the validated ones.
        val preComputeValidators: List<PrecomputedValidator> = when (siteId) {
            "MLA",
            "MLM" -> listOf(
                NfcCardCreatedConstraintValidator(isCardCreated),
                ActiveNfcCardStatus(hasCardStatus)
            )

            "MLB",
            "MLC" -> buildConstraints(
                isCardCreated,
                hasCardStatus,
                hasCardPin
            )

            else -> {
                // As above, an unmatched or null site id is logged and still falls back to all
                // three validators.
                Log.error("BankingUseCaseImpl")
                buildConstraints(
                    isCardCreated,
                    hasCardStatus,
                    hasCardPin
                )
            }
        }

        // Track constraints status with the provided data if initialization was successful
        constraintsTracker.trackConstraintsStatusWithValidation(
            BANKING_TABS_ENDPOINT,
            preComputeValidators
        )
    }

    /**
     * Always returns three validators, in the order card created, active status, PIN set. Each
     * wraps its nullable flag exactly as given.
     */
    private fun buildConstraints(
        isCardCreated: Boolean?,
        hasActiveStatus: Boolean?,
        hasPinSet: Boolean?
    ): List<PrecomputedValidator> = listOf(
        NfcCardCreatedConstraintValidator(isCardCreated),
        ActiveNfcCardStatus(hasActiveStatus),
        CardPinSetConstraintValidator(hasPinSet)
    )

}
