/*
 * Holds everything one screen render needs: three layout sections, styles, nav bar, popups and the
 * event hooks. Every field defaults to null, so StickyModel() is an empty screen and each consumer
 * must null-check.
 */
package com.mercadopago.android.prepaid.mvvm.sticky

import com.mercadopago.android.prepaid.common.dto.Component
import com.mercadopago.android.prepaid.common.dto.Event
import com.mercadopago.android.prepaid.common.dto.NavBar
import com.mercadopago.android.prepaid.common.dto.styles.Styles

data class StickyModel(
    val stickyTopComponents: Component? = null,
    val centerComponents: Component? = null,
    val stickyBottomComponents: Component? = null,
    val styles: Styles? = null,
    val navBar: NavBar? = null,
    val popups: List<Component>? = null,
    val onLoadEvents: List<Event>? = null,
    val onScrollEvent: Event? = null,
    val dataEmitEvents: List<Event>? = null,
    val backEvent: Event? = null,
    val onTimerFinishedEvents: List<Event>? = null,
    val onScreenLockSuccess: Event? = null,
    val onScreenLockCancel: Event? = null
)
