/*
 * Singleton exposing only its instance, created once when the class initializes.
 */
package com.quanerex.android.nfcpayments.core.core.featureconstraint;

public final class FeatureConstraintHolder {
  public static final FeatureConstraintHolder instance = new FeatureConstraintHolder();
  private FeatureConstraintHolder() {}
}
