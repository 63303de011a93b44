/*
 * Provides both actions the error activity needs through one function object, picked by an integer
 * kind. Kind 0 reads the serialized error from the intent's "error_model" extra. It pairs that
 * error with a use case from the activity's lazily resolved common module to build the state
 * holder. Every other kind finishes the activity.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.presentation.activities

import com.quanerex.android.transferscheckout.calculatorrouter.di.CalculatorRouterCommonModule
import com.quanerex.android.transferscheckout.calculatorrouter.domain.models.CalculatorRouterError
import com.quanerex.android.transferscheckout.calculatorrouter.domain.usecases.CalculatorSimulateUseCase
import com.quanerex.android.transferscheckout.calculatorrouter.presentation.viewmodels.CalculatorRouterErrorStateHolder

// Kind 0 builds the error state holder from the intent; any other kind closes the activity.
class ErrorActionLambda(
    private val activity: CalculatorRouterErrorRestyledActivity,
    private val kind: Int,
) : () -> Any {
    /**
     * The return type is Any so that one class can return either the new state holder or the Unit
     * from finish().
     */
    override fun invoke(): Any = when (kind) {
        0 -> CalculatorRouterErrorStateHolder(
            activity.intent.getSerializableExtra("error_model")
                    as CalculatorRouterError,
            (activity.lazyDelegate.value
                    as CalculatorRouterCommonModule)
                .getCalculatorRouterErrorUseCase
                .provide()
                    as CalculatorSimulateUseCase,
        )
        else -> activity.finish()
    }
}
