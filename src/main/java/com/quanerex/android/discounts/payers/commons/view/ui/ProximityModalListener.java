/*
 * Callbacks for proximity modals, split by modal type (card or full) and by control (close button
 * or main button). Card callbacks receive the modal id, while the full modal's close callback
 * receives only tracking. Button callbacks also get a content variation and an authorization flag,
 * and the full-modal button callback also gets a nullable text.
 */
package com.quanerex.android.discounts.payers.commons.view.ui;

import com.quanerex.android.discounts.payers.commons.domain.Tracking;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ProximityModalListener {
    void onCloseButtonProximityCardModalClicked(@NotNull final String modalId, @Nullable final Tracking tracking);

    void onCloseButtonProximityFullModalClicked(@Nullable final Tracking tracking);

    void onButtonProximityCardModalClicked(@NotNull final String contentVariation,
                                           @NotNull final String modalId,
                                           @NotNull final Boolean isAppAuthorized,
                                           @Nullable final Tracking tracking);

    void onButtonProximityFullModalClicked(@NotNull final String contentVariation,
                                           @NotNull final String modalId,
                                           @NotNull final Boolean isAppAuthorized,
                                           @Nullable final Tracking tracking,
                                           @Nullable final String text);
}
