/*
 * Dispatches one untyped argument to a builder chosen by kind. Kinds 0 to 25 pass value as a
 * DependencyResolver to the matching UnifiedUseCasesModule function, and 26 hands it to
 * UnifiedViewModelModule.createViewModel. Kinds 27 and 28, and every other kind, only type-check
 * value and return Unit. A wrong argument type fails with a cast exception rather than yielding
 * null.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.ActionsData

/**
 * Shared function body for the unified dashboard definitions; [kind] selects which one runs.
 */
class UnifiedDashboardDefinition(val kind: Int) : Function1<Any?, Any?> {
    /**
     * Example: kind 3 with a resolver returns useCaseDefinition3(resolver); kind 3 with a Boolean
     * throws ClassCastException before any builder runs.
     */
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            // Branches 0 to 26 cast first, so value must be a non-null DependencyResolver for
            // those kinds.
            0 -> UnifiedUseCasesModule.useCaseDefinition0(value as DependencyResolver)
            1 -> UnifiedUseCasesModule.useCaseDefinition1(value as DependencyResolver)
            2 -> UnifiedUseCasesModule.useCaseDefinition2(value as DependencyResolver)
            3 -> UnifiedUseCasesModule.useCaseDefinition3(value as DependencyResolver)
            4 -> UnifiedUseCasesModule.useCaseDefinition4(value as DependencyResolver)
            5 -> UnifiedUseCasesModule.useCaseDefinition5(value as DependencyResolver)
            6 -> UnifiedUseCasesModule.useCaseDefinition6(value as DependencyResolver)
            7 -> UnifiedUseCasesModule.useCaseDefinition7(value as DependencyResolver)
            8 -> UnifiedUseCasesModule.useCaseDefinition8(value as DependencyResolver)
            9 -> UnifiedUseCasesModule.useCaseDefinition9(value as DependencyResolver)
            10 -> UnifiedUseCasesModule.useCaseDefinition10(value as DependencyResolver)
            11 -> UnifiedUseCasesModule.useCaseDefinition11(value as DependencyResolver)
            12 -> UnifiedUseCasesModule.useCaseDefinition12(value as DependencyResolver)
            13 -> UnifiedUseCasesModule.useCaseDefinition13(value as DependencyResolver)
            14 -> UnifiedUseCasesModule.useCaseDefinition14(value as DependencyResolver)
            15 -> UnifiedUseCasesModule.useCaseDefinition15(value as DependencyResolver)
            16 -> UnifiedUseCasesModule.useCaseDefinition16(value as DependencyResolver)
            17 -> UnifiedUseCasesModule.useCaseDefinition17(value as DependencyResolver)
            18 -> UnifiedUseCasesModule.useCaseDefinition18(value as DependencyResolver)
            19 -> UnifiedUseCasesModule.useCaseDefinition19(value as DependencyResolver)
            20 -> UnifiedUseCasesModule.useCaseDefinition20(value as DependencyResolver)
            21 -> UnifiedUseCasesModule.useCaseDefinition21(value as DependencyResolver)
            22 -> UnifiedUseCasesModule.useCaseDefinition22(value as DependencyResolver)
            23 -> UnifiedUseCasesModule.useCaseDefinition23(value as DependencyResolver)
            24 -> UnifiedUseCasesModule.useCaseDefinition24(value as DependencyResolver)
            25 -> UnifiedUseCasesModule.useCaseDefinition25(value as DependencyResolver)
            // This is the only kind routed outside UnifiedUseCasesModule.
            26 -> UnifiedViewModelModule.createViewModel(value as DependencyResolver)
            27 -> {
                // The cast is the whole effect: a null or non-Boolean value throws, and a Boolean
                // yields Unit.
                value as Boolean
                Unit
            }
            28 -> {
                // Same check against ActionsData; no field of it is read.
                value as ActionsData
                Unit
            }
            else -> {
                // Kinds outside 0 to 28, negatives included, land here and behave exactly like
                // kind 27; for example, kind 99 with true returns Unit.
                value as Boolean
                Unit
            }
        }
    }
}
