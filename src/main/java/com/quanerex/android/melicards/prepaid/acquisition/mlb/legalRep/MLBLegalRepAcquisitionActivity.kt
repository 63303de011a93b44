/*
 * Shows the legal representatives the presenter loads and lets the user pick one, or add one
 * through a deep link. onStart asks the presenter to load. The presenter then drives the screen
 * through the LegalRepView callbacks: showTitle, showLegalReps, showLoading, hideLoading and
 * showError. A choice reaches the presenter by id in one of two ways: from a LegalEvent passed to
 * onEvent, or from the result of the deep-link screen opened with request code 1. startRedirect
 * opens a deep link without waiting for a result.
 */
package com.quanerex.android.melicards.prepaid.acquisition.mlb.legalRep

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View

import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.errorhandler.DialogUtils
import com.quanerex.android.melicards.R
import com.quanerex.android.melicards.prepaid.acquisition.mlb.model.LegalRep
import com.quanerex.android.melicards.prepaid.acquisition.mlb.model.LegalRepDTO
import com.quanerex.android.melicards.prepaid.core.PrepaidBaseActivity2
import com.quanerex.android.melicards.prepaid.utils.DeepLinkNavigator
import kotlinx.android.synthetic.main.melicards_activity_mlb_legal_rep_acquisition.*

@SuppressLint("GoogleAppIndexingApiWarning")
class MLBLegalRepAcquisitionActivity : PrepaidBaseActivity2(), LegalRepView {

    // Stays null until showLegalReps runs, and is replaced with a new adapter on each later call.
    private var adapter: LegalRepAdapter? = null


    companion object

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.melicards_activity_mlb_legal_rep_acquisition)
        // Slides in from the right; finish plays the mirror animation.
        overridePendingTransition(R.anim.melicards_slide_in_from_right,
                R.anim.melicards_slide_out_to_left)
        setupActionBar()
    }

    override fun onStart() {
        super.onStart()
        // The list loads in onStart rather than onCreate, so it is requested again each time the
        // activity comes back to the foreground.
        presenter.loadLegalReps()
    }

    // Does nothing when there is no action bar; an elevation of 0 removes the bar's shadow.
    private fun setupActionBar() {
        supportActionBar?.let {
            it.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, R.color.melicards_primary_light)))
            it.elevation = 0f
        }
    }

    // Each call builds a new presenter with its own new LegalRepInteractor.
    override fun createPresenter(): LegalRepPresenter {
        return LegalRepPresenter(LegalRepInteractor())
    }

    override fun asView(): LegalRepView? {
        return this
    }

    override fun showTitle(title: String) {
        supportActionBar?.setTitle(title)
    }

    // Shows text1 as the subtitle and lists the items vertically with a divider from
    // melicards_item_decoration; the link supplies both the button label and the URL it opens. The
    // title is not used here and arrives through showTitle.
    override fun showLegalReps(legalRepDTO: LegalRepDTO) {

        tvSubtitle.text = legalRepDTO.text1

        rvItems.layoutManager = LinearLayoutManager(this)

        val inflater = LayoutInflater.from(this)

        adapter = LegalRepAdapter(inflater, legalRepDTO.items)
        rvItems.adapter = adapter

        val dividerItemDecoration = DividerItemDecoration(rvItems.context, LinearLayoutManager.VERTICAL)
        dividerItemDecoration.setDrawable(resources.getDrawable(R.drawable.melicards_item_decoration))

        rvItems.addItemDecoration(dividerItemDecoration)

        btAddLegal.text = legalRepDTO.link.label

        // Opens the link expecting a result, so the chosen representative comes back through
        // onActivityResult.
        btAddLegal.setOnClickListener {
            startRedirectForResult(legalRepDTO.link.url)
        }

    }

    // Only the representative's id goes to the presenter, the same call the web-flow result ends
    // in.
    fun onEvent(event: LegalEvent) {
        presenter.onLegalRepSelected(event.legalRep.id)
    }

    fun startRedirectForResult(redirectUrl: String) {
        val intentRedirectUrl = DeepLinkNavigator.createIntent(this, redirectUrl)
        // The referer is the fully qualified class name.
        val refererSource = javaClass.name
        // Request code 1 is the one handled in onActivityResult
        DeepLinkNavigator.navigateForResult(this, intentRedirectUrl, redirectUrl,
                refererSource,
                1)
    }

    // Same navigation as startRedirectForResult, but no result is awaited.
    override fun startRedirect(redirectUrl: String) {
        val intentRedirectUrl = DeepLinkNavigator.createIntent(this, redirectUrl)
        val refererSource = javaClass.name
        DeepLinkNavigator.navigate(this, intentRedirectUrl, redirectUrl,
                refererSource)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result for request code 1 is handled, so a cancelled flow, another request
        // code or null data is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            data?.let {
                // Id of the legal representative chosen in the web flow
                val ref: String = data.getStringExtra("rid")
                // The activity is attached again before the id is forwarded, so the presenter has
                // a view to call back.
                presenter.attachView(this)
                presenter.onLegalRepSelected(ref)
            }
        }
    }

    override fun showLoading() {
        frameLoading?.let {
            // VISIBLE shows the loading frame over the content.
            it.visibility = View.VISIBLE
        }
    }

    override fun hideLoading() {
        frameLoading?.let {
            // GONE also removes the frame from layout.
            it.visibility = View.GONE
        }
    }

    override fun showError(integer: Int?) {
        frameLoading?.let {
            // The loading frame is shown and handed to DialogUtils as the container for the error
            // screen, and retrying reloads the list.
            it.visibility = View.VISIBLE
        }

        DialogUtils.showErrorScreen(integer, frameLoading, object : DialogUtils.ErrorRetryListener {
            override fun onRetry() {
                presenter.loadLegalReps()
            }
        })
    }

    override fun finish() {
        super.finish()
        // Reverses the entry animation.
        overridePendingTransition(R.anim.melicards_slide_in_from_left, R.anim.melicards_slide_out_to_right)
    }

    @SuppressLint("CheckResult")
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // Adds only a back action to the action bar.
        val productConfiguration = ActionBarBehaviour.Builder()
                .withActionItem(ActionBarType.of("BACK"))
                .build()
        behaviourCollection.add(productConfiguration)
    }

    override val screenPath: String?
        get() = "/prepaid/acquisition/legal_representative"

    override val trackingPath: String?
        get() = "/PREPAID/ACQUISITION/LEGAL_REPRESENTATIVE/"


    // Carries the whole representative, though onEvent reads only its id.
    class LegalEvent(val legalRep: LegalRep)

}
