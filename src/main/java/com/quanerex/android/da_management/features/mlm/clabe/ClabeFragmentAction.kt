/*
 * Wraps fragment or supplier actions as a function selected by an integer type. Type 0 fills the
 * walkthrough steps from mapSteps and configures the coachmark, but only while the list is empty.
 * Type 1 returns the activity-scoped view model. Other types run a ClabeActivitySupplier. The
 * target is cast according to the type, so pairing a type with the wrong target throws
 * ClassCastException.
 */
package com.quanerex.android.da_management.features.mlm.clabe

import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.da_management.features.mlm.clabe.viewmodel.ClabeViewModel
import com.quanerex.android.da_management.features.mlm.clabe.viewmodel.ClabeViewModelFactory

class ClabeFragmentAction(private val target: Any, private val type: Int) : () -> Any? {
    override fun invoke(): Any? = when(type) {
        0 -> {
            (target as ClabeFragment).apply {
                if (viewModel.walkthroughCoachmarkSteps.isEmpty()) {
                    viewModel.walkthroughCoachmarkSteps.addAll(
                        viewModel.mapSteps.values.toMutableList(),
                    )
                    viewModel.configCoachmark(
                        viewModel.walkthroughCoachmarkSteps,
                        viewModel.coachMarksConfigs,
                    )
                }
            }
            // Returns Unit rather than the fragment that apply yields.
            Unit
        }

        1 -> {ViewModelProvider((target as ClabeFragment).requireActivity(), ClabeViewModelFactory())[ClabeViewModel::class.java]}

        else -> {
            (target as ClabeActivitySupplier).invoke()
            // The supplier's result is discarded.
            Unit
        }

    }

}
