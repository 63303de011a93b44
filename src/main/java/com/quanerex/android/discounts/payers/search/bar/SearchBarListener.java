/*
 * Empty interface; SearchTextWatcher casts any instance to SearchActivityBarListener before use.
 */
package com.quanerex.android.discounts.payers.search.bar;

public interface SearchBarListener {}
