/*
 * Supplies the commons InstructionFactory, constructed with no arguments and new on every call.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di

import com.quanerex.android.cash_rails.commons.data.mapper.InstructionFactory

internal object ProviderInstructionFactory : () -> InstructionFactory {
    override fun invoke(): InstructionFactory {
        return InstructionFactory()
    }
}
