/*
 * Returns a new InstructionFactory on each invocation; the factory takes no dependencies, so
 * nothing else is read here.
 */
package com.quanerex.android.cash_rails.map.presentation.di

import com.quanerex.android.cash_rails.map.data.mapper.InstructionFactory

internal object ProvideInstructionFactory : () -> InstructionFactory {
    override fun invoke(): InstructionFactory {
        return InstructionFactory()
    }
}
