/*
 * Turns a Uri into QRResolverArgs by reading three query parameters directly and handing the whole
 * Uri to the injected mappers for resolve params and entry-flow tracking data. The mapper keeps no
 * state, so one instance can map any number of Uris.
 */
package com.quanerex.android.instore.framework.mapper

import android.net.Uri
import com.quanerex.android.instore.core.tracking.flow.EntryFlowDataParser
import com.quanerex.android.instore.framework.model.resolver.QRResolverArgs
import com.quanerex.android.instore.resolver.ResolveParamsMapper
import java.util.Locale

class QrUriMapper (private val resolveParamsMapper : ResolveParamsMapper, private val entryFlowDataMapper : EntryFlowDataParser) {

    fun mapToResolverArgs(uri: Uri): QRResolverArgs {
        // A missing, empty or whitespace-only qr_data becomes null; for example ?qr_data=%20
        // decodes to a space and yields qrData = null.
        val data = uri.getQueryParameter(QR_DATA_QUERY_KEY).takeIf { !it.isNullOrBlank() }
        // Unlike qr_data, an empty from is kept as an empty string.
        val from = uri.getQueryParameter(FROM_QUERY_KEY)
        val resolveParams = resolveParamsMapper.getResolveParams(uri)
        // Locale.ROOT keeps the uppercasing the same on every device locale; an absent parameter
        // stays null.
        val sourceOfData = uri.getQueryParameter(SOURCE_OF_DATA_QUERY_KEY)?.toUpperCase(Locale.ROOT)
        val entryFlowTrackData = entryFlowDataMapper.parseEntryFlowData(uri)

        return QRResolverArgs(
            qrData = data,
            from = from,
            mainResolveParams = resolveParams,
            sourceOfData = sourceOfData,
            entryFlowTrackData = entryFlowTrackData
        )
    }

    companion object {
        private const val QR_DATA_QUERY_KEY: String = "qr_data"
        private const val SOURCE_OF_DATA_QUERY_KEY: String = "source_of_data"
        private const val FROM_QUERY_KEY: String = "from"
    }
}
