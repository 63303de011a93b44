/*
 * Final class with no members; only its type is available.
 */
package com.quanerex.android.wallet.home.loading;

public final class LoadingPlaceholder {

}
