/*
 * Marker view contract for splash congrats; its finishView comes from ActionMvpPointView.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.splash

import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointView

interface SplashCongratsView : ActionMvpPointView
