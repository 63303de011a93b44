/*
 * Runs the link-up screen: it shows the animation screen text fetched by LinkUpViewModel, starts
 * re-authentication first when that response asks for it, and then asks the view model to link up.
 * Each state the view model publishes arrives in attachListener, whose branches update the
 * progress indicator, text, success animation, sound, tracking and error views. The flow goes
 * onCreate, then the screen fetch, then either reauth and onActivityResult or straight to
 * revealAndLinkUp, which posts the link-up. reauthResult is kept as a field so that a retry after
 * a failed link-up sends the same reauth data.
 */
package com.quanerex.android.activation.ui.linkup

import android.app.Activity
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.acquisition.commons.util.productSpecOf
import com.quanerex.android.acquisition.commons.util.bindViewModelHost
import com.quanerex.android.acquisition.commons.databinding.CongratsFullScreenBinding
import com.quanerex.android.acquisition.commons.error.ErrorPresenter2
import com.quanerex.android.acquisition.commons.util.ErrorTracker
import com.quanerex.android.acquisition.commons.util.Marker
import com.quanerex.android.acquisition.commons.util.ProductSpec
import com.quanerex.android.acquisition.commons.util.ViewModelHost
import com.quanerex.android.activation.R
import com.quanerex.android.activation.databinding.LinkUpBinding
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.util.ReauthAndTrackHelper
import com.quanerex.android.security.native_reauth.domain.ReauthResult

class LinkUpActivity : AbstractActivity(), ViewModelHost {
    /**
     * Set only in onActivityResult after a successful reauth; stays null when the screen needs no
     * reauth, and is passed to every linkUp call, including the error retry.
     */
    private var reauthResult: ReauthResult? = null
    private lateinit var binding: LinkUpBinding
    private lateinit var loaderView: CongratsFullScreenBinding

    /**
     * Chooses the branch by the state's type. The progress indicator shows only for ClosedState,
     * which is posted when the screen fetch starts, and hides for every other TerminalState.
     */
    override fun attachListener(state: Marker) {
        when (state) {
            is LinkUpState.TerminalState -> binding.progressIndicator.visibility =
                if (state is LinkUpState.TerminalState.ClosedState) View.VISIBLE else View.GONE
            is LinkUpState.AnimationScreenState -> {
                val animationContainer = binding.animationContainer
                animationContainer.title.text = state.animationScreen.animation.title
                animationContainer.subtitle.text = state.animationScreen.animation.subtitle
                // With a reAuth block, the link-up waits for onActivityResult; without one, the
                // elvis branch reveals the container and links up at once.
                state.animationScreen.reAuth?.let {
                    it.track.start?.let { track -> ReauthAndTrackHelper.trackEvent(this, track) }
                    ReauthAndTrackHelper.startReauth(this, REAUTH_REQUEST_CODE, it.operation)
                } ?: revealAndLinkUp()
            }
            is LinkUpState.SuccessState -> {
                val animation = binding.successAnimationReveal
                // The reveal centre is 20 px below the view's measured height and the radius
                // reaches 120 px past it; a measuredHeight of 800 gives centerY 820 and endRadius
                // 920.
                animation.centerY = animation.measuredHeight + 20
                animation.endRadius = animation.measuredHeight + 120
                animation.customAnimation.addListener(CongratsAnimationListener(this, state))
                animation.startAnimation()
                try {
                    // The success sound plays through alarm-usage attributes with audibility
                    // enforced. The animation has already started before this block, so an
                    // exception here skips only the sound.
                    val afd = resources.openRawResourceFd(R.raw.activation_congrats_success)
                    val player = MediaPlayer().apply {
                        setAudioAttributes(AudioAttributes.Builder()
                                .setFlags(AudioAttributes.FLAG_AUDIBILITY_ENFORCED)
                                .setLegacyStreamType(AudioManager.STREAM_ALARM)
                                .setUsage(AudioAttributes.USAGE_ALARM)
                                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build())
                        // The raw resource descriptor points into a larger file, so the start
                        // offset and length are needed to read just this resource.
                        setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
                        // Synchronous prepare must finish before start.
                        prepare()
                    }
                    player.start()
                } catch (e: Exception) {
                }
            }
            is LinkUpState.TrackedState -> state.track?.also { track ->
                ReauthAndTrackHelper.trackEvent(this, track)
            }
            is LinkUpState.ErrorState2 -> when (state) {
                is LinkUpState.ErrorState2.ThrowableErrorState -> {
                    // The retry depends on which request failed: a fetch failure fetches the
                    // screen again.
                    ErrorTracker.trackError(this, null)
                    ErrorPresenter2.showError(binding.root, state.error,
                            LinkUpActivity::class.java.simpleName,
                            { viewModel.getInformationAnimationScreen() })
                }
                is LinkUpState.ErrorState2.ThrowableFailureState -> {
                    // A link-up failure retries linkUp with the stored reauthResult.
                    ErrorTracker.trackError(this, null)
                    ErrorPresenter2.showError(binding.root, state.error,
                            LinkUpActivity::class.java.simpleName,
                            { viewModel.linkUp(reauthResult) })
                }
                is LinkUpState.ErrorState2.TrackedErrorState -> {
                    state.track?.also { track ->
                        ReauthAndTrackHelper.trackEvent(this, track)
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes are left to the superclass.
        if (requestCode == REAUTH_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // The safe cast turns a missing or wrongly typed extra into null, and the link-up
                // still goes ahead without reauth data.
                reauthResult = data?.getSerializableExtra("reauth_result") as? ReauthResult
                viewModel.trackReAuthSuccess()
                revealAndLinkUp()
            } else {
                viewModel.trackReAuthError()
                // A cancelled or failed reauth is tracked and then the screen closes.
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LinkUpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loaderView = binding.congratsContainer
        val productSpec: ProductSpec = productSpecOf(this, listOf("insurance_key"))
        // viewModel must be assigned before bindViewModelHost, because it is a lateinit property.
        viewModel = ViewModelProvider(this, LinkUpViewModelFactory(productSpec)).get(LinkUpViewModel::class.java)
                ?: ViewModelProvider(this).get(LinkUpViewModel::class.java)
        bindViewModelHost(this, this)
        supportActionBar?.h()
        // Called last, so the fetch starts only after the binding and the view model are in place.
        viewModel.getInformationAnimationScreen()
    }

    override lateinit var viewModel: LinkUpViewModel

    /**
     * The container is made visible at once so the alpha fade is seen: it waits 400 ms and then
     * takes 400 ms. The link-up request is sent without waiting for the fade.
     */
    fun revealAndLinkUp() {
        binding.animationContainer.container.animate()
                .alpha(1.0f)
                .setStartDelay(400)
                .setDuration(400)
        binding.animationContainer.container.visibility = View.VISIBLE
        viewModel.linkUp(reauthResult)
    }

    companion object {
        // Request code used to launch the re-authentication flow.
        private const val REAUTH_REQUEST_CODE = 1055
    }
}
