/*
 * Declares the congrats screen's MVP view contract and adds no members to ActionMvpPointView.
 */
package com.mercadopago.mpos.fcu.features.congrats.view

import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointView

interface MposCongratsView : ActionMvpPointView
