/*
 * Declares a view interface that adds no members beyond ActionMvpPointView.
 */
package com.mercadopago.mpos.fcu.features.ftu.tips.view

import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointView

interface FtuTipsView : ActionMvpPointView
