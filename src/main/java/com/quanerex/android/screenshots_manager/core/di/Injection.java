/*
 * A final class with no members; it can be instantiated but not subclassed.
 */
package com.quanerex.android.screenshots_manager.core.di;

public final class Injection {
}
