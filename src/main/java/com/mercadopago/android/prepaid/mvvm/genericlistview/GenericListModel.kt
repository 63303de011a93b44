/*
 * Holds everything the generic list screen needs to render: the item components and popups,
 * styling, the nav bar, and the events tied to loading, scrolling, back press, timers and
 * screen-lock results.
 */
package com.mercadopago.android.prepaid.mvvm.genericlistview

import com.mercadopago.android.prepaid.common.dto.Component
import com.mercadopago.android.prepaid.common.dto.Event
import com.mercadopago.android.prepaid.common.dto.NavBar
import com.mercadopago.android.prepaid.common.dto.styles.Styles

/**
 * Every field defaults to null, and GenericListObserver skips each null part, so a model can carry
 * only the pieces a screen uses.
 */
data class GenericListModel(val components: List<Component>? = null,
                            val styles: Styles? = null,
                            val navBar: NavBar? = null,
                            val popups: List<Component>? = null,
                            val onLoadEvents: List<Event>? = null,
                            val onScrollEvent: Event? = null,
                            val dataEmitEvents: List<Event>? = null,
                            val backEvent: Event? = null,
                            val onTimerFinishedEvents: List<Event>? = null,
                            val onScreenLockSuccess: Event? = null,
                            val onScreenLockCancel: Event? = null)
