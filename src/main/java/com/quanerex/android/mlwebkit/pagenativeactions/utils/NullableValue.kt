/*
 * Sealed pair wrapping a nullable String or nullable Any, defaulting to null.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.utils

sealed class NullableValue {
    class StringValue(val value: String? = null) : NullableValue()
    class ObjectValue(val value: Any? = null) : NullableValue()
}
