/*
 * A function object that applies one kind of value from EmptyStateActivity to its views or state,
 * chosen by the fixed event code given at construction, so each observed value needs its own
 * instance. Each branch casts the value to the type that code expects, and a value of another type
 * throws. Codes 6 and 8 share the "first_access_screen" preferences, keyed by screen id. Code 6
 * reads whether the screen's flag is set and passes it, with the primary button's deep link, to
 * the view model's onboardingManager. Code 8 sets that flag to true.
 */
package com.quanerex.android.singleplayer.billpayments.emptystate

import android.content.Context
import android.view.View
import com.quanerex.android.singleplayer.billpayments.common.utils.loadImageInto
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.Image
import com.quanerex.android.singleplayer.billpayments.common.dto.SimpleScreen
import com.quanerex.android.singleplayer.billpayments.common.extensions.AndesButtonExtensions
import com.quanerex.android.singleplayer.billpayments.common.utils.DeeplinkNavigator
import com.quanerex.android.singleplayer.billpayments.detail.ActionClickListener
import com.quanerex.android.singleplayer.billpayments.home.invoices.dto.MenuScreenInfo

/**
 * Observer callbacks of [EmptyStateActivity]; [event] selects which value is being handled.
 */
internal class EmptyStateHandler constructor(
    private val activity: EmptyStateActivity,
    private val event: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Codes 0 to 10 are matched explicitly; any other code, negative ones included, is treated
        // as the bullet list.
        when (event) {
            0 -> {
                // The nullable cast lets a null value through, which clears the title instead of
                // throwing.
                activity.emptyStateScreenTitle.text = value as String?
            }
            1 -> {
                // The value is ignored here; a header click is sent to ActionClickListener with
                // code 1.
                activity.supportActionBar?.h()
                activity.emptyStateScreenHeader.visibility = View.VISIBLE
                activity.emptyStateScreenHeader.setOnClickListener(ActionClickListener(activity, 1))
            }
            2 -> {
                activity.emptyStateScreenDescription.text = value as String?
            }
            3 -> {
                // The cast is non-null, so a null value throws.
                val image = value as Image
                activity.emptyStateScreenImage.background = null
                loadImageInto(image, activity.emptyStateScreenImage)
            }
            4 -> {
                val button = value as Button
                AndesButtonExtensions.bindButton(activity.emptyStateScreenButtonPrimary, button)
                // Index 0 marks the primary button; the secondary button uses 1.
                activity.emptyStateScreenButtonPrimary.setOnClickListener(EmptyStateButtonListener(activity, button, 0))
            }
            5 -> {
                val button = value as Button
                AndesButtonExtensions.bindButton(activity.emptyStateScreenButtonSecondary, button)
                activity.emptyStateScreenButtonSecondary.setOnClickListener(EmptyStateButtonListener(activity, button, 1))
            }
            6 -> {
                val screenId = value as String
                // If the primary button has no value yet, deepLink is null, so the result depends
                // on code 4 having been emitted first.
                val deepLink = activity.viewModel.buttonPrimary.value?.deepLink
                // A missing key reads as false, so a screen id that has never been recorded counts
                // as not shown.
                val alreadyShown = activity.getSharedPreferences("first_access_screen", Context.MODE_PRIVATE)
                    .getBoolean(screenId, false)
                activity.viewModel.onboardingManager(alreadyShown, deepLink, screenId)
            }
            7 -> DeeplinkNavigator.openUrlOrFinish(activity, value as String?)
            8 -> {
                val screenId = value as String
                val editor = activity.getSharedPreferences("first_access_screen", Context.MODE_PRIVATE).edit()
                editor.putBoolean(screenId, true)
                // apply writes in the background; later code 6 reads of the same screen id then
                // return true.
                editor.apply()
            }
            9 -> activity.handleAction(value as String?)
            10 -> {
                activity.menuScreenInfo = value as MenuScreenInfo?
            }
            else -> {
                // Only the List type is checked at runtime, so wrong element types fail at the
                // first bullet access rather than here.
                @Suppress("UNCHECKED_CAST")
                val bullets = value as List<SimpleScreen>
                // The first-use bullets replace the description
                activity.emptyStateScreenDescription.visibility = View.GONE
                activity.emptyStateScreenBullets.visibility = View.VISIBLE
                // Existing children are not removed, so each emission appends its bullets after
                // any already added; an empty list leaves the container visible but empty.
                for (bullet in bullets) {
                    // The parent is passed only for layout params, with attachToRoot false, and
                    // the view is then added explicitly below.
                    val view = activity.layoutInflater
                        .inflate(R.layout.billpayments_activity_ftu_item, activity.emptyStateScreenBullets, false)
                    val text = view.findViewById<AndesTextView>(R.id.billpayments_ftu_mlb_bullet_item_text)
                    val icon = view.findViewById<CanvasImageView>(R.id.billpayments_ftu_mlb_bullet_item_icon)
                    text.text = bullet.description
                    loadImageInto(bullet.image, icon)
                    activity.emptyStateScreenBullets.addView(view)
                }
            }
        }
    }
}
