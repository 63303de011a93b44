/*
 * Counts down in the caller's coroutine, posting each step to LiveData through transform: one Tick
 * per interval carrying the remaining time, then Finish.
 */
package com.quanerex.android.authentication.shared.domain.timer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.delay

@Suppress("MagicNumber")
internal class TimerScopeNotStop<T> {

    private val _timerLiveData = MutableLiveData<T>()
    internal val timerLiveData: LiveData<T>
        get() = _timerLiveData

    internal suspend fun start(time: Long, interval: Long, transform: (Type) -> T) {
        // With time 10000 and interval 3000, size is 3: ticks at 10000, 7000 and 4000, then Finish
        // after 9000 ms. An interval of 0 throws ArithmeticException.
        val size = (time / interval).toInt()
        for (i in 0 until size) {
            val timerTime = time - (i * interval)
            // If several values are posted before the main thread runs, observers get only the
            // latest.
            _timerLiveData.postValue(
                transform(Type.Tick(timerTime))
            )
            delay(interval)
        }
        _timerLiveData.postValue(
            transform(Type.Finish)
        )
    }

    sealed class Type {
        class Tick(val time: Long) : Type()
        object Finish : Type()
    }
}
