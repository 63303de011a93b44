package com.mercadopago.android.multiplayer.commons.widgets.collectorinfo

/**
 * Collector account data.
 *
 * @property initials Collector initials.
 * @property title Collector title.
 * @property bank Collector bank name.
 * @property account Collector account.
 * @property subtitle Collector subtitle.
 */
data class CollectorInfo(
    val initials: String?,
    val title: String?,
    val bank: String?,
    val account: String?,
    val subtitle: String? = null
)
