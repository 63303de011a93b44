/*
 * Concrete DtoMarker with no members or behavior of its own.
 */
package com.quanerex.android.singleplayer.billpayments.common.dto;

public final class StableDtoMarker implements DtoMarker {
}
