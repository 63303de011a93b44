package com.quanerex.android.on.demand.resources.core.builder

import android.content.Context
import com.quanerex.android.on.demand.resources.core.builder.base.BaseResourceBuilder
import com.quanerex.android.on.demand.resources.core.downloader.ResourceDownloader
import com.quanerex.android.on.demand.resources.core.model.Style

/**
 * Blocking request for a font resource by name. The bundled font of that name has one style, so
 * [style] does not change which file is given.
 */
class RemoteFontBuilder(context: Context, val repository: ResourceDownloader) : BaseResourceBuilder(context) {
    var style: Style = Style.REGULAR
}
