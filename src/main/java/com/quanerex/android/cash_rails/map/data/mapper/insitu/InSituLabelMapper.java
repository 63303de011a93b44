/*
 * A final class with an empty body, so it carries no behavior.
 */
package com.quanerex.android.cash_rails.map.data.mapper.insitu;

public final class InSituLabelMapper {}
