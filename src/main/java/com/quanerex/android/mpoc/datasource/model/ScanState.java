/*
 * Branch of MpocState for scan outcomes, separate from process and terminal states.
 */
package com.quanerex.android.mpoc.datasource.model;

public interface ScanState extends MpocState {
}
