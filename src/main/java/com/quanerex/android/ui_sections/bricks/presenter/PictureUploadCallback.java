/*
 * Handles the result of a profile picture upload request. Progress is hidden first. A successful
 * response whose body holds a non-blank image marks the brick as having a picture, makes the
 * picture view circular, loads the image through CanvasManager and shows a success snackbar.
 * Anything else shows the generic failure snackbar, including a 2xx response with a null body or
 * blank image and any transport failure.
 */
package com.quanerex.android.ui_sections.bricks.presenter;

import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType;
import com.quanerex.android.everest_canvas.core.manager.CanvasManager;
import com.quanerex.android.ui_sections.ProfilePicture;
import com.quanerex.android.ui_sections.StringResourceIds;
import com.quanerex.android.ui_sections.bricks.builders.ProfileHeaderBrick;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PictureUploadCallback implements Callback {
    public final ProfilePicturePresenter presenter;

    public PictureUploadCallback(ProfilePicturePresenter presenter) {
        this.presenter = presenter;
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        ((ProfileHeaderBrick) this.presenter.view).hideProgress();
        // All three checks matter: body() can be null on a successful response, and a blank image
        // leaves nothing to load.
        if (response.isSuccessful() && response.body() != null && !org.apache.commons.lang3.StringUtils.isBlank(((ProfilePicture) response.body()).image)) {
            String image = ((ProfilePicture) response.body()).image;
            ProfileHeaderBrick headerBrick = (ProfileHeaderBrick) this.presenter.view;
            // hasPicture is set only here, after a usable image has arrived.
            headerBrick.hasPicture = true;
            headerBrick.pictureView.setCircle(true);
            CanvasManager.getInstance().loadImage(headerBrick.pictureView.getContext(), image, headerBrick.pictureView, null, null);
            ((ProfileHeaderBrick) this.presenter.view).showSnackbar(StringResourceIds.ui_sections_user_picture_update, AndesSnackbarType.SUCCESS);
        } else {
            ((ProfileHeaderBrick) this.presenter.view).hideProgress();
            ((ProfileHeaderBrick) this.presenter.view).showSnackbar(StringResourceIds.ui_sections_failure_message, AndesSnackbarType.ERROR);
        }
    }

    /**
     * Called for network errors or exceptions raised while making the request or handling the
     * response; hasPicture and the picture view are left as they were.
     */
    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable t) {
        ((ProfileHeaderBrick) this.presenter.view).hideProgress();
        ((ProfileHeaderBrick) this.presenter.view).showSnackbar(StringResourceIds.ui_sections_failure_message, AndesSnackbarType.ERROR);
    }
}
