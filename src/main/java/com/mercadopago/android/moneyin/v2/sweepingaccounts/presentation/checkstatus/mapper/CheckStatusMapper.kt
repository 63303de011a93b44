/*
 * Wraps a TrackMapper, exposed as a public read-only property.
 */
package com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.checkstatus.mapper

import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.TrackMapper

class CheckStatusMapper(val trackMapper: TrackMapper)
