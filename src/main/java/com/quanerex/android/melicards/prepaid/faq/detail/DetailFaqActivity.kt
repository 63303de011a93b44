/*
 * Shows one FAQ entry as a list of rows, plus an optional bottom label and link. On each onStart
 * it checks the intent data URI for the FAQ id query parameter. If the id is present,
 * DetailFaqPresenter loads the entry and drives this view through showLoading, showError and
 * showFaq. Otherwise the FaqRow and title are read from intent extras and the generic detail path
 * is tracked. Bottom links open through navigateTo and, when they have an id, are reported to the
 * presenter.
 */
package com.quanerex.android.melicards.prepaid.faq.detail

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.errors.DialogUtils
import com.quanerex.android.melicards.R
import com.quanerex.android.melicards.prepaid.acquisition.model.Link
import com.quanerex.android.melicards.prepaid.commons.extensions.navigateTo
import com.quanerex.android.melicards.prepaid.commons.extensions.trackEvent
import com.quanerex.android.melicards.prepaid.commons.extensions.trackScreenEvent
import com.quanerex.android.melicards.prepaid.commons.extensions.trackScreenView
import com.quanerex.android.melicards.prepaid.commons.extensions.trackView
import com.quanerex.android.melicards.prepaid.core.PrepaidBaseActivity2
import com.quanerex.android.melicards.prepaid.faq.model.FaqRow
import kotlinx.android.synthetic.main.melicards_activity_detail_faq.*

@SuppressLint("GoogleAppIndexingApiWarning")
class DetailFaqActivity : PrepaidBaseActivity2(), DetailFaqView {

    companion object {
        /**
         * Lowercase paths feed trackView and trackEvent, and uppercase ones with a trailing slash
         * feed the screen trackers. For id "abc" these become "/prepaid/faq/detail/abc" and
         * "/PREPAID/FAQ/DETAIL/ABC/".
         */
        private var detailPath = "/prepaid/faq/detail"
        private var detailPathUpper = "/PREPAID/FAQ/DETAIL/"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.melicards_activity_detail_faq)
        configureActionBar()
    }

    private fun configureActionBar() {
        overridePendingTransition(R.anim.melicards_slide_in_from_right, R.anim.melicards_slide_out_to_left)
        supportActionBar?.run {
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this@DetailFaqActivity, R.color.melicards_primary_light)))
            elevation = 0.0f
        }
    }

    override fun onStart() {
        super.onStart()
        // Loading runs in onStart, so it repeats, along with its tracking, every time the activity
        // returns to the foreground.
        loadFaqDetail()
    }

    private fun loadFaqDetail() {
        val uri = intent.data
        val faqId = uri?.getQueryParameter(getString(R.string.melicards_query_param_faq_id))

        if (faqId != null) {
            (presenter as DetailFaqPresenter).loadFaq(faqId)
        } else {
            initFromIntent()
			trackView(detailPath)
			trackScreenView(detailPathUpper)
        }
    }

    fun initFromIntent() {
        // The "clickedFaqIntentExtra" parcelable must be present, because a missing extra fails
        // when it is assigned to the non-null FaqRow.
        val faqRow: FaqRow = intent.getParcelableExtra("clickedFaqIntentExtra")

        intent.extras?.let {
            // The key is read exactly as spelled, and the title changes only when that extra
            // exists.
            val extra = it.getString("clickedFaqIntennTitle")
            if (extra != null) setTitle(extra)
        }
        showFaq(faqRow)
    }

    override fun createPresenter(): DetailFaqPresenter {
        return DetailFaqPresenter(DetailFaqInteractor())
    }

    override fun setTitle(title: String) {
        supportActionBar?.setTitle(title)
    }

    override fun showLoading() {
        frameLoading.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        frameLoading.visibility = View.GONE
    }

    override fun showError(resId: Int?) {
        // The error screen is drawn inside frameLoading, so the frame is made visible first. Retry
        // is delegated to the presenter.
        frameLoading.visibility = View.VISIBLE
        DialogUtils.showErrorScreen(resId, frameLoading, DialogUtils.ErrorRetryListener {
            (presenter as DetailFaqPresenter).retry()
        })
    }

    override fun showFaq(faqRow: FaqRow) {
        // A null faq list leaves the RecyclerView without an adapter.
        faqRow.faq?.let {
            rvFaqDetail.adapter = FaqAdapter(LayoutInflater.from(this), it)
        }
        faqRow.bottomContent?.let {
            tvBottomLabel.text = it.label
            tvBottomLink.text = it.link.label
            // The click handler reads bottomContent again with !!, which relies on it staying
            // non-null after showFaq.
            tvBottomLink.setOnClickListener { openBottomLink(faqRow.bottomContent!!.link) }
        } ?: run { groupBottomContent.visibility = View.GONE }
    }

    override fun openFaqPage(faqId: String) {
		trackView(detailPath + "/" + faqId)
		trackScreenView(detailPathUpper + faqId.toUpperCase() + "/")
    }

    override fun trackButtonClick(faqId: String, buttonId: String) {
		trackEvent(detailPath + "/" + faqId, buttonId)
		trackScreenEvent(detailPathUpper + faqId.toUpperCase()  + "/", buttonId, "MP_PREPAID")
    }

    // Handles a ButtonClickedEvent the same way as a tap on the bottom link.
    fun onEvent(event: DetailFaqActivity.ButtonClickedEvent) {
        openBottomLink(event.link)
    }

    private fun openBottomLink(link: Link) {
        navigateTo(link.url)
        // Only links with an id are reported to the presenter, while navigation happens for every
        // link.
        link.id?.let {
            (presenter as DetailFaqPresenter).onBottomLinkClicked(it)
        }
    }

    override fun getView(): DetailFaqView {
        return this
    }

    // Overriding finish makes every exit path, including the back action, play the reverse slide.
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.melicards_slide_in_from_left, R.anim.melicards_slide_out_to_right)
    }

    @SuppressLint("CheckResult")
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        behaviourCollection.add(ActionBarBehaviour.Builder()
                .withActionItem(ActionBarType.of("BACK"))
                .build())
    }

    // Both screen name and path return null, and tracking here goes through the explicit trackView
    // and trackScreenView calls.
    override fun getScreenName(): String? {
        return null
    }

    override fun getScreenPath(): String? {
        return null
    }

    // Carries the Link that onEvent opens.
    class ButtonClickedEvent(val link: Link)
}
