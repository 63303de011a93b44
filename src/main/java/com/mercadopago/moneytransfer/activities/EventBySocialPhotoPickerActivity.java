/*
 * Lets the user attach, replace or delete a picture for an event and then share the event link.
 * Event data arrives as query parameters of the launching Uri and is kept in fields; the amount
 * and reason are shown on screen. The photo dialog callback starts the camera, gallery or delete
 * flow through CameraUtils and the presenter. Camera and gallery results come back through
 * onActivityResult, which uploads the picked file. The presenter calls back updateImageView,
 * showError and the progress methods. A successful result for request 150 opens a congrats screen
 * with request 250, and its return sends the user home.
 */
package com.mercadopago.moneytransfer.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.quanerex.android.authentication.core.AuthenticationManager;
import com.mercadopago.commons.fragments.SelectPhotoDialogFragment;
import com.mercadopago.commons.intent.CongratsIntent;
import com.mercadopago.commons.util.CameraUtils.CameraUtils;
import com.mercadopago.commons.util.ListUtils;
import com.mercadopago.commons.util.PictureUtils;
import com.mercadopago.commons.util.SocialUtils;
import com.mercadopago.design.images.loader.transform.CircleTransformBuilder;
import com.mercadopago.moneytransfer.R;
import com.mercadopago.moneytransfer.contracts.EventBySocialPhotoPickerView;
import com.mercadopago.moneytransfer.presenters.EventBySocialPhotoPickerPresenter;
import com.mercadopago.sdk.activities.BaseActivity;
import com.mercadopago.sdk.analytics.AnalyticsTracker;
import com.mercadopago.sdk.dto.Action;
import com.mercadopago.sdk.utils.StringUtils;

import java.io.IOException;
import timber.log.Timber;

public class EventBySocialPhotoPickerActivity extends BaseActivity implements SelectPhotoDialogFragment.SelectPhotoListener, EventBySocialPhotoPickerView {
    private CameraUtils cameraUtils;
    private ImageView imageView;
    private EventBySocialPhotoPickerPresenter presenter;

    private String link;
    private String formattedAmount;
    private String subject;
    private String body;
    private String eventId;
    private String reason;


    @Override
    protected void onCreateActivity(final Bundle savedInstanceState) {
        presenter = new EventBySocialPhotoPickerPresenter(this);

        imageView = (ImageView) findViewById(R.id.event_social_image);
        // CameraUtils owns the picture file and the progress bar and launches the camera or
        // gallery; it needs imageView to be found first.
        cameraUtils = new CameraUtils( this, imageView, (ProgressBar) findViewById(R.id.event_social_picture_progressbar), false);

        loadIntentData();
    }

