/*
 * Marker view contract for pre-payment, adding no members to SoftposActionView.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.prepayment

import com.mercadopago.android.isp.point.softpos.sdk.commons.core.base.SoftposActionView

internal interface PrePaymentView : SoftposActionView
