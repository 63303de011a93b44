/*
 * Inflates the ripple button layout and, on bind, configures its ButtonProgress from
 * RippleButtonBrickData: labels, text size, delays, theme colors and a click that fires the
 * brick's event. It also fires a subscribe_notification event that asks for cards_unlock_screen
 * under the id notification_unlock_screen. A live-data observer tied to the activity lifecycle
 * later refreshes only the labels on the same view.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.ripplebutton

import android.view.View
import android.widget.FrameLayout

import com.google.firebase.perf.config.u
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.cardscomponents.CardsComponentsIds
import com.quanerex.android.cardscomponents.CardsComponentsIntegers
import com.quanerex.android.cardscomponents.CardsComponentsLayouts
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.SubscribeNotificationEventData
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import com.quanerex.android.mlbusinesscomponents.components.explodingbutton.ButtonProgress

import java.lang.ref.WeakReference
import java.util.ArrayList

internal class RippleButtonViewBuilder : BrickViewBuilder {

    override fun build(flox: Flox): View =
        u.d(flox, "flox").inflate(CardsComponentsLayouts.cards_components_ripple_button, null)

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        // Without a live activity, nothing is configured or observed.
        flox.safeActivity?.let { activity ->
            val data = brick.data as RippleButtonBrickData?
            val layout = activity.findViewById<FrameLayout>(android.R.id.content)
            // This is searched in the whole activity content frame, not in the brick view, and the
            // button then uses it as its container.
            val rippleLayout = layout.findViewById<View>(3124)
            val explodingButton = view.findViewById<ButtonProgress>(CardsComponentsIds.progressButton)
            val colors = ColorTokenResolver
            // Both colors come from theme attributes of the view's context, so they follow the
            // current theme.
            val buttonBackgroundColor = colors.getThemeAttributeData(view.context, AndesColorTokens.andesColorFillAccent)
            val buttonProgressColor = colors.getThemeAttributeData(view.context, AndesColorTokens.andesColorAccent600)

            if (data != null) {
                explodingButton.setContainerView(rippleLayout)
                explodingButton.setLabelText(data.confirmLabel, data.progressLabel)
                explodingButton.setButtonTextSize(
                    activity.resources.getInteger(CardsComponentsIntegers.cards_components_font_size).toFloat()
                )
                explodingButton.setCompleteDelay(30000)
                explodingButton.setResultDelay(500)

                explodingButton.setBackgroundColors(buttonBackgroundColor, buttonProgressColor)

                // data.event is read at click time, and a null event makes the click do nothing.
                explodingButton.setOnClickListener {
                    data.event?.let { event -> flox.performEvent(event) }
                }

                // Subscribes to the unlock notification so the screen gets the unlock event
                val unlockEventBuilder = FloxEvent.Builder<Any>()
                // The subscription runs on every bind that has data, so binding the same brick
                // again fires it again.
                val unlockEvents = ArrayList<FloxEvent<*>>()
                unlockEvents.add(unlockEventBuilder.build("cards_unlock_screen"))
                val subscribeEventBuilder = FloxEvent.Builder<Any>()
                val notificationDataBuilder = SubscribeNotificationEventData.Builder()
                notificationDataBuilder.events = unlockEvents
                notificationDataBuilder.id = "notification_unlock_screen"
                subscribeEventBuilder.data = SubscribeNotificationEventData(notificationDataBuilder)
                flox.performEvent(subscribeEventBuilder.build("subscribe_notification"))
            }

            val viewWeakReference = WeakReference(view)
            // The weak reference keeps the observer from holding the view alive; a collected view
            // or data of another type skips the update.
            brick.liveData?.observe(activity) { updatedBrick ->
                val currentView = viewWeakReference.get() ?: return@observe
                val updatedData = updatedBrick?.data as? RippleButtonBrickData ?: return@observe
                // The button is looked up again from the live view, and the status, button status
                // and event from the update are not applied here.
                currentView.findViewById<ButtonProgress>(CardsComponentsIds.progressButton)
                    .setLabelText(updatedData.confirmLabel, updatedData.progressLabel)
            }
        }
    }

    companion object{
        const val initialValue = 0
    }
}
