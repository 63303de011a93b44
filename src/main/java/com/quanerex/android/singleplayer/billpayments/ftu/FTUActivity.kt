/*
 * Shows a first-time-use screen built from an FTUInfo parsed out of the intent data. The data is
 * parsed twice: once for the view model factory, where a failed parse passes on as null, and again
 * in onCreate, where it must succeed. onCreate fills the title, binds or hides each optional
 * button, picks either the KYC look or the image-and-info look, wires the close button and adds
 * one row per bullet. Taps reach FTUClickListener with an action constant, and the view state
 * becomes layout only after every view is filled.
 */
package com.quanerex.android.singleplayer.billpayments.ftu

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.quanerex.android.singleplayer.billpayments.common.utils.loadImageInto
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.common.extensions.bindButton
import com.quanerex.android.singleplayer.billpayments.common.mvvm.BaseActivity
import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewModelFactory2
import com.quanerex.android.singleplayer.billpayments.common.utils.parseSerializedData
import com.quanerex.android.singleplayer.billpayments.ftu.dto.FTUInfo
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker

class FTUActivity : BaseActivity<FTUViewModel>() {

    /**
     * Each lookup runs on first access, so the layout from getLayoutResourceId must already be set
     * when a view is first read.
     */
    private val ftuTitleText: TextView by lazy { findViewById<TextView>(R.id.billpayments_ftu_mlb_text_title) }
    private val ftuBulletsContainer: LinearLayout by lazy { findViewById<LinearLayout>(R.id.billpayments_ftu_mlb_bullet_container) }
    private val ftuButtonPrimary: AndesButton by lazy { findViewById<AndesButton>(R.id.billpayments_ftu_mlb_button_next_step) }
    private val ftuButtonSecondary: AndesButton by lazy { findViewById<AndesButton>(R.id.billpayments_ftu_mlb_button_continue) }
    private val ftuCloseButton: ImageButton by lazy { findViewById<ImageButton>(R.id.billpayments_ftu_mlb_close_button) }
    private val ftuInfoText: TextView by lazy { findViewById<TextView>(R.id.billpayments_ftu_mlb_info_text) }
    private val ftuInfoImage: CanvasImageView by lazy { findViewById<CanvasImageView>(R.id.billpayments_ftu_mlb_info_image) }
    private val ftuContainer: LinearLayout by lazy { findViewById<LinearLayout>(R.id.billpayments_ftu_mlb_container) }

    /**
     * Assigned in onCreate; reading it before that throws because it is lateinit.
     */
    lateinit var ftuInfo: FTUInfo

    override fun getLayoutResourceId() = R.layout.billpayments_activity_ftu

    /**
     * A failed parse reaches the factory as null here rather than throwing.
     */
    override fun createViewModel(viewTimeMeasure: ElapsedTimer, tracker: Tracker): ViewModelFactory2 =
        FTUViewModel.FTUViewModelFactory(viewTimeMeasure, tracker, intent.data.parseSerializedData(FTUInfo::class.java))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.h()
        // The !! throws when parseSerializedData returns null, so the screen cannot open without
        // valid FTUInfo.
        ftuInfo = intent.data.parseSerializedData(FTUInfo::class.java)!!
        // Must run before any click is tracked, or events carry an empty track id and no flow
        // prefix.
        viewModel.init()

        ftuTitleText.text = ftuInfo.title

        // apply returns the non-null config, so the elvis branch runs only when buttonPrimary is
        // null and the button is then hidden.
        ftuInfo.buttonPrimary?.apply {
            ftuButtonPrimary.bindButton(this)
            ftuButtonPrimary.setOnClickListener(
                FTUClickListener(
                    this@FTUActivity,
                    PRIMARY_BUTTON_ACTION
                )
            )
        } ?: ftuButtonPrimary.run { visibility = View.GONE }

        // Same pattern as the primary button, tagged with the secondary action.
        ftuInfo.buttonSecondary?.apply {
            ftuButtonSecondary.bindButton(this)
            ftuButtonSecondary.setOnClickListener(
                FTUClickListener(
                    this@FTUActivity,
                    SECONDARY_BUTTON_ACTION
                )
            )
        } ?: ftuButtonSecondary.run { visibility = View.GONE }

        // KYC mode drops the info text and image and paints the container white; otherwise the
        // image is loaded and the info text shown.
        if (ftuInfo.kyc) {
            ftuContainer.setBackgroundColor(Color.WHITE)
            ftuInfoText.visibility = View.GONE
            ftuInfoImage.visibility = View.GONE
        } else {
            loadImageInto(ftuInfo.image, ftuInfoImage)
            ftuInfoText.text = ftuInfo.info
        }

        ftuCloseButton.setOnClickListener(FTUClickListener(this, CLOSE_BUTTON_ACTION))

        ftuInfo.ftuBullets.forEach {
            // Inflating with a null parent ignores the row's XML layout params, so addView gives
            // it the container's default params.
            val view = layoutInflater.inflate(
                R.layout.billpayments_activity_ftu_item, null, false
            )
            val itemIcon = view.findViewById<View>(
                R.id.billpayments_ftu_mlb_bullet_item_icon
            ) as CanvasImageView
            val itemText = view.findViewById<View>(
                R.id.billpayments_ftu_mlb_bullet_item_text
            ) as AndesTextView
            loadImageInto(it.image, itemIcon)
            itemText.text = it.description

            ftuBulletsContainer.addView(view)
        }

        // Called last so the layout state is set only once every view holds its data.
        viewModel.setViewStateAsLayout()
    }

    override fun onRetry() {
        TODO("Not yet implemented")
    }
}
