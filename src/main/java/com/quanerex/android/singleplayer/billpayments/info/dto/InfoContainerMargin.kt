/*
 * Holds four optional margin values (top, bottom, left and right), each nullable and read only
 * through its own getter method.
 */
package com.quanerex.android.singleplayer.billpayments.info.dto

data class InfoContainerMargin(private val top: Int?, private val bottom: Int?, private val left: Int?, private val right: Int?) {
    fun getTop(): Int? {
        return top
    }

    fun getBottom(): Int? {
        return bottom
    }

    fun getLeft(): Int? {
        return left
    }

    fun getRight(): Int? {
        return right
    }
}
