/*
 * Interface with no members; AppComponent implements it as a marker type.
 */
package com.quanerex.android.instore.core.di;

public interface DiModule {
}
