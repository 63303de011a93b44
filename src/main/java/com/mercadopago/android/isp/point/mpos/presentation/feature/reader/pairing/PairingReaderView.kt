/*
 * Defines the pairing-reader view type, adding no members beyond those ActionMvpPointView already
 * declares.
 */
package com.mercadopago.android.isp.point.mpos.presentation.feature.reader.pairing

import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointView

interface PairingReaderView : ActionMvpPointView
