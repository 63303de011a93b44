/*
 * Event with no fields, so its class alone is the signal.
 */
package com.quanerex.android.melicards.prepaid.commons.animations;

public final class MLBExplodingAnimationEvent {

    public MLBExplodingAnimationEvent() {
    }
}
