/*
 * Carries the two header values a button event can send, read from the JSON keys x-lab-scope and
 * x-mocks, and compares and hashes them by value.
 */
package com.quanerex.android.nfcpayments.flows.commons.domain.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class ButtonHeaderModel(
    @SerializedName("x-lab-scope") val scope: String?,
    @SerializedName("x-mocks") val mocks: Boolean?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ButtonHeaderModel) return false

        if (scope != other.scope) return false
        if (mocks != other.mocks) return false

        return true
    }

    /**
     * For scope null and mocks true the result is 31 * 0 + 1231 = 1231.
     */
    override fun hashCode(): Int {
        var result = scope?.hashCode() ?: 0
        result = 31 * result + (mocks?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ButtonHeaderModel(scope=$scope, mocks=$mocks)"
    }
}
