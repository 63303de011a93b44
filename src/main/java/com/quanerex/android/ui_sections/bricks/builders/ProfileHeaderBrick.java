/*
 * Builds and binds a profile header brick for the Flox engine. build inflates the header layout,
 * stores the Flox instance, creates a picture presenter and registers a host controller for the
 * "pictureStoraged" bus event. bind then finds the child views, fills background, name and e-mail
 * from the brick data, falling back to the signed-in user's name and e-mail when the data's text
 * is blank, and starts loading the profile picture. The image callback sets the shared imageLoaded
 * flag, which decides whether the chooser opened by tapping the picture offers delete. The chooser
 * reads this.flox for its title, so build must run before a tap.
 */
package com.quanerex.android.ui_sections.bricks.builders;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import android.graphics.Color;
import com.quanerex.android.andesui.snackbar.AndesSnackbar;
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration;
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType;
import com.quanerex.android.authentication.AuthenticationFacade;
import com.quanerex.android.commons.data.dispatcher.EventBus;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.everest_canvas.core.manager.CanvasManager;
import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.flox.engine.flox_models.FloxBrick;
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder;
import com.quanerex.android.ui_sections.BuilderHost;
import com.quanerex.android.ui_sections.IdResources;
import com.quanerex.android.ui_sections.LayoutResources;
import com.quanerex.android.ui_sections.StringResourceIds;
import com.quanerex.android.ui_sections.bricks.models.ProfileBrickData;
import com.quanerex.android.ui_sections.bricks.presenter.ProfilePicturePresenter;
import com.quanerex.android.ui_sections.bricks.views.BrickViewMarker;

import org.apache.commons.lang3.StringUtils;

public class ProfileHeaderBrick implements BrickViewBuilder, BrickViewMarker {
    public Flox flox;
    /**
     * Set by ProfileImageCallback when a load succeeds or fails, and read by openPictureChooser to
     * decide whether to add the delete intent.
     */
    public boolean imageLoaded = false;
    public boolean hasPicture = false;
    public TextView mailView;
    public TextView nameView;
    public CanvasImageView pictureView;
    public FrameLayout profileContainer;
    /**
     * Assigned in bind, so hideProgress and showProgress need bind to have run first.
     */
    public ProgressBar progressBar;
    public ProfilePicturePresenter presenter;

    public void hideProgress() {
        // 8 is View.GONE, which also frees the bar's layout space.
        this.progressBar.setVisibility(8);
    }

    public void showProgress() {
        // 0 is View.VISIBLE.
        this.progressBar.setVisibility(0);
    }

