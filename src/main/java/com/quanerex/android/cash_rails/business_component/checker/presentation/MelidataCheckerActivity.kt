/*
 * Hosts the checker screen: it draws edge-to-edge Compose content backed by an activity-scoped
 * view model and asks that model to refresh each time the activity resumes.
 */
package com.quanerex.android.cash_rails.business_component.checker.presentation

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels

class MelidataCheckerActivity : ComponentActivity() {

    private val viewModel by viewModels<MelidataCheckerViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent { MelidataCheckerContent(viewModel) }
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the activity comes back to the foreground, not only after it is first
        // created.
        viewModel.refresh()
    }

    companion object
}
