/*
 * Shows a list of occupations that a presenter loads and drives through the OccupationView
 * callbacks. onStart asks OccupationAcquisitionPresenter to load, and the presenter answers with
 * setLoading, showScreen, showError or openRedirectUrl. A tapped occupation arrives as an
 * OccupationClickedEvent in onEvent and goes back to the same presenter. The slide-in pair set
 * during onCreate is mirrored by the reverse pair in finish, so entering and leaving animate in
 * opposite directions.
 */
package com.quanerex.android.melicards.prepaid.acquisition.mla.occupation

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.errors.DialogUtils
import com.quanerex.android.melicards.R
import com.quanerex.android.melicards.prepaid.acquisition.mla.model.Occupation
import com.quanerex.android.melicards.prepaid.acquisition.mla.model.OccupationScreen
import com.quanerex.android.melicards.prepaid.commons.navigation.DeeplinkNavigator
import com.quanerex.android.melicards.prepaid.core.PrepaidBaseActivity2
import com.quanerex.android.melicards.prepaid.core.di.ServiceLocator
import kotlinx.android.synthetic.main.melicards_activity_mla_occupation_acquisition.*

@SuppressLint("GoogleAppIndexingApiWarning")
class MLAOccupationAcquisitionActivity : PrepaidBaseActivity2(), OccupationView {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.melicards_activity_mla_occupation_acquisition)
        setupActionBar()
    }

    // Loading in onStart rather than onCreate means the list is fetched again each time the screen
    // becomes visible, including on return from another screen.
    public override fun onStart() {
        super.onStart()
        (getPresenter() as OccupationAcquisitionPresenter).load()
    }

    private fun setupActionBar() {
        supportActionBar?.a(
            ColorDrawable(ContextCompat.getColor(this, R.color.melicards_primary_light))
        )
        supportActionBar?.elevation = 0f
        // Set during onCreate, this pair animates the entry of this screen; finish applies the
        // mirrored pair on exit.
        overridePendingTransition(
            R.anim.melicards_slide_in_from_right, R.anim.melicards_slide_out_to_left
        )
    }

    // Each cast of getPresenter() to OccupationAcquisitionPresenter in this class depends on this
    // method returning that type.
    override fun createPresenter(): OccupationAcquisitionPresenter {
        return OccupationAcquisitionPresenter(
            ServiceLocator.provideOccupationService(),
            ServiceLocator.provideAcquisitionService()
        )
    }

    override fun asView(): OccupationView {
        return this
    }

    override fun showScreen(occupationScreen: OccupationScreen) {
        supportActionBar?.a(occupationScreen.title)
        // A new adapter is built on every call, so the items shown always come from the latest
        // OccupationScreen.
        rvItems.adapter = OccupationAdapter(
            LayoutInflater.from(this),
            occupationScreen.items
        )
        rvItems.a(
            DividerItemDecoration(
                rvItems.context,
                RecyclerView.VERTICAL
            ).apply {
                // The custom divider is applied only when the drawable resolves; otherwise
                // DividerItemDecoration keeps its default divider.
                ContextCompat.getDrawable(this@MLAOccupationAcquisitionActivity, R.drawable.melicards_item_decoration)?.also { setDrawable(it) }
            }
        )
    }

    override fun openRedirectUrl(redirectUrl: String) {
        DeeplinkNavigator.openDeeplink(this, redirectUrl)
    }

    override fun setLoading(loading: Boolean) {
        frameLoading.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun showError(messageId: Int?) {
        // The loading frame is made visible first because it is the container passed to
        // DialogUtils for the error; retry repeats the same load call that onStart makes.
        frameLoading.visibility = View.VISIBLE
        DialogUtils.showError(messageId, frameLoading, object : DialogUtils.ErrorRetryListener {
            override fun onRetry() {
                (getPresenter() as OccupationAcquisitionPresenter).load()
            }
        })
    }

    // Nothing in this class calls onEvent; the suppressions keep the method from being reported as
    // unused. It forwards the occupation carried by the event to the presenter.
    @Suppress("Unused", "UNUSED_PARAMETER")
    fun onEvent(event: OccupationClickedEvent) {
        (getPresenter() as OccupationAcquisitionPresenter).onOccupationClicked(event.occupation)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(
            R.anim.melicards_slide_in_from_left, R.anim.melicards_slide_out_to_right
        )
    }

    @SuppressLint("CheckResult")
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // Registers an action-bar behaviour with a single BACK action item.
        ActionBarBehaviour.Builder()
            .withActionItem(ActionBarType.of("BACK"))
            .build()
            .also {
                behaviourCollection.add(it)
            }
    }

    override fun getTrackingPath(): String {
        return "/prepaid/acquisition/occupation"
    }

    override fun getTrackingPathUpper(): String {
        return "/PREPAID/ACQUISITION/OCCUPATION/"
    }

    // Carries the Occupation that was tapped to onEvent.
    class OccupationClickedEvent(val occupation: Occupation)

    companion object
}
