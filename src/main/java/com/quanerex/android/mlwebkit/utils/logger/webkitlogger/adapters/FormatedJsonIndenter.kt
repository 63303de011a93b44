package com.quanerex.android.mlwebkit.utils.logger.webkitlogger.adapters

internal class FormatedJsonIndenter: Function1<String, String> {
    /**
     * Adds two spaces only when the line starts with whitespace; otherwise the line is returned unchanged.
     */
    override fun invoke(line: String): String =
        if (line.first().isWhitespace()) "  $line" else line
}
