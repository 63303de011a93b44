package com.quanerex.android.nfcpayments.core.core.featureconstraint;

/**
 * Runtime feature constraint.
 */
public interface FeatureConstraint {
  /** Whether the feature is allowed to execute based on current runtime state. */
  boolean isEnabled();
}
