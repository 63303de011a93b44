/*
 * Entry screen for the enrollment session. It shows a loading layout and overrides the goal key
 * and the flow name. When setupParams is called with the main goal and its data, it creates
 * InitFlowViewModel from them.
 */
package com.quanerex.android.credits.merchant.enrollment.views

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.credits.merchant.enrollment.EnrollmentLayoutIds
import com.quanerex.android.credits.merchant.enrollment.viewmodel.InitFlowViewModel
import com.quanerex.android.fluxclient.mvvm.activities.AbstractCreateSessionActivity
import com.quanerex.android.fluxclient.mvvm.viewmodel.providers.BaseViewModelFactory

class InitFlowActivity : AbstractCreateSessionActivity<InitFlowViewModel>() {

    override val mainGoalKey: String = "goal"
    override val flowName: String = "enrollment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(EnrollmentLayoutIds.enrollment_loading_activity)
        supportActionBar?.h()
    }

    override fun setupParams(mainGoal: String, data: HashMap<*,*>) {
        viewModel = ViewModelProvider(
            this,
            BaseViewModelFactory {
                // This lambda runs only when the provider holds no stored instance, so a recreated
                // activity keeps the view model built from the first goal and data.
                InitFlowViewModel(mainGoal, data)
            }
        ).get(InitFlowViewModel::class.java)
    }

    companion object {
        private const val INITIAL_STEP = 0
    }
}
