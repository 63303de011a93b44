/*
 * Pins a dynamic shortcut by id and tracks the outcome. pinShortcut rejects a null or empty id at
 * once; otherwise handlePinShortcut runs in viewModelScope, looks the shortcut up, tries to pin it
 * and tracks either a "/pin" event or a friction giving the failure reason.
 */
package com.quanerex.android.mp_gadgets.gadgets.shortcuts.presentation.pinned_shortcut

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.tracking.ShortcutTracking
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.tracking.ShortcutTrackerImpl
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.tracking.datamodel.PinnedShortcutTrackData
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.tracking.datamodel.ShortcutFrictionTrackData
import com.quanerex.android.mp_gadgets.gadgets.shortcuts.utils.ShortcutUtils
import com.quanerex.android.tfs_commons.tracking.Tracker
import kotlinx.coroutines.launch

class PinnedShortcutViewModel(
  private val shortcutUtils: ShortcutUtils,
  private val tracker: ShortcutTracking
) : ViewModel() {

  /**
   * Friction reasons: no id, no dynamic shortcut with that id, or a pin request that returned
   * false.
   */
  companion object {
    const val NULL_ID = "pinned_null_id"
    const val NOT_FOUND = "pinned_not_found"
    const val NOT_SUPPORTED = "pinned_not_supported"
  }

  private suspend fun handlePinShortcut(shortcutId: String) {
    val shortcutInfo = shortcutUtils.getDynamicShortcutFromId(shortcutId)
    if (shortcutInfo != null) {
      val pinned = shortcutUtils.pinShortcut(shortcutInfo)
      if (pinned) {
        // The tracker must be a ShortcutTrackerImpl and its repository a Tracker, or these casts
        // throw.
        val trackerImpl = tracker as ShortcutTrackerImpl
        (trackerImpl.trackerRepository as Tracker).track(
          TrackType.EVENT,
          "/shortcut",
          "/pin",
          trackerImpl.context,
          PinnedShortcutTrackData(shortcutId)
        )
      } else {
        trackFriction(NOT_SUPPORTED, shortcutId)
      }
    } else {
      trackFriction(NOT_FOUND, shortcutId)
    }
  }

  fun pinShortcut(shortcutId: String?) {
    if (shortcutId.isNullOrEmpty()) {
      trackFriction(NULL_ID)
    } else {
      // Lookup and pin are suspend calls, so they run in this scope and are cancelled with the
      // ViewModel.
      viewModelScope.launch {
        handlePinShortcut(shortcutId)
      }
    }
  }

  /** Sends a pin friction: the shortcut id (empty when there is none) and the reason it failed. */
  private fun trackFriction(reason: String, shortcutId: String = "") {
    val trackerImpl = tracker as ShortcutTrackerImpl
    // Frictions are sent as APP tracks, unlike the EVENT track sent for a successful pin.
    trackerImpl.trackerRepository.track(
      TrackType.APP,
      "/shortcut",
      "/friction",
      trackerImpl.context,
      ShortcutFrictionTrackData(shortcutId, "", reason)
    )
  }
}
