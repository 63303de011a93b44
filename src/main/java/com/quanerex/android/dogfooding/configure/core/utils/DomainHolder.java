/*
 * Keeps one process-wide DogfoodingSampler in a static field, built when the class initializes,
 * plus a singleton instance.
 */
package com.quanerex.android.dogfooding.configure.core.utils;

import com.quanerex.android.dogfooding.configure.domain.DogfoodingSampler;

public final class DomainHolder {

    public static final DomainHolder INSTANCE = new DomainHolder();
    public static final DogfoodingSampler domain = new DogfoodingSampler();

    private DomainHolder() {
        // Nothing to do here
    }
}
