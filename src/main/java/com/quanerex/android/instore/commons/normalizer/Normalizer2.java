package com.quanerex.android.instore.commons.normalizer;

/**
 * Normalizes input text.
 */
@SuppressWarnings("javadoc")
public interface Normalizer2 {

    /**
     * @param anything any input.
     * @return normalized data.
     */
    String normalize(String anything);
}
