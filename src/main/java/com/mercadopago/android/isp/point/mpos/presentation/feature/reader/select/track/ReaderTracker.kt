/*
 * Holds a SelectTracking, created fresh unless one is passed in, and exposes it as analytics.
 */
package com.mercadopago.android.isp.point.mpos.presentation.feature.reader.select.track

class ReaderTracker(val analytics: SelectTracking = SelectTracking())
