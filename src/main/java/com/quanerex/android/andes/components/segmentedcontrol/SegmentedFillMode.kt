/*
 * Wraps an Int fill mode as a value class. toString names the values 1 and 2 and reports every
 * other value, including 0, as Unspecified.
 */
package com.quanerex.android.andes.components.segmentedcontrol

@JvmInline
value class SegmentedFillMode(val value:Int){
    override fun toString() = when(value){
        DEFAULT.value ->"Default"
        ON_FILL.value ->"OnFill"
        else -> "Unspecified"
    }
    companion object{
        internal val UNSPECIFIED = SegmentedFillMode(0)
        internal val DEFAULT = SegmentedFillMode(1)
        internal val ON_FILL = SegmentedFillMode(2)
    }
}
