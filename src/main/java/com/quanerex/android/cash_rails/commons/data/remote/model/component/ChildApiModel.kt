/*
 * Pairs a child type string with its data.
 */
package com.quanerex.android.cash_rails.commons.data.remote.model.component

data class ChildApiModel(
    val type: String?,
    val data: ChildDataApiModel?
) {
    /**
     * Copies; type is kept.
     */
    fun withData(data: ChildDataApiModel?): ChildApiModel = this.copy(data = data)
}
