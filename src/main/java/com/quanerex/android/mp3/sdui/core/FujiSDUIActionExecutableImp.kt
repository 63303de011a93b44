package com.quanerex.android.mp3.sdui.core

import android.content.Context

/**
 * This class is used by [FujiSDUIAction] for the internal implementation of executing mp3 SDUI actions
 * from a common interface.
 *
 * @property [fujiSDUIAction] The SDUI action that extends [FujiSDUIAction].
 * @property [context] The reference to Context.
 * @property [params] The managed data type of the parameters for the action to be performed.
 */
internal class FujiSDUIActionExecutableImp(
    private val fujiSDUIAction: FujiSDUIAction<Any>,
    private val context: Context,
    private val params: Any
) : SDUIAction {
    /**
     * Each call runs perform again with the params captured at construction; no result is cached
     * here.
     */
    override suspend fun execute(): Result<Any> = fujiSDUIAction.perform(context, params)
}
