/*
 * Shows a modal screen whose content arrives as JSON in the "data" query parameter of the
 * launching intent's URI. onCreate inflates the layout and parses that JSON into ModalAttrs with
 * Gson. It then slides the switch view up and passes the attributes to the view model as an
 * initial event. Finally it collects the view model's state flow on lifecycleScope. A show state
 * renders the switch view, makes it visible and sends its tracks, and each switch toggle sends a
 * further track carrying a "show_modal" flag.
 */
package com.quanerex.android.cash_rails.business_component.modal.presentation

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.quanerex.android.cash_rails.business_component.BusinessComponentLayouts
import com.quanerex.android.cash_rails.business_component.databinding.ModalActivityBinding
import com.quanerex.android.cash_rails.business_component.modal.presentation.model.ModalAttrs
import com.quanerex.android.cash_rails.commons.di.ApplicationHolder
import com.quanerex.android.cash_rails.commons.di.CommonsModule
import com.quanerex.android.cash_rails.commons.presentation.track.model.MelidataAttrs
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackType
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackSender
import com.quanerex.android.cash_rails.ui_component.AnimRes
import com.quanerex.android.cash_rails.ui_component.CashBaseActivity
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.Locale

abstract class ModalActivity: CashBaseActivity() {

    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * onCreate calls this once to send the initial event and again to collect states, so both
     * calls must return the same instance or the collected state never reflects the parsed
     * attributes.
     */
    abstract fun getViewModel(): ModalViewModel

    private var binding: ModalActivityBinding? = null

    /**
     * Assigned in onCreate; calling trackModal before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var track: TrackSender

    /**
     * Final, so every subclass leaves with the same fade-out and slide-down transition.
     */
    final override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(
            AnimRes.cash_rails_ui_component_fade_out_with_opacity,
            AnimRes.cash_rails_ui_component_slide_down)
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An existing binding is reused; the layout is inflated against contentRoot for layout
        // params but not attached, since setContentView attaches it.
        binding = binding ?: ModalActivityBinding.bind(
            layoutInflater.inflate(
            BusinessComponentLayouts.cash_rails_business_component_activity_modal,
            contentRoot,
            false))

        setContentView(binding?.rootView)
        application?.let { ApplicationHolder.instance.setApplication(it) }
        track = CommonsModule.getTrackUtils()
        supportActionBar?.hide()

        // With no URI, no "data" parameter or JSON that Gson maps to null, headTitle is null: no
        // animation and no initial event, so the view model stays Idle and this code never makes
        // the switch visible.
        val data: Uri? = intent?.data
        val postData = data?.getQueryParameter("data")
        val headTitle : ModalAttrs? = postData?.let {
            // Malformed JSON makes Gson throw JsonSyntaxException here, inside onCreate.
            Gson().fromJson(it, ModalAttrs::class.java)
        }

        headTitle?.let {
            AnimationUtils.loadAnimation(this, AnimRes.cash_rails_ui_component_slide_up).also {
                binding?.run {
                    modalSwitch.startAnimation(it)
                }
            }
            getViewModel().processUiEvent(ModalUiEvent.InitialUiEvent(it))
        }

        // A StateFlow replays its current value first, so the collector sees Idle or an already
        // published show state right away.
        getViewModel().uiStates()
            .onEach {
                when (it) {
                    ModalUiState.Idle -> {}
                    is ModalUiState.ShowModalUiState -> {
                        binding?.run {
                            // The render callback reports the switch position, which trackModal
                            // adds to the track as "show_modal".
                            modalSwitch.render(it.modal) { showModal: Boolean ->
                                trackModal(it.tracks, showModal)
                            }
                            modalSwitch.visibility = View.VISIBLE
                            // The tracks are sent unchanged once per show state, separately from
                            // the toggle tracks.
                            track.sendTrack(it.tracks)
                        }
                    }
                }

            }.launchIn(lifecycleScope)
    }

    /**
     * Does nothing when melidata is null. Otherwise it copies the event data into a mutable map,
     * adds "show_modal" as "true" or "false", and rebuilds the track with an empty path when
     * melidata.melidata is null. The type name is uppercased with Locale.ROOT so the lookup does
     * not depend on the device language, and TrackType.valueOf throws IllegalArgumentException if
     * no constant matches.
     */
    protected fun trackModal(melidata: TrackAttrs?, showModal: Boolean) {
        melidata?.let {
            val eventData = melidata.melidata?.eventData?.toMutableMap()
            eventData?.put("show_modal", showModal.toString())

            track.sendTrack(
                TrackAttrs(
                    type = TrackType.valueOf(it.type.name.uppercase(Locale.ROOT)),
                    melidata = MelidataAttrs(
                        melidata.melidata?.path ?: "",
                        eventData
                    ),
                    analytics = it.analytics
                )
            )
        }
    }
}
