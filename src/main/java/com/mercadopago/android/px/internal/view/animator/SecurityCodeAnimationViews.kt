/*
 * Bundles the views of the security code screen for animation with mutable animation state.
 * Progress and step start at zero, and the presenter holder stays null until something assigns it.
 */
package com.mercadopago.android.px.internal.view.animator

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalleza.android.carddrawer.model.CardDrawerView
import com.mercadopago.android.px.internal.features.security_code.SecurityCodeFragmentHolder

class SecurityCodeAnimationViews(
    val parentView: ConstraintLayout,
    val card: CardDrawerView,
    val toolbar: View,
    val title: View,
    val subtitle: View,
    val textField: View,
    val button: View
) {

    var progress: Float = 0f
    var step: Int = 0
    var securityCodePresenter: SecurityCodeFragmentHolder? = null
}
