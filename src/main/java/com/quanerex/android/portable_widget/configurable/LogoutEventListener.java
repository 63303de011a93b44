/*
 * Declares a listener contract that receives logout notifications as well as generic bundle events
 * through the inherited event interface.
 */
package com.quanerex.android.portable_widget.configurable;

import android.os.Bundle;

import com.quanerex.android.data_dispatcher.core.EventListener2;

import org.jetbrains.annotations.NotNull;

public interface LogoutEventListener extends EventListener2 {
    void onLogout();

    @Override
    void onEvent(@NotNull Bundle bundle);
}
