@file:JvmName("EnumParcelerKt")

package com.quanerex.android.ccapsdui.common

import android.os.Parcel

/**
 * Reads an enum constant from a [Parcel].
 *
 * @param default default value for the enum, used when the enum constant at the matching index is not recognized
 * @return [T] enum entry from the [readInt] returned value, if no matching value is found it returns the given default value
 */
inline fun <reified T : Enum<T>> Parcel.readEnum(default: T): T =
    enumValues<T>().getOrNull(readInt()) ?: default

/**
 * Writes an enum constant to a [Parcel]
 */
fun <T : Enum<T>> Parcel.writeEnum(value: T?) =
    writeInt(value?.ordinal ?: -1)
