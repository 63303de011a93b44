/*
 * Declares a final class with no fields, methods or declared constructors.
 */
package com.quanerex.android.cash_rails.map.data.mapper;

public final class MapDataMapper2 {}
