/*
 * Maps face-enrollment events and screens to fixed track paths and reports them through the
 * MeliDataTracker passed in, or the default one when none is given. Views also carry the reauthId
 * from construction as reauth_id, while events send only the path.
 */
package com.quanerex.android.security.native_reauth.faceenroll.track

import com.google.firebase.perf.config.u
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.security.native_reauth.faceenroll.infrastructure.business.ViewType

class FaceEnrollTracker(
    private val reauthId: String,
    private val melidataTracker: MeliDataTracker = MeliDataTracker.p
) {

    fun trackEvent(event: FAEventTrackingType) {
        // This when has no else branch, so a new FAEventTrackingType value will not compile until
        // it gets a path here.
        val path = when (event) {
            FAEventTrackingType.BO_CONTINUE -> "/reauth/face_enroll/backoffice/redirect"
            FAEventTrackingType.CONGRATS_CONTINUE -> "/reauth/face_enroll/congrats/continue"
            FAEventTrackingType.ONBOARDING_BACK -> "/reauth/face_enroll/onboarding/back"
            FAEventTrackingType.ONBOARDING_CONTINUE -> "/reauth/face_enroll/onboarding/start"
        }
        u.w(melidataTracker, TrackType.EVENT, path)
    }

    fun trackView(type: ViewType) {
        val path = when (type) {
            ViewType.BACKOFFICE -> "/reauth/face_enroll/backoffice"
            ViewType.CONGRATS -> "/reauth/face_enroll/congrats"
            ViewType.ONBOARDING -> "/reauth/face_enroll/onboarding"
        }
        val builder = u.f(melidataTracker, TrackType.VIEW, path)
        // Data must be added before send, because the builder is sent on the next line.
        builder.withData("reauth_id", reauthId)
        builder.send()
    }

    companion object
}
