/*
 * Builds a feedback screen for the credits_feedback_screen UI type and updates it from the brick's
 * liveData. build ignores the brick and creates the screen with a fixed red colored type and an
 * empty header text. bind casts the view back to FeedbackScreen and observes liveData on the
 * activity, handing each value to a BrickEventHandler. That handler holds this builder, the brick,
 * flox and the screen itself.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import androidx.lifecycle.Observer
import com.quanerex.android.accountrelationships.contactsV2.ui.compose.BrickEventHandler
import com.quanerex.android.andesui.feedback.screen.FeedbackScreen
import com.quanerex.android.andesui.feedback.screen.color.AndesFeedbackScreenColor
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenHeader
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenText
import com.quanerex.android.andesui.feedback.screen.type.AndesFeedbackScreenType
import com.quanerex.android.credits.ui_components.components.builders.FeedbackScreenBuilder
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

/**
 * The AndesFeedbackScreenBrickViewBuilder builds Andes Feedback Screen's native component.
 */
@FloxUiType(uiType = "credits_feedback_screen")
class AndesFeedbackScreenBrickViewBuilder(val builder: FeedbackScreenBuilder = FeedbackScreenBuilder()) : BrickViewBuilder {

    /**
     * Throws ClassCastException unless view is a FeedbackScreen. A brick without liveData leaves
     * the screen exactly as build made it.
     */
    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        (view as FeedbackScreen).apply {
            // Each bind registers a separate observer, so repeated binds on one liveData run the
            // handler several times per value.
            brick.liveData?.observe(
                flox.activity,
                FeedbackScreenObserver(
                    BrickEventHandler(
                        19,
                        this@AndesFeedbackScreenBrickViewBuilder,
                        brick,
                        flox,
                        this
                    )
                )
            )
        }
    }

    /**
     * Nothing from the brick is read here. Every screen starts red with an empty header string,
     * whatever the brick contains.
     */
    override fun build(flox: Flox): View =
        FeedbackScreen(
            flox.currentContext,
            AndesFeedbackScreenType.Colored(AndesFeedbackScreenColor.RED),
            AndesFeedbackScreenHeader(
                AndesFeedbackScreenText("")
            )
        )

    /**
     * Observer that forwards every change of the FloxBrick's liveData to the given function.
     */
    internal class FeedbackScreenObserver<T>(private val function: (T) -> Unit) : Observer<T> {
        override fun onChanged(value: T) {
            function(value)
        }
    }

    /**
     * Delegates to build(flox), so all bricks of this type get the same initial screen.
     */
    override fun build(flox: Flox, brick: FloxBrick): View = build(flox)
}
