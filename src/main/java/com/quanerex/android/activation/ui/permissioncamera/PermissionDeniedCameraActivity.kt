/*
 * Shows the screen for a denied camera permission, driven by states from its view model. onCreate
 * builds the binding, creates the view model through a factory given the product spec, sets up the
 * tracker, and binds itself as view model host. attachListener reacts to states: text fills the
 * description, image and button list, loading toggles the progress bar, and errors are tracked and
 * shown with finish as callback. Button taps go to PermissionDeniedButtonListener, which reads
 * viewModel and tracker from here. onResume closes the screen once the permission is granted.
 */
package com.quanerex.android.activation.ui.permissioncamera

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.acquisition.commons.util.productSpecOf
import com.google.android.gms.internal.mlkit_vision_common.I3
import com.google.android.gms.internal.mlkit_vision_common.J3
import com.quanerex.android.acquisition.commons.util.sendViewTrack
import com.quanerex.android.acquisition.commons.util.bindViewModelHost
import com.quanerex.android.acquisition.commons.error.ErrorPresenter
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.acquisition.commons.util.ErrorTracker
import com.quanerex.android.acquisition.commons.util.Marker
import com.quanerex.android.acquisition.commons.util.Utils
import com.quanerex.android.acquisition.commons.util.ViewModelHost
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.activation.databinding.ActivationPermissionDeniedCameraBinding
import com.quanerex.android.activation.ui.genericscreenactivation.ButtonAdapter
import com.quanerex.android.andesui.R.drawable as AndesDrawableIds
import com.quanerex.android.andesui.R.color as ColorResources
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection

/**
 * Screen that shows when the customer denies the camera permission.
 */
class PermissionDeniedCameraActivity : AbstractActivity(), ViewModelHost {

    /**
     * Set in onCreate and read through getViewModel by the button listener, so it must not be read
     * before onCreate runs.
     */
    private lateinit var viewModel: PermissionDeniedCameraViewModel
    lateinit var binding: ActivationPermissionDeniedCameraBinding
    lateinit var activationAdapterView: ButtonAdapter
    /**
     * Built from the product name in onCreate; its product forms every tracking path on this
     * screen and in the button listener.
     */
    lateinit var tracker: PermissionCameraTracker

    override fun getViewModel() = viewModel

    override fun attachListener(state: Marker) {
        when (state) {
            is PermissionCameraState.TextInformationState -> {
                I3.c(state.permissionCameraTextResponse.text1, binding.descriptionCameraPermission)

                val image = state.permissionCameraTextResponse.image
                Utils.loadDynamicImage(image, this, binding.activationImageview, "activation_")

                // Each text state creates a new adapter and listener, replacing any earlier ones
                // on the list.
                val buttonList = viewModel.getButtonList()
                activationAdapterView = ButtonAdapter(buttonList)
                activationAdapterView.clickListener =
                    PermissionDeniedButtonListener(this)
                binding.listButtonsCamera.layoutManager = LinearLayoutManager(this)
                binding.listButtonsCamera.adapter = activationAdapterView
            }
            is PermissionCameraState.LoadingState -> {

                // Only IdleState hides the progress bar; every other loading state shows it.
                val visibility = if (state is PermissionCameraState.LoadingState.IdleState) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                binding.progressPermissionCamera.visibility = visibility
            }
            is PermissionCameraState.ErrorState -> {
                // The error is tracked first, then shown over the root view with the class name
                // and finish passed along.
                ErrorTracker.trackError(this, null)
                ErrorPresenter.showError(
                    binding.root,
                    state.error,
                    this::class.java.simpleName,
                    this::finish
                )
            }
        }
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // Adds a CLOSE action item through the behaviour collection after the superclass has set
        // up its own behaviours.
        ToStringAppender.attachActionBarBehaviour(
            ActionBarBehaviour.Builder().withActionItem(
                ActionBarType.of("CLOSE")
            ),
            behaviourCollection
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivationPermissionDeniedCameraBinding.inflate(layoutInflater)
        setContentView(
            binding.root,
            ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        val actionBar = supportActionBar
        actionBar?.s(true)
        actionBar?.u(true)

        val productSpec = productSpecOf(this, null)
        title = ""

        val factory = PermissionDeniedCameraViewModelFactory(
            productSpec
        )
        // The factory hands productSpec to the view model, and ViewModelProvider keeps the same
        // instance for this activity across configuration changes.
        viewModel = ViewModelProvider(this, factory)[PermissionDeniedCameraViewModel::class.java]
            ?: ViewModelProvider(this)[PermissionDeniedCameraViewModel::class.java]
        tracker = PermissionCameraTracker(productSpec.productName)

        val path = "/cards/${tracker.product}/unlock/camera-permissions"
        sendViewTrack(this, path)

        // Runs last, after binding, viewModel and tracker are set, because attachListener and
        // getViewModel use them.
        bindViewModelHost(this, this)
    }

    override fun onResume() {
        super.onResume()

        // Checked on every resume, so a permission granted while the screen was paused closes it
        // with the same "QR" tap track the listener sends.
        val isPermissionActive = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

        if (isPermissionActive) {
            val path = "/cards/${tracker.product}/unlock/camera-permissions/tap"
            J3.e(path, "QR")
            finish()
        }

        // SRC_ATOP tints the close icon with the secondary text colour, keeping the icon's shape
        // and replacing only its colour.
        val backArrow = resources.getDrawable(AndesDrawableIds.andes_ui_close_24)
        backArrow.setColorFilter(
            resources.getColor(ColorResources.andes_text_color_secondary),
            PorterDuff.Mode.SRC_ATOP
        )
        val ab = supportActionBar
        // The action bar can be null, so the icon, background and zero elevation are applied only
        // when one exists.
        if (ab != null) {
            ab.A(backArrow)
            ab.p(ColorDrawable(Color.WHITE))
            ab.setElevation(0F)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
