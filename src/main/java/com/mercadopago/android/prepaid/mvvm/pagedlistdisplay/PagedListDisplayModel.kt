package com.mercadopago.android.prepaid.mvvm.pagedlistdisplay

import com.mercadopago.android.prepaid.common.dto.PagingInfo
import com.mercadopago.android.prepaid.common.dto.Rows

// State observed by the activity to render the paged list
data class PagedListDisplayModel (
        var rows: ArrayList<Rows>? = null,
        var pagingInfo: PagingInfo? = null) {
}
