package com.quanerex.android.instore.framework.ui.extensions

/** Moved unchanged from ModalTextExtensionsKt.kt, which is not built: its other functions hold emptied string literals. */
fun CharSequence.formatNumericText(delimiter: Char): String {
    return when {
        this.isEmpty() -> "0"
        delimiter == ',' -> "" + stripNonNumeric(isPoint = true) + ""
        else -> stripNonNumeric(isComma = true).toString()
    }
}

fun CharSequence.stripNonNumeric(isPoint: Boolean = false, isComma: Boolean = false): String {
    val first = if (isPoint) "," else ""
    val second = if (isComma) "." else ""

    return Regex("[^0-9" + second + first + "]+").replace(this, "")
}
