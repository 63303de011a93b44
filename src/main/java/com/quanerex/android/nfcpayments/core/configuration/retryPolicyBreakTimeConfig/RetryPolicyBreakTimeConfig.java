/*
 * Holds the retry policy's break-time entries, which Gson reads from the "break_times_config"
 * field, and passes the fixed name "retry_policy_break_times_config" to ConfigurationData.
 */
package com.quanerex.android.nfcpayments.core.configuration.retryPolicyBreakTimeConfig;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.nfcpayments.core.configuration.base.ConfigurationData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class RetryPolicyBreakTimeConfig extends
    ConfigurationData {

  @SerializedName("break_times_config")
  @Nullable private final List<ConfigData> breakTimesConfig;

  public RetryPolicyBreakTimeConfig(@Nullable List<ConfigData> breakTimesConfig) {
    super("retry_policy_break_times_config");
    this.breakTimesConfig = breakTimesConfig;
  }

  public final List<ConfigData> getBreakTimesConfig() {
    // May return null, as the field is nullable, so callers must check before iterating.
    return this.breakTimesConfig;
  }
}
