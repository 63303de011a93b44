package com.quanerex.android.one_experience.commons.domain.entity

import android.os.Parcelable

/**
 * This interface defines behavior for a content that will be shown within a text field
 */
interface RightTextFieldContent : Parcelable {
    /**
     * Either member may be null; callers must handle a missing tracking or action.
     */
    val tracking: Tracking?
    val action: Action?
}
