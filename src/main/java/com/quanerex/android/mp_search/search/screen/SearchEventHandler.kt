/*
 * Adapts a one-argument callback to the view model: event type 0 searches with the given text, and
 * any other type tracks a print map.
 */
package com.quanerex.android.mp_search.search.screen

class SearchEventHandler(
    val viewModel: SearchViewModel,
    private val eventType: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (eventType) {
            // A null CharSequence passes a null query through.
            0 -> viewModel.performSearch((p1 as CharSequence?)?.toString())
            else -> viewModel.trackPrint(p1 as Map<String, *>)
        }
    }
}
