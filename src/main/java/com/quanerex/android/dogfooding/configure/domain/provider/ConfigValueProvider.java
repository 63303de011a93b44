package com.quanerex.android.dogfooding.configure.domain.provider;

public interface ConfigValueProvider {

    /** Whether the current user takes part in dogfooding. */
    boolean isDogfooder();
}
