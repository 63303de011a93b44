/*
 * Shows the Pix home screen, drawing it from the view states that PixHomeViewModel emits. onCreate
 * inflates the layout and binds the observer, and onStart asks for data only while no payload has
 * been stored. Each state either replaces the content with an error screen that can retry the
 * load, or stores the payload, turns on the FAQ menu item and shows any snackbar that the opening
 * intent requests. A result from any activity opened through resultLauncher reloads the data. The
 * two nested listener classes pass coach mark step events on to tracking and to the view model.
 */
package com.quanerex.android.da_management.features.pix.home

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_common.N2
import com.quanerex.android.commons.utils.intent.SafeIntent
import android.net.Uri
import com.quanerex.android.andesui.coachmark.CoachmarkStepListener
import com.quanerex.android.andesui.coachmark.model.AndesWalkthroughCoachmarkStep
import com.quanerex.android.da_management.R
import com.quanerex.android.da_management.commons.AccountDataTracking
import com.quanerex.android.da_management.commons.error.ErrorScreenPresenter
import com.quanerex.android.da_management.commons.utils.DaSingletonUtils
import com.quanerex.android.da_management.databinding.PixHomeBinding
import com.quanerex.android.da_management.features.pix.home.dto.CoachMarkDto
import com.quanerex.android.da_management.features.pix.home.dto.FAQDto
import com.quanerex.android.da_management.features.pix.home.dto.PixHomeDto
import com.quanerex.android.da_management.features.pix.home.viewholder.CoachmarkStepCallback
import com.quanerex.android.da_management.features.pix.home.viewmodel.PixHomeViewModel
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto
import com.mercadopago.android.digital_accounts_components.activities.DaBaseActivity
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.ClipboardShortCut
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import kotlinx.coroutines.launch

class PixHomeActivity : DaBaseActivity() {

    /**
     * Built on first use, which happens at the observe call in onCreate.
     */
    private val viewModel: PixHomeViewModel by lazy { PixHomeViewModel() }

    /**
     * Holds the last successful payload and stays null until one arrives; onStart treats null as
     * the signal to fetch.
     */
    private var pixHomeDto: PixHomeDto? = null
    /**
     * Supplies the per-step tracks that CoachMarkListener reads by the index it receives, and the
     * close track.
     */
    private var coachMarkDto: CoachMarkDto? = null
    /**
     * Set in onCreate, so handleError and getIntentData must not run before onCreate.
     */
    private lateinit var binding: PixHomeBinding
    private var faqDto: FAQDto? = null
    private var clipboardShortCut: ClipboardShortCut? = null

    private var shouldRefresh = true

    private val pendingItems = arrayListOf<Any>()

    /**
     * Filled by CoachMarkStepListener; a repeated index overwrites the earlier step.
     */
    private val stepsByIndex = HashMap<Int, AndesWalkthroughCoachmarkStep>()

