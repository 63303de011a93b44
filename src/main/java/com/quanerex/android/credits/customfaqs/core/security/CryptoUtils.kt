/*
 * Keeps one shared, settable sealed-box holder and turns bytes into Base64 text.
 */
package com.quanerex.android.credits.customfaqs.core.security

import android.util.Base64
import com.quanerex.android.credits.customfaqs.core.security.sodium.SealedBoxHolder

object CryptoUtils {
  /**
   * Starts null until something assigns it.
   */
  var sodiumProvider: SealedBoxHolder? = null

  /**
   * Flag 2 is Base64.NO_WRAP, so the output has no line breaks.
   */
  fun encodeBase64(byteArray: ByteArray): String = Base64.encode(byteArray, 2).toString(Charsets.UTF_8)
}
