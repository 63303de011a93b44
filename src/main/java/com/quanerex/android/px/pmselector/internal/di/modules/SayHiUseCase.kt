/*
 * Plain holder of a PmModule, built by SayHiUseCaseDefinition from the registry.
 */
package com.quanerex.android.px.pmselector.internal.di.modules

class SayHiUseCase(
    val repository: PmModule
)
