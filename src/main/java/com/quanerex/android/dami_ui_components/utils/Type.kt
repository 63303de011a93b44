package com.quanerex.android.dami_ui_components.utils

/**
 * The type of a feedback screen's messages (neutral, warning, ...): the same enum as the money-in
 * components' one, under this package's name, as [Hierarchy] is.
 */
typealias Type = com.mercadopago.android.moneyin.v2.commons.ui.Type
