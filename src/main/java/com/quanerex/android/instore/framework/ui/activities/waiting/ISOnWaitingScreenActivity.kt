/*
 * Shows a waiting screen whose content, buttons, spinner and errors are driven by the view model's
 * LiveData streams, each routed to an ActionHandlerScreen chosen by index. onCreate reads screens
 * and tracking data from a StoreResponse extra or, failing that, from JSON query parameters of the
 * intent's data URI, and passes them to the view model along with the raw retry data. The view
 * model starts its screens on resume and stops emitting and retrying on pause. Animator listeners
 * are detached on stop, and result 8293 is forwarded to the caller before the activity finishes.
 */
package com.quanerex.android.instore.framework.ui.activities.waiting

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.k
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.authsocialaccount.socialaccount.ActivityResultHandler
import com.quanerex.android.advertising.adn.domain.event.EventExtras
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.instore.checkout.px.PXBehaviour
import com.quanerex.android.instore.congrats.customrow.ClickDispatcher
import com.quanerex.android.instore.data.repository.waiting.OnWaitingScreenRepositoryAdapter
import com.quanerex.android.instore.databinding.ActivityOnWaitingScreenBinding
import com.quanerex.android.instore.domain.usecase.waiting.OnWaitingUseCaseImpl
import com.quanerex.android.instore.dtos.Action
import com.quanerex.android.instore.dtos.ScreensInfo
import com.quanerex.android.instore.dtos.StoreResponse
import com.quanerex.android.instore.dtos.TrackingInfo
import com.quanerex.android.instore.framework.datasource.api.RetryApi
import com.quanerex.android.instore.framework.datasource.remote.waiting.WaitingRemoteDataSource
import com.quanerex.android.instore.framework.di.RestClientFactory
import com.quanerex.android.instore.framework.di.providers.melidata.MelidataProvider
import com.quanerex.android.instore.framework.model.core.bedriven.navigation.ISNavigationBar
import com.quanerex.android.instore.framework.model.core.bedriven.navigation.defaultNavigationBar
import com.quanerex.android.instore.framework.ui.activities.base.ISBaseAbstractActivity
import com.quanerex.android.instore.framework.ui.utils.gson.GsonHelper
import com.quanerex.android.instore.framework.ui.viewmodels.ISOnWaitingScreenViewModel
import com.quanerex.android.instore.session.SessionManagerUtil
import com.quanerex.android.instore.session.SessionRepositoryImpl
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration

