package com.quanerex.android.flox.engine.performers

/**
 * The callback a performer is handed, under the name some performers give it: the same contract
 * as [PerformerCallback].
 */
typealias FloxEventListener = PerformerCallback
