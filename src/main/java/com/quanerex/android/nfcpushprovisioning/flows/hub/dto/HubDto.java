/*
 * Declares no methods; implementing classes need add no code to satisfy it.
 */
package com.quanerex.android.nfcpushprovisioning.flows.hub.dto;

public interface HubDto {
}
