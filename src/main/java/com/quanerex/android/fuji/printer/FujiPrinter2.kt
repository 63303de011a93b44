/*
 * Printer base holding a coroutine scope and string-keyed component map.
 */
package com.quanerex.android.fuji.printer

import kotlinx.coroutines.CoroutineScope

abstract class FujiPrinter2(
    val coroutineScope: CoroutineScope,
) {
    val components = mutableMapOf<String, PrintableComponent>()
}
