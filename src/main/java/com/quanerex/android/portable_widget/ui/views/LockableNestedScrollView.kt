/*
 * Nested scroll view whose touch handling can be switched off or forced: when k8.a is false it
 * neither intercepts nor consumes touches, otherwise a non-null k8.b replaces the answer the
 * parent class would give.
 */
package com.quanerex.android.portable_widget.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import com.google.android.gms.internal.mlkit_vision_common.k8

class LockableNestedScrollView : NestedScrollView {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (k8.a) {
            k8.b ?: super.onInterceptTouchEvent(ev)
        } else {
            false
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (k8.a) {
            k8.b ?: super.onTouchEvent(ev)
        } else {
            false
        }
    }

    /**
     * This writes k8.a, not a field of this view, so the change reaches every view that reads
     * k8.a.
     */
    fun setScrollingEnabled(enabled: Boolean) {
        k8.a = enabled
    }

    fun setIntercept(b: Boolean?) {
        k8.b = b
    }
}
