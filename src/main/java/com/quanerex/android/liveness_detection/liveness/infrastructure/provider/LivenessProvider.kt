/*
 * Each instance creates its own LivenessViewFactory, LivenessMarkerImpl and FrustrationTracker
 * when constructed and keeps them in private fields. The class also has an empty companion object.
 */
package com.quanerex.android.liveness_detection.liveness.infrastructure.provider

import com.quanerex.android.liveness_detection.liveness.domain.LivenessMarkerImpl
import com.quanerex.android.liveness_detection.liveness.infrastructure.factory.LivenessViewFactory
import com.quanerex.android.liveness_detection.liveness.infrastructure.tracking.FrustrationTracker

class LivenessProvider {

    companion object

    private val factory = LivenessViewFactory()

    private val domain = LivenessMarkerImpl()

    private val tracker = FrustrationTracker()
}
