/*
 * Badge data that pairs a type string with an optional value giving a name and a size.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.text.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Badge(val type: String?, val value: BadgeValue?)
