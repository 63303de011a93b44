/*
 * This is a Serializable holder for reader configurations, and it is empty when none are given.
 */
package com.mercadopago.android.isp.point.readers.commons.app.data.models

import java.io.Serializable

data class ReadersList(val readers: List<ReaderConfig> = listOf()) : Serializable {
    companion object {
        private val serialVersionUID = 1L
    }
}
