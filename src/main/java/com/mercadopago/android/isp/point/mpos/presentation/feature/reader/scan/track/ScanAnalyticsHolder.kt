/*
 * Holds one ScanTracking instance, created by default unless one is passed in.
 */
package com.mercadopago.android.isp.point.mpos.presentation.feature.reader.scan.track

class ScanAnalyticsHolder(
    val analytics: ScanTracking = ScanTracking()
)
