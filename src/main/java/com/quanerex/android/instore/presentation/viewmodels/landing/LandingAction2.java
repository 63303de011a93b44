package com.quanerex.android.instore.presentation.viewmodels.landing;

/**
 * Define Landing Screen User Actions.
 */
public interface LandingAction2 {
}
