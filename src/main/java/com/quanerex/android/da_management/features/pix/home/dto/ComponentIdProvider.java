/*
 * Lets implementing types expose a component identifier string through a single getter.
 */
package com.quanerex.android.da_management.features.pix.home.dto;

public interface ComponentIdProvider {
    String getComponentId();
}
