package com.quanerex.android.one_experience.commons.utils

import android.os.SystemClock
import android.view.View

class DebouncedClickListener(
  private val clickManager: TimeHolder = TimeHolder(),
  private val doClick: (View) -> Unit
) : View.OnClickListener {

  // Clicks arriving less than a second after the last accepted one are ignored.
  override fun onClick(view: View) {
    val now = SystemClock.elapsedRealtime()
    // elapsedRealtime is monotonic, so wall-clock changes cannot open or close the window.
    val canClick = now - clickManager.duration >= 1000L
    if (canClick) {
      // Only accepted clicks restart the window; rapid taps do not extend it.
      clickManager.duration = now
    }

    if (!canClick) return

    doClick(view)
  }
}
