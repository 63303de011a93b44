/*
 * Bundles what an error screen needs: the target container, an error value, the response, detail
 * and screen text, and an optional retry listener. equals, hashCode and toString are written by
 * hand and cover all six fields.
 */
package com.quanerex.android.meliuser.common.data.model

import android.view.View
import android.view.ViewGroup
import com.quanerex.android.meliuser.common.data.MUErrorResponse

internal class ErrorScreenConfig(
    val container: ViewGroup,
    val errorValue: Int = 1,
    val errorResponse: MUErrorResponse = MUErrorResponse.defaultUnknownError,
    val detail: String,
    val screen: String,
    val retryListener: View.OnClickListener? = null
) {

    /**
     * Folds the fields in declaration order with multiplier 31. A null retryListener adds 0, which
     * keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        var result = container.hashCode()
        result = 31 * result + errorValue
        result = 31 * result + errorResponse.hashCode()
        result = 31 * result + detail.hashCode()
        result = 31 * result + screen.hashCode()
        result = 31 * result + (retryListener?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorScreenConfig) return false

        if (container != other.container) return false
        if (errorValue != other.errorValue) return false
        // MUErrorResponse defines no equals, so this comparison is by reference. Two configs that
        // both use defaultUnknownError match, but responses built separately with identical fields
        // do not.
        if (errorResponse != other.errorResponse) return false
        if (detail != other.detail) return false
        if (screen != other.screen) return false
        if (retryListener != other.retryListener) return false

        return true
    }

    override fun toString(): String {
        return "RMUErrorScreenConfig(" +
                "container=$container, " +
                "errorValue=$errorValue, " +
                "errorResponse=$errorResponse, " +
                "detail=$detail, " +
                "screen=$screen, " +
                "retryListener=$retryListener)"
    }

}
