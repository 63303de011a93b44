package com.quanerex.android.cash_rails.commons.data.remote.model.component

data class ParentComponentApiModel(
    val type: ParentComponentTypeApiModel?,
    val children: List<ChildApiModel>?,
    val isHideDivider: Boolean?,
    val isExpanded: Boolean?,
    val data: DataApiModel?
) {
    /**
     * Creates a copy of this ParentComponentApiModel
     * that only replaces the children.
     *
     * @param children - the children that replace the current ones
     * @return the copy of the same object with the modification of children
     * */
    fun withChildren(children: List<ChildApiModel>?): ParentComponentApiModel {
        // The copy is shallow, so type and data are shared, and a null argument clears children
        // rather than keeping the old list.
        return this.copy(
            children = children
        )
    }
}
