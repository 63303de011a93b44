/*
 * Exposes the owner's validateUserDogfood call as a suspending invoke and returns its result as
 * Any.
 */
package com.quanerex.android.dogfooding.configure.infrastructure.services.impl

internal class SamplingInstrumentationDogfoodValidation(owner: SamplingInstrumentation) {

    private val owner: SamplingInstrumentation

    init {
        this.owner = owner
    }

    suspend operator fun invoke(): Any {
        return owner.validateUserDogfood()
    }
}
