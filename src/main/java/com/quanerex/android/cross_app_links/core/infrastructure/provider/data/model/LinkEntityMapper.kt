/*
 * Converts an AppLink into a ContentValues row for the applinks table, and converts such a row
 * back into a LinkEntity. Writing stamps the current time, and reading copies each column into the
 * matching field.
 */
package com.quanerex.android.cross_app_links.core.infrastructure.provider.data.model

import android.content.ContentValues
import com.quanerex.android.cross_app_links.core.domain.date.DateSpec
import com.quanerex.android.cross_app_links.core.domain.link.AppLink
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal object LinkEntityMapper {

    /**
     * Produces 14 digits with no separators: a four-digit year, then month, day, 24-hour hour,
     * minute and second, in the device's default locale.
     */
    private val formatter = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())

    @JvmField
    val LINK_TABLE = "applinks"

    fun AppLink.toContentValues(dateCalculator: DateSpec): ContentValues =
        ContentValues().also { contentValue ->
            contentValue.put("column_id", 1)
            contentValue.put("deeplink", this.url)
            // The timestamp is taken when the conversion runs, not from the AppLink.
            contentValue.put("executedTimestamp", formatter.format(Date()))
            contentValue.put("from", this.uriReferrer)
            contentValue.put("storeReplacementLink", this.storeReplacementLink)
            contentValue.put("linkTimeToLive", this.linkTimeToLive)
        }

    /**
     * A missing column_id or deeplink makes construction throw rather than return null, because
     * both constructor parameters are non-null.
     */
    fun ContentValues.toLinkRecord(): LinkEntity? =
        LinkEntity(
            uid = getAsLong("column_id"),
            appLink = getAsString("deeplink"),
            executedTimestamp = getAsString("executedTimestamp"),
            from = getAsString("from"),
            storeReplacementLink = getAsString("storeReplacementLink"),
            linkTimeToLive = getAsInteger("linkTimeToLive")
        )
}
