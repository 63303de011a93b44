/*
 * Declares no methods, so any class can implement it as a type tag.
 */
package com.quanerex.android.remedy.widgets;

public interface ValueChangeListener {
}
