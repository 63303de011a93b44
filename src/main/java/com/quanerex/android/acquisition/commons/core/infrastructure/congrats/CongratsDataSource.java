/*
 * Declares an interface with no members; implementing it obliges a class to nothing.
 */
package com.quanerex.android.acquisition.commons.core.infrastructure.congrats;

public interface CongratsDataSource {
}
