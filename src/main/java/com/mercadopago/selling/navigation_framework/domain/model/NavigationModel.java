package com.mercadopago.selling.navigation_framework.domain.model;

import java.util.Map;
import kotlin.Triple;
import org.jetbrains.annotations.Nullable;

/**
 * Resolves a deep link key to its deep link, values and whether it closes the flow.
 */
public interface NavigationModel {
    @Nullable
    Triple<String, Map<String, Object>, Boolean> deeplinkResolver(String key);
}
