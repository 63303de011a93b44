/*
 * Builds a QR scanner mapper on each invocation from newly created feedback mappers: a button
 * hierarchy mapper, and an instruction mapper that uses a feedback title mapper for its
 * instruction types.
 */
package com.quanerex.android.cash_rails.cashout.redbanc.di

import com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper.ButtonHierarchyMapper
import com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper.FeedbackTitleMapper
import com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper.InstructionMapper
import com.quanerex.android.cash_rails.business_component.qrscanner.data.mapper.QrScannerMapper

internal object RedbancModuleProviderButtonPermissionModalMapper : Function0<QrScannerMapper> {

    override fun invoke(): QrScannerMapper {
        // No shared instances are used here, so each call yields its own mapper graph.
        return QrScannerMapper(
            buttonMapper = ButtonHierarchyMapper(),
            feedbackModalMapper = InstructionMapper(
                instructionTypeMapper = FeedbackTitleMapper()
            )
        )
    }
}
