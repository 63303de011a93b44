/*
 * Declares an internal class with no body that holds a CryptoSeed and an SfbTracker, each created
 * fresh when the caller passes none.
 */
package com.quanerex.android.sessions_fix_binding.fixbinding.infrastructure.business

import com.quanerex.android.sessions_fix_binding.fixbinding.infrastructure.storeseed.CryptoSeed
import com.quanerex.android.sessions_fix_binding.fixbinding.infrastructure.tracking.SfbTracker

internal class SfbStoreSeedConfig(private val storeSeedProvider: CryptoSeed = CryptoSeed(),
                                  private val sfbTracker: SfbTracker = SfbTracker())
