/*
 * An empty final class with no fields or methods.
 */
package com.quanerex.android.cross_app_links.core.usescase;

public final class ValidateLinkUseCase {
}
