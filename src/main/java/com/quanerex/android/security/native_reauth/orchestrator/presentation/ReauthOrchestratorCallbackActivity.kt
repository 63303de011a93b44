/*
 * Hosts the callback step of a reauth flow: the activity forwards lifecycle and back events to its
 * view model and reacts to that view model's three LiveData streams. Each stream is bound to a
 * ResultHandler2 of a different kind. Kind 0 opens the redirect URI, kind 1 finishes with a result
 * code and kind 2 finishes with an error. The activity builds its view model directly, so the flag
 * and start time survive a recreation only through the saved bundle.
 */
package com.quanerex.android.security.native_reauth.orchestrator.presentation

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

class ReauthOrchestratorCallbackActivity : AppCompatActivity() {

    private val viewModelLazy: Lazy<ReauthOrchestratorCallbackViewModel>

    init {
        viewModelLazy = lazy { ReauthOrchestratorCallbackViewModel() }
    }

    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.redirectLiveData.observe(this, ObserverAdapter(ResultHandler2(this, 0)))
        viewModel.finishLiveData.observe(this, ObserverAdapter(ResultHandler2(this, 1)))
        viewModel.errorLiveData.observe(this, ObserverAdapter(ResultHandler2(this, 2)))

        // Only a fresh start reads the redirect and restarts the timer; after a recreation, the
        // restored state is kept instead.
        if (savedInstanceState == null)
            viewModel.resolveQueryParam(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        viewModel.onNewIntent(intent)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        viewModel.onRestoreInstanceState(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.onSaveInstanceState(outState)
    }

    private val viewModel: ReauthOrchestratorCallbackViewModel
        get() = viewModelLazy.value

    private class ObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T> {
        override fun onChanged(t: T) {
            function.invoke(t)
        }
    }
}
