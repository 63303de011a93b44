/*
 * Shows the device-not-supported screen. The host assigns page and trackInfo as properties before
 * the view is created. onViewCreated copies them into a lazily built view model, and onResume
 * reports a screen-view event with the stored tracking values. The view binding exists only
 * between onCreateView and onDestroyView.
 */
package com.quanerex.android.livenessdetection.device_not_supported.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.quanerex.android.livenessdetection.R
import com.quanerex.android.livenessdetection.databinding.FragmentDeviceNotSupportedBinding
import com.quanerex.android.livenessdetection.device_not_supported.domain.LDDeviceNotSupported
import com.quanerex.android.livenessdetection.onboarding.presentation.OnboardingCallback
import com.quanerex.android.livenessdetection.shared.domain.models.LDTrackInfo
import com.quanerex.android.livenessdetection.shared.infraestructure.tracker.LDEventTracker

class LDDeviceNotSupportedFragment : Fragment() {

    var page: LDDeviceNotSupported? = null
    var trackInfo: LDTrackInfo? = null
    var primaryActionCallback: OnboardingCallback? = null
    var secondaryActionCallback: OnboardingCallback? = null

    /**
     * Built directly on first use rather than through a ViewModel provider, so each fragment
     * instance gets its own.
     */
    private val viewModel: DeviceNotSupportedViewModel by lazy {
        DeviceNotSupportedViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDeviceNotSupportedBinding
            .bind(inflater.inflate(R.layout.ld_fragment_device_not_supported, container, false))

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the binding does not keep the destroyed view hierarchy alive while the
        // fragment instance remains.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen reports the event again, using the
        // map stored in onViewCreated.
        LDEventTracker.track("/liveness/unsupported", viewModel.trackInfo.value ?: hashMapOf())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null page leaves whatever value the view model already holds.
        page?.let { viewModel.page.value = it }
        // A new HashMap gives the view model its own map, and a missing trackInfo becomes an empty
        // map.
        viewModel.trackInfo.value = HashMap(trackInfo?.toMap() ?: hashMapOf())
        viewModel.events.observe(viewLifecycleOwner, ::handleEvent)
    }

    private fun handleEvent(event: Any?) {
    }

    private var binding: FragmentDeviceNotSupportedBinding? = null

    companion object
}
