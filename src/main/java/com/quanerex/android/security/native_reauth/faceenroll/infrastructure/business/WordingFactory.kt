/*
 * Picks, for each face-enroll screen type, a table that maps a flow-context text to the string
 * resource that screen shows, with a per-screen default. Callers get a ContextWording from
 * forViewType and index it with the raw context text. The onboarding and congrats tables are keyed
 * by the short possessive phrases. The backoffice table is keyed by the longer action phrases, so
 * the same text can match in one table and miss in another.
 */
package com.quanerex.android.security.native_reauth.faceenroll.infrastructure.business

import com.quanerex.android.security.native_reauth.StringRes

class WordingFactory {

    /**
     * Each call builds a new wording object. The when has no else branch, so every ViewType value
     * needs its own branch here.
     */
    fun forViewType(wordingType: ViewType): ContextWording =
        when (wordingType) {
            ViewType.ONBOARDING -> OnboardingWording()
            ViewType.CONGRATS -> CongratsWording()
            ViewType.BACKOFFICE -> BackofficeWording()
        }

    abstract class ContextWording(

        private val contextMap: Map<String, Int>,
        private val defaultContext: Int

    ) {

        /**
         * The key must match exactly, including case and accents. Any unknown text, such as an
         * absent query parameter read as empty, yields defaultContext, so the result is never
         * null.
         */
        operator fun get(context: String) = contextMap[context] ?: defaultContext
    }

    private class OnboardingWording : ContextWording(

        contextMap = mapOf(
            YourCreditContext to StringRes.native_reauth_face_enroll_onboarding_credit_context,
            YourCreditLoanContext to StringRes.native_reauth_face_enroll_onboarding_loan_context,
            YourPaymentContext to StringRes.native_reauth_face_enroll_onboarding_pay_context,
            YourTransferenceContext to StringRes.native_reauth_face_enroll_onboarding_transfer_context,
            YourCashOutContext to StringRes.native_reauth_face_enroll_onboarding_cashout_context,
        ),

        defaultContext = StringRes.native_reauth_face_enroll_onboarding_default_context,
    )

    private class CongratsWording : ContextWording(

        contextMap = mapOf(
            YourCreditContext to StringRes.native_reauth_face_enroll_congrats_credit_context,
            YourCreditLoanContext to StringRes.native_reauth_face_enroll_congrats_loan_context,
            YourPaymentContext to StringRes.native_reauth_face_enroll_congrats_pay_context,
            YourTransferenceContext to StringRes.native_reauth_face_enroll_congrats_transfer_context,
            YourCashOutContext to StringRes.native_reauth_face_enroll_congrats_cashout_context,
        ),

        defaultContext = StringRes.native_reauth_face_enroll_congrats_default_context,
    )

    private class BackofficeWording : ContextWording(

        contextMap = mapOf(
            CreditContext to StringRes.native_reauth_face_enroll_bo_credit_context,
            CreditLoanContext to StringRes.native_reauth_face_enroll_bo_loan_context,
            PaymentContext to StringRes.native_reauth_face_enroll_bo_pay_context,
            TransferenceContext to StringRes.native_reauth_face_enroll_bo_transfer_context,
            CashOutContext to StringRes.native_reauth_face_enroll_bo_cashout_context,
        ),

        defaultContext = StringRes.native_reauth_face_enroll_bo_default_context,
    )

    /**
     * These are the keys compared against the flow-context text. The backoffice keys differ from
     * the possessive keys used by the other two tables.
     */
    private companion object {

        const val CreditContext = "pedir tu crédito"
        const val CreditLoanContext = "pedir tu préstamo"
        const val PaymentContext = "hacer el pago"
        const val TransferenceContext = "realizar la transferencia"
        const val CashOutContext = "hacer el retiro de efectivo"

        const val YourCreditContext = "tu crédito"
        const val YourCreditLoanContext = "tu préstamo"
        const val YourPaymentContext = "tu pago"
        const val YourTransferenceContext = "tu transferencia"
        const val YourCashOutContext = "tu retiro de efectivo"
    }
}
