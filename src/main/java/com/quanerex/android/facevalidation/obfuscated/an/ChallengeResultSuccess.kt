/*
 * A LiveData that hands each set or posted value to just one observer callback. Each observer is
 * wrapped so it forwards a value only if it can atomically clear a shared pending flag. Setting or
 * posting raises that flag. With several observers, only the first one notified gets the value.
 */
package com.quanerex.android.facevalidation.obfuscated.an

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.FunctionAdapter

class ChallengeResultSuccess<T> : MutableLiveData<T>() {
    /**
     * Raised by every set or post and cleared by the first delivery; shared by all observers.
     */
    private val pending = AtomicBoolean(false)

    public override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, ForwardingObserver<T>(function = { deliverIfPending(observer, it) }))
    }

    public override fun postValue(value: T) {
        // Raised before posting, since the value reaches observers later on the main thread.
        pending.set(true)
        super.postValue(value)
    }

    public override fun setValue(value: T) {
        pending.set(true)
        super.setValue(value)
    }

    /**
     * Equality and hash follow the wrapped function, so two wrappers around one function count as
     * the same observer.
     */
    class ForwardingObserver<V>(private val function: (V) -> Unit) : Observer<V>, FunctionAdapter {

        override fun getFunctionDelegate(): Function<*> = function

        override fun equals(other: Any?): Boolean =
            if (other is Observer<*> && other is FunctionAdapter) {
                getFunctionDelegate() == other.getFunctionDelegate()
            } else {
                false
            }

        override fun hashCode(): Int = getFunctionDelegate().hashCode()

        override fun onChanged(value: V) = function(value)
    }

    // Hands the value on only once per set or posted value.
    private fun deliverIfPending(
        observer: Observer<in T>,
        t: T
    ) {
        // Clearing the flag here means later observers in the same dispatch see false and skip the
        // value.
        if (pending.compareAndSet(true, false)) {
            observer.onChanged(t)
        }
    }
}
