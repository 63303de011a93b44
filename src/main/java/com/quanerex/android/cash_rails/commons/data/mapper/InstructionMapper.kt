/*
 * Turns an instruction API model into a CashAction by matching its type string against four known
 * values.
 */
package com.quanerex.android.cash_rails.commons.data.mapper

import com.quanerex.android.cash_rails.commons.action.CashAction
import com.quanerex.android.cash_rails.commons.data.remote.model.component.InstructionApiModel
import com.quanerex.android.cash_rails.commons.data.remote.model.instruction.CopyClipboardInstruction
import com.quanerex.android.cash_rails.commons.data.remote.model.instruction.DeeplinkInstruction
import com.quanerex.android.cash_rails.commons.data.remote.model.instruction.InstructionAction2
import com.quanerex.android.cash_rails.commons.data.remote.model.instruction.ShareBarCodeInstruction

internal class InstructionMapper {
    /**
     * A null target becomes an empty string before any instruction is built. Type matching is
     * exact and case-sensitive, so a null or unknown type such as "COPY" falls to the else branch
     * and yields a deeplink instruction with an empty target.
     */
    fun mapInstruction(instruction: InstructionApiModel): CashAction {
        val target = instruction.target.orEmpty()
        return when (instruction.type) {
            SHARE_BAR_CODE -> ShareBarCodeInstruction(target)
            OPEN_DEEPLINK -> DeeplinkInstruction(target)
            // InstructionAction2 is used as a single object, so target is ignored for this type.
            EXEC_EVENT -> InstructionAction2.INSTANCE
            COPY -> CopyClipboardInstruction(target)
            else -> DeeplinkInstruction("")
        }
    }

    /**
     * These are the type strings mapInstruction compares against. Adding a type needs both a
     * constant here and a branch there.
     */
    companion object {
        private const val OPEN_DEEPLINK = "open_deeplink"
        private const val SHARE_BAR_CODE = "share_bar_code"
        private const val EXEC_EVENT = "exec_event"
        private const val COPY = "copy"
    }
}
