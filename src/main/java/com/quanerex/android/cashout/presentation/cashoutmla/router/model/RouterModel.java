/*
 * Holds one RouterModelHolder, created with each RouterModel and never reassigned.
 */
package com.quanerex.android.cashout.presentation.cashoutmla.router.model;

import org.jetbrains.annotations.NotNull;

public final class RouterModel {
    @NotNull
    private final RouterModelHolder initialPointsService = new RouterModelHolder();
}
