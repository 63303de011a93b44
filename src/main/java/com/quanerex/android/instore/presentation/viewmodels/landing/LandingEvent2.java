/*
 * Empty interface with no methods, so implementing it requires nothing.
 */
package com.quanerex.android.instore.presentation.viewmodels.landing;

public interface LandingEvent2 {

}
