@file:JvmName("EnumJsonAdapterKt")

package com.quanerex.android.ccapsdui.common

import java.util.Locale

/**
 * Converts the string representation of the enum to the
 * corresponding enum instance using a custom extension function.
 */
inline fun <reified T : Enum<T>> String.toEnum(): T? =
    enumValues<T>().find {
        // Matching ignores case, so the lowercase names from toEnumName read back to the same
        // constant.
        it.name.uppercase(Locale.ROOT) == this.uppercase(Locale.ROOT)
    }

/**
 * Converts the enum instance to a string representation.
 */
fun <T : Enum<T>> T?.toEnumName(): String? =
    this?.name?.lowercase(Locale.ROOT)
