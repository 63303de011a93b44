/*
 * Marker type that makes every implementing model Java-serializable.
 */
package com.quanerex.android.singleplayer.billpayments.home.dto

import java.io.Serializable

interface AdapterModel : Serializable {
    companion object {
        private const val serialVersionUID = 873453037903505533
    }
}
