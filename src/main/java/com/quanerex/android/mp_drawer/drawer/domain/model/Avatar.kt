/*
 * Describes one avatar, where icon may be null but monogram is always non-null, plus the
 * hasMeliPlus flag.
 */
package com.quanerex.android.mp_drawer.drawer.domain.model

data class Avatar(
    val icon: String?,
    val monogram: String,
    val hasMeliPlus: Boolean
)
