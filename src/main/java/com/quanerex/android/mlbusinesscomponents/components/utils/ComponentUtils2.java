/*
 * Declares an empty final class with no fields or methods.
 */
package com.quanerex.android.mlbusinesscomponents.components.utils;

public final class ComponentUtils2 {
}
