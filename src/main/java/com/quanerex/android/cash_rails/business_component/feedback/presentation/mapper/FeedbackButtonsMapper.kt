/*
 * Maps an optional list of ButtonApiModel into FeedbackButton objects, one per element and in the
 * same order. Each element gets the same defaults and track handling as FeedbackButtonMapper2,
 * through the same InstructionMapper and ButtonHierarchyMapper. FeedbackBodyMapper and
 * FeedbackMapper hold this class as a dependency.
 */
package com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper

import com.quanerex.android.cash_rails.business_component.feedback.data.model.ButtonApiModel
import com.quanerex.android.cash_rails.commons.presentation.track.model.AnalyticsAttrs
import com.quanerex.android.cash_rails.commons.presentation.track.model.MelidataAttrs
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackType
import com.quanerex.android.cash_rails.feedback.model.FeedbackButton
import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs
import java.util.ArrayList

class FeedbackButtonsMapper(
    private val instructionMapper: InstructionMapper,
    private val andesButtonHierarchyMapper: ButtonHierarchyMapper,
) {
    /**
     * A null list returns null, and an empty list returns an empty list. The result is cast to
     * ArrayList, which works because the Kotlin standard library's map builds a
     * java.util.ArrayList on the JVM. If any single element throws while being mapped, the whole
     * call fails and no partial list is returned.
     */
    fun mapButtons(feedbackButtonsApiModel: List<ButtonApiModel>?): ArrayList<FeedbackButton>? = feedbackButtonsApiModel?.map { button ->
        FeedbackButton(
            buttonAttrs = ButtonAttrs(
                text = button.title.orEmpty(),
                icon = button.icon.orEmpty(),
                target = button.deeplink.orEmpty(),
                hierarchy = andesButtonHierarchyMapper.parseHierarchy(button.hierarchy),
                instruction = instructionMapper.mapInstruction(button.instruction),
                track = button.tracks?.let { track ->
                    val type = track.type?.uppercase()?.let { typeUpper ->
                        TrackType.valueOf(typeUpper)
                    }
                    // The type is uppercased before TrackType.valueOf, so "click" is looked up as
                    // "CLICK". An unmatched name throws IllegalArgumentException out of
                    // mapButtons.
                    if (type != null) {
                        // MelidataAttrs is always built, falling back to an empty path.
                        // AnalyticsAttrs is built only when analytics data is present, and a
                        // custom dimension key that is not numeric makes toInt throw.
                        TrackAttrs(
                            type = type,
                            melidata = track.melidata.let { melidata ->
                                MelidataAttrs(
                                    path = melidata?.path.orEmpty(),
                                    eventData = melidata?.eventData,
                                )
                            },
                            analytics = track.analytics?.let { analytics ->
                                AnalyticsAttrs(
                                    path = analytics?.path.orEmpty(),
                                    trackerKey = analytics?.trackerKey.orEmpty(),
                                    action = analytics?.action.orEmpty(),
                                    category = analytics?.category.orEmpty(),
                                    userId = analytics?.userId.orEmpty(),
                                    customDimensions = analytics?.customDimensions?.map { entry ->
                                        entry.key.toInt() to entry.value
                                    }?.toMap(),
                                )
                            },
                        )
                    } else {
                        // A button whose tracks carry no type gets a null track, even if melidata
                        // or analytics were supplied.
                        null
                    }
                },
            ),
        )
    } as ArrayList<FeedbackButton>?
}
