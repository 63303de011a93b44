package com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.spanner

import android.text.SpannableStringBuilder

/** Um construtor avançado dos [Spannable]. */
class CustomSpannableBuilder : SpannableStringBuilder {

    /**
     * Starts from an empty string, so the builder begins with length 0.
     */
    constructor() : this("")

    constructor(text: CharSequence?) : super(text)

    /**
     * Anexa um texto de acordo com os spans fornecidos.
     *
     * O [spans]'s são representados como uma sequencia abstrata de [SpanDescriptor].
     * O [SpanDescriptor] será representado no [CustomSpannableBuilder] em função do [SpanBuilder2]
     * que ele encapsula.
     */
    fun appendWithSpans(text: CharSequence?, vararg spans: SpanDescriptor) {
        // A null text appends nothing and sets no spans.
        if (text == null) return

        // Reading length before and after the append limits the spans to the new text. For
        // example, appending "abc" after 5 characters gives the range 5 to 8.
        val start = length
        super.append(text)
        val end = length

        // Each descriptor builds its own span over the same range. With no descriptors the text is
        // appended plain.
        spans.forEach { setSpan(it.builder.build(), start, end, 0) }
    }

    /**
     * Anexa apenas o texto, sem nehum formatação adicional.
     */
    fun appendText(text: String?) {
        if (text == null) return

        super.append(text)
    }

    // Sobrecargas que devolvem sempre este mesmo builder.

    override fun delete(start: Int, end: Int): SpannableStringBuilder {
        super.delete(start, end)
        return this
    }

    override fun insert(where: Int, text: CharSequence?): SpannableStringBuilder {
        // A null text is skipped, leaving the builder unchanged.
        text?.let { super.insert(where, it) }
        return this
    }

    override fun replace(st: Int, en: Int, text: CharSequence?): SpannableStringBuilder {
        text?.let { super.replace(st, en, it) }
        return this
    }

    override fun replace(st: Int, en: Int, text: CharSequence?, start: Int, end: Int): SpannableStringBuilder {
        text?.let { super.replace(st, en, it, start, end) }
        return this
    }

    override fun append(text: CharSequence?): SpannableStringBuilder {
        text?.let { super.append(it) }
        return this
    }

    override fun append(text: CharSequence?, start: Int, end: Int): SpannableStringBuilder {
        // Unlike the other overloads, null text is passed straight to super here.
        super.append(text, start, end)
        return this
    }

    override fun append(text: Char): SpannableStringBuilder {
        super.append(text)
        return this
    }

    override fun append(text: CharSequence?, what: Any?, flags: Int): SpannableStringBuilder {
        // A null text skips both the text and the span what.
        text?.let { super.append(it, what, flags) }
        return this
    }
}
