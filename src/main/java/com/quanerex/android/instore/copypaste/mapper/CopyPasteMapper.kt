/*
 * Holds a Gson object mapper, a ResolveParamsMapper and an EntryFlowDataParser as private
 * constructor dependencies, next to an empty companion object.
 */
package com.quanerex.android.instore.copypaste.mapper

import com.google.gson.Gson
import com.quanerex.android.instore.core.tracking.flow.EntryFlowDataParser
import com.quanerex.android.instore.resolver.ResolveParamsMapper

internal class CopyPasteMapper(
    private val objectMapper: Gson,
    private val resolveParamsMapper: ResolveParamsMapper,
    private val entryFlowDataMapper: EntryFlowDataParser
) {
    companion object
}
