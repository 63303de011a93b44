/*
 * Drops null rows from a list, keeping the others in order.
 */
@file:JvmName("BodyRowKt")

package com.quanerex.android.amountscreen.model.body

fun List<BodyRow?>.sanitize(): List<BodyRow> = filterNotNull()
