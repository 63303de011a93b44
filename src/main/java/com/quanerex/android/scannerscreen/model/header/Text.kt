/*
 * Header text: a label with optional linkable spans, marked as a trackable element.
 */
package com.quanerex.android.scannerscreen.model.header

import android.os.Parcelable
import com.quanerex.android.ccapsdui.common.TrackableElement
import com.quanerex.android.ccapsdui.model.text.LinkableSpan
import kotlinx.parcelize.Parcelize

@Parcelize
data class Text(
    val label: String,
    val linkableSpans: List<LinkableSpan>? = null,
) : Parcelable, TrackableElement
