/*
 * Declares an empty interface implemented by AlternateHomeAction and DefaultHomeAction.
 */
package com.quanerex.android.wallet.home.ui.home;

public interface HomeAction {
}
