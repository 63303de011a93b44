package com.quanerex.android.meliuser.blocker.data.provider;

import androidx.annotation.Nullable;

/**
 * The session data the swap-flow blocker checks before asking the backend: the logged user and
 * site. Either is null without a session.
 */
public interface BlockerProvider {

    @Nullable
    String getUserId();

    @Nullable
    String getSiteId();
}
