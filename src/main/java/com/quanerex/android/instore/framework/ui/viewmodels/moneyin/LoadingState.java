/*
 * Stateless singleton MoneyInState for loading. It has no title or description resource and uses
 * value-style equality.
 */
package com.quanerex.android.instore.framework.ui.viewmodels.moneyin;

import org.jetbrains.annotations.NotNull;

public final class LoadingState implements MoneyInState {
    public static final LoadingState INSTANCE = new LoadingState();

    private LoadingState() {
    }

    @Override // com.quanerex.android.instore.framework.ui.viewmodels.moneyin.MoneyInState
    public final Integer getDescriptionRes() {
        return null;
    }

    @Override // com.quanerex.android.instore.framework.ui.viewmodels.moneyin.MoneyInState
    public final Integer getTitleRes() {
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any LoadingState counts as equal, so comparing states works even if the check does not
        // rely on identity.
        return !(obj instanceof LoadingState) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 445110270;
    }

    @Override
    @NotNull
    public String toString() {
        return "Loading";
    }
}
