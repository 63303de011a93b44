package com.quanerex.android.tokenization.data.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marker annotation.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface TokenizationData {
}
