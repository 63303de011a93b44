/*
 * An empty interface for a source of feature flags; it declares nothing.
 */
package com.mercadopago.selling.core.featurechecker;

public interface FeatureFlagSource {
}
