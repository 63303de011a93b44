/*
 * Declares an interface with no methods, so implementing it requires no code.
 */
package com.quanerex.android.instore.framework.flags;

public interface FeatureFlagWriter {
}
