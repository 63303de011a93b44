/*
 * Routes deep links through the shared ActionExecutor, building a fresh ActionClient from the held
 * Context and the caller's loading flag on every call. navigate drops the outcome, while the
 * String and Uri execute overloads return it cast to Result<T>. The composable helper keeps one
 * router per composition.
 */
package com.quanerex.android.mp3.common.router

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.ActionExecutorHelper

class FujiRouter(val context: Context) : DeepLinkRouter {
    override suspend fun navigate(deeplink: String, args: Bundle?, providesLoading: Boolean) {
        // T is Any? here, so the cast cannot fail, and the returned Result is discarded, so the
        // caller of navigate never sees a failure.
        execute<Any?>(deeplink, args, providesLoading)
    }

    /**
     * T is erased, so this cast is unchecked and a wrong type only fails where the caller reads
     * the value.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> execute(url: String, args: Bundle? = null, providesLoading: Boolean = false): Result<T> {
        return ActionExecutorHelper.execute(
            ActionExecutor,
            ActionClient(context, providesLoading),
            url,
            args
        ) as Result<T>
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun <T> execute(url: Uri, args: Bundle? = null, providesLoading: Boolean = false): Result<T> {
        return ActionExecutorHelper.execute(
            ActionExecutor,
            ActionClient(context, providesLoading),
            url,
            args
        ) as Result<T>
    }
}

/**
 * remember has no keys, so the router keeps the first context even if a different one is passed on
 * recomposition.
 */
@Composable
fun rememberFujiRouter(context: Context = LocalContext.current) =
    remember { FujiRouter(context) }
