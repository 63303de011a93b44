/*
 * Groups a button hierarchy mapper and an instruction mapper from the feedback presentation
 * package so both can be passed together as one constructor argument.
 */
package com.quanerex.android.cash_rails.business_component.qrscanner.data.mapper

import com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper.ButtonHierarchyMapper
import com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper.InstructionMapper

internal class HierarchyInstructionMapperHolder(
    val hierarchyMapper: ButtonHierarchyMapper,
    val instructionMapper: InstructionMapper
)
