package com.quanerex.android.ui_sections;

import android.os.Bundle;

import com.quanerex.android.commons.data.dispatcher.Subscriber;
import com.quanerex.android.commons.data.dispatcher.ThreadMode;
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher;
import com.quanerex.android.ui_sections.bricks.builders.ProfileHeaderBrick;
import com.quanerex.android.ui_sections.bricks.presenter.PictureDeleteCallback;
import com.quanerex.android.ui_sections.bricks.presenter.PictureUploadCallback;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The "pictureStoraged" subscriber of a profile header: the chooser reports a picture picked
 * ("upload_image", with the file path under "picture") or a delete ("borrar_imagen"), and the
 * header's presenter uploads or deletes the profile picture, showing progress until the callback
 * answers.
 */
public class ProfilePictureEventHandler implements Subscriber {

    public final BuilderHost host;

    public ProfilePictureEventHandler(final BuilderHost host) {
        this.host = host;
    }

    @Override
    public Class engineClass() {
        return SubscriberDispatcher.class;
    }

    @Override
    public void onEvent(final Bundle data) {
        final ProfileHeaderBrick brick = host.builder;
        // Nothing to do before the header is built.
        if (brick == null || brick.presenter == null || data == null) {
            return;
        }
        if (data.containsKey("borrar_imagen")) {
            brick.showProgress();
            brick.presenter.apiService.deleteProfilePicture().enqueue(new PictureDeleteCallback(brick.presenter));
        } else if (data.containsKey("upload_image")) {
            // An upload without a valid file (the chooser leaves "picture" out) sends nothing.
            final Object path = data.getSerializable("picture");
            if (path == null) {
                return;
            }
            final File file = new File(path.toString());
            final MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
            brick.showProgress();
            brick.presenter.apiService.uploadProfilePicture(part).enqueue(new PictureUploadCallback(brick.presenter));
        }
    }

    @Override
    public ThreadMode threadMode() {
        return ThreadMode.MAIN;
    }
}
