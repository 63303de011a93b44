package com.quanerex.android.mp_search.search.utils.ui

// True when JUnit is on the classpath.
internal object IsRunningTestLambda : Function0<Boolean> {
    override fun invoke(): Boolean =
        try {
            // Only whether the class is found matters; the returned Class is discarded.
            Class.forName("org.junit.Test")
            true
        } catch (ignored: ClassNotFoundException) {
            false
        }
}
