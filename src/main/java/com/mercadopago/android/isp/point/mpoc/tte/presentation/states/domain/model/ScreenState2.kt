/*
 * Closed set of two screen states whose toString gives the labels FTU and TOKENIZATION, not the
 * object names.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model

sealed class ScreenState2() {
    data object Ftu2: ScreenState2(){
        override fun toString(): String {
            return "FTU"
        }
    }
    data object Tokenization: ScreenState2(){
        override fun toString(): String {
            return "TOKENIZATION"
        }
    }
}
