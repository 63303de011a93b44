/*
 * Maps a status string to the drawable used as its icon; each constant overrides its own icon
 * getter, so every status has one fixed resource.
 */
package com.quanerex.android.multiwidget.widgets.activity_legacy.model

import com.quanerex.android.multiwidget.widgets.R

/**
 * The status type is nullable, yet each of the five constants passes a lowercase string.
 */
internal enum class FindByIconStatusType(val status: String?) {
    ICON_STATUS_REJECTED("rejected") {
        override val icon: Int
            get() = R.drawable.multiwidget_widgets_activities_ic_rejected_dynamic
    },
    ICON_STATUS_WARNING("warning") {
        override val icon: Int
            get() = R.drawable.multiwidget_widgets_activities_ic_warning_dynamic
    },
    ICON_STATUS_PENDING("pending") {
        override val icon: Int
            get() = R.drawable.multiwidget_widgets_activities_ic_pending_dynamic
    },
    ICON_STATUS_CANCELED("canceled") {
        override val icon: Int
            get() = R.drawable.multiwidget_widgets_activities_ic_canceled_dynamic
    },
    ICON_STATUS_REFUNDED("refunded") {
        override val icon: Int
            get() = R.drawable.multiwidget_widgets_activities_ic_refunded_dynamic
    };

    /**
     * Declared nullable, though every constant here returns a drawable id.
     */
    abstract val icon: Int?

    companion object
}
