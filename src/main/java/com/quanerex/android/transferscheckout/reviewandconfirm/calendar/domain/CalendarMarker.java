/*
 * Declares an empty interface with no methods, so implementing it adds no behavior.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.calendar.domain;

public interface CalendarMarker {
}
