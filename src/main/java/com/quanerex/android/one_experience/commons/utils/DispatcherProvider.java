/*
 * Declares an interface with no members, which AppDispatchers implements.
 */
package com.quanerex.android.one_experience.commons.utils;

public interface DispatcherProvider {
}
