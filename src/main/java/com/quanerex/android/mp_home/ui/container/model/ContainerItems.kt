/*
 * Value-equal holder for an untyped item list; toString labels it ImmutableCollection, not
 * ContainerItems.
 */
package com.quanerex.android.mp_home.ui.container.model

data class ContainerItems(val items: List<Any>) {
    override fun toString(): String = "ImmutableCollection(items=$items)"
}
