/*
 * If the owner reports that a check is due, invoke writes the validation result as is_dogfooder
 * and the clock time as ttl_timestamp to the owner's local storage.
 */
package com.quanerex.android.dogfooding.configure.infrastructure.services.impl

import java.io.Serializable

internal class SamplingInstrumentationDogfooderCheck(owner: SamplingInstrumentation) {

    private val owner: SamplingInstrumentation

    init {
        this.owner = owner
    }

    // Stores the dogfooder flag together with the time it was fetched.
    suspend operator fun invoke() {
        try {
            if (!owner.shouldCheckDogfooder()) return
            val dogfoodingHistory = (owner.localStorage)
            val aux: Any = owner.validateUserDogfood() as Serializable

            dogfoodingHistory.put("is_dogfooder", aux as Serializable)
            dogfoodingHistory.put("ttl_timestamp", owner.clock.time as Serializable)
        } catch (e: Exception) {
            e.message
        }
    }
}
