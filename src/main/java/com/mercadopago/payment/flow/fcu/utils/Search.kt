/*
 * Serializable holder for one page of search results with its paging data and filters.
 */
package com.mercadopago.payment.flow.fcu.utils

import com.google.android.gms.common.annotation.KeepName
import java.io.Serializable
import java.util.ArrayList

@KeepName
class Search<T> : Serializable {
    var results: ArrayList<T>? = null
    var paging: Paging? = null
    var availableFilters: ArrayList<Any>? = null

    class Paging : Serializable {
        var limit = 0L
        var offset = 0L
        var total = 0L

        fun hasNextPaging(): Boolean {
            return offset < total
        }

        val nextOffset: Int
            get() = (limit + offset).toInt()
    }
}
