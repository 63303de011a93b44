/*
 * Holds the Context and TrackingContract that PinnedShortcutViewModel reads directly to send its
 * pin event.
 */
package com.quanerex.android.mp_gadgets.gadgets.shortcuts.tracking

import android.content.Context
import com.quanerex.android.tfs_commons.tracking.TrackingContract

class ShortcutTrackerImpl(
  val context: Context,
  val trackerRepository: TrackingContract
) : ShortcutTracking {

  companion object
}
