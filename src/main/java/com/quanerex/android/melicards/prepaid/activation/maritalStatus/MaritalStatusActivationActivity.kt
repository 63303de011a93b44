/*
 * Presents the marital-status step of prepaid card activation and hands its logic to the presenter
 * built in createPresenter. Each onStart asks the presenter to load the screen. The view methods
 * implemented here (showTitle, showMaritalStatusList, showLoading, showError, navigateToUrl,
 * loadUserCardImage) are how the presenter's results reach the UI. A tapped option arrives at
 * onEvent as a MaritalStatusClickedEvent and is passed on through selectMaritalStatus. The loading
 * frame also hosts the error view, and that view's retry repeats the same load.
 */
package com.quanerex.android.melicards.prepaid.activation.maritalStatus

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.crashtracking.CrashTracker
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.errorhandler.DialogUtils
import com.quanerex.android.melicards.R
import com.quanerex.android.melicards.prepaid.activation.model.MaritalStatus
import com.quanerex.android.melicards.prepaid.commons.images.CardCellBinder
import com.quanerex.android.melicards.prepaid.commons.images.ImageFetcher
import com.quanerex.android.melicards.prepaid.core.PrepaidBaseActivity2
import com.quanerex.android.melicards.prepaid.utils.DeepLinkNavigator

@SuppressLint("GoogleAppIndexingApiWarning")
class MaritalStatusActivationActivity :
    PrepaidBaseActivity2<MaritalStatusActivationPresenter, MaritalStatusActivationView>(),
    MaritalStatusActivationView, CardCellBinder {

    companion object {
        private const val SCREEN_PATH = "/prepaid/activation/marital_status"
        /**
         * SCREEN_PATH and TRACKING_PATH are read only through getScreenPath and getTrackingPath
         * below.
         */
        private const val TRACKING_PATH = "/PREPAID/ACTIVATION/MARITAL_STATUS/"
    }

    /**
     * Left empty because retries on this screen come from the RetryListener that showError
     * attaches.
     */
    override fun onRetryRequested() {
        //Not-applicable
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.melicards_activity_marital_status_activation)
        setupToolbar()
        // The enter animation slides in from the right, and finish plays the mirrored pair so that
        // leaving slides back out to the right.
        overridePendingTransition(R.anim.melicards_slide_in_from_right, R.anim.melicards_slide_out_to_left)
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, not only on creation, so coming back to this activity from
        // another screen loads its content again.
        basePresenter().retrieveMaritalStatusActivationScreen()
    }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbarMaritalStatus)
        supportActionBar?.d()
        // The toolbar is installed before the supportActionBar settings below so that those
        // settings apply to this toolbar's action bar.
        setSupportActionBar(toolbar)
        supportActionBar?.let {
            it.c(false)
            it.b(true)
            it.a(true)
        }
        // Navigation clicks go through finish, so the exit animation plays here as well.
        toolbar?.setNavigationOnClickListener { finish() }
    }

    override fun createPresenter() = MaritalStatusActivationPresenter(MaritalStatusActivationInteractor())

    override fun getView(): MaritalStatusActivationView = this


    override fun loadUserCardImage() {
        // The image source is read from a string resource, and this activity is passed to the
        // fetch call together with the target ImageView.
        ImageFetcher.fetch(
            getString(R.string.melicards_image_activation_marital_status_user_card),
            this, findViewById<ImageView>(R.id.imageUserCardMaritalStatus))
    }

    override fun showTitle(title: String) {
        findViewById<TextView>(R.id.tvMaritalStatusTitle).text = title
    }

    override fun showMaritalStatusList(maritalStatusList: List<MaritalStatus>?) {
        findViewById<RecyclerView>(R.id.rvMaritalStatusActivation).layoutManager =
            LinearLayoutManager(this)

        // A null list leaves the adapter null, so no rows are shown, while the layout manager and
        // divider are still set.
        val adapter =
            (maritalStatusList?.let {
                val inflater = LayoutInflater.from(this)
                MaritalStatusAdapter(inflater, it)
            })

        findViewById<RecyclerView>(R.id.rvMaritalStatusActivation).adapter = adapter

        val dividerItemDecoration = DividerItemDecoration(
            findViewById<RecyclerView>(R.id.rvMaritalStatusActivation).context, LinearLayoutManager.VERTICAL)

        dividerItemDecoration.setDrawable(resources.getDrawable(R.drawable.melicards_item_decoration))
        findViewById<RecyclerView>(R.id.rvMaritalStatusActivation).addItemDecoration(dividerItemDecoration)
    }

    override fun navigateToUrl(redirectUrl: String) {
        DeepLinkNavigator.navigate(this, DeepLinkNavigator.buildIntent(this, redirectUrl), redirectUrl, this.javaClass.name)
    }

    override fun showLoading(isVisible: Boolean) {
        findViewById<FrameLayout>(R.id.frameLoading).visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun showError(errorCode: Int?) {
        findViewById<FrameLayout>(R.id.frameLoading).visibility = View.VISIBLE
        // Visibility is forced on because the error view is drawn inside frameLoading. Retry calls
        // retrieveMaritalStatusActivationScreen again, the same load that onStart triggers.
        DialogUtils.showErrorView(errorCode, findViewById<FrameLayout>(R.id.frameLoading),
            DialogUtils.RetryListener(basePresenter()::retrieveMaritalStatusActivationScreen))
    }

    fun onEvent(event: MaritalStatusClickedEvent) {
        // Only forwards the chosen option; the presenter decides what happens after the choice.
        basePresenter().selectMaritalStatus(event.maritalStatus)

    }

    override fun getScreenPath() = SCREEN_PATH

    override fun getTrackingPath() = TRACKING_PATH


    /**
     * Overridden so that every exit, including the toolbar's navigation click, plays the
     * slide-out-to-right transition after finishing.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.melicards_slide_in_from_left, R.anim.melicards_slide_out_to_right)
    }

    override fun logFetchError(icon: String, throwable: Throwable?) {
        // throwable?.message is appended with no separator, and a null throwable appends the text
        // "null". For example, icon "x" gives "x failed when being fetched OnDemand in
        // MaritalStatusActivationActivitynull".
        CrashTracker.trackException(TrackableException("$icon failed when being fetched OnDemand in MaritalStatusActivationActivity${throwable?.message}"))
    }

    @SuppressLint("CheckResult")
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // Adds a BACK action item on top of whatever behaviours the base class registered in
        // super.
        behaviourCollection.addBehaviour(
            ActionBarBehaviour.Builder()
                .withActionItem(ActionBarType.of("BACK")).build()
        )
    }
}
