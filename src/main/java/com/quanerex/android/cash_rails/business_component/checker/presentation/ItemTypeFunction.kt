package com.quanerex.android.cash_rails.business_component.checker.presentation

class ItemTypeFunction(private val items: List<TrackItem>) : Function1<Int, Any?> {
    // All items share the default (null) content type.
    override fun invoke(index: Int): Any? {
        // Still throws for an out-of-range index, like the key and content functions.
        items[index]
        return null
    }
}
