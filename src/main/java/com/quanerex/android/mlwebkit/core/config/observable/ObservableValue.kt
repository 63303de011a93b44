package com.quanerex.android.mlwebkit.core.config.observable

/**
 * A value of the web view's height flow (ObservableHeightConfig): [InitialState] until the page
 * reports a height, then a [WebHeightChangedEvent] per report.
 */
interface ObservableValue
