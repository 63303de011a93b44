/*
 * Binds a subtitle row made of an avatar image icon and a text view. bind finds subtitle_icon and
 * then subtitle_text under the root, and returns a binding only if both are present. Otherwise it
 * throws with the resource name of the first missing id. There is no inflate method, so callers
 * pass a view that already exists.
 */
package com.quanerex.android.wallet.home.sections.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.multiwidget.widgets.utils.avatar_image.AvatarImage;
import com.quanerex.android.wallet.home.sections.ViewIds;

public final class SubtitleBinding implements ViewBinding {

    public final View rootView;

    public final AvatarImage subtitleIcon;

    public final AndesTextView subtitleText;

    private SubtitleBinding(View rootView, AvatarImage subtitleIcon, AndesTextView subtitleText) {
        this.rootView = rootView;
        this.subtitleIcon = subtitleIcon;
        this.subtitleText = subtitleText;
    }

    /**
     * The root is stored as a plain View, so any ViewGroup root works; only the two children are
     * cast to their types.
     */
    public static SubtitleBinding bind(View rootView) {
        int i = ViewIds.subtitle_icon;
        AvatarImage avatarImage = (AvatarImage) ViewBindings.findChildViewById(rootView, i);
        if (avatarImage != null) {
            i = ViewIds.subtitle_text;
            AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(rootView, i);
            if (andesTextView != null) {
                return new SubtitleBinding(rootView, avatarImage, andesTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
