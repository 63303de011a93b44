/*
 * Shows the screen reached when camera permission is denied, getting its text, title, image and
 * two buttons from PermissionDeniedCameraViewModel and rendering them by state. renderState routes
 * each ViewState to the progress spinner, the content views or an error screen whose retry asks
 * the view model to fetch again. Rendering content ends by building the button list from the view
 * model. Tapping either button records tracking events and closes the activity, and the
 * non-primary one first opens its deep link. Views are looked up once by id and kept in viewCache.
 */
package ui.permissioncamera

import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.quanerex.android.activation.R
import com.quanerex.android.errorhandler.DialogUtils
import com.quanerex.android.commons.util.AbstractViewModel
import com.quanerex.android.commons.util.BaseActivity
import com.quanerex.android.commons.util.ContextUtils
import com.quanerex.android.commons.util.StateView
import com.quanerex.android.commons.util.TrackingUtils
import com.quanerex.android.commons.util.ViewState
import com.quanerex.android.on.demand.resources.core.ResourceLoader
import com.quanerex.android.ui.widgets.MeliSpinner

import core.utils.ActivationButton
import core.utils.ButtonEnum

import ui.genericscreenactivation.adapter.ActivationAdapter
import ui.genericscreenactivation.adapter.ActivationClickListener

class PermissionDeniedCameraActivity : BaseActivity(), StateView {

    lateinit var viewModel: PermissionDeniedCameraViewModel
    private lateinit var activationAdapterView: ActivationAdapter
    /**
     * Null until the first findViewCached call, then maps view ids to views already found.
     */
    private var viewCache: HashMap<Int, View>? = null

    override fun bindLifecycle(lifecycleOwner: LifecycleOwner) {
        // Uses StateView's implementation of bindLifecycle rather than another supertype's.
        super<StateView>.bindLifecycle(lifecycleOwner)
    }

    override fun getAbstractViewModel(): AbstractViewModel = viewModel

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Each of the three state types goes to its own renderer, and a ViewState that is none of them
     * is ignored.
     */
    override fun renderState(state: ViewState) {
        if (state is PermissionCameraState.Content)
            showContent(state)
        else if (state is PermissionCameraState.Progress)
            updateProgress(state)
        else if (state is PermissionCameraState.Error)
            showError(state)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activation_permission_denied_camera_activity)
        supportActionBar?.let {
            it.b(true)
            it.a(true)
        }
        // Left blank until content arrives, when showContent sets the title from the response
        // navbar.
        title = ""
        val viewModelFactory = PermissionDeniedCameraViewModel.createFactory(ContextUtils.getProductSpec(this))
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PermissionDeniedCameraViewModel::class.java)
        // viewModel must be assigned before this point, because it is lateinit and
        // getAbstractViewModel returns it, so reading it earlier throws
        // UninitializedPropertyAccessException.
        bindLifecycle(this)
    }

    private fun setupButtons() {
        // Relies on content having been rendered first, since getButtons returns an empty list
        // while the view model holds no content, which leaves the list with no buttons.
        activationAdapterView = ActivationAdapter(viewModel.getButtons())
        activationAdapterView.setClickListener(object : ActivationClickListener {
            override fun onClick(button: ActivationButton) {
                // The BUTTON type is the primary action and only tracks. Every other type, such as
                // LINK, tracks as secondary and opens its url as a deep link, and both paths then
                // finish the activity.
                if (button.type == ButtonEnum.BUTTON) {
                    TrackingUtils.trackAnalyticsEvent(this@PermissionDeniedCameraActivity, "/CARDS/HYBRID/UNLOCK/CAMERA-PERMISSIONS/TAP/", "PRIMARY", "QR")
                    TrackingUtils.trackEvent("/cards/hybrid/unlock/camera-permissions/tap", "QR")
                } else {
                    TrackingUtils.trackAnalyticsEvent(this@PermissionDeniedCameraActivity, "/CARDS/HYBRID/UNLOCK/CAMERA-PERMISSIONS/TAP/", "SECONDARY", "MANUAL")
                    TrackingUtils.trackEvent("/cards/hybrid/unlock/camera-permissions/tap", "MANUAL")
                    ContextUtils.openDeepLink(this@PermissionDeniedCameraActivity, button.data.url)
                }
                finish()
            }
        })
        (findViewCached(R.id.listButtonsCamera) as RecyclerView).setLayoutManager(LinearLayoutManager(this))
        (findViewCached(R.id.listButtonsCamera) as RecyclerView).setAdapter(activationAdapterView)
    }

    /**
     * The when must cover every Progress subtype: Idle hides the spinner and Loading shows it.
     */
    private fun updateProgress(state: PermissionCameraState.Progress) {
        (findViewCached(R.id.progressPermissionCamera) as MeliSpinner).setVisibility(
                when (state) {
                    is PermissionCameraState.Progress.Idle -> View.GONE
                    is PermissionCameraState.Progress.Loading -> View.VISIBLE
                }
        )
    }

    private fun showContent(content: PermissionCameraState.Content) {
        (findViewCached(R.id.descriptionCameraPermission) as TextView).setText(content.response.text1)
        title = content.response.navbar
        ResourceLoader.getInstance().loadImage(content.response.image).into(findViewCached(R.id.activationImageview) as ImageView)
        // Runs for each Content, so a second response replaces the adapter and its buttons.
        setupButtons()
    }

    private fun showError(error: PermissionCameraState.Error) {
        val viewContainer = findViewCached(R.id.permissionsCameraContainer) as ConstraintLayout
        DialogUtils.showErrorScreen(error.error, viewContainer, object : DialogUtils.ErrorRetryListener {
            override fun onRetry() {
                // Fetches again, and the view model gives Loading and then Idle, so the spinner
                // shows during the retry.
                viewModel.getInformationForScreen()
            }
        })
    }

    companion object;

    // Looks up views by id once and keeps them for later calls
    override fun findViewCached(i: Int): View {
        // Creates the cache map when it is still null and otherwise leaves the existing map as it
        // is.
        viewCache?.containsKey(i) ?: HashMap<Int, View>().also { viewCache = it }
        // Returns a stored view, or finds it by id and stores it, so later calls for the same id
        // skip findViewById.
        return viewCache?.get(i) ?: findViewById<View>(i).also { viewCache!![i] = it }
    }

    /**
     * This lower-case screen path matches the prefix of the trackEvent paths above, and
     * getTrackingPath is its upper-case form, matching the trackAnalyticsEvent paths.
     */
    override fun getScreenPath(): String {
        return "/cards/hybrid/unlock/camera-permissions"
    }

    override fun getTrackingPath(): String {
        return "/CARDS/HYBRID/UNLOCK/CAMERA-PERMISSIONS/"
    }

}
