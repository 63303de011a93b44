/*
 * Binds one Rule to a list row that shows a description and a logo image. When the rule's status
 * is true, a progress bar appears and Picasso loads the logo from the rule's value. Otherwise the
 * empty-image group is shown instead. Taps on the logo go to OnLogoClickListener.
 */
package com.quanerex.android.profileengine.peui.presentation.screen.viewholders;

import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quanerex.android.profileengine.peui.R;
import com.quanerex.android.profileengine.peui.core.dto.Rule;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class LogoViewHolder extends RecyclerView.ViewHolder {
    private final ImageView cameraImageView;
    private final ImageView logoImageView;
    private final TextView descriptionTextView;
    private final ProgressBar progressBar;
    private final Group emptyImageGrup;
    /**
     * One callback instance serves every load on this holder. Success only hides the progress bar,
     * while a failed load also reveals the camera image.
     */
    private final Callback onImageLoaded = new Callback() {
        @Override
        public void onSuccess() {
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onError() {
            progressBar.setVisibility(View.GONE);
            cameraImageView.setVisibility(View.VISIBLE);
        }
    };

    public LogoViewHolder(View itemView) {
        super(itemView);
        logoImageView = itemView.findViewById(R.id.peui_logo);
        descriptionTextView = itemView.findViewById(R.id.peui_description);
        cameraImageView = itemView.findViewById(R.id.peui_logo_camera);
        progressBar = itemView.findViewById(R.id.peui_progress_bar);
        emptyImageGrup = itemView.findViewById(R.id.peui_empty_image_group);
    }

    /**
     * The logo click listener is replaced on every bind, so a recycled row reports taps only to
     * the listener from its latest bind.
     */
    public void bind(OnLogoClickListener listener, Rule rule) {
        descriptionTextView.setText(rule.getLabel());
        logoImageView.setOnClickListener(view -> listener.onLogoClicked());
        if (rule.isStatus()) {
            progressBar.setVisibility(View.VISIBLE);
            emptyImageGrup.setVisibility(View.GONE);
            // Passing onImageLoaded here is what later hides the progress bar made visible above.
            Picasso.with(logoImageView.getContext()).load(rule.getValue()).into(logoImageView, onImageLoaded);
        } else {
            emptyImageGrup.setVisibility(View.VISIBLE);
        }
    }

    public interface OnLogoClickListener {
        void onLogoClicked();
    }
}
