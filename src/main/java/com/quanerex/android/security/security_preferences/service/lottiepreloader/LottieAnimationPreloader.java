/*
 * Declares the animation preloader type, which has no methods.
 */
package com.quanerex.android.security.security_preferences.service.lottiepreloader;

public interface LottieAnimationPreloader {
}
