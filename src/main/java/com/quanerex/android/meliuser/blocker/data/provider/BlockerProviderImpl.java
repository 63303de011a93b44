package com.quanerex.android.meliuser.blocker.data.provider;

import androidx.annotation.Nullable;
import com.quanerex.android.authentication.AuthenticationInstance;

/**
 * Reads the user and site of the current session from AuthenticationInstance.
 */
public final class BlockerProviderImpl implements BlockerProvider {

    @Nullable
    @Override
    public String getUserId() {
        return AuthenticationInstance.INSTANCE.getUserId();
    }

    @Nullable
    @Override
    public String getSiteId() {
        return AuthenticationInstance.INSTANCE.getSiteId();
    }
}
