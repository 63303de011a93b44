/*
 * Builds StartupEntrypointViewModel for any requested class, casting the new instance to T.
 */
package com.quanerex.android.flow_orchestrator.startup.entrypoint

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory2 : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        StartupEntrypointViewModel() as T

}
