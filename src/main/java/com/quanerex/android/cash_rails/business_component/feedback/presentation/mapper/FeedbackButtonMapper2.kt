/*
 * Turns one optional ButtonApiModel into a FeedbackButton. Missing text fields become empty
 * strings, and the hierarchy and instruction come from the injected mappers. An optional
 * TrackAttrs is built from the API track data. FeedbackItemsMapper uses this class for the single
 * button on each item.
 */
package com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper

import com.quanerex.android.cash_rails.business_component.feedback.data.model.ButtonApiModel
import com.quanerex.android.cash_rails.commons.presentation.track.model.AnalyticsAttrs
import com.quanerex.android.cash_rails.commons.presentation.track.model.MelidataAttrs
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackType
import com.quanerex.android.cash_rails.feedback.model.FeedbackButton
import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs

class FeedbackButtonMapper2(
    private val instructionMapper: InstructionMapper,
    private val andesButtonHierarchyMapper: ButtonHierarchyMapper,
) {
    /**
     * Null input returns null. Otherwise a button is always produced, even when title, icon and
     * deeplink are all absent, in which case each becomes an empty string.
     */
    fun mapButton(feedbackButtonApiModel: ButtonApiModel?): FeedbackButton? = feedbackButtonApiModel?.let {
        FeedbackButton(
            buttonAttrs = ButtonAttrs(
                text = it.title.orEmpty(),
                icon = it.icon.orEmpty(),
                target = it.deeplink.orEmpty(),
                hierarchy = andesButtonHierarchyMapper.parseHierarchy(it.hierarchy),
                instruction = instructionMapper.mapInstruction(it.instruction),
                track = it.tracks?.let { track ->
                    val type = track.type?.uppercase()?.let { typeUpper ->
                        TrackType.valueOf(typeUpper)
                    }
                    // The track type is uppercased with the locale-independent String.uppercase()
                    // and then resolved by TrackType.valueOf, so "view" is looked up as "VIEW". A
                    // string matching no constant makes valueOf throw IllegalArgumentException.
                    // Nothing here catches it, so it leaves mapButton.
                    if (type != null) {
                        // Melidata uses a plain let rather than ?.let, so MelidataAttrs is always
                        // created, with an empty path and null eventData when the API sends none.
                        // Analytics stays null when absent. Each customDimensions key is parsed
                        // with toInt, so key "3" becomes 3, and a non-numeric key throws
                        // NumberFormatException.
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
                        // A missing track type drops the whole track, including any melidata and
                        // analytics data that were sent.
                        null
                    }
                },
            ),
        )
    }
}
