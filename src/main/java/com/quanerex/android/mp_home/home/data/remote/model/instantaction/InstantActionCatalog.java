/*
 * Keeps a private static map from three action types to the InstantAction subclass that models
 * each, exposed through one getter.
 */
package com.quanerex.android.mp_home.home.data.remote.model.instantaction;

import com.quanerex.android.mp.network.data.instantaction.InstantAction;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public abstract class InstantActionCatalog {

    @NotNull
    private static final Map<ActionType, Class<? extends InstantAction>> instantActionCatalog =
            MapsKt.mapOf(
                    TuplesKt.to(ActionType.OPEN_DEEPLINK, ActionDeeplink.class),
                    TuplesKt.to(ActionType.OPEN_MODAL, ActionModal.class),
                    TuplesKt.to(ActionType.OPEN_HOME_CONGRATS, ActionHomeCongrats.class)
            );

    /**
     * Returns the same map instance on every call; an action type without an entry maps to null.
     */
    public static final Map<ActionType, Class<? extends InstantAction>> getInstantActionCatalog() {
        return instantActionCatalog;
    }
}
