/*
 * Builds a fixed SmartSuggestionsModel in memory, with no network or storage access. The only
 * value that varies is the title of its single suggestion, which is read from a string resource
 * through the resource provider. Everything else is constant: the circle template, the icon, the
 * deeplink action and its tracking event. Each call to get builds a new model instance.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.data.datasource

import com.quanerex.android.transfers_components.offlinefirst.R
import com.quanerex.android.transfers_components.offlinefirst.commons.AndroidStringProvider
import com.quanerex.android.transfers_components.offlinefirst.commons.OfflineFirstMarker
import com.quanerex.android.transfers_components.offlinefirst.data.datasource.DataSource
import com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.domain.model.ActionModel
import com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.domain.model.ComponentModel
import com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.domain.model.IconModel
import com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.domain.model.SmartSuggestionsItemModel
import com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.domain.model.SmartSuggestionsModel
import com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.domain.model.SuggestionModel
import com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.domain.model.TrackModel

/**
 * resourceProvider is typed as OfflineFirstMarker, but get casts it to AndroidStringProvider. An
 * instance of any other type makes get throw ClassCastException.
 */
internal class SmartSuggestionsLocalDataSource(
    private val resourceProvider: OfflineFirstMarker
) : DataSource {
    override fun get(): SmartSuggestionsModel {
        // The model has one component, circle, holding exactly one suggestion. That suggestion
        // carries an action with an odr icon named ic_contact_home_diagonal and an event track on
        // the show_all_contacts path. The unnamed positional nulls leave the remaining constructor
        // fields empty, so reordering the model constructors would silently shift them.
        return SmartSuggestionsModel(
            components = SmartSuggestionsItemModel(
                circle = ComponentModel(
                    template = "circle",
                    null,
                    suggestions = listOf(
                        SuggestionModel(
                            null,
                            title = (resourceProvider as AndroidStringProvider).getStringById(R.string.transfers_components_offlinefirst_all_contacts),
                            null,
                            null,
                            null,
                            null,
                            action = ActionModel(
                                icon = IconModel(
                                    type = "odr",
                                    id = "ic_contact_home_diagonal"
                                ),
                                type = "deeplink",
                                deepLink = "mercadopago://money-out/transfers/unified/recent_contacts",
                                track = TrackModel(
                                    type = "event",
                                    path = "/pix/home/transfer/show_all_contacts",
                                    null
                                )
                            ),
                            null
                        )
                    ),
                    null
                )
            )
        )
    }
}
