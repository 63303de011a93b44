/*
 * Holds only an empty companion object and has no members.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.frequency.service

internal class FrequencyServiceHolder {
    companion object
}
