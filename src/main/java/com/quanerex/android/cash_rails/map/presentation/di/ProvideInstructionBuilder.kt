/*
 * Produces a new InstructionBuilder on each call, wired to the InstructionFactory taken from
 * RepositoryProvider.
 */
package com.quanerex.android.cash_rails.map.presentation.di

import com.quanerex.android.cash_rails.map.domain.model.map.InstructionBuilder

internal object ProvideInstructionBuilder : () -> InstructionBuilder {
    override fun invoke(): InstructionBuilder {
        val factory = RepositoryProvider.instructionFactory.value
        return InstructionBuilder(factory = factory)
    }
}
