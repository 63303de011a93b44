/*
 * Shows an update-app screen whose texts, image and buttons come from a request made by
 * UpdateAppViewModel. onCreate inflates the layout, builds the view model through a factory fed by
 * productSpecOf, sends a view track for the product's unlock path, binds this activity as the view
 * model's host, wires the close control and finally starts the fetch. Results come back into
 * attachListener as Marker states: a text state fills the screen, object states switch the
 * progress bar, and an error state is tracked and shown with a retry that refetches.
 */
package com.quanerex.android.activation.ui.updateapp

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.acquisition.commons.util.productSpecOf
import com.google.android.gms.internal.mlkit_vision_common.H3
import com.google.android.gms.internal.mlkit_vision_common.I3
import com.quanerex.android.acquisition.commons.util.sendViewTrack
import com.quanerex.android.acquisition.commons.util.bindViewModelHost
import com.quanerex.android.acquisition.commons.error.ErrorPresenter2
import com.quanerex.android.acquisition.commons.util.AbstractViewModel
import com.quanerex.android.acquisition.commons.util.ErrorTracker
import com.quanerex.android.acquisition.commons.util.Marker
import com.quanerex.android.acquisition.commons.util.Utils
import com.quanerex.android.acquisition.commons.util.ViewModelHost
import com.quanerex.android.activation.databinding.ActivationGenericScreenBinding
import com.quanerex.android.activation.databinding.ActivationSubtitleBinding
import com.quanerex.android.activation.ui.genericscreenactivation.ButtonAdapter
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection

class UpdateAppActivity : AbstractActivity(), ViewModelHost {

    companion object {
        const val NO_FLAGS = 0
    }

    /**
     * Assigned in onCreate and read by every state branch, so states can only be handled once
     * onCreate has inflated it.
     */
    lateinit var binding: ActivationGenericScreenBinding
    private lateinit var viewModel: UpdateAppViewModel
    private lateinit var recyclerView: RecyclerView
    private lateinit var unlockPath: ProductTracker
    /**
     * Recreated on each TextInformationState, replacing the adapter set on the list before.
     */
    private lateinit var activationAdapter: ButtonAdapter

    override fun getViewModel(): AbstractViewModel = viewModel

    override fun attachListener(state: Marker) {
        when (state) {
            is UpdateAppState.TextInformationState -> {
                val text1 = binding.activationText
                I3.c(state.informationScreen.text1, text1)

                val text2 = state.informationScreen.text2
                var asset = state.informationScreen.asset

                // The second text is optional; each state that carries one appends a new subtitle
                // view to the container, and nothing here removes earlier ones.
                if (text2 != null) {
                    val itemText2 = ActivationSubtitleBinding.inflate(layoutInflater)
                    val textView = itemText2.subtitle

                    I3.c(text2, textView)
                    binding.linearLayoutContainer.addView(itemText2.root)
                }

                // The scroll content is stretched to fill the viewport, and the image spans the
                // full width with a height that follows its content.
                binding.nestedScrollView.setFillViewport(true)
                binding.activationImage.layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                binding.activationImage.layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT

                // A null or empty asset falls back to the bundled warning icon name before
                // loading.
                if (asset.isNullOrEmpty()) {
                    asset = "cards_acquisition_activation_update_screen_warning_icon"
                }
                val image = binding.activationImage

                Utils.loadDynamicImage(
                    asset,
                    this,
                    image,
                    "activation_"
                )

                // Read from the view model's stored text state: the main button first, then the
                // link if the response has one.
                val defaultList = viewModel.getButtonList()
                // One handler receives clicks for every row of the button list.
                val actionHandler = UpdateAppActionHandler(this)

                activationAdapter = ButtonAdapter(defaultList.toMutableList()).apply {
                    clickListener = actionHandler
                }

                recyclerView = binding.listButtons
                recyclerView.layoutManager = LinearLayoutManager(this)
                recyclerView.adapter = activationAdapter
            }

            is UpdateAppState.ObjectState -> {
                // Completed shows the progress bar and Loading2 hides it; the view model posts
                // Completed when the request starts and Loading2 after the result, so the bar is
                // visible while the request runs.
                binding.progressGenericScreen.visibility = when (state) {
                    is UpdateAppState.ObjectState.Loading2 -> View.GONE
                    is UpdateAppState.ObjectState.Completed -> View.VISIBLE
                }
            }

            is UpdateAppState.ErrorState2 -> {
                ErrorTracker.trackError(
                    this,
                    null
                )

                // The error is shown on the root view with this activity's simple name; the
                // trailing lambda refetches, which runs the whole Completed-then-Loading2 cycle
                // again.
                ErrorPresenter2.showError(
                    binding.root,
                    state.error,
                    UpdateAppActivity::class.java.simpleName
                ) {
                    viewModel.getInformationForScreenUpdateApp()
                }
            }
        }
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // When no collaborator component is found, the null-safe call skips supportOperators.
        getComponent(
            CollaboratorComponent::class.java
        )?.run {
            supportOperators(true)
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        binding = ActivationGenericScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The same product spec feeds both the view model's service and the tracker's product
        // name.
        val repository = productSpecOf(this, null)
        val factory = UpdateAppViewModelFactory(repository)

        // Falls back to the default provider when the factory yields no instance
        viewModel = ViewModelProvider(this, factory).get(UpdateAppViewModel::class.java)
            ?: ViewModelProvider(this).get(UpdateAppViewModel::class.java)

        // The track path embeds the tracker's product, so a product "gold" is tracked as
        // "/cards/gold/unlock/update-app".
        unlockPath = ProductTracker(
            repository.productName
        ).apply {
            sendViewTrack(
                this@UpdateAppActivity,
                "/cards/$product/unlock/update-app",
                null
            )
        }

        // Binding happens before the fetch at the end of onCreate, so the host is attached before
        // any result is posted.
        bindViewModelHost(this, this)
        supportActionBar?.h()

        H3.c(binding.activationClose) {
            onBackPressed()
        }

        viewModel.getInformationForScreenUpdateApp()
    }
}
