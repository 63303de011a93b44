/*
 * Holds a mutable label and a timestamp starting at zero, plus a volatile instance slot.
 */
package com.quanerex.android.regulations.ifpe.domain.usecase

class SessionCache {
  var label: String? = null
  var timestamp: Long = 0

  companion object {
    @Volatile
    private var instance: SessionCache? = null

  }
}
