/*
 * Empty interface declaring nothing, so any class can implement it without adding methods.
 */
package com.quanerex.android.remedy.adapters;

@SuppressWarnings("ALL")
public interface ItemStateMarker {
}
