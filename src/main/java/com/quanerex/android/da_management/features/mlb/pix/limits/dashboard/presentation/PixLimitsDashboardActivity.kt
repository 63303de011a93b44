/*
 * Hosts the Pix limits dashboard screen. It inflates the layout and sends the screen track once
 * per creation. On each resume it subscribes PixLimitsStateObserver to the view model's state and
 * asks the view model to load. The observer does all rendering by reaching back into this
 * activity's binding and view model.
 */
package com.quanerex.android.da_management.features.mlb.pix.limits.dashboard.presentation

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.da_management.commons.ui.activities.DaGenericActivity
import com.quanerex.android.da_management.databinding.PixLimitsDashboardBinding
import com.quanerex.android.da_management.features.mlb.pix.limits.dashboard.domain.PixLimitsDashboardViewModel
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

class PixLimitsDashboardActivity : DaGenericActivity() {
    /**
     * Public so PixLimitsStateObserver can fill the recycler view, and inflated only on first
     * access.
     */
    val binding: PixLimitsDashboardBinding by lazy { PixLimitsDashboardBinding.inflate(layoutInflater) }
    private val trackDto: TrackDto by lazy { PixLimitsTrackingHelpers.screenTrack(ACTIVITY_PAGE) }
    private val rootLayout: ConstraintLayout by lazy { binding.pixLimitsConstraintLayout }
    private val placeholderView by lazy { binding.pixLimitsPlaceHolderView }
    val viewModel by viewModels<PixLimitsDashboardViewModel>()
    /**
     * Built at construction but only keeps this activity reference, so no view is touched until a
     * state arrives.
     */
    private val stateObserver = PixLimitsStateObserver(this)

    override fun getRootView(): View = rootLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(
            binding.root,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        trackDto.sendTrack(utils)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen reloads; LiveData ignores
        // re-registering the same observer with the same owner, so states are not delivered twice.
        viewModel.viewState.observe(this, stateObserver)
        viewModel.init()
    }
}
