/*
 * Final class with an empty body; it defines no state or behavior.
 */
package com.quanerex.android.cash_rails.map.data.mapper.insitu;

public final class InSituReferenceMapper {}
