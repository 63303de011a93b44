package com.quanerex.android.mp.banking.animation.helper

import android.content.SharedPreferences
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf

object AnimationStateStore {
    internal val startedAnimations = mutableStateMapOf<String, Boolean>()
    /**
     * While null, loadFinalState returns null and saveFinalState keeps state only in memory.
     */
    var prefs: SharedPreferences? = null

    /** Estados finales de animación almacenados como Strings */
    val finalStates = mutableStateMapOf<String, String>()
    val pendingStates = mutableStateMapOf<String, Any>()

    val isEnabled = mutableStateOf(true)
    val animationStates = mutableStateMapOf<String, Any>()

    /**
     * Carga el estado final persistido para el animationId indicado.
     */
    fun loadFinalState(animationId: String): String? {
        val state = prefs?.getString("animation_final_state_$animationId", null)
        if (state != null) {
            finalStates[animationId] = state
        }
        return state
    }

    /**
     * Marca la animación como iniciada y guarda su estado final con el animationId.
     */
    fun saveFinalState(gammaState: Any?, animationId: String) {
        // Marked as started even when gammaState is null, in which case no final state is stored.
        startedAnimations[animationId] = true
        if (gammaState != null) {
            val stateString = gammaState.toString()
            finalStates[animationId] = stateString
            // Same key as loadFinalState; apply() writes to disk asynchronously.
            prefs?.edit()?.putString("animation_final_state_$animationId", stateString)?.apply()
        }
    }
}
