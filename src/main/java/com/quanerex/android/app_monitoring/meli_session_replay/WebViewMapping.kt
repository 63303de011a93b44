package com.quanerex.android.app_monitoring.meli_session_replay

import android.view.View
import com.quanerex.android.app_monitoring.meli_session_replay.recorder.mapper.ViewMapper

/**
 * Pairs a view class with the mapper that turns views of that class into replay wireframes.
 */
class WebViewMapping<T : View>(
    val viewClass: Class<T>,
    val mapper: ViewMapper<T>,
) {
    /** True when [view] is of the mapped class, so [mapper] applies to it. */
    fun supports(view: View): Boolean = viewClass.isInstance(view)
}
