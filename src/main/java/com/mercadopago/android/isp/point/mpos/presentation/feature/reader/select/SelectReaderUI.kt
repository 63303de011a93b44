/*
 * Immutable value holding a name, a poiType and a site, all kept as strings.
 */
package com.mercadopago.android.isp.point.mpos.presentation.feature.reader.select

internal data class SelectReaderUI(val name: String, val poiType: String, val site: String)
