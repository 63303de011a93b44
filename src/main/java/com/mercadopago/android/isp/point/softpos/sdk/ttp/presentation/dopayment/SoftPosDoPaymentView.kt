/*
 * Defines a view type that inherits SoftposActionView and adds no members.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.dopayment

import com.mercadopago.android.isp.point.softpos.sdk.commons.core.base.SoftposActionView

interface SoftPosDoPaymentView : SoftposActionView