class ISOnWaitingScreenActivity :
    ISBaseAbstractActivity<ISOnWaitingScreenViewModel>() {
    /**
     * Built on first access by WaitingScreenSupplier with index 0 and cast to the binding type, so
     * onCreate's setContentView triggers the inflation.
     */
    private val binding by lazy { WaitingScreenSupplier(this, 0)() as ActivityOnWaitingScreenBinding }

    /**
     * Public and nullable; whichever of these animators has been set has its listeners removed in
     * onStop.
     */
    var primaryAnimator: ObjectAnimator? = null
    var secondaryAnimator: ObjectAnimator? = null
    var spinnerAnimator: ObjectAnimator? = null
    var errorAnimator: ObjectAnimator? = null

    companion object {
        private const val TAG = "ISOnWaitingScreenActivity"

        /**
         * @param textView Text view component
         * @param text Desired text to be shown
         * @param color A string representation of a color for the component
         */
        fun setTextOrHide(textView: AndesTextView, text: String?, color: String?) {
            // Null and "" both hide the view, so no empty label takes space.
            if (text.isNullOrEmpty()) {
                textView.visibility = View.GONE
            } else {
                textView.text = text
                textView.visibility = View.VISIBLE
                // With no color given the view keeps its current color; a string Color.parseColor
                // accepts, such as "#FF0000", is applied, while one it rejects, such as "xyz",
                // falls back to black.
                if (!color.isNullOrEmpty()) {
                    try {
                        textView.setTextColor(Color.parseColor(color))
                    } catch (illegalArgumentException: IllegalArgumentException) {
                        textView.setTextColor(Color.BLACK)
                    }
                }
            }
        }
    }

    /**
     * Every stream is observed with this activity as lifecycle owner, so callbacks arrive only
     * while it is at least started; the index given to ActionHandlerScreen picks which handler
     * runs, 0 to 9 across the ten streams.
     */
    override fun observeLaunchDeeplink() {
        super.observeLaunchDeeplink()
        with(viewModel) {
            showScreen.observe(this@ISOnWaitingScreenActivity, ScreenFunctionObserver(ActionHandlerScreen(this@ISOnWaitingScreenActivity, 1)))
            showPrimaryButton.observe(this@ISOnWaitingScreenActivity, ScreenFunctionObserver(ActionHandlerScreen(this@ISOnWaitingScreenActivity, 2)))
            showSecondaryButton.observe(this@ISOnWaitingScreenActivity, ScreenFunctionObserver(ActionHandlerScreen(this@ISOnWaitingScreenActivity, 3)))
            showSpinner.observe(this@ISOnWaitingScreenActivity, ScreenFunctionObserver(ActionHandlerScreen(this@ISOnWaitingScreenActivity, 4)))
            hideActions.observe(this@ISOnWaitingScreenActivity, ScreenFunctionObserver(ActionHandlerScreen(this@ISOnWaitingScreenActivity, 5)))
            showScreenErrorThrowable.observe(this@ISOnWaitingScreenActivity, ScreenFunctionObserver(ActionHandlerScreen(this@ISOnWaitingScreenActivity, 6)))
            showScreenError.observe(this@ISOnWaitingScreenActivity, ScreenFunctionObserver(ActionHandlerScreen(this@ISOnWaitingScreenActivity, 7)))
            startCheckout.observe(this@ISOnWaitingScreenActivity, ScreenFunctionObserver(ActionHandlerScreen(this@ISOnWaitingScreenActivity, 8)))
            launchDeeplinkFromOnWaiting.observe(this@ISOnWaitingScreenActivity, ScreenFunctionObserver(ActionHandlerScreen(this@ISOnWaitingScreenActivity, 9)))
            startActivityForResultAction.observe(this@ISOnWaitingScreenActivity, ScreenFunctionObserver(ActionHandlerScreen(this@ISOnWaitingScreenActivity, 0)))
        }
    }
    /**
     * Builds the chain from the retry API through the remote data source and repository adapter up
     * to the use case; the cast throws ClassCastException if the session repository is another
     * implementation.
     */
    override fun createViewModel(): ISOnWaitingScreenViewModel {
        val retryApi = RestClientFactory.createApi(RetryApi::class.java)
        val onWaitingUseCase = OnWaitingUseCaseImpl(
            OnWaitingScreenRepositoryAdapter(
                WaitingRemoteDataSource(
                    retryApi
                )
            )
        )
        return ISOnWaitingScreenViewModel(
            onWaitingUseCase,
            MelidataProvider.createTrackerAdapter(),
            (SessionManagerUtil.getInstance()
                .getSessionRepository() as SessionRepositoryImpl).getOrCreateSession()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar.setup(this, ISNavigationBar.defaultNavigationBar(), ToolbarConfiguration.Action.BACK)

        val intent = intent
        val helper = GsonHelper()

        val storeResponse: StoreResponse? =
            when {
                // From Android 13 the extra is read through EventExtras; older versions use the
                // deprecated serializable lookup, whose safe cast gives null for any other type.
                intent != null -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    EventExtras.getStoreResponse(intent) as StoreResponse?
                } else {
                    @Suppress("DEPRECATION")
                    intent.getSerializableExtra("store_response") as? StoreResponse
                }
                else -> null
            }


        // When the extra is absent or has no screensInfo, the "screens_info" query parameter is
        // parsed as JSON instead.
        val screensInfo: ScreensInfo? = (
            storeResponse?.screensInfo ?: helper.fromJson(
                intent?.data?.getQueryParameter("screens_info"),
                ScreensInfo::class.java
            )
        )

        // The fallback parses the whole "store_response" query parameter and keeps only its
        // trackingInfo.
        val trackingData: TrackingInfo? =
            storeResponse?.trackingInfo ?: helper.fromJson(
                intent?.data?.getQueryParameter("store_response"),
                StoreResponse::class.java
            )?.trackingInfo

        // dataToRetry is passed as the raw query string, unparsed, and may be null.
        viewModel.loadParameters(
            screensInfo = screensInfo,
            onWaitingTracking = trackingData,
            dataToRetry = intent?.data?.getQueryParameter("data_to_retry")
        )
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // Registered alongside the inherited behaviours, which super adds first.
        behaviourCollection.addBehaviour(PXBehaviour())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Passes the child's result code and data through unchanged and closes this screen;
            // other request codes are left to super.
            8293 -> {
                setResult(resultCode, data)
                finish()
            }
        }
    }

    override fun onBackPressed() {
        // The back press is tracked before super, which may finish the activity.
        viewModel.onBackPressed()
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with initScreens in onResume, so screen emission and data retry run only while the
        // activity is in the foreground.
        viewModel.stopEmitScreen()
        viewModel.stopRetryScanData()
    }

    override fun onResume() {
        super.onResume()
        viewModel.initScreens()
    }

    override fun onStop() {
        super.onStop()
        removeAnimatorListeners()
    }

    /**
     * Detaching listeners stops animation callbacks from touching views after the activity is no
     * longer visible; animators never created are skipped.
     */
    private fun removeAnimatorListeners() {
        primaryAnimator?.removeAllListeners()
        secondaryAnimator?.removeAllListeners()
        spinnerAnimator?.removeAllListeners()
        errorAnimator?.removeAllListeners()
    }

    fun setupActionButton(button: AndesButton, action: Action) {
        with(binding) {
            with(action) {
                // Revealing the group here makes it visible whenever any single button is set up.
                andesbuttongroupButtons.visibility = View.VISIBLE
                button.text = label
                button.visibility = View.VISIBLE
                // The click is handled by ClickDispatcher with this action and index 3.
                button.setOnClickListener(ClickDispatcher(this@ISOnWaitingScreenActivity, this, 3))
            }
        }
    }

    /**
     * Registered in a property initializer, during construction, which meets the rule that
     * registerForActivityResult be called before the activity is started.
     */
    private val launcher =
        registerForActivityResult(k(), ActivityResultHandler(this, 6))

}
