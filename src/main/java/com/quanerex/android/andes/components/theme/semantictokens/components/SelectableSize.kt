package com.quanerex.android.andes.components.theme.semantictokens.components

/**
 * Represents size configurations for selectable components with different sizing for selected and unselected states.
 *
 * This data class provides a structured way to define size variants for components that can have
 * different dimensions when selected versus unselected.
 */
data class SelectableSize(
    val selected: DpPair2 = DpPair2(),
    val unselected: DpTriple = DpTriple()
) {
    /**
     * Merges this [SelectableSize] with another [SelectableSize].
     *
     * If any property in the [other] instance is [Dp.Unspecified], the corresponding value from
     * this instance will be used instead.
     * This allows for partial updates where only the specified values are changed.
     *
     * @param other The other [SelectableSize] to merge with this one.
     * @return A new [SelectableSize] instance with the merged values.
     */
    fun merge(other: SelectableSize): SelectableSize {
        // A value counts as unset when its Dp value is NaN, which is what Dp.Unspecified holds.
        // For example, this.selected = (8dp, 16dp) merged with other.selected = (Unspecified,
        // 24dp) gives (8dp, 24dp).
        return SelectableSize(
            selected = DpPair2(
                first = if (other.selected.first.value.isNaN()) selected.first else other.selected.first,
                second = if (other.selected.second.value.isNaN()) selected.second else other.selected.second
            ),
            unselected = DpTriple(
                first = if (other.unselected.first.value.isNaN()) unselected.first else other.unselected.first,
                second = if (other.unselected.second.value.isNaN()) unselected.second else other.unselected.second,
                third = if (other.unselected.third.value.isNaN()) unselected.third else other.unselected.third
            )
        )
    }

    companion object {
        /**
         * Every size here is Dp.Unspecified, so merging it as other returns an equal copy of this.
         * SelectableSize() differs because it takes core token sizes.
         */
        val defaultValue: SelectableSize = SelectableSize(
            selected = DpPair2.defaultValue,
            unselected = DpTriple.defaultValue
        )
    }
}
