/*
 * Declares an interface with no methods of its own.
 */
package com.quanerex.android.meliplaces_ui.data.repository;

public interface MeliplacesRepository {
}
