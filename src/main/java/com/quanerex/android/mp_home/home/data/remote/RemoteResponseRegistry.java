/*
 * Pairs each of the two header component types, PENDING and SDUI, with the response class for its
 * remote data, in one static map.
 */
package com.quanerex.android.mp_home.home.data.remote;

import com.quanerex.android.mp.pendings.data.model.PendingV2Response;
import com.quanerex.android.mp_home.home.data.remote.model.navbar.HeaderComponentType;
import com.quanerex.android.mp_home.home.data.remote.model.navbar.HeaderSDUIWrapper;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * Maps each {@link HeaderComponentType} to its remote data-layer response class.
 */
public final class RemoteResponseRegistry {

    private RemoteResponseRegistry() {}

    public static final RemoteResponseRegistry INSTANCE = new RemoteResponseRegistry();

    /**
     * Any other header component type gets null from get; INSTANCE holds no state, so the map is
     * reached statically.
     */
    public static final Map<HeaderComponentType, Class<?>> HEADER_COMPONENT_TYPE_ENUM_MAP =
            MapsKt.mapOf(
                    TuplesKt.to(HeaderComponentType.PENDING, PendingV2Response.class),
                    TuplesKt.to(HeaderComponentType.SDUI, HeaderSDUIWrapper.class)
            );
}
