/*
 * Shows the landing screen with a close icon in the header. onCreate inflates the layout, attaches
 * the presenter, builds the views and assigns an ActionDispatcher before the presenter sets up its
 * actions, so the dispatcher is ready when actions are wired. No launch parameters are read here.
 */
package com.quanerex.android.remedies.activities

import android.os.Bundle
import android.widget.RelativeLayout
import com.quanerex.android.remedies.databinding.ActivityLandingBinding
import com.quanerex.android.remedies.models.dto.LandingModel
import com.quanerex.android.remedies.presenters.LandingPresenter
import com.quanerex.android.remedies.tracking.ActionTracker
import com.quanerex.android.remedies.utils.ActionDispatcher
import com.quanerex.android.remedies.views.ProgressView
import com.quanerex.android.security.config.domain.ignorescreenlockenrollment.IgnoreScreenLockEnrollment
import com.quanerex.android.uicomponents.mvp.MvpView

class LandingActivity : AbstractActivity<ActivityLandingBinding, ProgressView, LandingPresenter, LandingModel, ActionTracker>(), ProgressView, IgnoreScreenLockEnrollment {
    override fun getRootLayout(): RelativeLayout = binding.ivLandingActivityRoot
    override fun getStepTitle(): String = "landing_activity"
    override fun createPresenter(): LandingPresenter = LandingPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to exist before initViews and getRootLayout read it.
        binding = ActivityLandingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        presenter.attachView(this)
        initViews()
        presenter.utils = ActionDispatcher(presenter)
        // Runs after the dispatcher is assigned, so any actions wired here can use it.
        presenter.setupActions()
    }

    override fun initViews() {
        super.initViews()
        // Replaces the base header image with a close icon.
        setHeaderImage(createCloseIcon())
    }

    override fun getScreenName() = "activity/landing"
    override fun getMvpView(): MvpView = this

    companion object
}
