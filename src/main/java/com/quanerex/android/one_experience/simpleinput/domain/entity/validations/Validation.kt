/*
 * Sealed base for input validation rules, giving each a Parcelable id, error message and optional
 * tracking.
 */
package com.quanerex.android.one_experience.simpleinput.domain.entity.validations

import android.os.Parcelable
import com.quanerex.android.one_experience.commons.domain.entity.Tracking

sealed class Validation : Parcelable {
    abstract val id: String
    abstract val errorMessage: String
    abstract val tracking: Tracking?
}
