/*
 * Declares an empty interface that has no members to implement.
 */
package com.quanerex.android.da_ops_management.core.features.limits.presentation.container.model;

public interface LimitsContainerModel {
}
