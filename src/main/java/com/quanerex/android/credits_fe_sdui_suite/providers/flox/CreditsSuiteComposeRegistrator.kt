/*
 * Registers the credits suite's Compose brick builders and event performers on a Flox builder.
 * registerComposeComponents binds each brick type string to a builder class and the data class
 * paired with it. registerSuiteEvents walks a fixed map of performer classes to event data
 * classes. It reads each performer's PerformerEventType annotation to get the event type, then
 * registers the pair under that type. Both extension functions mutate and return the same builder,
 * so they can be chained on one Flox.Builder in either order.
 */
package com.quanerex.android.credits_fe_sdui_suite.providers.flox

import androidx.annotation.Keep
import com.quanerex.android.credits_fe_sdui_suite.providers.flox.components.molecules.anchoredBottomList.model.AnchoredBottomListBrickData
import com.quanerex.android.credits_fe_sdui_suite.providers.flox.components.molecules.anchoredBottomList.view.AnchoredBottomListBrickBuilder
import com.quanerex.android.credits_fe_sdui_suite.providers.flox.components.molecules.andesXCoachMarks.model.AndesXCoachMarksHostBrickData
import com.quanerex.android.credits_fe_sdui_suite.providers.flox.components.molecules.andesXCoachMarks.model.CoachMarkAnchorBrickData
import com.quanerex.android.credits_fe_sdui_suite.providers.flox.components.molecules.andesXCoachMarks.view.AndesXCoachMarksHostBrickBuilder
import com.quanerex.android.credits_fe_sdui_suite.providers.flox.components.molecules.andesXCoachMarks.view.CoachMarkAnchorBrickBuilder
import com.quanerex.android.credits_fe_sdui_suite.providers.flox.components.molecules.animatedFab.model.AnimatedFabBrickData
import com.quanerex.android.credits_fe_sdui_suite.providers.flox.components.molecules.animatedFab.view.AnimatedFabBrickBuilder
import com.quanerex.android.credits_fe_sdui_suite.providers.flox.components.molecules.banner.model.BannerBrickData
import com.quanerex.android.credits_fe_sdui_suite.providers.flox.components.molecules.banner.view.BannerBrickBuilder
import com.quanerex.android.credits_fe_sdui_suite.providers.flox.components.molecules.bottomSheet.model.BottomSheetBrickData
import com.quanerex.android.credits_fe_sdui_suite.providers.flox.components.molecules.bottomSheet.view.BottomSheetBrickBuilder
import com.quanerex.android.credits_fe_sdui_suite.providers.flox.components.molecules.reauthBanner.model.ReauthBannerBrickData
import com.quanerex.android.credits_fe_sdui_suite.providers.flox.components.molecules.reauthBanner.view.ReauthBannerBrickBuilder
import com.quanerex.android.credits_fe_sdui_suite.providers.flox.components.molecules.scoringVelocimeter.model.ScoringVelocimeterBrickData
import com.quanerex.android.credits_fe_sdui_suite.providers.flox.components.molecules.scoringVelocimeter.view.ScoringVelocimeterBrickBuilder
import com.quanerex.android.credits_fe_sdui_suite.providers.flox.events.PerformerEventType
import com.quanerex.android.credits_fe_sdui_suite.providers.flox.events.anchoredBottomList.SwitchAnchoredFooterEventData
import com.quanerex.android.credits_fe_sdui_suite.providers.flox.events.anchoredBottomList.SwitchAnchoredFooterEventPerformer
import com.quanerex.android.credits_fe_sdui_suite.providers.flox.events.andesXCoachMarks.ShowAndesXCoachMarksEventData
import com.quanerex.android.credits_fe_sdui_suite.providers.flox.events.andesXCoachMarks.ShowAndesXCoachMarksEventPerformer
import com.quanerex.android.credits_fe_sdui_suite.providers.flox.events.bottomSheet.DismissBottomSheetEventData
import com.quanerex.android.credits_fe_sdui_suite.providers.flox.events.bottomSheet.DismissBottomSheetEventPerformer
import com.quanerex.android.credits_fe_sdui_suite.providers.flox.events.bottomSheet.ShowBottomSheetEventData
import com.quanerex.android.credits_fe_sdui_suite.providers.flox.events.bottomSheet.ShowBottomSheetEventPerformer
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.performers.EventPerformer
import java.io.Serializable

/**
 * Maps each performer class to the event data class it is registered with, four pairs in all. Map
 * keys are unique, so each performer is registered at most once. Keep asks code shrinkers to
 * retain this declaration, since the classes are only reached through reflection below.
 */
@Keep
private val eventPerformers: Map<Class<out EventPerformer<out Serializable>>, Class<out Serializable>> = mapOf(
    SwitchAnchoredFooterEventPerformer::class.java to SwitchAnchoredFooterEventData::class.java,
    ShowBottomSheetEventPerformer::class.java to ShowBottomSheetEventData::class.java,
    DismissBottomSheetEventPerformer::class.java to DismissBottomSheetEventData::class.java,
    ShowAndesXCoachMarksEventPerformer::class.java to ShowAndesXCoachMarksEventData::class.java
)

/**
 * Binds eight brick types, each to a builder class and its data class, then returns the receiver
 * so further registrations can be chained.
 */
@Keep
fun Flox.Builder.registerComposeComponents(): Flox.Builder {
    registerComposeBuilder(
        "credits:animated_floating_action_button",
        AnimatedFabBrickBuilder::class.java,
        AnimatedFabBrickData::class.java
    )

    // The type string comes from the data class's TYPE constant rather than a literal, so the
    // builder registration and the model share the single value
    // "credits:declarative_anchored_bottom_list".
    registerComposeBuilder(
        AnchoredBottomListBrickData.TYPE,
        AnchoredBottomListBrickBuilder::class.java,
        AnchoredBottomListBrickData::class.java
    )

    registerComposeBuilder(
        "credits:banner",
        BannerBrickBuilder::class.java,
        BannerBrickData::class.java
    )

    registerComposeBuilder(
        "credits:reauth_banner",
        ReauthBannerBrickBuilder::class.java,
        ReauthBannerBrickData::class.java
    )

    registerComposeBuilder(
        "credits:bottom_sheet",
        BottomSheetBrickBuilder::class.java,
        BottomSheetBrickData::class.java
    )

    registerComposeBuilder(
        "credits:scoring_velocimeter",
        ScoringVelocimeterBrickBuilder::class.java,
        ScoringVelocimeterBrickData::class.java
    )

    registerComposeBuilder(
        "credits:andes_x_coach_marks_host",
        AndesXCoachMarksHostBrickBuilder::class.java,
        AndesXCoachMarksHostBrickData::class.java
    )

    registerComposeBuilder(
        "credits:coach_mark_anchor",
        CoachMarkAnchorBrickBuilder::class.java,
        CoachMarkAnchorBrickData::class.java
    )

    return this
}

@Keep
fun Flox.Builder.registerSuiteEvents(): Flox.Builder {
    // Performers without an event type annotation are skipped.
    eventPerformers.forEach {
        // Java reflection returns null here when the performer class carries no PerformerEventType
        // annotation.
        val annotation = it.key.getAnnotation(PerformerEventType::class.java)
        // The safe calls skip registration when either the annotation or its eventType is null.
        // Inside run, this is the event type string that becomes the registration key.
        annotation?.eventType?.run {
            // Registers the performer and its data class from the current map entry under the
            // annotation's event type.
            registerEventPerformer(
                eventType = this,
                performerClazz = it.key,
                eventClazz = it.value
            )
        }
    }
    return this
}
