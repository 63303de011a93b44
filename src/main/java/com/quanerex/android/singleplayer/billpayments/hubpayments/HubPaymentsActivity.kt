/*
 * Builds the hub screen from a widget list parsed from the launching intent's data URI. Each
 * supported item type becomes one view, appended in order to a vertical container. Select buttons
 * pass their click actions to the view model, which posts deeplinks to `launchDeeplink`. The
 * activity observes that value and opens each deeplink with an ACTION_VIEW intent. The payload's
 * track id is kept so that a back press can be reported, and the view event is sent even when the
 * payload cannot be parsed.
 */
package com.quanerex.android.singleplayer.billpayments.hubpayments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import com.quanerex.android.andesui.message.AndesMessage
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.common.dto.AndesTextViewDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.Container
import com.quanerex.android.singleplayer.billpayments.common.dto.Message
import com.quanerex.android.singleplayer.billpayments.common.dto.ScreenWidgets
import com.quanerex.android.singleplayer.billpayments.common.dto.SelectFlowCardDTO
import com.quanerex.android.singleplayer.billpayments.common.extensions.setupMessage
import com.quanerex.android.singleplayer.billpayments.common.extensions.setupTextView
import com.quanerex.android.singleplayer.billpayments.common.mvvm.BaseActivity
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.ui.customviews.container.ContainerView
import com.quanerex.android.singleplayer.billpayments.common.ui.customviews.selectbutton.SelectButtonView
import com.quanerex.android.singleplayer.billpayments.common.utils.parseDataAs
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.transfers_components.commons.extensions.makeAccessible

class HubPaymentsActivity : BaseActivity<HubPaymentsViewModel>() {
    /**
     * Stays null unless the payload carries a `trackId`; while it is null, back presses are not
     * tracked.
     */
    private var trackId: String? = null

    override val layoutResourceId: Int
        get() = R.layout.billpayments_activity_hub_payments

    override fun createViewModel(viewTimeMeasure: ElapsedTimer, tracker: Tracker): ViewModelFactory2 {
        return HubPaymentsViewModel.HubPaymentsViewModelFactory(tracker, viewTimeMeasure)
    }

    /**
     * The lookup happens lazily on first use, which is inside `onCreate` after `super.onCreate`
     * has run.
     */
    private val containerLayout: ViewGroup by lazy {
        findViewById<LinearLayout>(R.id.billpayments_hub_payments_container_layout)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The activity is the lifecycle owner, so posted deeplinks are delivered only while the
        // activity is at least started.
        viewModel.launchDeeplink.observe(this) { deeplink ->
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)))
        }
        // When this is null, no views are built and no track id is stored, but the tracking block
        // below still runs, with null experiments.
        val widgets = parseDataAs(intent.data, ScreenWidgets::class.java)
        widgets?.let {
            supportActionBar?.E(it.title)
            it.items.forEach { screenItem ->
                val layout = containerLayout as LinearLayout
                // Items of any other type match no branch and are skipped without adding a view.
                when (screenItem) {
                    is Message -> {
                        val message = AndesMessage(this, null)
                        // The flag is true only for the first view added. A message placed after
                        // other views also gets a top margin of `ui_3m`; for example, a message as
                        // the third item sees `childCount` 2 and receives both the false flag and
                        // the margin.
                        val params = createParams(layout.childCount == 0)
                        if (layout.childCount != 0) {
                            params.topMargin = message.context.resources.getDimension(R.dimen.ui_3m).toInt()
                        }
                        message.layoutParams = params
                        message.setupMessage(screenItem)
                        layout.addView(message)
                    }
                    is SelectFlowCardDTO -> {
                        val selectButton = SelectButtonView(this, screenItem)
                        // The button does not act on the click itself; the view model decides
                        // whether to track it and whether to open a deeplink.
                        selectButton.setClickListener { clickAction -> viewModel.clickAction(clickAction) }
                        selectButton.layoutParams = createParams(layout.childCount == 0)
                        layout.addView(selectButton)
                    }
                    is Container -> {
                        val container = ContainerView(this)
                        container.setup(screenItem)
                        container.layoutParams = createParams(layout.childCount == 0)
                        layout.addView(container)
                    }
                    is AndesTextViewDTO -> {
                        val textView = AndesTextView(this)
                        textView.setupTextView(screenItem)
                        textView.makeAccessible()
                        textView.layoutParams = createParams(layout.childCount == 0)
                        layout.addView(textView)
                    }
                }
            }
            // Called only after every widget has been added to the container.
            viewModel.setViewStateAsLayout()
            it.trackId?.let { trackId ->
                this.trackId = trackId
            }
        }
        // This block runs on every create, whether or not widgets were parsed.
        viewModel.run {
            resetUtilityId()
            trackView(widgets?.tracking?.experiments)
        }
    }

    override fun onRetry() {
    }

    /**
     * The back event is tracked before `super` runs, so it is recorded before the activity
     * finishes.
     */
    override fun onBackPressed() {
        trackId?.let { viewModel.clickTrackBack(it) }
        super.onBackPressed()
    }
}
