/*
 * Groups three string constants that name track kinds under one annotation class.
 */
package com.quanerex.android.gamification.gamification.actions.track

import androidx.annotation.Keep

/**
 * With SOURCE retention the annotation is not available through reflection at runtime.
 */
@Retention(AnnotationRetention.SOURCE)
@Keep
annotation class TrackType {
    companion object {
        const val TRACK_APP = "APP"
        const val TRACK_EVENT = "EVENT"
        const val TRACK_VIEW = "VIEW"
    }
}
