/*
 * Branch of MpocState for terminal states; TerminalIdle implements it.
 */
package com.quanerex.android.mpoc.datasource.model;

public interface TerminalState extends MpocState {
}
