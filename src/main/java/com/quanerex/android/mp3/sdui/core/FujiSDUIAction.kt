/*
 * A named action that suspends while it runs with typed params and returns a Result.
 */
package com.quanerex.android.mp3.sdui.core

import android.content.Context

public interface FujiSDUIAction<T> {
    public val type: String

    public suspend fun perform(context: Context, params: T): Result<Any>
}
