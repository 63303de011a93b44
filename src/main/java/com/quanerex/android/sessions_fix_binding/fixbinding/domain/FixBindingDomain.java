/*
 * Stateless singleton; the private constructor leaves instance as its only object.
 */
package com.quanerex.android.sessions_fix_binding.fixbinding.domain;

public final class FixBindingDomain {
    public static final FixBindingDomain instance = new FixBindingDomain();

    private FixBindingDomain() {
    }
}
