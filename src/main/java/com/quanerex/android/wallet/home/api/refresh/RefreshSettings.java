/*
 * Empty class with no fields or methods.
 */
package com.quanerex.android.wallet.home.api.refresh;

public class RefreshSettings {
}
