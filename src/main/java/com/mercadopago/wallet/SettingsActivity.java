/*
 * Shows an account settings screen: a collapsing header with the user's profile picture, a blurred
 * backdrop and their name, above a list of account options read from bundled JSON. Taps on the
 * list are routed by the text after the last underscore of each action id. Choices from the photo
 * dialog drive CameraUtils to capture or pick an image, which onActivityResult then uploads, or
 * they call the delete endpoint; both reload the picture afterwards. CameraUtils is rebuilt
 * whenever the picture load succeeds or fails, so the delete option follows whether a picture
 * loaded. Account options must be loaded before setupViews, because setupList hands them to the
 * adapter.
 */
package com.mercadopago.wallet;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.image.request.ImageRequestManager;
import com.quanerex.android.authentication.core.AuthenticationManager;
import com.quanerex.android.authentication.core.Session;
import com.mercadopago.adapters.SettingsAdapter;
import com.mercadopago.api.ApiService;
import com.mercadopago.commons.fragments.SelectPhotoDialogFragment;
import com.mercadopago.commons.util.AndroidAttributeUtils;
import com.mercadopago.commons.util.CameraUtils.CameraUtils;
import com.mercadopago.commons.util.MPIntentUtils;
import com.mercadopago.commons.util.PictureUtils;
import com.mercadopago.commons.util.SocialUtils;
import com.mercadopago.commons.widgets.CustomRecyclerView;
import com.mercadopago.design.image.loader.ImageLoader;
import com.mercadopago.design.utils.StatusBarUtils;
import com.mercadopago.dto.MyAccountOption;
import com.mercadopago.dto.ProfilePicture;
import com.mercadopago.sdk.activities.BaseActivity;
import com.mercadopago.sdk.callbacks.ApiCallback;
import com.mercadopago.sdk.dto.Action;
import com.mercadopago.sdk.dto.ApiError;
import com.mercadopago.sdk.network.ApiClient;
import com.mercadopago.sdk.network.adapter.ApiCallbackAdapter;
import com.mercadopago.sdk.network.call.RequestCallback;
import com.mercadopago.sdk.tracking.AnalyticsTracker;
import com.mercadopago.sdk.utils.GsonProvider;
import com.mercadopago.sdk.utils.IntentUtils;
import com.mercadopago.sdk.utils.StringUtils;
import logging.core.Logger;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SettingsActivity extends BaseActivity implements SelectPhotoDialogFragment.SelectPhotoListener {

    private CustomRecyclerView settingsList;
    private List<MyAccountOption> accountOptions;
    protected ImageView headerPicture;
    protected TextView headerName;
    protected ProgressBar progressBar;
    protected View headerPictureLayout;
    private ImageView blurImage;
    private SettingsAdapter settingsAdapter;
    private CameraUtils cameraUtils;
    /**
     * Set once onResume has auto-opened the photo dialog, and saved in the instance state so a
     * recreated screen does not open it again.
     */
    private boolean dialogShown = false;
    /**
     * Whether CameraUtils is built with the delete-picture option; written only by setupCamera and
     * kept across recreation through the saved state.
     */
    private boolean deleteOption;
    /**
     * Retrofit proxy created in onCreateActivity and used only for the profile picture delete and
     * upload calls.
     */
    ApiService apiService;
    private View headerView;
    private CollapsingToolbarLayout collapsingToolbar;

    public SettingsActivity() {
        super(8);
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        settingsList = (CustomRecyclerView) findViewById(R.id.settings_list);
        apiService = ApiClient.getInstance().getRetrofit().create(ApiService.class);
        // Must run before setupViews: setupList passes accountOptions to the adapter, and without
        // this it would pass null.
        loadAccountOptions();
        setupViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (getIntent() != null) {
            // A caller that sets extra_show_dialog gets the photo dialog right away, through a
            // simulated tap on the header picture layout; dialogShown stops later resumes from
            // repeating it.
            if (getIntent().getBooleanExtra("extra_show_dialog", false)) {
                if (!dialogShown) {
                    headerPictureLayout.performClick();
                    dialogShown = true;
                }
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The keys here must match the ones read back in onRestoreInstanceState.
        outState.putBoolean("showDialog", dialogShown);
        outState.putBoolean("DELETE_OPTION", deleteOption);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        dialogShown = savedInstanceState.getBoolean("showDialog");
        deleteOption = savedInstanceState.getBoolean("DELETE_OPTION");
        super.onRestoreInstanceState(savedInstanceState);
    }

    private void setupViews() {
        // Order matters: setupHeader inflates headerView and finds the picture views,
        // setupCollapsingToolbar returns early if headerView is null, and setupCamera passes those
        // views to CameraUtils.
        setupHeader();
        setupCollapsingToolbar();
        setupList();
        // Builds an initial CameraUtils with the current flag, so hideProgress and showProgress
        // work before the picture load callbacks replace it.
        setupCamera(deleteOption);
    }

    private void setupList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        settingsList.setLayoutManager(layoutManager);
        settingsList.setHasFixedSize(true);
        settingsAdapter = new SettingsAdapter();
        settingsList.setAdapter(settingsAdapter);
        settingsAdapter.setOnActionListener(new SettingsAdapter.ActionListener() {
            @Override
            public void onActionClick(View itemView, Action action) {
                // Keeps the text after the last underscore, so an id such as "settings_help" gives
                // "help". An id with no underscore gives lastIndexOf -1, so the whole id is used.
                String lastName = action.id.substring(action.id.lastIndexOf("_") + 1);
                switch (lastName) {
                    case "suggest":
                        AnalyticsTracker.trackEvent("OPTION_SELECTED", "CLICK_SUGGESTION");
                        MPIntentUtils.launchSuggestIntent(SettingsActivity.this, SettingsActivity.this.getString(R.string.about_suggestion_subject));
                        break;
                    case "rate":
                        AnalyticsTracker.trackEvent("OPTION_SELECTED", "CLICK_RATE_APP");
                        SocialUtils.goToPlayStore(SettingsActivity.this);
                        break;
                    case "logout":
                        AnalyticsTracker.trackEvent("OPTION_SELECTED", "CLICK_LOGOUT");
                        logout();
                        break;
                    case "help":
                        AnalyticsTracker.trackEvent("OPTION_SELECTED", "CLICK_HELP");
                        MPIntentUtils.launchHelpIntent(SettingsActivity.this, getTracking());
                        break;
                    default:
                        // Any other suffix opens the action's link through IntentUtils with
                        // request code 700. onActivityResult never treats 700 as an upload.
                        Uri url = Uri.parse(action.link);
                        Intent webViewIntent = IntentUtils.createIntent(SettingsActivity.this, url);
                        SettingsActivity.this.startActivityForResult(webViewIntent, 700);
                        break;
                }
            }
        });
        settingsAdapter.setItems(accountOptions);
    }

    private void setupHeader() {
        headerView = LayoutInflater.from(this).inflate(R.layout.view_header_setting, null, false);
        // The top padding adds the drawer margin, the status bar height and the action bar height,
        // so the header content starts below the toolbar. The bottom padding reserves the header
        // layout height.
        headerView.findViewById(R.id.main_container).setPadding(0, AndroidAttributeUtils.getPixelSize(this, R.dimen.drawer_margin) + StatusBarUtils.getStatusBarHeight(this) + StatusBarUtils.getActionBarHeight(this) , 0, AndroidAttributeUtils.getPixelSize(this, R.dimen.header_layout_height_size));
        headerPicture = (ImageView) headerView.findViewById(R.id.header_picture);
        headerName = (TextView) headerView.findViewById(R.id.header_name);
        progressBar = (ProgressBar) headerView.findViewById(R.id.progressbar);
        headerPictureLayout = headerView.findViewById(R.id.header_picture_layout);
        blurImage = (ImageView) headerView.findViewById(R.id.blur_image);
        // Rebuilds CameraUtils so deleting is offered only when the current picture loaded; a
        // failed load, for example with no picture yet, turns it off.
        loadPicture(headerPicture, new ImageLoader.Callback() {
            @Override
            public void onSuccess() {
                setupCamera(true);
            }

            @Override
            public void onError() {
                setupCamera(false);
            }
        });

        Session session = AuthenticationManager.getInstance().getActiveSession();
        // The name is shown only when both the first and the last name are non-empty, and the
        // joined string is capitalized as a whole.
        if (StringUtils.isNotEmpty(session.getFirstName())) {
            if (StringUtils.isNotEmpty(session.getLastName())) {
                headerName.setText(StringUtils.capitalize(session.getFirstName() + " " + session.getLastName()));
            }
        }
    }

    private void loadAccountOptions() {
        // The default options are always read, because they are the fallback both for logged-out
        // users and for sites with no file of their own.
        final String defaultOptions = GsonProvider.getInstance().loadJson(this, "my_account_default");
        String optionsResult;
        if (AuthenticationManager.getInstance().isUserLogged()) {
            String siteId = AuthenticationManager.getInstance().getActiveSession().getSiteId().toLowerCase();
            // The site id is lowercased to form the asset name, so site "XYZ" looks up
            // "my_account_xyz". A null result falls back to the defaults.
            optionsResult = GsonProvider.getInstance().loadJson(this, "my_account_" + siteId);
            if (optionsResult == null) {
                optionsResult = defaultOptions;
            }
        } else {
            optionsResult = defaultOptions;
        }
        accountOptions = GsonProvider.getInstance().fromJsonList(optionsResult, MyAccountOption.class);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The header image request is cancelled only when the activity is actually finishing. An
        // ordinary pause leaves it running.
        if (isFinishing()) {
            if (headerPicture != null) {
                ImageRequestManager.with(this).cancelRequest(headerPicture);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // Codes 0 and 1 match the request codes given to takePhoto and openGallery in
            // onPhotoDialogOptionSelected. The uploaded file comes from cameraUtils rather than
            // from the result intent.
            if (requestCode == 1 || requestCode == 0) {
                try {
                    uploadPicture(cameraUtils.getPictureFile(), this);
                } catch (Exception e) {
                    // Any failure hides the progress bar that was shown when the dialog option was
                    // chosen.
                    hideProgress();
                    Logger.error(e, "Error on com.mercadopago.wallet.SettingsActivity.onActivityResult");
                }
            }
        } else if (resultCode == 1000) {
            String phoneSyncedErrorMessage = data.getStringExtra("SYNCED_PHONE_ERROR_CAUSE");
            Snackbar.make(findViewById(android.R.id.content), phoneSyncedErrorMessage, Snackbar.LENGTH_SHORT).show();
        } else {
            // Any other non-OK result, such as a cancelled camera or gallery, hides the progress
            // bar and is passed to the base class. An OK result with an unlisted request code does
            // nothing here.
            hideProgress();
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void setupCamera(boolean deleteOption) {
        // Stored so onSaveInstanceState persists it. Each call replaces cameraUtils, so the
        // listeners now use the new instance.
        this.deleteOption = deleteOption;
        cameraUtils = new CameraUtils(this, headerPicture, progressBar, headerPictureLayout, deleteOption);
    }

    protected void showSnackbar(String message) {
        // Anchored on R.id.regularLayout, unlike the code-1000 Snackbar, which uses the content
        // root.
        Snackbar.make(findViewById(R.id.regularLayout), message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_settings;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return R.menu.empty;
    }

    @Override
    protected String getScreenName() {
        return "MY_PROFILE";
    }

    @Override
    protected String getFlow() {
        return "SETTINGS";
    }


    private void loadPicture(ImageView imageView, ImageLoader.Callback callback) {
        // Plain loads leave the default cache policy in place. Only the refresh paths pass
        // closeDialog as true.
        loadPictureCropped(imageView, callback, false);
    }

    private void loadPictureCropped(ImageView imageView, ImageLoader.Callback callback, boolean closeDialog) {
        String fileString = PictureUtils.getUserPicturePath();
        // Both loads read the same user picture path: this one is the circular avatar with a
        // camera placeholder, and the next is the blurred, darkened backdrop.
        ImageLoader.Builder imageLoaderBuilder = new ImageLoader.Builder(this).load(fileString).placeholder(R.drawable.ic_camera_circle).circular().resize(Integer.valueOf(R.dimen.image_avatar_size)).fit();
        ImageLoader.Builder blurImageLoaderBuilder = new ImageLoader.Builder(this).load(fileString).resize(Integer.valueOf(R.dimen.avatar_icon_default_width)).fit().blur().darken();
        if (closeDialog) {
            // Cache policy 1 is applied to both loads only on the refresh paths after an upload or
            // delete.
            imageLoaderBuilder.cachePolicy(1);
            blurImageLoaderBuilder.cachePolicy(1);
        }
        imageLoaderBuilder.build().into(imageView, callback);
        blurImageLoaderBuilder.build().into(blurImage);
        blurImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    private void refreshPicture(Context context) {
        // Used after an upload succeeds or a delete succeeds or fails. On top of resetPicture it
        // also invalidates the inherited drawer sections.
        invalidateDrawerSections();
        resetPicture(context);
    }

    private void resetPicture(Context context) {
        // Invalidates the cached entry for the picture path so the reload does not show the old
        // image, then hides the progress bar.
        PictureUtils.invalidatePicture(Uri.parse(PictureUtils.getUserPicturePath()), context);
        loadPictureCropped(headerPicture, null, true);
        hideProgress();
    }

    private void deletePicture(final Context context) {
        showProgress();

        AnalyticsTracker.trackEvent("PROFILE_PICTURE", "DELETE_PICTURE");

        // A successful delete turns off the delete option on the current CameraUtils before
        // reloading. A failure only reloads and shows the generic failure message.
        apiService.deleteProfilePicture().enqueue(ApiCallbackAdapter.adapt(new ApiCallback<String>() {

            @Override
            public void success(String onData) {
                onPictureDeleted(onData);
            }

            @Override
            public void failure(ApiError apiError) {
                refreshPicture(context);
                showSnackbar(getString(R.string.failure_message));
                Logger.debug(apiError.toString(), new Object[0]);
            }

            // Not part of ApiCallback; it is reached only from success.
            public void onPictureDeleted(String pictureData) {
                cameraUtils.showDeletePictureOption = false;
                refreshPicture(context);
                showSnackbar(getString(R.string.user_picture_delete));
            }
        }));
    }

    private void uploadPicture(Uri imageUri, final Context context) {
        // The new picture is loaded into the header straight away, before the server answers. If
        // the upload fails, resetPicture reloads from the picture path.
        PictureUtils.invalidatePicture(imageUri, context);
        showProgress();
        new ImageLoader.Builder(this).load(PictureUtils.getUserPicturePath()).placeholder(R.drawable.ic_camera_circle).circular().resize(Integer.valueOf(R.dimen.image_avatar_size)).fit().build().into(headerPicture);
        RequestCallback callback = ApiCallbackAdapter.adapt(new ApiCallback<ProfilePicture>() {
            @Override
            public void success(ProfilePicture onData) {
                onPictureUploaded(onData);
            }

            @Override
            public void failure(ApiError apiError) {
                resetPicture(context);
                showSnackbar(getString(R.string.failure_message));
            }

            public void onPictureUploaded(ProfilePicture pictureData) {
                // After an upload succeeds a picture exists, so deleting is offered again.
                cameraUtils.showDeletePictureOption = true;
                refreshPicture(context);
                showSnackbar(getString(R.string.user_picture_update));
            }
        });

        File file = new File(imageUri.getPath());
        // The media type is built from the file extension, so if getFileExtension returns "png"
        // the part is sent as image/png, in a form field named "file".
        RequestBody requestBody = RequestBody.create(MediaType.parse(String.format("image/%s", PictureUtils.getFileExtension(file))), file);
        MultipartBody.Part imagePart = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        apiService.uploadProfilePicture(imagePart).enqueue(callback);
    }

    public void hideProgress() {
        // Both progress helpers go through cameraUtils, so setupCamera must have run before either
        // is called.
        cameraUtils.hidePictureProgressBar();
    }

    public void showProgress() {
        cameraUtils.showPictureProgressBar();
    }

    @Override
    public void onPhotoDialogOptionSelected(int option) {
        switch (option) {
            case 0: // Take a picture
                AnalyticsTracker.trackEvent("PROFILE_PICTURE", "TAKE_PICTURE");
                try {
                    showProgress();
                    // This request code 0 returns through onActivityResult, which uploads the
                    // photo. If creating the photo file throws, the progress bar shown just above
                    // is hidden again.
                    cameraUtils.takePhoto(0, "user_picture");
                } catch (IOException e) {
                    hideProgress();
                    Logger.error(e, "Error on com.mercadopago.wallet.SettingsActivity.setupHeaderView - PictureUtils.getUserPictureFile(...)");
                }
                break;

            case 1: // Choose a photo
                AnalyticsTracker.trackEvent("PROFILE_PICTURE", "CHOOSE_PICTURE");
                showProgress();
                // Request code 1 is the gallery case that onActivityResult uploads on success.
                cameraUtils.openGallery(1);
                break;

            case 2: // Delete photo
                deletePicture(this);
                break;

            default:
                // Unknown options change nothing on screen and are only tracked as an internal
                // event with their value.
                AnalyticsTracker.trackEvent("INTERNAL_EVENT", "unknown_action on SelectPhotoListener: " + option);
                break;
        }
    }

    @Override
    protected int getScrollFlags() {
        // The header scrolls away with the content, stops at its collapsed height and snaps to
        // fully open or fully collapsed.
        return AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL |
                AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED |
                AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP;
    }

    @Override
    protected ViewGroup.LayoutParams getAppBarLayoutParams() {
        // The collapsing toolbar comes from the coordinator layout named in
        // getCoordinatorLayoutResourceId, so that layout must contain R.id.ctlLayout.
        return getCollapsingToolbar().getLayoutParams();
    }

    protected CollapsingToolbarLayout getCollapsingToolbar() {
        return (CollapsingToolbarLayout) findViewById(R.id.ctlLayout);
    }

    @Override
    protected int getCoordinatorLayoutResourceId() {
        return R.layout.sdk_view_coordinator_with_collapsing_layout;
    }

    private void setupCollapsingToolbar() {
        if (headerView == null) {
            return;
        }
        collapsingToolbar = getCollapsingToolbar();
        collapsingToolbar.setTitleEnabled(false);
        // headerView was inflated without a parent, so getRootView returns headerView itself.
        // Index 0 places it below the toolbar's existing children.
        collapsingToolbar.addView(headerView.getRootView(), 0, new CollapsingToolbarLayout.LayoutParams(
                CollapsingToolbarLayout.LayoutParams.MATCH_PARENT,
                CollapsingToolbarLayout.LayoutParams.MATCH_PARENT));
        getAppBarLayout().addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The offset runs from 0 (expanded) to minus the scroll range (collapsed). With a
                // range of 300, an offset of -150 gives a ratio of 0.5, so the header alpha is
                // 0.5; at -300 the alpha is 0.
                float scrollRange = appBarLayout.getTotalScrollRange();
                setHeaderAlpha(Math.abs(verticalOffset) / scrollRange);
            }
        });
    }

    // Fades the header out as the app bar collapses.
    private void setHeaderAlpha(float ratio) {
        headerView.findViewById(R.id.main_container).setAlpha(1 - ratio);
    }

}
