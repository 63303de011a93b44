/*
 * Read-only description of a scanner screen. Every field is nullable and defaults to null, so a
 * model built with no arguments is valid and readers must handle any part being absent.
 */
package com.mercadopago.android.prepaid.mvvm.scanner

import com.mercadopago.android.prepaid.common.dto.Component
import com.mercadopago.android.prepaid.common.dto.Event
import com.mercadopago.android.prepaid.common.dto.NavBar
import com.mercadopago.android.prepaid.common.dto.Properties
import com.mercadopago.android.prepaid.common.dto.styles.Styles

data class ScannerModel(
        val components: List<Component>? = null,
        val properties: Properties? = null,
        val navBar: NavBar? = null,
        val styles: Styles? = null,
        val popups: List<Component>? = null,
        val onFailure: Event? = null,
        val onSuccess: Event? = null
)
