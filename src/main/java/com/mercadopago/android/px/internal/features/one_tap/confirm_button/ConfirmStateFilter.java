/*
 * Predicate that decides whether a given ConfirmButton.State is accepted.
 */
package com.mercadopago.android.px.internal.features.one_tap.confirm_button;

import androidx.annotation.NonNull;

public interface ConfirmStateFilter {
    boolean accepts(@NonNull final ConfirmButton.State state);
}
