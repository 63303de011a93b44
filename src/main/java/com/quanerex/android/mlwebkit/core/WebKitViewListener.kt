/*
 * Single callback that receives the throwable when a failure is reported.
 */
package com.quanerex.android.mlwebkit.core

interface WebKitViewListener {
    fun onFailure(throwable: Throwable)
}
