/*
 * Shows a full-screen splash ad. onCreate reads SplashData from the arguments, and onCreateView
 * inflates the layout into a nullable binding. onViewCreated then sets up the player view,
 * announces the banner's accessibility text and asks the view model to send the print track. When
 * the view model hands back a template, a main-dispatcher coroutine waits one second and sends the
 * view track. The shared ExoPlayerReleaser is released when the view is destroyed or playback
 * ends, and the binding is valid only between onCreateView and onDestroyView.
 */
package com.quanerex.android.advertising.adn.presentation.splash

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.Player
import com.quanerex.android.advertising.adn.LayoutIds
import com.quanerex.android.advertising.adn.databinding.FullScreenAdsBinding
import com.quanerex.android.advertising.adn.domain.event.getSplashData
import com.quanerex.android.advertising.adn.domain.model.AdnTemplate
import com.quanerex.android.advertising.adn.domain.model.SplashData
import com.quanerex.android.advertising.adn.log.AdnLogger
import com.quanerex.android.commons.core.AbstractFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FullScreenAdsFragment : AbstractFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every binding!! below assumes it runs
     * between those two calls.
     */
    private var binding: FullScreenAdsBinding? = null
    /**
     * Stays null when the arguments carry no splash data; later reads go through safe calls, so
     * they skip the accessibility announcement rather than crash.
     */
    private var splashData: SplashData? = null
    private val viewModel: FullScreenAdsViewModel by lazy {
        ViewModelProvider(this)[FullScreenAdsViewModel::class.java]
    }
    private var playerListener: PlayerListener? = null
    private val exoPlayer = ExoPlayerReleaser

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On API 33 and above the typed getSplashData extension is used; older versions fall back
        // to the untyped getParcelable with the "splash_data" key.
        val splashData: SplashData? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSplashData()
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable("splash_data")
        }
        if (splashData != null) {
            this.splashData = splashData
        } else {
            AdnLogger.logVideoSplashVerbose("FullScreenAdsFragment onCreate fail splashData null")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FullScreenAdsBinding.bind(inflater.inflate(
            LayoutIds.advertising_adn_lib_component_fragment_full_screen_ads, container, false
        ))
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        playerListener = null
        exoPlayer.releaseExoPlayer()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on the first view creation and again after onDestroyView has cleared the listener;
        // the player view is left with no player and no controller.
        if (playerListener == null) {
            playerListener = PlayerListener().also {
                binding!!.player.apply {
                    player = null
                    useController = false
                }
            }
            AdnLogger.logVideoSplashVerbose("ExoPlayer is null, cannot play video")
        }

        // Announces the "context_banner" entry of the template's a11y map; a missing splashData,
        // template or entry, or a blank value, logs a message instead.
        splashData?.adnTemplate?.a11y?.get("context_banner")
            .takeIf { !it.isNullOrBlank() }
            ?.let { binding!!.container.announceForAccessibility(it) }
            ?: AdnLogger.logVideoSplashVerbose(
                "setupA11Y: Accessibility data is missing or blank"
            )

        // The callback runs on the view model's dispatcher, so the delayed view track is launched
        // on the main dispatcher; a null template sends nothing.
        viewModel.sendTrackPrint {
            it?.let {
                CoroutineScope(Dispatchers.Main).launch {
                    sendMetricsDelayed(it)
                }
            }
        }
    }

    /**
     * Sends the view track one second after the template arrives, e.g. a template delivered at t
     * ms produces a view request at t+1000 ms.
     */
    private suspend fun sendMetricsDelayed(template: AdnTemplate) {
        delay(1000L)
        viewModel.sendTrackView(template)
    }

    inner class PlayerListener : Player.Listener {

        override fun onPlaybackStateChanged(state: Int) {
            when (state) {
                Player.STATE_IDLE -> {}
                Player.STATE_BUFFERING -> {}
                Player.STATE_READY -> {}
                // Only the ended state acts; idle, buffering and ready are no-ops.
                Player.STATE_ENDED -> {
                    exoPlayer.releaseExoPlayer()
                }
            }
        }
    }
}
