package com.quanerex.android.credits.ui_components.flox.builders

import com.quanerex.android.credits.ui_components.flox.performers.back.BackEventData
import com.quanerex.android.credits.ui_components.flox.performers.back.BackEventPerformer
import com.quanerex.android.credits.ui_components.flox.performers.creditsPostNotification.CreditsPostNotificationEventPerformer
import com.quanerex.android.credits.ui_components.flox.performers.dismissOnboarding.DismissOnboardingEventData
import com.quanerex.android.credits.ui_components.flox.performers.dismissOnboarding.DismissOnboardingEventPerformer
import com.quanerex.android.credits.ui_components.flox.performers.executeAction.ExecuteActionEventData
import com.quanerex.android.credits.ui_components.flox.performers.executeAction.ExecuteActionEventPerformer
import com.quanerex.android.credits.ui_components.flox.utils.eventType
import com.quanerex.android.credits.ui_components.flox.utils.uiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.PostNotificationEventData
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

/*
 * The credits UI components a Flox instance gets with registerCreditsUIComponentsViewBuilders and
 * registerCreditsUIComponentsEventPerformers: each view builder under its FloxUiType and each
 * performer under its FloxPerformerEvent type, with the class its data is read into.
 */

/** The credits brick view builders, each with its brick data class. */
private val creditsViewBuilders: Map<Class<out BrickViewBuilder>, Class<*>> = emptyMap()

/** The credits event performers, each with its event data class. */
private val creditsEventPerformers: Map<Class<out EventPerformer>, Class<*>> = mapOf(
    BackEventPerformer::class.java to BackEventData::class.java,
    CreditsPostNotificationEventPerformer::class.java to PostNotificationEventData::class.java,
    DismissOnboardingEventPerformer::class.java to DismissOnboardingEventData::class.java,
    ExecuteActionEventPerformer::class.java to ExecuteActionEventData::class.java,
)

fun Flox.Builder.registerCreditsUIComponentsViewBuilders(): Flox.Builder = apply {
    creditsViewBuilders.forEach { (builder, data) -> registerViewBrick(builder.uiType, builder, data) }
}

/** A performer without an event type is skipped. */
fun Flox.Builder.registerCreditsUIComponentsEventPerformers(): Flox.Builder = apply {
    creditsEventPerformers.forEach { (performer, data) ->
        performer.eventType?.let { registerEventPerformer(it, performer, data) }
    }
}
