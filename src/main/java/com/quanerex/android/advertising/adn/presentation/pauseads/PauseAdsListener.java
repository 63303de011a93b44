/*
 * Declares no methods, so implementing it requires no code.
 */
package com.quanerex.android.advertising.adn.presentation.pauseads;

public interface PauseAdsListener {

}
