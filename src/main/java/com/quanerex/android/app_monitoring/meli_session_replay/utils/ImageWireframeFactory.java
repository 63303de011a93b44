/*
 * Fills in fallback arguments for an image wireframe request and forwards the call. Only three
 * mask bits are read, and any other bits have no effect. The implementation argument must be a
 * DefaultImageWireframeHelper, or the cast throws ClassCastException.
 */
package com.quanerex.android.app_monitoring.meli_session_replay.utils;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.quanerex.android.app_monitoring.meli_session_replay.ImagePrivacy;
import com.quanerex.android.app_monitoring.meli_session_replay.internal.recorder.resources.DefaultImageWireframeHelper;
import com.quanerex.android.app_monitoring.meli_session_replay.internal.recorder.resources.DefaultResourceSet;
import com.quanerex.android.app_monitoring.meli_session_replay.internal.recorder.resources.ResourceMarker;
import com.quanerex.android.app_monitoring.meli_session_replay.model.MobileSegment;

/**
 * Applies the defaults selected by the bits of {@code defaultsMask} and delegates to the
 * image wireframe helper.
 */
public abstract class ImageWireframeFactory {

    public static MobileSegment.Wireframe createImageWireframe$default(WireframeHelper implementation, View view, ImagePrivacy imagePrivacy, int index, long x, long y, int width, int height, boolean usePlaceholder, Drawable drawable, ResourceMarker resourceMarker, ReplayListener replayListener, MobileSegment.WireframeStyle style, String label, int defaultsMask) {
        // With bit 512 set, each call gets a new DefaultResourceSet and the passed resourceMarker
        // is ignored. For example, a mask of 16896 (512 plus 16384) gives a new set and the label
        // "drawable" while keeping the caller's style.
        ResourceMarker resourceMarker2 = (defaultsMask & 512) != 0 ? new DefaultResourceSet() : resourceMarker;
        // With bit 2048 set, the style is replaced by null even when the caller passed one.
        MobileSegment.WireframeStyle style2 = (defaultsMask & 2048) != 0 ? null : style;
        String label2 = (defaultsMask & 16384) != 0 ? "drawable" : label;
        // The other parameters pass through unchanged, and the two arguments before the label are
        // always null.
        return ((DefaultImageWireframeHelper) implementation).createImageWireframe(view, imagePrivacy, index, x, y, width, height, usePlaceholder, drawable, resourceMarker2, replayListener, style2, null, null, label2);
    }
}
