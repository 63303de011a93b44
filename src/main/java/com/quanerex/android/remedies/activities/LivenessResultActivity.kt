/*
 * Shows a liveness result and keeps it current. onCreate wires the presenter and loads the launch
 * intent's query parameters. Each onStart submits the result-status action, and each following
 * onResume submits a polling action, but only while the presenter holds a polling model. Because
 * onStart always comes before onResume, a status request is sent before each polling check on
 * every return to the foreground.
 */
package com.quanerex.android.remedies.activities

import android.os.Bundle
import android.widget.RelativeLayout
import com.quanerex.android.remedies.databinding.ActivityLivenessResultBinding
import com.quanerex.android.remedies.models.dto.LivenessResultModel
import com.quanerex.android.remedies.presenters.LivenessResultPresenter
import com.quanerex.android.remedies.tracking.ActionTracker
import com.quanerex.android.remedies.utils.ActionDispatcher
import com.quanerex.android.remedies.views.ResultView
import com.quanerex.android.security.config.domain.ignorescreenlockenrollment.IgnoreScreenLockEnrollment
import com.quanerex.android.uicomponents.mvp.MvpView

class LivenessResultActivity : AbstractActivity<ActivityLivenessResultBinding, ResultView, LivenessResultPresenter, LivenessResultModel,
        ActionTracker>(), ResultView, IgnoreScreenLockEnrollment {

    override fun getRootLayout(): RelativeLayout = binding.ivLivenessResultActivityRoot
    override fun getScreenName(): String = "activity/liveness"
    override fun getStepTitle(): String = "liveness_result_activity"
    override fun createPresenter(): LivenessResultPresenter = LivenessResultPresenter()
    override fun getMvpView(): MvpView = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLivenessResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        presenter.attachView(this)
        // Parameters load before the dispatcher and views are set up, so both can use them.
        presenter.loadQueryParams(intent)
        presenter.utils = ActionDispatcher(presenter)
        // Unlike the other screens here, views are built after the dispatcher is assigned, and
        // setupActions is not called.
        initViews()
    }

    override fun onResume() {
        super.onResume()
        // Without a polling model nothing is sent; with one, polling is resubmitted on every
        // resume, not only once.
        if (presenter.pollingModel != null) {
            presenter.submitWithTracking("polling", null, false)
        }
    }

    override fun onStart() {
        super.onStart()
        supportActionBar?.h()
        // Sent on every start, so the result status is requested again each time the screen
        // becomes visible.
        presenter.submitWithTracking("liveness_result_status", null, false)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
