/*
 * Shows a paged first-use walkthrough built from an FTUInfo passed as an intent extra, with one
 * indicator dot per page and a single action button. onCreate must bind views first, because the
 * listener, dot and button setup all read the lateinit fields that bindViews assigns. Swiping
 * between pages moves the highlighted dot and switches the button type on the last page. Pressing
 * the button tracks a pay event, stores a preference that makes createIntent return null from then
 * on, and finishes with RESULT_OK. Closing or going back tracks a close event and finishes with
 * RESULT_CANCELED, leaving the preference untouched.
 */
package com.quanerex.android.singleplayer.billpayments.ftu.mlb

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewPager
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.tracking.EventFactory
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingContext
import com.quanerex.android.singleplayer.billpayments.tracking.TrackingEvent
import com.quanerex.android.singleplayer.billpayments.common.activities.BaseActivity2
import com.quanerex.android.singleplayer.billpayments.ftu.mlb.dto.FTUInfo
import com.quanerex.android.ui.widgets.MeliButton
import java.util.UUID

/**
 * Class responsible for showing the first use modal.
 */
internal class FTUMlbActivity : BaseActivity2() {

    // Number of page indicator dots shown below the pager
    private var dotCount: Int = 0
    /**
     * Indicator views in page order, filled by setupDots and indexed by page position in
     * onPageSelected.
     */
    private val dots = ArrayList<ImageView>()

    private lateinit var dotsContainer: LinearLayout
    private lateinit var viewPager: ViewPager
    private lateinit var adapter: FtuPagerAdapter
    private lateinit var button: MeliButton
    private lateinit var closeButton : ImageButton
    private lateinit var ftuInfo: FTUInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.billpayments_activity_ftu_mlb)
        supportActionBar?.d()

        // Order matters here: bindViews assigns the views, adapter and ftuInfo that the following
        // calls read.
        bindViews()
        setupListeners()
        setupDots()
        sendFirstTimeTrack()
    }

    override fun onBackPressed() {
        // The first-use preference is not written on this path, so createIntent will still offer
        // the screen next time.
        tracker.track(buildCloseEvent())
        setResult(Activity.RESULT_CANCELED)
        finish()
        super.onBackPressed()
    }

    /**
     * Initialized when the activity is constructed, so it already exists when onCreate sends the
     * first tracking call.
     */
    private var tracker: Tracker = createTracker()

    private fun sendFirstTimeTrack() {
        // A fresh flow id is generated on every onCreate, including recreation, so each showing is
        // tracked under its own id.
        val flowTrack = UUID.randomUUID().toString()
        tracker.track(TrackingContext.create(flowTrack, SCREEN_NAME))
    }

    /**
     * Initializes views elements.
     */
    private fun bindViews() {
        // This extra is written under PARAMS_KEY by createIntent.
        ftuInfo = intent.getSerializableExtra(PARAMS_KEY) as FTUInfo
        viewPager = findViewById<View>(R.id.billpayments_ftu_pager) as ViewPager
        dotsContainer = findViewById<View>(R.id.billpayments_ftu_dots_container) as LinearLayout
        button = findViewById(R.id.billpayments_ftu_button)
        closeButton = findViewById(R.id.billpayments_ftu_close)
        adapter = FtuPagerAdapter(this, ftuInfo.ftuItems)
        // The page listener is only added later, so the button type for the first page is set
        // here.
        showContinueButton()
    }

    /**
     * Initializes the pager, the button and the listeners.
     */
    private fun setupListeners() {
        viewPager.adapter = adapter
        // Starts on the first page, which matches the dot that setupDots highlights.
        viewPager.currentItem = 0

        setupPageListener()
        button.text = ftuInfo.button.label
        button.setOnClickListener { completeFtu() }
        closeButton.setOnClickListener { onBackPressed() }
    }

    /**
     * Action on finishing the first use flow.
     */
    private fun completeFtu() {
        tracker.track(buildPayEvent())
        // The preferences file and the key share one name, and writing false makes createIntent
        // return null on every later call.
        val sharedPreferences = getSharedPreferences(SHOW_FTU_KEY, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putBoolean(SHOW_FTU_KEY, false)
        editor.apply()

        setResult(Activity.RESULT_OK)
        finish()
        //disable animation on finish
        overridePendingTransition(0, 0);
    }

    /**
     * Sets the button type used while there are pages left.
     */
    private fun showContinueButton() {
        setButtonType(2)
    }

    /**
     * Sets the button type used on the last page.
     */
    private fun showFinishButton() {
        setButtonType(0)
    }

    /**
     * Sets the meliButton type.
     * @param buttonType
     */
    private fun setButtonType(buttonType: Int) {
        button.setType(buttonType)
    }

    /**
     * The listener for the item pages.
     */
    private fun setupPageListener() {
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            /**
             * Sets the indicator selected and change the value on the button.
             * @param position
             */
            override fun onPageSelected(position: Int) {
                // Every dot is cleared before the selected one is highlighted, so only one dot
                // looks current.
                for (i in 0 until dotCount) {
                    dots[i].setImageDrawable(ContextCompat.getDrawable(baseContext, R.drawable.billpayments_dot_non_indicator))
                }

                dots[position].setImageDrawable(ContextCompat.getDrawable(baseContext, R.drawable.billpayments_dot_indicator))

                // For example, with three items, position 2 shows the finish button, while
                // positions 0 and 1 show the continue button.
                if (position == ftuInfo.ftuItems.size - 1) {
                    showFinishButton()
                } else {
                    showContinueButton()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Display the indicators.
     */
    private fun setupDots() {
        // One dot is created for each page the adapter reports.
        dotCount = adapter.count
        for (i in 0 until dotCount) {
            dots.add(ImageView(this))

            dots[i].setImageDrawable(ContextCompat.getDrawable(baseContext, R.drawable.billpayments_dot_non_indicator))

            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            // Six pixels of margin on the left and right keep the dots apart.
            params.setMargins(6, 0, 6, 0)

            dotsContainer.addView(dots[i], params)
        }

        // Highlights the first dot to match the pager's starting page.
        dots[0].setImageDrawable(ContextCompat.getDrawable(baseContext, R.drawable.billpayments_dot_indicator))
    }

    /**
     * Creates the pay event.
     * @return Event
     */
    private fun buildPayEvent(): TrackingEvent = EventFactory.create(SCREEN_NAME, PAY_EVENT_TYPE)

    /**
     * Creates a close event.
     * @return Event tracking
     */
    private fun buildCloseEvent(): TrackingEvent = EventFactory.create(SCREEN_NAME, CLOSE_EVENT_TYPE)

    companion object {
        /**
         * Returns the intent that shows the first use screen, or null if it was already completed.
         * @param context
         * @param ftuInfo
         * @return intent
         */
        fun createIntent(context: Context, ftuInfo: FTUInfo?): Intent? {
            val sharedPreferences = context.getSharedPreferences(SHOW_FTU_KEY, Context.MODE_PRIVATE)
            // Defaults to true, so the screen keeps being offered until completeFtu stores false.
            val showFTU = sharedPreferences.getBoolean(SHOW_FTU_KEY, true)
            if (showFTU) {
                val intent = Intent(context, FTUMlbActivity::class.java)
                intent.putExtra(PARAMS_KEY, ftuInfo)
                return intent
            }
            return null
        }

        private const val SHOW_FTU_KEY = "first_use_key_mlb"

        private const val PARAMS_KEY = "params_key"

        private const val CLOSE_EVENT_TYPE: String = "close"
        private const val PAY_EVENT_TYPE: String = "pay"

        private const val SCREEN_NAME: String = "ftu_mlb"
    }
}
