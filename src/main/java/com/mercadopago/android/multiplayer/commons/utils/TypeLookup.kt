/*
 * Non-instantiable holder of a read-only map from site id to currency. The map is built once from
 * SiteConfig.SITES, leaving out the "NONE" site.
 */
package com.mercadopago.android.multiplayer.commons.utils

import java.util.Collections

internal class TypeLookup private constructor() {

    init {
        // Any attempt to build an instance fails here, reflection included.
        throw AssertionError("Can't instantiate an utility class")
    }

    companion object {
        /**
         * If two sites share an id, associate keeps the one that comes last.
         */
        val lookupMap: Map<String, String> = Collections.unmodifiableMap(
            SiteConfig.SITES.filter { it.siteId != "NONE" }.associate { it.siteId to it.currency }
        )
    }
}
