/*
 * Memberless singleton whose init check never throws, since 111 is odd.
 */
package com.quanerex.android.facevalidation.obfuscated.f

object FVCancellationStep {
    init {
        if (111 % 2 == 0) {
            throw NullPointerException()
        }
    }
}
