/*
 * Sealed state with two cases holding only nullable strings, each with its own return installment
 * value and subvalue fields.
 */
package com.quanerex.android.credits.merchant.enrollment.views.state

internal sealed class OptionsInfoState {
    class DrawSPLInfo(
        val splText: String?,
        val returnInstallmentValue: String?,
        val returnInstallmentSubvalue: String?
    ) : OptionsInfoState()
    /**
     * Holds three installment fields beyond the two return-installment fields that DrawSPLInfo
     * also has.
     */
    class DrawFTLInfo(
        val installmentText: String?,
        val installmentAmount: String?,
        val installmentExtra: String?,
        val returnInstallmentValue: String?,
        val returnInstallmentSubvalue: String?
    ) : OptionsInfoState()
}
