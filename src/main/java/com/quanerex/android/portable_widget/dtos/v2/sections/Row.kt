/*
 * Declares the shared contract for parcelable section rows: an id, an action, accessibility data,
 * a type string and derived content.
 */
package com.quanerex.android.portable_widget.dtos.v2.sections

import android.os.Parcelable
import com.quanerex.android.portable_widget.dtos.Accessibility
import com.quanerex.android.portable_widget.dtos.v2.ActionData

interface Row : Parcelable {
    val id: String?
    val action: ActionData?
    val accessibility: Accessibility?
    val type: String?
    val getData: Any?
}
