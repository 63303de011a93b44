/*
 * Provides a MotionDurationScale whose scale factor is 1, for use as a coroutine context element
 * that leaves animation durations at their normal speed. It is a singleton: the private
 * constructor means Instance is the only object of this class. The CoroutineContext operations
 * fold, get, minusKey and plus delegate to MotionDurationScale.DefaultImpls, so it combines with
 * other context elements like any other single element.
 */
package com.quanerex.android.andes.components.textfield;

import androidx.compose.ui.MotionDurationScale;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class DefaultMotionDurationScale implements MotionDurationScale {

    /**
     * The sole instance. It can be shared freely because the class has no fields.
     */
    public static final DefaultMotionDurationScale Instance = new DefaultMotionDurationScale();

    /**
     * Private, so callers must use Instance.
     */
    private DefaultMotionDurationScale() {
    }

    @Override // androidx.compose.ui.MotionDurationScale, kotlin.coroutines.CoroutineContext
    public final Object fold(Object initial, Function2 operation) {
        return MotionDurationScale.DefaultImpls.fold(this, initial, operation);
    }

    @Override // androidx.compose.ui.MotionDurationScale, kotlin.coroutines.CoroutineContext.Element, kotlin.coroutines.CoroutineContext
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return MotionDurationScale.DefaultImpls.get(this, key);
    }

    /**
     * Unlike the other context members, getKey does not go through DefaultImpls.
     */
    @Override // androidx.compose.ui.MotionDurationScale, kotlin.coroutines.CoroutineContext.Element
    public final CoroutineContext.Key getKey() {
        return androidx.compose.ui.c.a(this);
    }

    /**
     * A factor of 1.0 means durations are used as given. For example, a 300 ms animation stays 300
     * ms.
     */
    @Override // androidx.compose.ui.MotionDurationScale
    public final float getScaleFactor() {
        return 1.0f;
    }

    @Override // androidx.compose.ui.MotionDurationScale, kotlin.coroutines.CoroutineContext
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return MotionDurationScale.DefaultImpls.minusKey(this, key);
    }

    /**
     * Adding another context to this element is left to the default element behavior in
     * DefaultImpls.
     */
    @Override // androidx.compose.ui.MotionDurationScale, kotlin.coroutines.CoroutineContext
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return MotionDurationScale.DefaultImpls.plus(this, coroutineContext);
    }
}
