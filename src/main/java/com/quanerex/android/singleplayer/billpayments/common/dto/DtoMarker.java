/*
 * Empty interface with no methods; implementing it adds no behavior.
 */
package com.quanerex.android.singleplayer.billpayments.common.dto;

public interface DtoMarker {
}
