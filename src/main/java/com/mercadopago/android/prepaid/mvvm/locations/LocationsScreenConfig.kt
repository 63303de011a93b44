package com.mercadopago.android.prepaid.mvvm.locations

import com.mercadopago.android.prepaid.common.dto.Component
import com.mercadopago.android.prepaid.common.dto.Event
import com.mercadopago.android.prepaid.common.dto.NavBar
import com.mercadopago.android.prepaid.common.dto.Properties
import com.mercadopago.android.prepaid.common.dto.styles.Styles

// styles, helpEvent, backEvent and successEvent are accepted but not stored.
class LocationsScreenConfig(
    val components: List<Component>? = null,
    val titleComponent: Component? = null,
    val subtitleComponent: Component? = null,
    val properties: Properties? = null,
    val navBar: NavBar? = null,
    styles: Styles? = null,
    val bodyComponents: List<Component>? = null,
    val firstEvents: List<Event>? = null,
    val secondEvents: List<Event>? = null,
    val primaryEvent: Event? = null,
    val secondaryEvent: Event? = null,
    helpEvent: Event? = null,
    backEvent: Event? = null,
    successEvent: Event? = null,
    val tertiaryEvent: Event? = null
)
