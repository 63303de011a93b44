/*
 * Binds the views of a challenge row layout to typed fields: inflate creates the layout without a
 * parent and hands its root to bind, which finds each required child by its ChallengesResources id
 * and throws a NullPointerException naming the first id it cannot find. The root itself is cast to
 * CardView and serves as both rootView and card, so those two fields refer to the same object.
 * Instances come only from bind, since the constructor is private.
 */
package com.quanerex.android.creditcard.challenges.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.linearprogress.AndesLinearProgressIndicatorDeterminate;
import com.quanerex.android.creditcard.challenges.ChallengesLayouts;
import com.quanerex.android.creditcard.challenges.ChallengesResources;
import com.quanerex.android.credits.ui_components.components.views.AndesBadgeView;
import com.quanerex.android.credits.ui_components.components.views.TextView;

public final class ChallengeBinding implements ViewBinding {

    @NonNull
    public final androidx.cardview.widget.CardView rootView;

    @NonNull
    public final AndesBadgeView badge;

    @NonNull
    public final LinearLayout buttonsContainer;

    @NonNull
    public final CardView card;

    @NonNull
    public final AndesLinearProgressIndicatorDeterminate progress;

    @NonNull
    public final LinearLayout progressContainer;

    @NonNull
    public final TextView progressDescription;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final TextView title;

    private ChallengeBinding(@NonNull androidx.cardview.widget.CardView rootView,
                             @NonNull AndesBadgeView badge,
                             Barrier challengesBarrierSpace,
                             @NonNull LinearLayout buttonsContainer,
                             @NonNull CardView challengesCard,
                             @NonNull ConstraintLayout container,
                             @NonNull AndesLinearProgressIndicatorDeterminate progress,
                             @NonNull LinearLayout progressContainer,
                             @NonNull TextView progressDescription,
                             @NonNull ImageView thumbnail,
                             @NonNull TextView title) {
        this.rootView = rootView;
        this.badge = badge;
        this.buttonsContainer = buttonsContainer;
        this.card = challengesCard;
        this.progress = progress;
        this.progressContainer = progressContainer;
        this.progressDescription = progressDescription;
        this.thumbnail = thumbnail;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ChallengeBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(ChallengesLayouts.credit_card_challenges_challengerow,
                null, false);
        return bind(root);
    }

    @NonNull
    public static ChallengeBinding bind(@NonNull View rootView) {
        int id;
        // Only a null lookup leaves this block; on success the return inside it ends the method,
        // so the code after the block runs just for a missing view.
        missingId: {
            id = ChallengesResources.challenges_badge;
            AndesBadgeView badge = ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }
            id = ChallengesResources.challenges_barrier_space;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }
            id = ChallengesResources.challenges_buttons_container;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }
            // The root itself must be a CardView; any other root type makes this cast throw
            // ClassCastException before the remaining lookups run.
            CardView card = (CardView) rootView;
            id = ChallengesResources.challenges_container;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }
            id = ChallengesResources.challenges_progress;
            AndesLinearProgressIndicatorDeterminate linearProgress = ViewBindings.findChildViewById(rootView, id);
            if (linearProgress == null) {
                break missingId;
            }
            id = ChallengesResources.challenges_progress_container;
            LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressContainer == null) {
                break missingId;
            }
            id = ChallengesResources.challenges_progress_description;
            TextView progressDescription = ViewBindings.findChildViewById(rootView, id);
            if (progressDescription == null) {
                break missingId;
            }
            id = ChallengesResources.challenges_thumbnail;
            ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }
            id = ChallengesResources.challenges_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            return new ChallengeBinding(card, badge, barrier, linearLayout, card, constraintLayout,
                    linearProgress, progressContainer, progressDescription, thumbnail, title);
        }
        // For example, if the badge is found but the barrier is not, id still equals
        // challenges_barrier_space and the message names that resource.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
