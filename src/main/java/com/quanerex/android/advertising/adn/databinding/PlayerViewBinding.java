/*
 * Binds the video player component layout: a ConstraintLayout root holding a media3 PlayerView, a
 * PlayerHeaderView and a PlayerFooterView, a CanvasImageView, an AndesButton, an ImageButton, an
 * AndesTextView and three plain views. inflate creates the layout unattached and hands it to bind.
 * bind looks up ten required children in order, then casts the root and builds the binding. A
 * missing child aborts with a NullPointerException that names the first absent ID, so every field
 * of a returned binding is non-null.
 */
package com.quanerex.android.advertising.adn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import com.quanerex.android.advertising.adn.LayoutIds;
import com.quanerex.android.advertising.adn.ResourceIds;
import com.quanerex.android.advertising.adn.presentation.player.PlayerFooterView;
import com.quanerex.android.advertising.adn.presentation.player.PlayerHeaderView;
import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;

public final class PlayerViewBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Typed as ConstraintLayout because bind casts the inflated root to it; a layout whose root
     * has another type fails that cast.
     */
    public final ConstraintLayout rootView;
    public final AndesButton btnOpenVideo;
    public final ImageButton btnToggleAudio;
    public final CanvasImageView drawableViewThumbnail;
    /**
     * dvSubtitle, subtitleGradient and thumbnailBlackFilter are bound as plain View, so bind
     * checks only that they exist, not their class.
     */
    public final View dvSubtitle;
    public final PlayerFooterView playerFooterView;
    public final PlayerHeaderView playerHeaderView;
    /**
     * Bound by the ID player_view; the binding itself does not attach any player to it.
     */
    public final PlayerView playerView;
    public final View subtitleGradient;
    public final View thumbnailBlackFilter;
    public final AndesTextView tvSubtitle;

    private PlayerViewBinding(
        ConstraintLayout rootView,
        AndesButton btnOpenVideo,
        ImageButton btnToggleAudio,
        CanvasImageView drawableViewThumbnail,
        View dvSubtitle,
        PlayerFooterView playerFooterView,
        PlayerHeaderView playerHeaderView,
        PlayerView playerView,
        View subtitleGradient,
        View thumbnailBlackFilter,
        AndesTextView tvSubtitle)
    {
        this.rootView = rootView;
        this.btnOpenVideo = btnOpenVideo;
        this.btnToggleAudio = btnToggleAudio;
        this.drawableViewThumbnail = drawableViewThumbnail;
        this.dvSubtitle = dvSubtitle;
        this.playerFooterView = playerFooterView;
        this.playerHeaderView = playerHeaderView;
        this.playerView = playerView;
        this.subtitleGradient = subtitleGradient;
        this.thumbnailBlackFilter = thumbnailBlackFilter;
        this.tvSubtitle = tvSubtitle;
    }

    /**
     * Lookups run in a fixed order, and a failure at any step skips the rest, so only the first
     * missing ID is reported even when several are absent.
     */
    public static PlayerViewBinding bind(View view) {
        int id = ResourceIds.btnOpenVideo;
        AndesButton btnOpenVideo = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (btnOpenVideo != null) {
            id = ResourceIds.btn_toggle_audio;
            ImageButton btnToggleAudio = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (btnToggleAudio != null) {
                // The ID name differs from the field name: the view under drawee_view_thumbnail is
                // stored as drawableViewThumbnail, and it must be a CanvasImageView or the cast
                // fails.
                id = ResourceIds.drawee_view_thumbnail;
                CanvasImageView drawableViewThumbnail = (CanvasImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (drawableViewThumbnail != null) {
                    id = ResourceIds.dv_subtitle;
                    View dvSubtitle = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (dvSubtitle != null) {
                        id = ResourceIds.player_footer_view;
                        PlayerFooterView playerFooterView = (PlayerFooterView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (playerFooterView != null) {
                            id = ResourceIds.player_header_view;
                            PlayerHeaderView playerHeaderView = (PlayerHeaderView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (playerHeaderView != null) {
                                id = ResourceIds.player_view;
                                PlayerView playerView = (PlayerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                if (playerView != null) {
                                    id = ResourceIds.subtitle_gradient;
                                    View subtitleGradient = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                    if (subtitleGradient != null) {
                                        id = ResourceIds.thumbnail_black_filter;
                                        View thumbnailBlackFilter = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                        if (thumbnailBlackFilter != null) {
                                            id = ResourceIds.tv_subtitle;
                                            AndesTextView tvSubtitle = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                            if (tvSubtitle != null) {
                                                // The root cast comes last, after all children are
                                                // confirmed, so a missing child is reported before a
                                                // wrong root type.
                                                return new PlayerViewBinding((ConstraintLayout) view, btnOpenVideo, btnToggleAudio, drawableViewThumbnail, dvSubtitle, playerFooterView, playerHeaderView, playerView, subtitleGradient, thumbnailBlackFilter, tvSubtitle);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through to here, with id still holding the ID that was not
        // found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static PlayerViewBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and attachToRoot false, so the root's layout_ attributes are not
        // applied and the root is in no hierarchy until the caller adds getRoot() somewhere.
        return bind(layoutInflater.inflate(LayoutIds.advertising_adn_lib_component_view_player, null, false));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
