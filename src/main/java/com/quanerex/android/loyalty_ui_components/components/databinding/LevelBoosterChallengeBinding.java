/*
 * Binds a challenge item's image, subtitle and title, which bind finds under a root view in that
 * order. An instance exists only when all three are present; otherwise bind throws, naming the
 * first missing one.
 */
package com.quanerex.android.loyalty_ui_components.components.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LevelBoosterChallengeBinding implements ViewBinding {

    @NonNull
    public final TextView challengeSubtitle;

    @NonNull
    public final ImageView challengeImage;

    @NonNull
    public final TextView challengeTitle;

    @NonNull
    public final View rootView;

    /**
     * Parameters arrive image first, as bind finds them, while the fields are declared subtitle
     * first; each assignment goes by name, so the two orders need not match.
     */
    private LevelBoosterChallengeBinding(@NonNull View rootView, @NonNull ImageView challengeImage, @NonNull TextView challengeSubtitle, @NonNull TextView challengeTitle) {
        this.rootView = rootView;
        this.challengeSubtitle = challengeSubtitle;
        this.challengeImage = challengeImage;
        this.challengeTitle = challengeTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Each lookup searches the descendants below rootView; rootView itself is never matched.
     */
    @NonNull
    public static LevelBoosterChallengeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = com.quanerex.android.loyalty_ui_components.components.ResourceIds.level_booster_challenge_image;
            ImageView challengeImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (challengeImage != null) {
                id = com.quanerex.android.loyalty_ui_components.components.ResourceIds.level_booster_challenge_subtitle;
                TextView challengeSubtitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (challengeSubtitle != null) {
                    id = com.quanerex.android.loyalty_ui_components.components.ResourceIds.level_booster_challenge_title;
                    TextView challengeTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (challengeTitle != null) {
                        return new LevelBoosterChallengeBinding(rootView, challengeImage, challengeSubtitle,
                            challengeTitle);
                    }
                }
            }
            break missingId;
        }
        // If both the subtitle and the title are missing, only the subtitle id appears in the
        // message, because the chain stops at the first null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
