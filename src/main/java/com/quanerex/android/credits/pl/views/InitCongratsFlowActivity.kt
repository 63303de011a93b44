/*
 * Starts the session for the "confirm" flow, reading the main goal under "main_goal" and passing
 * the goal and parameter map unchanged to InitCongratsFlowViewModel. The factory runs only if the
 * provider holds no instance for this activity yet, and onCreate shows the shared initial-step
 * layout.
 */
package com.quanerex.android.credits.pl.views

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.credits.pl.R
import com.quanerex.android.credits.pl.viewmodel.InitCongratsFlowViewModel
import com.quanerex.android.fluxclient.mvvm.activities.AbstractCreateSessionActivity
import com.quanerex.android.fluxclient.mvvm.viewmodel.providers.FluxViewModelFactory
import java.util.HashMap

class InitCongratsFlowActivity : AbstractCreateSessionActivity<InitCongratsFlowViewModel>() {

    override val mainGoalKey: String = "main_goal"
    override val flowName: String = "confirm"

    override fun createViewModel(mainGoal: String, map: HashMap<String, String>) {
        sessionViewModel = ViewModelProvider(this, FluxViewModelFactory { InitCongratsFlowViewModel(mainGoal, map) })
            .get(InitCongratsFlowViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.credits_pl_initial_step_activity)
        supportActionBar?.h()
    }
}
