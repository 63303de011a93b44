/*
 * Handles the result of a profile picture delete request by updating the ProfileHeaderBrick held
 * by the presenter. Progress is hidden in every outcome. A successful response resets the picture
 * to the camera icon, clears hasPicture and shows a success snackbar. An unsuccessful status or a
 * transport failure shows the generic failure snackbar.
 */
package com.quanerex.android.ui_sections.bricks.presenter;

import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType;
import com.quanerex.android.ui_sections.DrawableResources;
import com.quanerex.android.ui_sections.StringResourceIds;
import com.quanerex.android.ui_sections.bricks.builders.ProfileHeaderBrick;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PictureDeleteCallback implements Callback {
    /**
     * presenter.view must be a ProfileHeaderBrick, since every use casts it.
     */
    public final ProfilePicturePresenter presenter;

    public PictureDeleteCallback(ProfilePicturePresenter presenter) {
        this.presenter = presenter;
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        ((ProfileHeaderBrick) this.presenter.view).hideProgress();
        // isSuccessful is true only for HTTP 2xx statuses; any other status takes the error path
        // and leaves hasPicture unchanged.
        if (response.isSuccessful()) {
            ((ProfileHeaderBrick) this.presenter.view).pictureView.setImageResource(DrawableResources.ui_sections_ic_camera);
            ((ProfileHeaderBrick) this.presenter.view).showSnackbar(StringResourceIds.ui_sections_user_picture_delete, AndesSnackbarType.SUCCESS);
            ((ProfileHeaderBrick) this.presenter.view).hasPicture = false;
        } else {
            ((ProfileHeaderBrick) this.presenter.view).hideProgress();
            ((ProfileHeaderBrick) this.presenter.view).showSnackbar(StringResourceIds.ui_sections_failure_message, AndesSnackbarType.ERROR);
        }
    }

    /**
     * Called for network errors or exceptions raised while making the request or handling the
     * response; the brick state is left unchanged.
     */
    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable t) {
        ((ProfileHeaderBrick) this.presenter.view).hideProgress();
        ((ProfileHeaderBrick) this.presenter.view).showSnackbar(StringResourceIds.ui_sections_failure_message, AndesSnackbarType.ERROR);
    }
}
