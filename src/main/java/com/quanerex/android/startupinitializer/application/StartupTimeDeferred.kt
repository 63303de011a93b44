/*
 * Suspends until StartupTimeDeferred's deferred completes and returns its Long result.
 */
package com.quanerex.android.startupinitializer.application

suspend fun awaitStartupDeferred(): Long = StartupTimeDeferred.deferred.await()
