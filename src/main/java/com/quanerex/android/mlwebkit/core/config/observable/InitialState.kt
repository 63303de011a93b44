package com.quanerex.android.mlwebkit.core.config.observable

/** The height flow's value before the page has reported any height. */
object InitialState : ObservableValue {
    override fun toString(): String = "InitialState"
}
