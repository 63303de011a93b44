package com.quanerex.android.ou.onboarding_unificado.router

import android.view.View

/**
 * Deferred action for [OURouterActivity]: either builds the view model factory
 * or hides the error screen and checks the initiative status again.
 */
class RouterAction(
    private val activity: OURouterActivity,
    private val mode: Int,
) : () -> Any {
    override fun invoke(): Any {
        // Any mode other than Mode.VIEW_MODEL_FACTORY runs the retry branch.
        return when (mode) {
            Mode.VIEW_MODEL_FACTORY -> OURouterFactories.OURouterViewModelFactory(activity)
            else -> {
                with(activity) {
                    binding.errorScreen.visibility = View.GONE
                    viewModel.value.checkInitiativeStatus(
                        userId = userId,
                        initiative = initiative,
                        activity = this,
                    )
                }
                // invoke must return Any, so the retry branch yields Unit and the check's result
                // is discarded.
                Unit
            }
        }
    }

    object Mode {
        const val VIEW_MODEL_FACTORY = 0
    }
}
