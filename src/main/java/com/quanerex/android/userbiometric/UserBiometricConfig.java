package com.quanerex.android.userbiometric;

/**
 * Settings holder the biometric screens create before building a prompt. The prompt settings
 * themselves are read from the host activity, so it carries no state of its own.
 */
public final class UserBiometricConfig {

    public UserBiometricConfig() {
    }
}
