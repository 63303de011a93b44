/*
 * Constraint whose isEnabled returns true unconditionally, never reporting its feature disabled.
 */
package com.quanerex.android.nfcpayments.core.core.featureconstraint;

public final class AlwaysEnabledConstraint implements FeatureConstraint {

  @Override
  public final boolean isEnabled() {
    return true;
  }
}
