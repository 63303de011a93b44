/*
 * Marker interface with no methods, used only as a type.
 */
package com.quanerex.android.cross_app_links.core.domain.policy;

public interface PolicyRule {
}
