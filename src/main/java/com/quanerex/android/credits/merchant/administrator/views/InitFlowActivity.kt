/*
 * Session-starting screen that shows a loading layout and title, then builds an InitFlowViewModel
 * from the main goal and data map passed in by AbstractCreateSessionActivity. The "goal" and
 * "admin" key strings are supplied to the base class through the two getters.
 */
package com.quanerex.android.credits.merchant.administrator.views

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import com.quanerex.android.credits.merchant.administrator.R
import com.quanerex.android.credits.merchant.administrator.viewmodel.InitFlowViewModel
import com.quanerex.android.fluxclient.mvvm.activities.AbstractCreateSessionActivity
import com.quanerex.android.fluxclient.mvvm.viewmodel.factory.ViewModelFactory

class InitFlowActivity : AbstractCreateSessionActivity<InitFlowViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.admin_loading_activity)
        supportActionBar?.a(resources.getString(R.string.admin_loading_step_title))

    }

    /**
     * The same map and goal string are passed straight into the view model. An existing instance
     * for this activity is reused, and the factory is then not called.
     */
    override fun createViewModel(data: HashMap<String, Any>, mainGoal: String) {

        //Start FlowViewModel
        with(ViewModelProviders.of(this, ViewModelFactory { InitFlowViewModel(mainGoal, data) })) {
            viewModel = get(InitFlowViewModel::class.java)
        }
    }

    private val goalKey = "goal"
    private val adminKey = "admin"

    override fun getGoalKey() = goalKey

    override fun getAdminKey() = adminKey

}
