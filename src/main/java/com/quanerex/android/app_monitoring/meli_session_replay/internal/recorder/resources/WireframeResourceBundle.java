/*
 * Bundles an image wireframe helper, segment attributes and a replay listener as one
 * ResourceHandle, so the three can travel together as the second element of a ResourcePair.
 */
package com.quanerex.android.app_monitoring.meli_session_replay.internal.recorder.resources;

import com.quanerex.android.app_monitoring.meli_session_replay.model.MobileSegment;
import com.quanerex.android.app_monitoring.meli_session_replay.utils.ReplayListener;

public final class WireframeResourceBundle implements ResourceHandle {
    public final DefaultImageWireframeHelper imageHelper;
    public final MobileSegment.Segment.Attributes segmentAttributes;
    public final ReplayListener resourceUtils;

    /**
     * Stores the references without copying or null checks, and because the fields are final the
     * bundle cannot be repointed after construction.
     */
    public WireframeResourceBundle(DefaultImageWireframeHelper imageHelper, MobileSegment.Segment.Attributes segmentAttributes, ReplayListener resourceUtils) {
        this.imageHelper = imageHelper;
        this.segmentAttributes = segmentAttributes;
        this.resourceUtils = resourceUtils;
    }
}
