package com.quanerex.android.cx.support.daisy.core

/**
 * The different states a result can be in, in the form of Result2 instances.
 */
sealed class Result2 {
    data class Success2(val data: Any?) : Result2() {
        /**
         * Prints "Success", not "Success2".
         */
        override fun toString() = "Success(data=$data)"
    }
    /**
     * Carries no data, so a single shared instance is enough.
     */
    object Loading2 : Result2()
}
