/*
 * Converts an optional InstructionApiModel into an Instruction, parsing its type string into
 * InstructionType. The content is kept as it is.
 */
package com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper

import com.quanerex.android.cash_rails.business_component.feedback.data.model.InstructionApiModel
import com.quanerex.android.cash_rails.ui_component.button.Instruction
import com.quanerex.android.cash_rails.ui_component.button.InstructionType

class InstructionMapper(
    private val instructionTypeMapper: FeedbackTitleMapper,
) {
    /**
     * A null instruction returns null. An instruction with a null type still produces an
     * Instruction, with a null type and its content kept.
     */
    fun mapInstruction(instruction: InstructionApiModel?): Instruction? = instruction?.let {
        Instruction(
            // Unknown instruction types are mapped to null
            type = it.type?.let { type ->
                try {
                    // The type string is uppercased before the lookup, so "open" is resolved as
                    // "OPEN".
                    InstructionType.valueOf(type.uppercase())
                } catch (e: Exception) {
                    // Swallowing the lookup failure here keeps a malformed type from failing the
                    // whole button mapping, unlike the track type lookup in the button mappers.
                    null
                }
            },
            content = it.content,
        )
    }
}
