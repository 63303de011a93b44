/*
 * Shows a Pix limit's details by rebuilding one root layout from whatever list of views the view
 * model emits. In onCreate, the activity sets its content, sends a tracking event, subscribes to
 * the view state, then asks the view model to load the limit whose id comes from the intent
 * extras.
 */
package com.quanerex.android.da_management.features.mlb.pix.limits.details.presentation

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.quanerex.android.da_management.commons.ui.activities.DaGenericActivity
import com.quanerex.android.da_management.databinding.PixLimitsDetailsBinding
import com.quanerex.android.da_management.features.mlb.pix.limits.details.domain.PixLimitsDetailsViewModel
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

class PixLimitsDetailsActivity : DaGenericActivity() {

    private val binding by lazy {
        PixLimitsDetailsBinding.inflate(layoutInflater)
    }

    /**
     * Returns the same container that the view-state observer refills.
     */
    override fun getContentLayout(): View = rootLayout

    private val trackDto by lazy {
        intent.extras.getSafeSerializable<TrackDto>()
    }

    private val rootLayout by lazy {
        binding.pixLimitsDetailsRoot
    }

    private val viewModel by viewModels<PixLimitsDetailsViewModel>()

    private val limitId by lazy {
        intent.extras?.getString("LIMIT_ID_KEY") ?: ""
    }

    companion object

    /**
     * Each emission replaces the whole content: old views are removed, then the new ones are added
     * in list order, so an empty list leaves the screen blank.
     */
    private val viewStateObserver = Observer<List<View>> {
        currentList ->
        rootLayout.removeAllViews()
        currentList.forEach { currentListItem -> rootLayout.addView(currentListItem) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(
            binding.root,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        trackDto.sendTrack(utils)
        // Observation is tied to this activity's lifecycle, so updates arrive only while it is
        // active.
        viewModel.viewState.observe(
            this,
            viewStateObserver
        )
        viewModel.init(limitId)
    }

}
