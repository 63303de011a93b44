/*
 * Final class that declares no fields or methods.
 */
package com.quanerex.android.login.featureflag.domain;

public final class LoginFeatureFlagHelper {
}
