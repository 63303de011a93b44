/*
 * Hosts the startup entry screen. It shows a layout, subscribes DeeplinkLauncher to the view
 * model's deeplink, and asks the view model to choose a startup deeplink. That deeplink comes back
 * through the observer, which calls callActionExecutor and then finishes the activity.
 */
package com.quanerex.android.flow_orchestrator.startup.entrypoint

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.flow_orchestrator.startup.R
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.ActionExecutorHelper

internal class StartupEntrypointActivity : AppCompatActivity() {

    private val viewModel: StartupEntrypointViewModel by viewModels { ViewModelFactory2() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_startup_entry_point)
        // The observer is registered before the startup action starts, so the value it sets
        // reaches DeeplinkLauncher once the activity is started.
        setupObservers()
        viewModel.callStartupAction()
    }

    private fun setupObservers() {
        viewModel.deeplink.observe(this, DeeplinkLauncher(this))
    }

    internal suspend fun callActionExecutor(deeplink: String) {
        ActionExecutorHelper.execute(
            ActionExecutor.state,
            ActionClient(this, true),
            deeplink,
            null,
        )
    }
}
