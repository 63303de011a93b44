/*
 * Base for activities that start a session from the intent URI. onCreate reads one chosen query
 * parameter, falling back to a default, and collects every query parameter, then hands both to
 * setupParams. onPostCreate shows a loading overlay and maps the view model's screen states to an
 * error screen, loading, navigation or finish. viewModel is lateinit and read from onPostCreate
 * on, so a subclass has to set it by then.
 */
package com.quanerex.android.fluxclient.mvvm.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.fluxclient.LayoutIds
import com.quanerex.android.fluxclient.mvvm.state.ScreenState
import com.quanerex.android.fluxclient.mvvm.viewmodel.AbstractCreateSessionViewModel

abstract class AbstractCreateSessionActivity<T : AbstractCreateSessionViewModel> : AbstractActivity() {

    abstract fun setupParams(paramValue: String, params: HashMap<String, String>)

    abstract fun getQueryParamName(): String?

    abstract fun getDefaultQueryValue(): String

    lateinit var viewModel: AbstractCreateSessionViewModel

    lateinit var loadingView: View

    /**
     * Hides the loading overlay, then shows an error screen in the content root. The error context
     * uses the workflow manager's team and code, plus statusCode only when it is present.
     */
    open fun showError(error: Throwable, statusCode: Int?) {
        loadingView.visibility = View.GONE
        val decorView: ViewGroup = findViewById<View>(android.R.id.content) as ViewGroup
        // The first child of the content frame is the subclass's own layout; the cast throws if it
        // isn't a ViewGroup.
        val decorViewRoot: ViewGroup = decorView.getChildAt(0) as ViewGroup
        ErrorHandler.showScreenErrorFor(
            decorViewRoot,
            error,
            ErrorContextBuilder(
                viewModel.workflowManager.errorTeam,
                viewModel.workflowManager.errorCode.toInt(),
                this.toString()
            ).let { builder ->
                statusCode?.let { status ->
                    builder.setStatusCode(status)
                }
                builder.build()
            },
            null
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With query step=pay&id=7 and a query name of step, paramValue is pay and params holds
        // step=pay and id=7. Without step, the default value is used.
        val paramValue = intent?.data?.getQueryParameter(getQueryParamName()) ?: getDefaultQueryValue()
        val params = HashMap<String, String>()
        intent?.data?.queryParameterNames?.forEach {
            intent?.data?.getQueryParameter(it)?.let { value -> params[it] = value }
        }
        setupParams(paramValue, params)
        // The view model receives behaviours only when a collection is returned.
        getBehaviourCollection()?.let { viewModel.onBehavioursCreated(it) }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Runs before observing, so loadingView is set before any error state tries to hide it.
        showLoading()
        viewModel.screenState.observe(this, {
            when (it) {
                is ScreenState.ErrorState2 -> showError(it.throwable, it.errorCode)
                is ScreenState.LoadingState -> showLoading()
                is ScreenState.NextStepState -> viewModel.navigateScreen(this, it.nextStep)
                is ScreenState.FinishState -> finish()
            }
        })
    }

    /**
     * Each call inflates a new overlay, adds it to the content root and keeps it in loadingView.
     */
    fun showLoading() {
        val decorView: ViewGroup = findViewById<View>(android.R.id.content) as ViewGroup
        val decorViewRoot: ViewGroup = decorView.getChildAt(0) as ViewGroup
        // Passing false returns the inflated view itself and uses the root only for layout params;
        // addView then attaches it.
        loadingView = LayoutInflater.from(this).inflate(
            LayoutIds.flux_client_loading_layout,
            decorViewRoot,
            false
        )
        decorViewRoot.addView(loadingView)
    }
}
