/*
 * An android.text.Annotation span whose key is "span" and whose value is "rounded". Text marked
 * with it can be found later by matching that key and value pair.
 */
package com.quanerex.android.search.input.dynamicBackendWidgets;

import android.text.Annotation;

public final class RoundedValueBackgroundAnnotation extends Annotation {
    public static final RoundedValueBackgroundAnnotationCompanion Companion = new RoundedValueBackgroundAnnotationCompanion(null);
    public static final String SPAN_KEY_ROUNDED = "span";
    public static final String SPAN_VALUE_ROUNDED = "rounded";

    public RoundedValueBackgroundAnnotation() {
        super(SPAN_KEY_ROUNDED, SPAN_VALUE_ROUNDED);
    }
}
