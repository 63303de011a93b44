/*
 * Holds four padding sides as integers, each zero by default, with a labelled string form.
 */
package com.quanerex.android.flox.layouting.declarative.commons.model

data class Padding2(
    val left: Int = 0,
    val top: Int = 0,
    val right: Int = 0,
    val bottom: Int = 0
) {
    override fun toString(): String = "Padding(left=$left, top=$top, right=$right, bottom=$bottom)"
}
