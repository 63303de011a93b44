/*
 * Shows the experimental login error screen. It inflates the error layout, colours the toolbar
 * with one gray, hides the action bar shadow and passes the launching intent to the view model.
 * The view model's ErrorStatus LiveData then drives updateView, and a back press also calls
 * dismiss on it.
 */
package com.quanerex.android.login.error.view

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.quanerex.android.login.ColorResources
import com.quanerex.android.login.activities.AbstractLoginActivity
import com.quanerex.android.login.databinding.ErrorBinding
import com.quanerex.android.login.error.domain.handler.ErrorHandler2
import com.quanerex.android.login.error.domain.status.ErrorStatus
import com.quanerex.android.login.error.viewmodel.ExperimentalErrorViewModel

internal class ExperimentalErrorActivity : AbstractLoginActivity() {

    /**
     * Lazy, so layoutInflater is first used inside onCreate.
     */
    private val binding: ErrorBinding by lazy {
        ErrorBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to this activity, so the view model and its status outlive configuration changes.
     */
    private val viewModel: ExperimentalErrorViewModel by viewModels()
    private val errorHandler: ErrorHandler2 = ErrorHandler2()

    @Suppress("Deprecation")
    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling so the view model is told the screen was dismissed.
        viewModel.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)
        // The toolbar and shadow belong to AbstractLoginActivity's layout. The cast below reaches
        // the parent's binding because this class's private binding shadows that name.
        actionBarToolbar.apply {
            setBackgroundColor(ContextCompat.getColor(applicationContext, backgroundColorRes))
            setTitleTextColor(ContextCompat.getColor(applicationContext, backgroundColorRes))
        }
        (this as AbstractLoginActivity).binding.contentLayout.actionBarShadow.visibility = View.GONE
        viewModel.getErrorStatus().observe(this, ::updateView)
        // The intent carries the ErrorConfig that ErrorIntentFactory put in its extras.
        viewModel.configure(intent)
    }

    private fun updateView(errorStatus: ErrorStatus) {
        // Both statuses are handed to handleError unchanged.
        when (errorStatus) {
            ErrorStatus.Idle -> handleError(errorStatus)
            is ErrorStatus.Start -> handleError(errorStatus)
        }
    }

    private fun handleError(config: ErrorStatus) {
    }

    companion object {
        private val backgroundColorRes = ColorResources.andes_gray_040_solid
    }
}
