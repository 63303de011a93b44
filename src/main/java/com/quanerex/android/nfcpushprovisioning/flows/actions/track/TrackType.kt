/*
 * Names the three track type strings as constants inside an annotation class.
 */
package com.quanerex.android.nfcpushprovisioning.flows.actions.track

import androidx.annotation.Keep

/**
 * SOURCE retention means the annotation is not kept in compiled classes.
 */
@Keep
@Retention(AnnotationRetention.SOURCE)
annotation class TrackType {
    companion object {
        const val TRACK_APP = "APP"
        const val TRACK_VIEW = "VIEW"
        const val TRACK_EVENT = "EVENT"
    }
}
