/*
 * Holds one screen description: components, popups, styles, nav bar and several event lists. Every
 * field is nullable and defaults to null, and GlobeActivity skips each absent one. components is
 * searched for the on_init and on_loading groups.
 */
package com.mercadopago.android.prepaid.mvvm.globe

import com.mercadopago.android.prepaid.common.dto.Component
import com.mercadopago.android.prepaid.common.dto.Event
import com.mercadopago.android.prepaid.common.dto.NavBar
import com.mercadopago.android.prepaid.common.dto.Properties
import com.mercadopago.android.prepaid.common.dto.styles.Styles

data class GlobeModel(
    val components: List<Component>? = null,
    val properties: Properties? = null,
    val navBar: NavBar? = null,
    val styles: Styles? = null,
    val popups: List<Component>? = null,
    val dataEmitEvents: List<Event>? = null,
    val onLoadEvents: List<Event>? = null,
    val onTimerFinishedEvents: List<Event>? = null,
    val onScreenLockSuccess: Event? = null,
    val onScreenLockCancel: Event? =  null
)
