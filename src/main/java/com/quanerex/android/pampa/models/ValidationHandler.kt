/*
 * Collects a per-component validation flag and publishes a result once all are true.
 * initValidationHandler replaces the companion's shared instance with a map of every component id
 * set to false. postSuccessValidation sets one flag and, when none is false, re-initializes and
 * sets validationResult.
 */
package com.quanerex.android.pampa.models

import com.quanerex.android.pampa.activities.main.MainViewModel
import com.quanerex.android.pampa.dtos.Component
import kotlin.Pair

class ValidationHandler : HashMap<String, Boolean>() {

    private lateinit var components: List<Component>

    private lateinit var mainViewModel: MainViewModel

    companion object {

        private lateinit var instance: ValidationHandler
    }

    fun initValidationHandler(
        components: List<Component>,
        mainViewModel: MainViewModel
    ) {
        instance = ValidationHandler()
        instance.mainViewModel = mainViewModel
        instance.components = components
        components.forEach { component ->
            instance.put(component.id, false)
        }
    }

    fun postSuccessValidation(id: String) {
        instance.let {
            it[id] = true
            // Once every component is validated, reset the handler and publish the result
            if (!it.values.contains(false)) {
                initValidationHandler(it.components, it.mainViewModel)
                // A new UserInputHandler object reads the shared click id, which is null unless
                // reportUserClick ran after the last initUserInputCollector.
                instance.mainViewModel.validationResult.value = Pair(UserInputHandler().getUserClickId(), true)
            }
        }
    }

    fun invoke(): ValidationHandler = instance
}
