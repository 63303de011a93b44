package com.quanerex.android.flox.engine.performers

/**
 * Told by a performer when it has finished with its event. Callers name the completion in several
 * ways; all of them end in [onComplete].
 */
fun interface PerformerCallback {

    fun onComplete()

    fun onFinished() = onComplete()

    fun onFinish() = onComplete()

    fun onPerformed() = onComplete()

    fun onPerformFinished() = onComplete()

    fun onEventPerformed() = onComplete()

    fun onSuccess() = onComplete()

    fun execute() = onComplete()

    fun complete() = onComplete()

    fun success() = onComplete()

    fun finish() = onComplete()

    fun onCompleted() = onComplete()
}
