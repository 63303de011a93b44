package com.quanerex.android.singleplayer.billpayments.requireddata.inputoptionsdebt;

/** Click target handed to {@link OptionsAdapter}. */
public interface OptionClickTarget {
}
