/*
 * Three constants, PRIMARY, SECONDARY and CLOSE, declared on one line without data.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.ui.model

enum class ButtonType {
    PRIMARY, SECONDARY, CLOSE
}
