/*
 * Holds the display settings for one simple info-action item: a required title plus optional title
 * pieces, colors, a link, event data, chevron, border, padding, accessibility text and a confetti
 * flag. A set of money-amount fields describes a placeholder, progress amounts and text, a cap and
 * a progress bar.
 */
package com.quanerex.android.mp.banking.sdui.infoactionsimple.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * When a value is not passed to the constructor, it defaults to null, except eventData, which
 * defaults to an empty map, and showConfetti, which defaults to false.
 */
@Model
internal data class InfoActionSimpleItemAndes(
    val title: TextConfigAndes,
    val titleItems: List<TextConfigAndes>? = null,
    val titleAnimationId: String? = null,
    val backgroundColor: String? = null,
    val url: String? = null,
    val eventData: Map<String, Any?>? = emptyMap(),
    val chevron: ChevronConfigAndes? = null,
    val border: BorderConfigAndes? = null,
    //Vamos agrupar todas las opciones que mostraremos cuando use los componentes de dinero.
    val moneyAmountPlaceholder: TextConfigAndes? = null,
    val moneyAmountProgress: List<MoneyAmountConfigAndes>? = null,
    val moneyAmountProgressText: TextConfigAndes? = null,
    val moneyAmountAnimationId: String? = null,
    val moneyAmountCap: MoneyAmountConfigAndes? = null,
    val progressBar: ProgressConfigAndes? = null,
    val contentPadding: PaddingConfigAndes? = null,
    val accessibilityText: String? = null,
    val showConfetti: Boolean? = false
)
