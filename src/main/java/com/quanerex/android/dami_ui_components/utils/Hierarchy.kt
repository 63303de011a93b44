package com.quanerex.android.dami_ui_components.utils

/**
 * The hierarchy of a feedback screen's buttons and messages (loud, quiet, transparent): the same
 * enum as the money-in components' one, under this package's name.
 */
typealias Hierarchy = com.mercadopago.android.moneyin.v2.commons.ui.Hierarchy
