/*
 * Empty class with a bare companion object, used as CalendarRepository's default argument.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.calendar.service

class CalendarServices {
    companion object
}
