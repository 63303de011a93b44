package com.quanerex.android.instore.presentation.viewmodels.landing;

/**
 * Define Landing Screen States.
 */
public interface LandingState {

}
