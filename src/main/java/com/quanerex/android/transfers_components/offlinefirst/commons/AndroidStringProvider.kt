/*
 * Turns string resource ids into text through the held Context.
 */
package com.quanerex.android.transfers_components.offlinefirst.commons

import android.content.Context

class AndroidStringProvider(
    val context: Context
) : OfflineFirstMarker {
    fun getStringById(id: Int): String = context.getString(id)
}
