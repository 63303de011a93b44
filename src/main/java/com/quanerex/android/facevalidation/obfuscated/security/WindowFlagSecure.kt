/*
 * Adds a window flag to an activity unless ChallengeResultSuccess.values() returns true. Counters
 * kept modulo 128 pick the flag value, and they throw NullPointerException on results of the wrong
 * parity.
 */
package com.quanerex.android.facevalidation.obfuscated.security

import android.app.Activity
import android.view.Window
import com.quanerex.android.facevalidation.obfuscated.environment.ChallengeResultSuccess

/* Marks an activity's window as secure so its content cannot be captured. */
object WindowFlagSecure {

  private var resultState: Int = 0
  private var flagState: Int = 0
  private var counter: Int = 1
  private var tick: Int = 0

  init {
      tick = 1
      // With flagState 0 this gives 0 + 64 - 1 = 63, which is odd, so initialisation does not
      // throw.
      val result: Int = (flagState and 0x40) + (flagState or 0x40) - 1
      tick = result % 128
      if (result % 2 == 0) {
          throw NullPointerException()
      }
  }

  /* Adds the secure window flag unless the environment check allows capturing. */
  @JvmStatic
  fun applySecureFlag(activity: Activity) {
      ChallengeResultSuccess()
      if (!ChallengeResultSuccess.values()) {
          val shared: Int = resultState and 0x19
          // This sum equals resultState + 25, and resultState is only ever even, so the result is
          // odd and FLAG_SECURE is chosen; for example 0 gives 25.
          val result: Int = shared + ((resultState xor 0x19) or shared)
          counter = result % 128
          val window: Window
          val secureFlag: Int
          if (result % 2 == 0) {
              window = activity.window
              secureFlag = 26544
          } else {
              window = activity.window
              // WindowManager.LayoutParams.FLAG_SECURE
              secureFlag = 8192
          }
          window.addFlags(secureFlag)
      }
      // This sum equals counter + 55, and counter is only ever odd, so next is even and nothing is
      // thrown; for example 25 gives 80.
      val next: Int = (counter xor 0x37) + ((counter and 0x37) shl 1)
      resultState = next % 128
      if (next % 2 != 0) {
          throw NullPointerException()
      }
  }
}
