/*
 * Reports the outcome of a profile picture load back to its header brick, setting imageLoaded to
 * true on success and false on error, which controls whether the picture chooser offers delete.
 */
package com.quanerex.android.ui_sections.bricks.builders;

import android.graphics.drawable.Drawable;

import com.quanerex.android.everest_canvas.core.callbacks.CanvasImageLoadCallback;

public class ProfileImageCallback implements CanvasImageLoadCallback {
    public final ProfileHeaderBrick profileBrick;

    public ProfileImageCallback(ProfileHeaderBrick profileBrick) {
        this.profileBrick = profileBrick;
    }

    @Override
    public final void onError(Drawable img) {
        this.profileBrick.imageLoaded = false;
    }

    @Override
    public final void onLoading(Drawable drawable) {
    }

    @Override
    public final void onSuccess(Drawable img) {
        this.profileBrick.imageLoaded = true;
    }
}
