/*
 * Returns a click handler that passes the activity's target, the given context and the activity's
 * event data to onClick. It does nothing when onClick is null.
 */
package com.quanerex.android.mp_search.search.sections.activities.ui

import android.content.Context
import com.quanerex.android.mp_search.search.sections.activities.data.Activity

internal fun ActivityRowClickAction(
    onClick: ((target: String, context: Context, eventData: Map<String, Any?>?) -> Unit)?,
    activity: Activity,
    context: Context,
) = {
    onClick?.invoke(activity.target, context, activity.eventData)
    Unit
}
