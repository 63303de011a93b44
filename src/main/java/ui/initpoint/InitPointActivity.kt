/*
 * This is the entry screen reached through an app link. onCreate copies the code and flow query
 * parameters into InitPointViewModel, which fetches the init point on its ON_CREATE lifecycle
 * event. render handles three state types: a redirect opens the returned URL and finishes without
 * animation, a loading state toggles the spinner, and an error state shows a retry dialog that
 * repeats the fetch. The collaborator shield is turned off once behaviours are created.
 */
package ui.initpoint

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.view.View
import com.quanerex.android.activation.R
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.util.AbstractViewModel
import com.quanerex.android.commons.util.ActivityUtils
import com.quanerex.android.commons.util.BaseActivity
import com.quanerex.android.commons.util.ViewState
import com.quanerex.android.commons.util.ViewStateObserver
import com.quanerex.android.errors.DialogUtils
import com.quanerex.android.ui.widgets.MeliSpinner
import ui.initpoint.InitPointState.InitPointErrorState
import ui.initpoint.InitPointState.InitPointLoadingState
import ui.initpoint.InitPointState.RedirectState

class InitPointActivity : BaseActivity(), ViewStateObserver {

    lateinit var viewModel: InitPointViewModel

    override fun provideViewModel(): AbstractViewModel = viewModel

    override fun getTrackPath() = "/cards/hybrid/unlock/init-point"

    override fun getAnalyticsPath() = "/CARDS/HYBRID/UNLOCK/INIT-POINT/"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activation_activity_init_point)

        supportActionBar?.d()

        val factory = InitPointViewModel.createFactory(ActivityUtils.getProductSpec(this))
        viewModel = ViewModelProviders.of(this, factory)
            .get(InitPointViewModel::class.java)

        val intent = intent
        // intent.data is null when the activity starts without a URI; in that case neither code
        // nor flow is set, and both stay null for the fetch.
        val appLinkData = intent.data

        if (appLinkData != null) {
            val code = appLinkData.getQueryParameter("code")
            // A missing code leaves the stored code untouched, while flow is passed on even when
            // it is null.
            code?.toString()?.let { viewModel.setCode(it) }
            val flow = appLinkData.getQueryParameter("flow")
            viewModel.setFlow(flow)
        }

        // This runs after code and flow are stored, so anything it triggers already sees them.
        observeLifecycle(this)
    }

    override fun render(state: ViewState) {
        when (state) {
            is RedirectState -> handleRedirect(state)
            is InitPointLoadingState -> updateSpinner(state)
            is InitPointErrorState -> {
                val mSpinner = findViewById<MeliSpinner>(R.id.progressInitPoint)
                mSpinner.visibility = View.VISIBLE
                DialogUtils.showError(state.error,
                    findViewById<ConstraintLayout>(R.id.initPointContainer),
                    object : DialogUtils.ErrorRetryListener {
                        override fun onRetry() {
                            // Retry repeats the whole fetch with the code and flow that are
                            // already stored.
                            viewModel.getInitPointInformation()
                        }
                    })
            }
        }
    }

    private fun updateSpinner(state: InitPointLoadingState) {
        findViewById<MeliSpinner>(R.id.progressInitPoint).setVisibility(when (state) {
            is InitPointLoadingState.InitPointHidden -> View.GONE
            is InitPointLoadingState.InitPointShown -> View.VISIBLE
        })
    }

    private fun handleRedirect(state: RedirectState) {
        // When the response reports no redirect, nothing happens and the activity stays open.
        if (state.response.redirect) {
            ActivityUtils.openUrl(this, state.response.redirectUrl)
            // Passing 0 for both animation resources removes the transition when handing off to
            // the URL.
            overridePendingTransition(0, 0)
            finish()
        }
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // getComponent may return null, and in that case the shield setting is skipped.
        getComponent(CollaboratorComponent::class.java)?.setShowShield(false)
    }

    companion object InitPointCompanion
}
