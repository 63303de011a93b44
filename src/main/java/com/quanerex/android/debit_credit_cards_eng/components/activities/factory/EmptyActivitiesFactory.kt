/*
 * Supplies a fixed empty state built from string resources, with an icon and a description but no
 * title or action.
 */
package com.quanerex.android.debit_credit_cards_eng.components.activities.factory

import android.content.Context
import com.google.android.gms.internal.mlkit_vision_common.h3
import com.quanerex.android.debit_credit_cards_eng.components.EmptyStateResourceIds
import com.quanerex.android.debit_credit_cards_eng.components.activities.ActivitiesEmptyState
import com.quanerex.android.debit_credit_cards_eng.components.activities.property.ToggleProperty

internal class EmptyActivitiesFactory(private val context: Context) :
    ActivitiesFactory {
    /**
     * Every property is a getter, so the strings are read from the held context on each access
     * rather than once at construction. This is why the context must outlive the factory's use.
     */
    override val emptyState: ActivitiesEmptyState = object : ActivitiesEmptyState {
            override val icon: String
                get() = context.getString(EmptyStateResourceIds.debit_credit_cards_components_activities_empty_icon_default)
            override val title: ToggleProperty?
                get() = null
            // A new description object is produced on every read, with nothing cached between
            // reads.
            override val description: ToggleProperty
                get() = h3.c(this, context.getString(EmptyStateResourceIds.debit_credit_cards_eng_components_activities_empty_description_default), null, 6)
            override val action: ToggleProperty?
                get() = null
        }
}
