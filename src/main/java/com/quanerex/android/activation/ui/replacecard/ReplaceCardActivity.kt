/*
 * Shows a replace-card confirmation screen built on the generic activation layout. onCreate
 * inflates the layout, builds the view model from the product spec, sends a screen-view track,
 * registers this activity as view-model host and asks the view model to load the content. States
 * handed to attachListener fill in the text, the image, an optional subtitle and the button list,
 * toggle the progress bar, or show an error that leaves the screen. The buttons are read from the
 * view model's stored content, so they can only be built once the text state has arrived.
 */
package com.quanerex.android.activation.ui.replacecard

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.acquisition.commons.util.productSpecOf
import com.google.android.gms.internal.mlkit_vision_common.H3
import com.google.android.gms.internal.mlkit_vision_common.I3
import com.quanerex.android.acquisition.commons.util.sendViewTrack
import com.quanerex.android.acquisition.commons.util.bindViewModelHost
import com.quanerex.android.acquisition.commons.error.ErrorPresenter2
import com.quanerex.android.acquisition.commons.util.ErrorTracker
import com.quanerex.android.acquisition.commons.util.Marker
import com.quanerex.android.acquisition.commons.util.Utils
import com.quanerex.android.acquisition.commons.util.ViewModelHost
import com.quanerex.android.activation.databinding.ActivationGenericScreenBinding
import com.quanerex.android.activation.databinding.ActivationSubtitleBinding
import com.quanerex.android.activation.ui.genericscreenactivation.ButtonAdapter
import com.quanerex.android.commons.core.AbstractActivity

class ReplaceCardActivity : AbstractActivity(), ViewModelHost {
    override lateinit var viewModel: ReplaceCardViewModel
    lateinit var binding: ActivationGenericScreenBinding
    /**
     * ReplaceCardButtonListener reads this to build its tap tracking paths, so it must be set in
     * onCreate before any button can be tapped.
     */
    lateinit var tracker: ReplaceCardTracker
    lateinit var recyclerView: RecyclerView
    lateinit var activationAdapterView: ButtonAdapter

    override fun attachListener(state: Marker) {
        when (state) {
            is ReplaceCardState.TextInformationState -> {
                val information = state.informationScreen
                I3.c(information.text1, binding.activationText)
                // The image is loaded only when the content has an asset; otherwise the image view
                // is left as it is.
                information.asset?.let { asset ->
                    Utils.loadDynamicImage(asset, this, binding.activationImage, "activation_")
                }
                // A new subtitle view is appended to the container each time this state is
                // handled, so handling it twice shows two subtitles.
                information.text2?.let { text ->
                    val bindingSubtitle = ActivationSubtitleBinding.inflate(layoutInflater)
                    I3.c(text, bindingSubtitle.subtitle)
                    binding.linearLayoutContainer.addView(bindingSubtitle.root)
                }
                // The buttons come from the view model's current text content, not from this state
                // object: the confirm button comes first, followed by a link button only when the
                // content has a link.
                activationAdapterView = ButtonAdapter(viewModel.getButtonList().toMutableList())
                activationAdapterView.clickListener = ReplaceCardButtonListener(this)
                recyclerView = binding.listButtons
                recyclerView.layoutManager = LinearLayoutManager(this)
                recyclerView.adapter = activationAdapterView
            }

            is ReplaceCardState.ProgressState -> {
                // Only HiddenProgressState hides the bar; every other progress state makes it
                // visible.
                binding.progressGenericScreen.visibility =
                    if (state is ReplaceCardState.ProgressState.HiddenProgressState) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
            }

            is ReplaceCardState.ErrorState -> {
                ErrorTracker.trackError(this, null)
                // The error is tracked before it is shown, and dismissing the error goes back just
                // as the close button does.
                ErrorPresenter2.showError(binding.root, state.error, this::class.java.simpleName) {
                    onBackPressed()
                }
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivationGenericScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // One product spec feeds both the view-model factory and the tracker, so the load request
        // and the tracking paths use the same product.
        val productSpec = productSpecOf(this, null)
        viewModel =
            androidx.lifecycle.ViewModelProvider(this, ReplaceCardViewModel.provideFactory(productSpec)).get(
                ReplaceCardViewModel::class.java
            ) ?: ViewModelProvider(this).get(ReplaceCardViewModel::class.java)
        tracker = ReplaceCardTracker(productSpec.productName)

        // Screen view tracking
        sendViewTrack(this, "/cards/${tracker.product}/unlock/confirm-replacement", null)
        // Runs after viewModel and tracker are assigned, because attachListener and the button
        // listener read both.
        bindViewModelHost(this, this)
        supportActionBar?.h()
        H3.c(binding.activationClose) {
            onBackPressed()
        }
        // The load starts last, once the binding and listeners are in place to receive its states.
        viewModel.getInformationForScreenReplaceApp()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
