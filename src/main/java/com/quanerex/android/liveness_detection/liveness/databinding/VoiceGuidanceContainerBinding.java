/*
 * Binds the voice-guidance layout, whose root is a LinearLayout, to typed references for its
 * image, switch and text. inflate creates the layout without a parent and hands it to bind. bind
 * casts the root and then requires four children by resource ID, checked in order: image, switch,
 * switch container and text. The first child not found ends binding with a NullPointerException
 * that names its ID. getRoot returns the root layout, and the other references stay fixed for the
 * life of the binding.
 */
package com.quanerex.android.liveness_detection.liveness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.switchandes.AndesSwitch;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.liveness_detection.liveness.LivenessLayouts;
import com.quanerex.android.liveness_detection.liveness.LivenessResourceIds;

public final class VoiceGuidanceContainerBinding implements ViewBinding {
    public final LinearLayout root;
    public final CanvasImageView voiceGuidanceImage;
    public final AndesSwitch voiceGuidanceSwitch;
    public final AndesTextView voiceGuidanceText;

    private VoiceGuidanceContainerBinding(LinearLayout linearLayout, LinearLayout linearLayout2, CanvasImageView imageView, AndesSwitch andesSwitch, LinearLayout linearLayout3, AndesTextView textView) {
        this.root = linearLayout;
        this.voiceGuidanceImage = imageView;
        this.voiceGuidanceSwitch = andesSwitch;
        this.voiceGuidanceText = textView;
    }

    /**
     * i always holds the ID being checked, so the final throw names the first failure. For
     * example, with the image and switch found but the switch container absent, i equals
     * ld_voice_guidance_switch_container at the throw, and the text view is never looked up.
     */
    public static VoiceGuidanceContainerBinding bind(View view) {
        // The cast runs before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException before any child ID is checked.
        LinearLayout linearLayout = (LinearLayout) view;
        int i = LivenessResourceIds.ld_voice_guidance_image;
        CanvasImageView canvasImageView = (CanvasImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (canvasImageView != null) {
            i = LivenessResourceIds.ld_voice_guidance_switch;
            AndesSwitch andesSwitch = (AndesSwitch) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (andesSwitch != null) {
                i = LivenessResourceIds.ld_voice_guidance_switch_container;
                LinearLayout linearLayout2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (linearLayout2 != null) {
                    i = LivenessResourceIds.ld_voice_guidance_text;
                    AndesTextView andesTextView = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                    if (andesTextView != null) {
                        // The same root layout fills both the first and second constructor
                        // arguments.
                        return new VoiceGuidanceContainerBinding(linearLayout, linearLayout, canvasImageView, andesSwitch, linearLayout2, andesTextView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static VoiceGuidanceContainerBinding inflate(LayoutInflater layoutInflater) {
        // With no parent and attach false, the caller must attach the returned root to a
        // container.
        return bind(layoutInflater.inflate(LivenessLayouts.ld_voice_guidance_container, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
