/*
 * Shows an explanatory screen whose content depends on a reason read from the launching deep
 * link's query string. onCreate stores that reason, styles the action bar and hides both action
 * buttons. onStart then asks the presenter for content, and showContent fills the texts and
 * reveals only the buttons the returned DTO carries. Button and link clicks go through
 * DeepLinkNavigator, either in the current task or in a fresh one. The stored reason is also
 * reused by the error retry, so without a reason no content is ever requested.
 */
package com.quanerex.android.melicards.prepaid.acquisition.mlb.noComplies

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.errorhandler.DialogUtils
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.melicards.R
import com.quanerex.android.melicards.prepaid.acquisition.mlb.model.NoCompliesDTO
import com.quanerex.android.melicards.prepaid.core.PrepaidBaseActivity2
import com.quanerex.android.melicards.prepaid.utils.DeepLinkNavigator
import com.quanerex.android.ui.widgets.MeliButton

@SuppressLint("GoogleAppIndexingApiWarning")
class MLBNoCompliesAcquisitionActivity : PrepaidBaseActivity2<NoCompliesPresenter, NoCompliesView>(), NoCompliesView {

    companion object {
        private var screenPath = "/prepaid/acquisition/no_complies"
        private var screenPathUpperCase = "/PREPAID/ACQUISITION/NO_COMPLIES/"
    }

    private var reason: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.melicards_activity_mlb_no_complies_acquisition)
        overridePendingTransition(R.anim.melicards_slide_in_from_right, R.anim.melicards_slide_out_to_left)

        readReasonFromIntent()
        setupActionBar()
        hideActionButtons()
    }

    override fun getScreenPath(): String = screenPath

    override fun getScreenPathUpperCase(): String = screenPathUpperCase

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the screen requests the content again; with a null
        // reason nothing is requested and the buttons stay hidden.
        reason?.let {
            presenter.getContent(it)
        }
    }


    private fun readReasonFromIntent() {
        val data = intent.data
        // Null when the intent has no data URI or the URI lacks the parameter; the parameter name
        // itself comes from a string resource.
        reason = data?.getQueryParameter(getString(R.string.melicards_query_param_reason))
    }

    private fun hideActionButtons() {
        // Both buttons start hidden so that showContent can reveal only those the DTO provides.
        findViewById<MeliButton>(R.id.btButton).visibility = View.GONE
        findViewById<MeliButton>(R.id.btLink).visibility = View.GONE
    }

    private fun setupActionBar() {
        supportActionBar?.run {
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this@MLBNoCompliesAcquisitionActivity, R.color.melicards_primary_light)))
            elevation = 0f
        }
    }

    override fun createPresenter(): NoCompliesPresenter = NoCompliesPresenter(NoCompliesInteractor())

    override fun getView(): NoCompliesView = this

    override fun setTitle(title: String) {
        supportActionBar?.title = title
    }


    override fun showContent(dto: NoCompliesDTO) {
        findViewById<TextView>(R.id.tvText1).text = dto.text1

        // A null text2 leaves whatever the layout already shows in that view.
        dto.text2?.let {
            findViewById<TextView>(R.id.tvText2).text = it
        }

        dto.button?.let {
            findViewById<MeliButton>(R.id.btButton).run {
                visibility = View.VISIBLE
                text = dto.button?.text
                setOnClickListener { _ ->
                    if (it.url.contains(getString(R.string.melicards_deeplink_host)))
                        openRedirect(it.url)
                    else openRedirectInNewTask(it.url)
                }
            }
        }

        dto.link?.let {
            findViewById<MeliButton>(R.id.btLink).run {
                visibility = View.VISIBLE
                text = dto.link?.text
                setOnClickListener { _ ->
                    if (it.url.contains(getString(R.string.melicards_deeplink_host)))
                        openRedirect(it.url)
                    else openRedirectInNewTask(it.url)
                }
            }
        }
    }

    override fun showLoading() {
        findViewById<FrameLayout>(R.id.frameLoading)?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        findViewById<FrameLayout>(R.id.frameLoading)?.visibility = View.GONE
    }


    override fun openRedirect(redirectUrl: String) {
        DeepLinkNavigator.navegate(this, DeepLinkNavigator.createDeepLinkIntent(this, redirectUrl), redirectUrl, javaClass.name)
    }

    fun openRedirectInNewTask(redirectUrl: String) {
        val targetIntent = DeepLinkNavigator.createDeepLinkIntent(this, redirectUrl)
        // NEW_TASK together with CLEAR_TASK makes the target the root of a fresh task and clears
        // the activities already in that task, so back does not return here.
        targetIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        DeepLinkNavigator.navegate(this, targetIntent, redirectUrl, javaClass.name)
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so the exit uses slide animations that mirror the ones set in
        // onCreate.
        overridePendingTransition(R.anim.melicards_slide_in_from_left, R.anim.melicards_slide_out_to_right)
    }

    override fun showError(msgId: Int?) {
        // The loading frame is made visible and passed to DialogUtils as the error's container;
        // the retry callback repeats the same getContent request with the stored reason.
        findViewById<FrameLayout>(R.id.frameLoading)?.visibility = View.VISIBLE

        DialogUtils.showErrorWithRetry(msgId,
                findViewById<FrameLayout>(R.id.frameLoading), {
            reason?.let {presenter.getContent(it)}
        })
    }

    /**
     * Registers an action bar behaviour with a single BACK action item, in addition to whatever
     * the superclass registers.
     */
    @SuppressLint("CheckResult")
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // Behaviours Creation
        val rightActionBuilder = ActionBarBehaviour.Builder()
                .withActionItem(ActionBarType.of("BACK"))
                .build()
        // Behaviours Registration
        behaviourCollection.register(rightActionBuilder)
    }
}
