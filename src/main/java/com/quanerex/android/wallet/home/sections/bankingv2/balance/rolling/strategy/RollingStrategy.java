/*
 * Declares one resolve operation that takes a string, a char sequence, an int and a list, and
 * returns a Pair.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.balance.rolling.strategy;

import java.util.ArrayList;

import kotlin.Pair;

public interface RollingStrategy {
    Pair resolve(String str, CharSequence charSequence, int i, ArrayList arrayList);
}
