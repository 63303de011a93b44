/*
 * Final class with no fields, constructors or methods declared.
 */
package com.quanerex.android.app_monitoring.extension;

public final class ExtensionsHolder {}
