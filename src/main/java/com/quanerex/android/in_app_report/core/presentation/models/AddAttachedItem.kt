/*
 * A report item that carries one attached media resource and returns it as its content.
 */
package com.quanerex.android.in_app_report.core.presentation.models

import java.util.Date
import java.util.UUID

data class AddAttachedItem(
    override val identifier: UUID,
    val registerOn: Date,
    val resource: ReportMedia,
) : ReportItem {
    /**
     * Uses data-class equality, so only an equal AddAttachedItem matches, with all three fields
     * compared.
     */
    override fun matches(other: ReportItem): Boolean {
        return this == other
    }

    override fun getContent(): ReportMedia = resource

    companion object
}
