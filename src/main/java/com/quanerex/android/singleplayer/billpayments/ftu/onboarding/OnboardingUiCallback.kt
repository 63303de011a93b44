/*
 * Applies view model updates to the onboarding screen, with one class serving three observers
 * chosen by index. Index 0 binds an OnboardInfo: the title, three buttons, optional close and back
 * icons, the main image and one inflated row per bullet. Index 1 opens a deep link string or
 * finishes, and any other index finishes the activity. Every clickable view gets an
 * OnboardingClickListener with its own index.
 */
package com.quanerex.android.singleplayer.billpayments.ftu.onboarding

import android.view.View
import com.quanerex.android.singleplayer.billpayments.common.utils.loadImageInto
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds
import com.quanerex.android.singleplayer.billpayments.LayoutIds
import com.quanerex.android.singleplayer.billpayments.common.extensions.bindButton
import com.quanerex.android.singleplayer.billpayments.common.utils.DeeplinkNavigator
import com.quanerex.android.singleplayer.billpayments.ftu.onboarding.dto.OnboardInfo

/**
 * Implementing the function type lets one instance be wrapped in a FunctionObserver. The incoming
 * value is cast according to index, so pairing an index with a stream of a different type throws
 * ClassCastException.
 */
class OnboardingUiCallback(private val activity: OnboardingActivity, private val index: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (index) {
            0 ->
                (it as OnboardInfo).let { data ->
                    with(activity) {
                        titleView.text = data.title
                        primaryButton.bindButton(data.buttonPrimary)
                        primaryButton.setOnClickListener(OnboardingClickListener(this@with, 4))
                        secondaryButton.bindButton(data.buttonSecondary)
                        secondaryButton.setOnClickListener(OnboardingClickListener(this@with, 2))
                        tertiaryButton.bindButton(data.buttonTertiary)
                        tertiaryButton.setOnClickListener(OnboardingClickListener(this@with, 0))

                        // The close and back icons become visible and clickable only when their
                        // button carries an image. Otherwise their visibility stays as the layout
                        // sets it.
                        data.buttonClose?.image?.let {
                            ftuClose.visibility = View.VISIBLE
                            loadImageInto(it, ftuClose)
                            ftuClose.setOnClickListener(OnboardingClickListener(this@with, 3))
                        }

                        data.buttonBack?.image?.let {
                            ftuBack.visibility = View.VISIBLE
                            loadImageInto(it, ftuBack)
                            ftuBack.setOnClickListener(OnboardingClickListener(this@with, 1))
                        }

                        loadImageInto(data.image, mainAsset)

                        // Rows are appended to the container without clearing it, so each delivery
                        // of content adds one row per bullet. An empty list adds no rows.
                        data.ftuBullets.forEach {
                            val view = View.inflate(this@with, LayoutIds.billpayments_activity_ftu_item, null)
                            val itemTextView = view.findViewById<View>(BillPaymentsViewIds.billpayments_ftu_mlb_bullet_item_text) as AndesTextView
                            val itemImageView = view.findViewById<View>(BillPaymentsViewIds.billpayments_ftu_mlb_bullet_item_icon) as CanvasImageView
                            itemTextView.text = it.description
                            loadImageInto(it.image, itemImageView)
                            bulletsContainer.addView(view)
                        }
                    }
                }
            // Used for the deep link stream, whose value is treated as a nullable string.
            1 -> DeeplinkNavigator.openUrlOrFinish(activity, it as String?)
            else -> activity.finish()
        }
    }
}
