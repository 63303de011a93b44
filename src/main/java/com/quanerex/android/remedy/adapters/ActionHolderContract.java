/*
 * Empty interface with no members; GroupHolderWrapper implements it, so the interface supplies
 * only a shared type.
 */
package com.quanerex.android.remedy.adapters;

@SuppressWarnings({"ALL", "unused"})
public interface ActionHolderContract {
}
