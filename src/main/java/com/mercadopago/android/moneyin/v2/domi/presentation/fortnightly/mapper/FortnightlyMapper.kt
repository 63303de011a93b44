/*
 * Converts fortnightly sub-range presentation attributes into the preference models used for local
 * storage. Scalar fields are copied directly, while the help action, deeplinks and other-range
 * entries are rebuilt field by field. The conversion is an extension on SubRangeAttrs declared
 * inside the mapper, so callers need a mapper instance in scope.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.fortnightly.mapper

import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.ActionMapper
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.DeeplinkMapper
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.TrackMapper
import com.mercadopago.android.moneyin.v2.domi.data.local.preference.model.ActionPreferenceModel
import com.mercadopago.android.moneyin.v2.domi.data.local.preference.model.DeeplinkPreferenceModel
import com.mercadopago.android.moneyin.v2.domi.data.local.preference.model.OtherRangePreferenceModel
import com.mercadopago.android.moneyin.v2.domi.data.local.preference.model.SubRangePreferenceModel
import com.mercadopago.android.moneyin.v2.domi.presentation.fortnightly.model.SubRangeAttrs

class FortnightlyMapper(
    internal val deeplinkMapper: DeeplinkMapper,
    internal val trackMapper: TrackMapper,
    internal val actionMapper: ActionMapper
) {

    /**
     * As a member extension, this can only be called within FortnightlyMapper's scope, for example
     * inside with(mapper) { attrs.mapSubRange() }.
     */
    fun SubRangeAttrs.mapSubRange(): SubRangePreferenceModel = SubRangePreferenceModel(
        viewTrack = viewTrack,
        title = title,
        subTitle = subTitle,
        titleContentDescription = titleContentDescription,
        helpAction = helpButton?.let {
            // A null helpButton gives a null helpAction. Inside it, a null deeplink stays null,
            // and a present one keeps only its url and track.
            ActionPreferenceModel(
                id = it.id,
                icon = it.icon,
                deeplink = it.deeplink?.let { deeplink ->
                    DeeplinkPreferenceModel(deeplink.url, deeplink.track)
                },
                contentDescription = it.contentDescription
            )
        },
        otherRanges = otherRanges.map {
            // Each other range maps one-to-one in the same order, so an empty list yields an empty
            // list; deeplinks follow the same null rule as the help action.
            OtherRangePreferenceModel(
                name = it.name,
                contentDescription = it.contentDescription,
                deeplink = it.deeplink?.let { deeplink ->
                    DeeplinkPreferenceModel(deeplink.url, deeplink.track)
                }
            )
        }
    )
}
