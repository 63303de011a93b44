/*
 * Receives the finish status of a deep link instant action through one callback whose argument is
 * marked not null.
 */
package com.quanerex.android.wallet.home.api.instantActions.domain;

import com.quanerex.android.wallet.home.api.instantActions.domain.model.InstantActionsFinishStatus;

import org.jetbrains.annotations.NotNull;

public interface InstantActionsListener {

    void onEventDeepLinkFinishStatus(@NotNull InstantActionsFinishStatus finishStatus);
}