    private void loadIntentData() {
        Uri uri = getIntent().getData();
        // Without data every field stays null, and the amount and reason views keep their layout
        // text.
        if (uri != null) {
            link = uri.getQueryParameter("link");
            formattedAmount = uri.getQueryParameter("formatted_amount");
            subject = uri.getQueryParameter("subject");
            body = uri.getQueryParameter("body");
            eventId = uri.getQueryParameter("event_id");
            reason = uri.getQueryParameter("reason");

            ((TextView)findViewById(R.id.event_amount)).setText(formattedAmount);
            ((TextView)findViewById(R.id.event_reason)).setText(reason);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Image requests are cancelled only when the activity is really finishing, not on an
        // ordinary pause.
        if (isFinishing() && imageView != null) {
            Picasso.with(this).cancelRequest(imageView);
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Request 250 is the congrats screen opened below; it leads home whatever the result code.
        if (requestCode == 250) {
            goToHome();
            finish();
        } else if (resultCode == Activity.RESULT_OK) {
            // A successful request 150 shows an approved congrats screen with a single link action
            // that goes back to the account.
            if (requestCode == 150) {
                Action action = new Action.Builder().withId("back_to_my_account")
                        .withLabel(getString(R.string.back_to_my_account)).withType("link").build();

                Intent intent = new CongratsIntent.IntentBuilder(this)
                        .addCongratsStatus("approved")
                        .addMessage(getString(R.string.social_share_congrat_title))
                        .addActions(ListUtils.newArrayList(action))
                        .tracking(getTracking())
                        .getIntent();

                startActivityForResult(intent, 250);

            } else if (requestCode == 0 || requestCode == 1) {
                try {
                    // Codes 0 and 1 match takePhoto(0) and openGallery(1) in
                    // onPhotoDialogOptionSelected. The picked picture is read from CameraUtils'
                    // file and uploaded for eventId.
                    presenter.uploadPicture(eventId, cameraUtils.getPictureFile().getPath());
                } catch (final IOException ioex) {
                    hideProgress();
                    Timber.e(ioex, "Error on com.mercadopago.activities.EventDetailActivity.onActivityResult");
                }
            } else if (requestCode == 2) {
                // Code 2 deletes the event picture, the same call as the dialog's delete option.
                presenter.deletePicture(eventId);
            } else {
                // Unknown codes hide the progress bar that the dialog showed before launch, then
                // delegate to the base class.
                hideProgress();
                super.onActivityResult(requestCode, resultCode, data);
            }
        } else {
            // A cancelled camera or gallery flow lands here, so the spinner shown before launch is
            // hidden.
            hideProgress();
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void showSnackbar(final String messsage) {
        Snackbar.make(findViewById(R.id.regularLayout), messsage, Snackbar.LENGTH_LONG).show();
    }

    @Override
    protected String getScreenName() {
        return "SOCIAL_SHARE";
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_event_by_social_photo_picker;
    }

    @Override
    public void onPhotoDialogOptionSelected(int option) {
        // Options 0 and 1 show the progress bar before leaving for the camera or gallery; the
        // delete option does not show it here.
        switch (option) {
            case 0: {
                try {
                    showProgress();
                    AnalyticsTracker.trackEvent("EVENT_PICTURE", "TAKE_PICTURE");
                    // The request code 0 passed here is what onActivityResult matches on return.
                    cameraUtils.takePhoto(0);
                } catch (final IOException ioex) {
                    hideProgress();
                    Timber.e(ioex, "Error on com.mercadopago.wallet.SettingsActivity.setupHeaderView - PictureUtils.getUserPictureFile(...)");
                }
                break;
            }
            case 1: {
                AnalyticsTracker.trackEvent("EVENT_PICTURE", "CHOOSE_PICTURE");
                showProgress();
                cameraUtils.openGallery(1);
                break;
            }
            case 2: {
                AnalyticsTracker.trackEvent("EVENT_PICTURE", "DELETE_PICTURE");
                presenter.deletePicture(eventId);
                break;
            }
            default: {
                // Any other option is only recorded as an internal analytics event.
                AnalyticsTracker.trackEvent("INTERNAL_EVENT", "unknown_action on " + "SelectPhotoListener" + ": " + option);
                break;
            }
        }
    }

    @Override
    public void showProgress() {
        cameraUtils.showPictureProgressBar();
    }

    @Override
    public void hideProgress() {
        cameraUtils.hidePictureProgressBar();
    }

    @Override
    public void showError() {
        showSnackbar(getResources().getString(R.string.failure_message));
    }

    @Override
    public void updateImageView(final String pictureUrl) {
        try {
            // The delete option is offered only while a picture URL exists.
            cameraUtils.showDeletePictureOption = !StringUtils.isEmpty(pictureUrl);
            PictureUtils.invalidatePicture(cameraUtils.getPictureFile(), this);
            RequestCreator img;
            // Without a picture the camera placeholder is shown unclipped
            boolean isCircle = true;
            // An empty URL means the picture was removed, so the camera icon drawable is loaded
            // instead.
            if (StringUtils.isEmpty(pictureUrl)) {
                img = Picasso.with(this).load(R.drawable.ic_camera_circle);
                isCircle = false;
            } else {
                // The token is joined with "?", so pictureUrl is expected to carry no query string
                // of its own.
                img = Picasso.with(this).load(pictureUrl + "?access_token=" + AuthenticationManager.getInstance().getAccessToken());
            }
            // Network and memory caches are both bypassed, so a replaced or deleted picture is
            // fetched fresh. The circle transform clips only real pictures, with a border width of
            // 1.
            img.placeholder(R.drawable.ic_camera_circle).fit().transform(new CircleTransformBuilder().withCircle(isCircle).withBorderWidth(1).build()).noFade().networkPolicy(NetworkPolicy.NO_CACHE).memoryPolicy(MemoryPolicy.NO_CACHE).into(imageView, new Callback() {
                @Override
                public void onSuccess() {
                    // The success message depends on whether this was a delete (empty URL) or an
                    // update.
                    String mMessage = StringUtils.isEmpty(pictureUrl) ? getResources().getString(R.string.event_social_delete_picture_success) : getResources().getString(R.string.event_social_update_picture_success);
                    showSnackbar(mMessage);
                }

                @Override
                public void onError() {
                    showSnackbar(getResources().getString(R.string.failure_message));
                }
            });
        } catch (final IOException ioex) {
            Timber.e(ioex, "Error on com.mercadopago.activities.EventBySocialActivity.updateImageView");
        }
    }

    /**
     * Rebuilds body from the reason (or a default request text when the reason is empty), the
     * amount and a closing phrase, then shares body followed by the link.
     */
    public void shareSocialLink(final View view) {
        AnalyticsTracker.trackEvent("EVENT_SHARE", "FROM_SUCCESS");

        // For reason "Dinner" and amount "$ 10", body becomes "Dinner. $ 10 " followed by the pay
        // text and a trailing space, and the link is appended right after that space.
        body = String.format("%s. %s %s ", reason.isEmpty() ? getString(R.string.send_request_money) :
                reason, formattedAmount, getString(R.string.pay_with_mercadopago));

        // The body received in the launching Uri is overwritten above, so only the rebuilt text is
        // shared.
        SocialUtils.shareText(this, subject, body + link, "", getString(R.string.share_header));

    }

    @Override
    protected int getMenuLayoutResourceId() {
        return 0;
    }
}
