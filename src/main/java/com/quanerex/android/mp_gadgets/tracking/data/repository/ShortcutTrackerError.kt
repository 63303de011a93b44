/*
 * Concrete tracker error carrying a message; logged for unsupported track types.
 */
package com.quanerex.android.mp_gadgets.tracking.data.repository

class ShortcutTrackerError(message: String?) : ShortcutTrackerException(message)
