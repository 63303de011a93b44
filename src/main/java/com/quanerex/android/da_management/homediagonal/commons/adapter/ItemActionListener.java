/*
 * Declares no methods, so a caller casts an instance to a concrete class to act on it.
 */
package com.quanerex.android.da_management.homediagonal.commons.adapter;

public interface ItemActionListener {
}
