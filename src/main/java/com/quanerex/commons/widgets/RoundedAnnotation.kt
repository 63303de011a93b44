/*
 * Text Annotation span whose key and value are always "span" and "rounded"; it takes no
 * constructor arguments.
 */
package com.quanerex.commons.widgets

import android.text.Annotation

class RoundedAnnotation : Annotation(SPAN_KEY_ROUNDED, SPAN_VALUE_ROUNDED) {

    companion object {
        private const val SPAN_KEY_ROUNDED = "span"
        private const val SPAN_VALUE_ROUNDED = "rounded"
    }
}
