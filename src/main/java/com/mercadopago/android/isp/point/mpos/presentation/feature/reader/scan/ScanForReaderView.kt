/*
 * Defines a view type that adds no members beyond ActionMvpPointView.
 */
package com.mercadopago.android.isp.point.mpos.presentation.feature.reader.scan

import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointView

interface ScanForReaderView: ActionMvpPointView
