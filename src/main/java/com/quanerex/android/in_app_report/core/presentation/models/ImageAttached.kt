/*
 * A report item for a named, dated image attachment whose content is the image resource, and isNew
 * defaults to false.
 */
package com.quanerex.android.in_app_report.core.presentation.models

import java.util.Date
import java.util.UUID

internal data class ImageAttached(
    override val identifier: UUID,
    val registerOn: Date,
    val name: String,
    val imageResource: ReportImageAttachment,
    val isNew: Boolean = false
) : ReportItem {
    override fun matches(other: ReportItem) : Boolean{
        // Matches only another ImageAttached whose five fields are all equal, isNew included.
        return (other is ImageAttached) && this == other
    }

    override fun getContent(): ReportMedia = imageResource

    companion object
}
