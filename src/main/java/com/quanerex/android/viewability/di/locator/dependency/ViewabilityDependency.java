/*
 * Declares an empty marker type for dependencies of the viewability module.
 */
package com.quanerex.android.viewability.di.locator.dependency;

public interface ViewabilityDependency {
}
