/*
 * Internal view interface that adds no members to ActionMvpPointView.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.splash_congrats.views

import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointView

internal interface SplashCongratsView : ActionMvpPointView
