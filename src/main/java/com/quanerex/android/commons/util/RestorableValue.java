package com.quanerex.android.commons.util;

/**
 * Marks a value held by a view model's {@link androidx.lifecycle.LiveData} that is handed again
 * to the views when the view model's owner is created anew (see {@link AbstractViewModel}).
 */
public interface RestorableValue {
}
