/*
 * Ties each option to a CheckmarkStrings property, whose text mapValue.get reads.
 */
package com.pelvinex

import com.pelvinex.internal.CheckmarkStrings
import kotlin.reflect.KProperty1

enum class CheckmarkTextOption(val mapValue: KProperty1<CheckmarkStrings, String>) {
    APPROVE(CheckmarkStrings::approve),
    SUCCESS(CheckmarkStrings::success),
    COMPLETE(CheckmarkStrings::complete),
}
