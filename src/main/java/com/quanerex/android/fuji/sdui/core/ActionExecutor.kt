package com.quanerex.android.fuji.sdui.core

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/**
 * A server-driven action made ready to run: [execute] performs it and returns its result
 * (success or failure), without throwing.
 */
fun interface ActionExecutor {
    suspend fun execute(): Result<Any?>
}

/**
 * Runs [action] with [context]; each call performs it again.
 */
class FujiSDUIActionExecutableImp(
    private val action: FujiSDUIAction<*>,
    private val context: Context,
) : ActionExecutor {
    override suspend fun execute(): Result<Any?> = action.perform(context)

    suspend operator fun invoke(): Result<Any?> = execute()
}

/**
 * The executor of [action] in [context] (the current one unless given), kept across
 * recompositions until the action or the context changes.
 */
@Composable
fun rememberActionExecutor(
    action: FujiSDUIAction<*>,
    context: Context = LocalContext.current,
): ActionExecutor = remember(action, context) { FujiSDUIActionExecutableImp(action, context) }
