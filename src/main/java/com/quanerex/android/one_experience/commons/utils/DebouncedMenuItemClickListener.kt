package com.quanerex.android.one_experience.commons.utils

import android.os.SystemClock
import android.view.MenuItem

class DebouncedMenuItemClickListener(
  private val clickManager: TimeHolder = TimeHolder(),
  private val doClick: (MenuItem) -> Boolean
) : MenuItem.OnMenuItemClickListener {

  // Clicks arriving less than a second after the last accepted one are consumed without action.
  override fun onMenuItemClick(item: MenuItem): Boolean {
    val now = SystemClock.elapsedRealtime()
    val canClick = now - clickManager.duration >= 1000L
    if (canClick) {
      clickManager.duration = now
    }

    // Returning true marks the ignored click as handled, so nothing else processes it.
    if (!canClick) return true

    return doClick(item)
  }
}
