/*
 * Declares a single-method contract that turns an input string into its masked form.
 */
package com.quanerex.android.instore.commons.mask;

@SuppressWarnings("javadoc")
public interface MaskRuleSet {
    String mask(String input);
}
