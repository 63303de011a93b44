/*
 * Empty logger contract that declares no methods for implementers.
 */
package com.quanerex.android.transfers_components.log;

public interface TransfersLogger2 {
}
