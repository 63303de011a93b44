/*
 * Declares a final class with no members beyond its default constructor.
 */
package com.quanerex.android.navigation_manager.core.domain.use.cases.internal;

public final class InternalUseCase {
}
