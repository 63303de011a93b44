/*
 * Holds the screen settings that ContactsViewModel.mapPrepaidModelToModel fills from the data
 * input node; each field stays null when that node or value is absent.
 */
package com.mercadopago.android.prepaid.mvvm.contacts

import com.mercadopago.android.prepaid.common.dto.Button
import com.mercadopago.android.prepaid.common.dto.Content

data class ContactsModel(
    var emptySearchImage: Content? = null,
    var emptySearchMessage: Content? = null,
    var sectionTitle: Content? = null,
    var actionButton: Button? = null,
    var searchHint: String? = null,
    var minQueryLength: Int? = null,
    var maxQueryLength: Int? = null
)
