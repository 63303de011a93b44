/*
 * Presents an already-created fragment as a function returning that same instance each call.
 */
package com.quanerex.android.cx.support.daisy.di

import androidx.fragment.app.Fragment

class FragmentProducer<out T : Fragment>(
    private val fragment: T
) : () -> T {
    override fun invoke(): T = fragment
}
