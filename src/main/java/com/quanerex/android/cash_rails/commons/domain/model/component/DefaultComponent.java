/*
 * A stateless singleton with no members; the private constructor leaves INSTANCE as its only
 * instance.
 */
package com.quanerex.android.cash_rails.commons.domain.model.component;

import org.jetbrains.annotations.NotNull;

public final class DefaultComponent {

    @NotNull
    public static final DefaultComponent INSTANCE = new DefaultComponent();

    private DefaultComponent() {
    }

}
