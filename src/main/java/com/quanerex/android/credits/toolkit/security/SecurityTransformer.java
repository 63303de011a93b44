package com.quanerex.android.credits.toolkit.security;

import java.io.Serializable;

/**
 * Transforms serializable data into another object.
 */
public interface SecurityTransformer {
    /**
     * Transforms a serializable object into another object.
     *
     * @param entity The original serializable object.
     * @return The transformed object.
     */
    Object transform(Serializable entity);
}