    /**
     * Opens the chooser of the picture actions: camera and gallery, plus delete when a picture is
     * loaded. The last intent is the chooser target and the rest its initial intents; request code
     * 1 sends the picked option's result back to the activity.
     */
    public void openPictureChooser(Flox flox2) {
        java.util.ArrayList<Intent> intentList = new java.util.ArrayList<>();
        Intent cameraIntent = new Intent("com.quanerex.android.ui_sections.intent.action.CAMERA_ACTION");
        cameraIntent.setComponent(new ComponentName(flox2.getActivity(), "com.quanerex.android.ui_sections.CAMERA"));
        intentList.add(cameraIntent);
        Intent galleryIntent = new Intent("com.quanerex.android.ui_sections.intent.action.GALLERY_ACTION");
        galleryIntent.setComponent(new ComponentName(flox2.getActivity(), "com.quanerex.android.ui_sections.GALLERY"));
        intentList.add(galleryIntent);
        if (this.imageLoaded) {
            Intent deleteIntent = new Intent("com.quanerex.android.ui_sections.intent.action.DELETE_ACTION");
            deleteIntent.setComponent(new ComponentName(flox2.getActivity(), "com.quanerex.android.ui_sections.DELETE_PHOTO"));
            intentList.add(deleteIntent);
        }
        // Example: with a picture loaded the list is camera, gallery, delete; delete is removed
        // and becomes the chooser target, leaving camera and gallery as initial intents. Without a
        // picture, gallery becomes the target and camera is the only initial intent. The title
        // comes from this.flox set in build, not from the flox2 argument.
        Intent chooserIntent = Intent.createChooser(intentList.remove(intentList.size() - 1),
            this.flox.getSafeActivity().getResources().getString(StringResourceIds.ui_sections_chooser_title));
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toArray(new Intent[0]));
        flox2.getActivity().startActivityForResult(chooserIntent, 1);
    }

    @Override // com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
    public void bind(Flox flox2, View view, FloxBrick toBind) {
        // The views are looked up on each bind and kept in fields so the progress and snackbar
        // methods can reach them later.
        this.progressBar = (ProgressBar) view.findViewById(IdResources.progressbar);
        this.pictureView = (CanvasImageView) view.findViewById(IdResources.header_picture);
        this.nameView = (TextView) view.findViewById(IdResources.header_name);
        this.mailView = (TextView) view.findViewById(IdResources.header_mail);
        this.profileContainer = (FrameLayout) view.findViewById(IdResources.profile);
        if (toBind.getData() != null) {
            // backgroundColor must be a string Color.parseColor accepts, such as "#RRGGBB";
            // otherwise it throws IllegalArgumentException.
            this.profileContainer.setBackgroundColor(Color.parseColor(((ProfileBrickData) toBind.getData()).backgroundColor));
            TextView textView = this.nameView;
            String title = ((ProfileBrickData) toBind.getData()).title;
            // isBlank treats null, empty and whitespace-only text alike, so any of these falls
            // back to the user's first and last name joined by one space.
            if (StringUtils.isBlank(title)) {
                title = AuthenticationFacade.getFirstName() + " " + AuthenticationFacade.getLastName();
            }
            textView.setText(title);
            TextView textView2 = this.mailView;
            String subtitle = ((ProfileBrickData) toBind.getData()).subtitle;
            if (StringUtils.isBlank(subtitle)) {
                subtitle = AuthenticationFacade.getEmail();
            }
            textView2.setText(subtitle);
        }
        // A new callback is made on each bind and writes imageLoaded on this brick.
        ProfileImageCallback imageCallback = new ProfileImageCallback(this);
        if (toBind.getData() != null) {
            // The picture load and the click listener are only set when the brick has data;
            // without data no chooser listener is attached here.
            this.pictureView.setCircle(true);
            CanvasManager instance = CanvasManager.getInstance();
            AppCompatActivity safeActivity = flox2.getActivity();
            // String.valueOf turns a null image into the text "null" instead of throwing.
            String valueOf = String.valueOf(((ProfileBrickData) toBind.getData()).image);
            StringBuilder sb = new StringBuilder();
            sb.append(valueOf);
            // The image URL gets the current access token as an access_token query parameter.
            sb.append("?access_token=");
            sb.append(AuthenticationFacade.getAccessToken());
            instance.loadImage(safeActivity, Uri.parse(sb.toString()), this.pictureView, null, imageCallback);
            // The lambda captures flox2, whose activity builds the chooser intents' components and
            // starts the chooser.
            this.pictureView.setOnClickListener(v -> openPictureChooser(flox2));
        }
    }

    @Override // com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
    public View build(Flox flox2, FloxBrick floxBrick) {
        // The brick is not used; inflation does not depend on its data.
        return build(flox2);
    }

    public void showSnackbar(int messageId, AndesSnackbarType type) {
        // Needs bind to have set profileContainer; the message id is resolved to text through the
        // container's context.
        new AndesSnackbar(this.profileContainer.getContext(), this.profileContainer, type, this.profileContainer.getContext().getResources().getString(messageId), AndesSnackbarDuration.SHORT).show();
    }

    @Override // com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
    public View build(Flox flox2) {
        // The host links this builder to a controller registered for "pictureStoraged" events;
        // each build call registers a new one.
        BuilderHost host = new BuilderHost();
        host.builder = this;
        EventBus.register("pictureStoraged", host.controller);
        this.flox = flox2;
        this.presenter = new ProfilePicturePresenter(this);
        // With a null parent the root's XML layout params are not applied until the engine
        // attaches the view.
        return LayoutInflater.from(flox2.getSafeActivity()).inflate(LayoutResources.ui_sections_view_header_navigation, null);
    }
}
