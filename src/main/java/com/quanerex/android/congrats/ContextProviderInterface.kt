package com.quanerex.android.congrats

/**
 * Context the checkout gives the feedback screen's monitoring; the data source finds the
 * checkout's implementation by reflection and gets null when the checkout isn't there.
 */
interface ContextProviderInterface