    /**
     * Registered while the activity is constructed, because registration must happen before the
     * activity starts. Any result, whatever its code, triggers a reload.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.getPixHomeData()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PixHomeBinding.inflate(layoutInflater)
        setContentView(
            binding.root,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        viewModel.getViewState().observe(this, ::onNewViewState)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.da_management_pix_home_menu, menu)
        // Runs again after invalidateOptionsMenu, so the item appears once a payload has supplied
        // faqDto.
        menu.findItem(R.id.faq_menu_item).isVisible = faqDto != null
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Handling FAQ button presses
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.faq_menu_item -> {
                // The link opens before the track is sent; if actionLink is null, only the track
                // is sent.
                faqDto?.let {
                    it.actionLink?.let { link -> goToDeeplink(link) }
                }
                faqDto?.let {
                    it.track?.sendTrack(utils)
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    public override fun onStart() {
        super.onStart()
        viewModel.resetMetadataFraudWarningModalState()
        viewModel.getJourneyId()
        // After a load succeeds, coming back from the background does not fetch again.
        if (pixHomeDto == null) {
            viewModel.getPixHomeData()
            viewModel.resetMetadataFraudWarningModalState()
        }
    }

    override fun onStop() {
        // Cancels a fetch that is still running. If that happens before success, pixHomeDto stays
        // null, so the next onStart fetches again.
        viewModel.cancelGetPixHomeData()
        super.onStop()
    }

    override fun onDestroy() {
        // Pairs with the getJourneyId call in onStart.
        viewModel.clearJourneyId()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The next successful load then reads its snackbar query parameters from the newest
        // intent.
        setIntent(intent)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Runs each time the window gains focus, for example when a dialog closes.
        if (hasFocus) {
            with(viewModel) {
                showClipboardShortcut()
            }
        }
    }

    private fun onNewViewState(viewState: PixHomeViewState?) {
        // An error takes precedence: if a state carries both an error and a payload, only the
        // error screen is shown.
        if (viewState == null) return

        viewState.error?.let {
            handleError(it, viewModel::getPixHomeData)
            return
        }

        onPixHomeDataInfoSuccess(viewState.pixHomeDto)
    }

    private fun onPixHomeDataInfoSuccess(info: PixHomeDto?) {
        // A state with neither an error nor a payload leaves the current screen as it is.
        info ?: return

        pixHomeDto = info

        with(info) {
            // faqDto is replaced only when the payload has a faqItem, so a later payload without
            // one keeps the earlier FAQ.
            this.faqItem?.let { faq ->
                faqDto = faq
                invalidateOptionsMenu()
            }
        }

        // Runs after every successful load, so a reload with the same intent shows the snackbar
        // again.
        getIntentData()
    }

    /**
     * Shows the snackbar requested through the "snackBarMessage" and "snackBarState"
     * query parameters of the opening deeplink and tracks its display.
     */
    private fun getIntentData() {
        lifecycleScope.launch {
            val snackBarMessage = intent?.data?.getQueryParameter("snackBarMessage")
            val snackBarState = intent?.data?.getQueryParameter("snackBarState")
            // If snackBarState is missing, or N2.d yields null, no snackbar is shown.
            val snackBarType = snackBarState?.let { N2.d(it) }
            if (!snackBarMessage.isNullOrEmpty() && snackBarType != null) {
                ViewUtils.showSnackbar(binding.pixContainer, snackBarMessage, snackBarType)
                AccountDataTracking.trackEvent(
                    "/pix/home/snackbar",
                    utils,
                    TrackDto.TrackActionType.VIEW,
                    hashMapOf("message" to snackBarMessage, "state" to snackBarType.name)
                )
            }
        }
    }

    private fun goToDeeplink(deeplink: String) {
        try {
            // Only ActivityNotFoundException is caught; any other exception propagates.
            startActivity(SafeIntent(this, Uri.parse(deeplink)))
        } catch (ex: ActivityNotFoundException) {
            DaSingletonUtils.logError("Failed trying to open deeplink")
            // The error screen that replaces the content offers a retry that reloads the home
            // data.
            handleError(ex, viewModel::getPixHomeData)
        }
    }

    private fun handleError(exception: Exception, loadAction: () -> Unit) {
        ErrorScreenPresenter(binding.root, exception, PixHomeActivity::class.java.name, loadAction, utils)
            .showErrorView()
    }

    private fun showFtuModal(deeplink: String) {
        lifecycleScope.launch {
            // Limiting the intent to this app's package means the deeplink resolves only to this
            // app's activities, and its result reaches resultLauncher.
            Intent().apply {
                setPackage(packageName)
                data = deeplink.toUri()
                resultLauncher.launch(this)
            }
        }
    }

    private class CoachMarkListener(private val activity: PixHomeActivity) : CoachmarkStepListener {

        override fun onStepShown(index: Int) {
            // Sends the track of the step at the index just shown.
            activity.coachMarkDto?.steps?.get(index)?.track?.sendTrack(activity.utils)
        }

        override fun onStepHidden(index: Int) {
            // Hiding any step sends the close track, marks the coach mark finished and asks for
            // the clipboard shortcut.
            activity.coachMarkDto?.onClose?.sendTrack(activity.utils)
            activity.viewModel.coachMarkFinished()
            activity.viewModel.showClipboardShortcut()
        }
    }

    class CoachMarkStepListener(private val activity: PixHomeActivity) : CoachmarkStepCallback {
        override fun showCoachmarkStep(index: Int, step: AndesWalkthroughCoachmarkStep) {
            activity.stepsByIndex[index] = step
        }
    }

    companion object
}
