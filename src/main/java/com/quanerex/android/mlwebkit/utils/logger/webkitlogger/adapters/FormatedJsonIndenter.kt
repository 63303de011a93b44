/*
 * Indents a line by two spaces when the check built from c and d0 passes.
 */
package com.quanerex.android.mlwebkit.utils.logger.webkitlogger.adapters

import kotlin.text.c
import kotlin.text.d0

internal class FormatedJsonIndenter: Function1<String, String> {
    override fun invoke(line: String): String =
        if (c.b(d0.C0(line))) "  $line" else line
}
