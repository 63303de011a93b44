/*
 * Singleton with a private constructor and one instance built at load.
 */
package com.quanerex.android.nfcpayments.core.core.featureconstraint;

public final class ConstraintGuard {
  public static final ConstraintGuard instance = new ConstraintGuard();

  private ConstraintGuard() {
  }
}
