package com.quanerex.android.remedychallenge.di.modules

import android.content.Context
import com.quanerex.android.mp_search.search.sections.support.ui.SwitchAction2
import com.quanerex.android.remedychallenge.core.track.Tracker

// Holds a lazily built value created from the context and tracker.
class TrackingModule2(context: Context, tracker: Tracker) {
  /**
   * Built on the first read of helper and reused after that. Kotlin's lazy synchronizes this by
   * default.
   */
  @JvmField
  public val helper: Lazy<Any?> = lazy(SwitchAction2(context, tracker, this))
}
