/*
 * Hosts a screen that inflates its layout through view binding and hands back presses to a view
 * model. On a fresh start it asks that view model to restore saved requests from a private
 * preferences file.
 */
package com.mercadopago.android.digital_accounts_components.interceptor

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import com.mercadopago.android.digital_accounts_components.databinding.InterceptorBinding

@StabilityInferred(parameters = 0)
class InterceptorActivity : AppCompatActivity() {

    private val binding: InterceptorBinding by lazy { InterceptorBinding.inflate(layoutInflater) }
    /**
     * Scoped to the activity by viewModels(), so it outlives recreation and keeps requests it
     * already restored.
     */
    private val viewModel: InterceptorViewModel by viewModels()

    private val requestListFragment = RequestListFragment()
    private val requestDetailFragment = RequestDetailFragment()

    /**
     * Super is never called, so the system does not finish the activity here; the view model
     * decides.
     */
    override fun onBackPressed() {
        viewModel.handleBackNavigation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        viewModel.state.observe(this) { }

        // Only restore persisted requests on a fresh start, not after recreation
        if (savedInstanceState == null) {
            val prefs: SharedPreferences = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            viewModel.restoreSavedRequests(sharedPreferences = prefs)
        }
    }

    companion object {
        /**
         * Renaming this opens a different preferences file, so previously saved requests would not
         * be found.
         */
        private const val PREFS_NAME = "TestAppInterceptorPreferences"
    }
}
