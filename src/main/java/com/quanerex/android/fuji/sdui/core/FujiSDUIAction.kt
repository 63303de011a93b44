package com.quanerex.android.fuji.sdui.core

import android.content.Context

/**
 * params holds the action's typed input. perform returns a Result describing success or failure.
 */
interface FujiSDUIAction<T> {
    val params: T

    /**
     * Perform an action
     * @param context: android context
     * @return Result<Any?> - result of success or failure
     * */
    suspend fun perform(context: Context): Result<Any?>
}
