/*
 * Shows the prepaid FAQ index screen. It reads a type from the launching intent's URI query and
 * asks the presenter to load FAQs for that type each time the screen starts. The result is drawn
 * through the RootFaqView callbacks as a title, a subtitle with optional info paragraphs, and a
 * divided list of FAQ rows. Loading and error states share the frameLoading view. onEvent turns a
 * FaqClickedEvent into a launch of the detail screen, passing the clicked row and the current
 * action bar title.
 */
package com.quanerex.android.melicards.prepaid.faq.root

import android.annotation.SuppressLint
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
import com.quanerex.android.melicards.prepaid.core.PrepaidBaseActivity2
import com.quanerex.android.melicards.prepaid.faq.detail.DetailFaqActivity
import com.quanerex.android.melicards.prepaid.faq.detail.ParagraphAdapter
import com.quanerex.android.melicards.prepaid.faq.model.FaqRow
import com.quanerex.android.melicards.prepaid.faq.model.RootFaqDTO
import kotlinx.android.synthetic.main.melicards_activity_root_faq.*

@SuppressLint("GoogleAppIndexingApiWarning")
class RootFaqActivity : PrepaidBaseActivity2<RootFaqView, RootFaqPresenter>(), RootFaqView {
    companion object

    // Stays empty when the intent has no URI. It becomes null when a URI exists but lacks the
    // query parameter. Only null stops onStart and retry from loading.
    var queryType: String? = ""
        private set

    override fun getScreenPath(): String = "/prepaid/faq"

    override fun getTrackingPath(): String = "/PREPAID/FAQ/"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.melicards_activity_root_faq)
        // Must run before onStart, which uses queryType to load.
        readQueryParam()
        setupActionBar()
    }

    fun readQueryParam() {
        intent.data?.let {
            queryType = it.getQueryParameter(getString(R.string.melicards_query_param_type))
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back from the detail screen loads the FAQs again.
        queryType?.let { presenter.loadFaqs(it) }
    }

    private fun setupActionBar() {
        supportActionBar?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, R.color.melicards_primary_light)))
        supportActionBar?.elevation = 0F
    }

    override fun createPresenter(): RootFaqPresenter {
        return RootFaqPresenter(RootFaqInteractor())
    }

    override fun showTitle(title: String) {
        supportActionBar?.title = title
    }

    override fun showLoading() {
        frameLoading.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        frameLoading.visibility = View.GONE
    }

    override fun showError(message: Int?) {
        // The frame stays visible because the retry error is placed inside it. Retry loads again
        // with the same queryType.
        frameLoading.visibility = View.VISIBLE
        DialogUtils.showErrorRetry(message, frameLoading, object : DialogUtils.ErrorRetryListener {
            override fun onRetry() {
                queryType?.let { presenter.loadFaqs(it) }
            }
        })
    }

    fun openDetail(faqRow: FaqRow) {
        val intent = Intent(this, DetailFaqActivity::class.java)
        intent.putExtra("clickedFaqIntentExtra", faqRow)
        // Falls back to an empty string when there is no action bar or no title. These extra keys
        // must match the ones DetailFaqActivity reads.
        intent.putExtra("clickedFaqIntennTitle", supportActionBar?.title ?: "")
        startActivity(intent)
    }

    fun onEvent(clickedFaq: FaqClickedEvent) {
        openDetail(clickedFaq.faq)
    }

    override fun showFaqs(rootFaqDTO: RootFaqDTO) {

        // Paragraphs are shown only when a subtitle exists. A subtitle with null paragraphs leaves
        // infoHeader at whatever visibility the layout gives it.
        if (rootFaqDTO.subtitle != null) {
            tvSubtitle.text = rootFaqDTO.subtitle

            rootFaqDTO.paragraphs?.let {
                rvFaqParagraphs.layoutManager = LinearLayoutManager(this)
                rvFaqParagraphs.adapter = ParagraphAdapter(LayoutInflater.from(this), it)
                infoHeader.visibility = View.VISIBLE
            }
        }

        rvFaqRoot.layoutManager = LinearLayoutManager(this)
        rvFaqRoot.adapter = RootFaqAdapter(rootFaqDTO.faqs, LayoutInflater.from(this))

        // Separates the vertical FAQ rows with a custom divider drawable.
        rvFaqRoot.addItemDecoration(DividerItemDecoration(rvFaqRoot.context, DividerItemDecoration.VERTICAL).apply {
            setDrawable(resources.getDrawable(R.drawable.melicards_item_decoration))
        })
    }

    @SuppressLint("CheckResult")
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        behaviourCollection.add(ActionBarBehaviour.Builder()
                .withActionItem(ActionBarType.of("BACK")).build())
    }

    class FaqClickedEvent(val faq: FaqRow)

    override fun getView(): RootFaqView = this

    override fun finish() {
        super.finish()
        // Applied right after finish, so leaving this screen slides it out to the right.
        overridePendingTransition(R.anim.melicards_slide_in_from_left, R.anim.melicards_slide_out_to_right)
    }
}
