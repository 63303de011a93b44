/*
 * Declares an empty abstract base type with no members for subclasses to extend.
 */
package com.quanerex.android.webkitextensions.core;

public abstract class WebkitExtensionsBase {
}
