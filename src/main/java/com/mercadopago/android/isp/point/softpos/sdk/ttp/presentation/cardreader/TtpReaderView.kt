/*
 * Declares a view interface that adds nothing to SoftposActionView.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader

import com.mercadopago.android.isp.point.softpos.sdk.commons.core.base.SoftposActionView

/**
 * Implementers need only fulfil SoftposActionView's members.
 */
interface TtpReaderView : SoftposActionView
