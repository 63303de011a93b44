package com.mercadopago.android.isp.point.softpos.mpoc.mpp

// Runs the block and wraps its value or any thrown exception in a Result.
suspend fun <T> runCatchingSuspend(block: suspend () -> T): Result<T> =
    try {
        Result.success(block())
    } catch (e: Exception) {
        Result.failure(e)
    }

// Like runCatchingSuspend, but also captures errors that are not exceptions.
suspend fun <T> runCatchingThrowableSuspend(block: suspend () -> T): Result<T> =
    try {
        Result.success(block())
    } catch (e: Throwable) {
        // Throwable also covers Error subclasses such as OutOfMemoryError and StackOverflowError.
        Result.failure(e)
    }
