package com.quanerex.android.flox.engine.performers

/**
 * The callback a [FloxPerformer] is given; it is the same contract as [PerformerCallback].
 */
fun interface PerformCallback : PerformerCallback
