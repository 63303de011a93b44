/*
 * Shows the account settings screen: a collapsing header with the user's avatar, a blurred copy of
 * it and the name and email from the auth session, above a list of option groups read from a JSON
 * asset. Taps on list rows are routed by their action or id to tracked handlers or, failing a
 * match, to deep links. A tap on the header picture opens photo options; camera or gallery results
 * come back through onActivityResult, are validated and uploaded as multipart, while delete calls
 * the same service, and both then reload the avatar with the cache bypassed. Between onStart and
 * onStop the activity listens to default shared preferences, so a change of the remedy-center
 * model inserts or updates a row in the account group and rebinds the list. onCreateActivity must
 * load options before setupViews, because setupList hands that list to the adapter.
 */
package com.mercadopago.wallet.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.authentication.Session;
import com.quanerex.android.collaborators.CollaboratorScopes;
import com.quanerex.android.collaborators.CollaboratorsChecker;
import com.quanerex.android.remedies.remedycenter.RemedyCenterManager;
import com.quanerex.android.remedies.remedycenter.RemedyCenterModel;
import com.quanerex.android.ui.widgets.MeliSnackbar;
import com.mercadopago.api.ProfilePictureService;
import com.mercadopago.commons.dialogs.SelectPhotoDialog;
import com.mercadopago.commons.utils.ContextUtils;
import com.mercadopago.commons.utils.FileUtils;
import com.mercadopago.commons.utils.picture.PhotoManager;
import com.mercadopago.commons.widgets.CustomRecyclerView;
import com.mercadopago.design.decoration.ColoredDividerDecoration;
import com.mercadopago.design.image.loader.ImageLoader;
import com.mercadopago.design.utils.DimensionUtils;
import com.mercadopago.dto.ProfilePicture;
import com.mercadopago.mpactivities.behaviours.FixAppBarLayoutBehavior;
import com.mercadopago.mvp.presenter.MvpBasePresenter;
import com.mercadopago.mvp.view.BaseMvpActivity;
import com.mercadopago.mvp.view.MvpBaseView;
import com.mercadopago.payment.flow.CountryConfigManager;
import com.mercadopago.payment.flow.core.activities.WebViewWithHeaderActivity;
import com.mercadopago.payment.flow.utils.ui.UiUtils;
import com.mercadopago.sdk.dto.ApiError;
import com.mercadopago.sdk.listeners.AbstractListener;
import com.mercadopago.sdk.networking.ApiClient;
import com.mercadopago.sdk.networking.adapters.CallbackAdapter;
import com.mercadopago.sdk.networking.callbackadapters.Callback;
import com.mercadopago.sdk.tracking.EventTracker;
import com.mercadopago.sdk.tracking.Tracking;
import com.mercadopago.sdk.utils.IntentUtils;
import com.mercadopago.sdk.utils.JsonMapper;
import com.mercadopago.sdk.utils.RateUtils;
import com.mercadopago.sdk.utils.ResourceUtils;
import com.mercadopago.sdk.utils.StringUtils;
import com.mercadopago.wallet.R;
import com.mercadopago.wallet.settings.adapters.SettingCollectionAdapterImpl;
import com.mercadopago.wallet.settings.dto.MyAccountOption;
import com.mercadopago.wallet.settings.model.SettingsModel;
import com.mercadopago.wallet.settings.presenter.SettingsPresenter;
import com.mercadopago.wallet.settings.validators.PictureValidator;
import com.mercadopago.wallet.settings.validators.ValidationResult;
import com.mercadopago.wallet.settings.view.SettingsView;
import com.squareup.picasso.Picasso;

import app.logging.AppLogger;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SettingsActivity extends BaseMvpActivity
    implements
    SharedPreferences.OnSharedPreferenceChangeListener,
    SelectPhotoDialog.SelectPhotoListener,
    SettingsView {

    /**
     * Vertical list of option groups; onResume calls notifyDataSetChanged on its adapter each time
     * the screen comes back.
     */
    CustomRecyclerView settingsList;
    protected ProgressBar progressBar;
    protected ImageView headerPicture;
    protected TextView headerName;
    protected TextView headerMail;
    protected View headerPictureLayout;
    /**
     * Replaced by each setupPhotoManager call, which can happen up to three times: once from
     * setupViews and once from each avatar load callback. It supplies the picture URI read in
     * onActivityResult and the progress spinner.
     */
    PhotoManager photoManager;
    /**
     * Parsed in loadOptions and handed to the adapter; applyRemediesRow mutates the rows of this
     * same list in place, and refreshOptions passes it again.
     */
    private List<MyAccountOption> options;
    private SettingCollectionAdapterImpl adapter;
    private View headerView;
    private CollapsingToolbarLayout collapsingToolbar;
    private ImageView blurImage;
    /**
     * Ensures the extra_show_dialog auto-open happens once; it is saved in the instance state, so
     * a recreated activity does not reopen the dialog.
     */
    private boolean showDialog = false;
    /**
     * Mirrors the last value passed to setupPhotoManager, i.e. whether the photo options should
     * offer delete; saved and restored with the instance state.
     */
    private boolean deleteOption;
    ProfilePictureService profilePictureService;
    private SettingsPresenter presenter;

    public SettingsActivity() {
        super(8);
    }

    @Override
    public boolean showShield() {
        return false;
    }

    /**
     * Goes through initPresenter so the created presenter is also kept in the presenter field.
     */
    @Override
    protected MvpBasePresenter createPresenter() {
        return initPresenter();
    }

    @Override
    public MvpBaseView getMvpView() {
        return asView();
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        // settingsList and profilePictureService are assigned here before setupViews and the
        // upload/delete paths use them, and loadOptions runs before setupViews because setupList
        // passes options to the adapter.
        super.onCreateActivity(savedInstanceState);
        RemedyCenterManager.getInstance(this, "mp").update();
        setTitle(getString(R.string.title_activity_my_account));
        settingsList = (CustomRecyclerView) findViewById(R.id.settings_list);
        profilePictureService =
            ApiClient.getInstance().getServiceFactory().create(ProfilePictureService.class);
        UiUtils.setupWindow(this);
        loadOptions();
        setupViews();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered here and removed in onStop, so remedy-center preference changes reach
        // onSharedPreferenceChanged only while the activity is started.
        PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        settingsList.getAdapter().notifyDataSetChanged();
        // Launching with extra_show_dialog set simulates a tap on the header picture, which goes
        // through the PhotoManager listener to open the photo options; setting showDialog
        // afterwards stops later resumes from opening it again.
        if (getIntent() != null && getIntent().getBooleanExtra("extra_show_dialog", false) && !showDialog) {
            headerPictureLayout.performClick();
            showDialog = true;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        PreferenceManager.getDefaultSharedPreferences(this).unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The keys must match those read in onRestoreInstanceState; a mismatch would silently
        // restore false for both flags.
        outState.putBoolean("showDialog", showDialog);
        outState.putBoolean("DELETE_OPTION", deleteOption);
        super.onSaveInstanceState(outState);
    }

    protected SettingsPresenter initPresenter() {
        presenter =
            new SettingsPresenter(new SettingsModel(this));
        return presenter;
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        showDialog = savedInstanceState.getBoolean("showDialog");
        deleteOption = savedInstanceState.getBoolean("DELETE_OPTION");
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * setupHeader must run first: it creates headerView, which setupCollapsingToolbar needs, and
     * assigns headerPicture, progressBar and headerPictureLayout, which setupPhotoManager passes
     * to the PhotoManager.
     */
    private void setupViews() {
        setupHeader();
        setupCollapsingToolbar();
        setupList();
        setupPhotoManager(deleteOption);
    }

    @Override protected int getLayoutResourceId() {
        return R.layout.activity_settings;
    }

    @Override
    protected int getCoordinatorLayoutResourceId() {
        return R.layout.sdk_view_coordinator_with_collapsing_layout;
    }

    private void setupList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        settingsList.setLayoutManager(linearLayoutManager);
        settingsList.setHasFixedSize(true);
        adapter = new SettingCollectionAdapterImpl(this);
        boolean isCollaborator = CollaboratorsChecker.isCollaborator();

        // && binds tighter than ||, so the point row is hidden when the country config hides it
        // for a non-collaborator, or when a collaborator's access is not enabled. An enabled
        // collaborator always sees the row, whatever the country config says.
        if (CountryConfigManager.shouldHidePoint() && !isCollaborator
            || isCollaborator && !CollaboratorsChecker.isEnabled()) {
            adapter.hideOptions(new String[]{"point"});
        }

        adapter.setConfiguration(SettingsConfiguration.create());
        settingsList.setAdapter(adapter);
        ColoredDividerDecoration itemDecoration =
            new ColoredDividerDecoration(this, ContextCompat.getColor(this, R.color.ui_components_light_grey_color), 1.0F,
                adapter);
        settingsList.addItemDecoration(itemDecoration);
        adapter.setOnClickListener(new SettingCollectionAdapterImpl.OnClickListener() {
            @Override
            public void onClick(View v, MyAccountOption.Row accountOption) {
                String id;
                // A non-empty action wins over the id: a row with id "help" and empty action opens
                // help, while a row whose action is a deep link skips the named cases and reaches
                // the default branch.
                if (StringUtils.isEmpty(accountOption.action)) {
                    id = accountOption.id;
                } else {
                    id = accountOption.action;
                }
                switch (id) {
                    case "logout":
                        EventTracker.trackEvent("OPTION_SELECTED", "CLICK_LOGOUT");
                        logout();
                        return;
                    case "suggest":
                        EventTracker.trackEvent("OPTION_SELECTED", "CLICK_SUGGESTION");
                        ContextUtils.sendSuggestion(SettingsActivity.this,
                            getString(R.string.about_suggestion_subject));
                        return;
                    case "rate":
                        EventTracker.trackEvent("OPTION_SELECTED", "CLICK_RATE_APP");
                        RateUtils.rateApp(SettingsActivity.this);
                        return;
                    case "help":
                        EventTracker.trackEvent("OPTION_SELECTED", "CLICK_HELP");
                        ContextUtils.openHelp(SettingsActivity.this, getTracking());
                        return;
                    case "collaborators":
                        EventTracker.trackEvent("OPTION_SELECTED", "CLICK_COLLABORATORS");
                        SettingsActivity.openCollaborators(SettingsActivity.this, getTracking());
                        return;
                    case "accept_sodexo":
                        EventTracker.trackEvent("OPTION_SELECTED", "CLICK_ACCEPT_SODEXO");
                        openSodexo(SettingsActivity.this, getTracking());
                        return;
                    case "stores":
                        EventTracker.trackEvent("OPTION_SELECTED", "CLICK_STORES");
                        SettingsActivity.openStores(SettingsActivity.this, getTracking());
                        return;
                    default:
                        // Any unmatched value is treated as a deep link built from the action; the
                        // activity starts, with request code 700 and the FROM_DRAWER extra, only
                        // if something resolves it. Otherwise, or on any exception while parsing
                        // or starting, the tap is only logged and nothing visible happens.
                        try {
                            Uri selectedUri = Uri.parse(accountOption.action);
                            Intent intentSelected =
                                IntentUtils.getIntent(SettingsActivity.this, selectedUri);
                            if (IntentUtils.canResolve(getApplicationContext(), intentSelected)) {
                                intentSelected.putExtra("FROM_DRAWER", true);
                                startActivityForResult(intentSelected, 700);
                                overridePendingTransition(R.anim.design_trans_slide_in_from_right,
                                    R.anim.design_trans_slide_out_to_left);
                            } else {
                                AppLogger.log("Activity not found");
                            }
                        } catch (Exception e) {
                            AppLogger.log("Deep link has not been setted or is invalid");
                        }
                        return;
                }
            }
        });
        adapter.setOptions(options, getApplicationContext());
    }

    @Override
    protected ViewGroup.LayoutParams getAppBarLayoutParams() {
        return findCollapsingToolbar().getLayoutParams();
    }

    protected CollapsingToolbarLayout findCollapsingToolbar() {
        return (CollapsingToolbarLayout) findViewById(R.id.ctlLayout);
    }

    @Override
    protected String getFlow() {
        return "SETTINGS";
    }

    @Override protected String getScreenName() {
        return "MY_PROFILE";
    }

    @Override
    protected int getScrollFlags() {
        return 19;
    }

    private void setupCollapsingToolbar() {
        // Only acts when setupHeader has inflated headerView; the header is inserted at index 0 so
        // it lies beneath the toolbar's other children.
        if (headerView != null) {
            collapsingToolbar = findCollapsingToolbar();
            collapsingToolbar.setTitleEnabled(false);
            collapsingToolbar.addView(headerView.getRootView(), 0,
                new CollapsingToolbarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            AppBarLayout appBarLayout = getAppBarLayout();
            ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams())
                .setBehavior(new FixAppBarLayoutBehavior());
            appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    // The fraction of the scroll range already collapsed: with a range of 400 and
                    // an offset of -100 this is 0.25, so updateHeaderAlpha sets the header to 0.75
                    // opacity, reaching 0 when fully collapsed.
                    float alpha =
                        Math.abs(verticalOffset) / (float) appBarLayout.getTotalScrollRange();
                    updateHeaderAlpha(alpha);
                }
            });
        }
    }

    /**
     * Inverts the collapse fraction so the header content fades out as the app bar collapses.
     */
    void updateHeaderAlpha(float targetAlpha) {
        headerView.findViewById(R.id.main_container)
            .setAlpha(1 - targetAlpha);
    }

    /**
     * Opens the collaborators deep link through IntentUtils with the tracking flow attached; the
     * cast requires the Tracking instance to be Parcelable or it throws ClassCastException.
     */
    public static void openCollaborators(Context context, Tracking tracking) {
        Intent intent = IntentUtils.getIntent(context,
            Uri.parse("wallet://collaborators"));
        intent.putExtra("com.mercadopago.ANALYTICS_FLOW", (Parcelable) tracking);
        context.startActivity(intent);
    }

    /**
     * Opens the voucher acceptance page in the web-view activity with its title from resources and
     * the tracking flow; the intent and the start both use this activity.
     */
    public void openSodexo(Context context, Tracking tracking) {
        String title = context.getResources()
            .getString(R.string.settings_accept_sodexo);
        Intent intent = new Intent(this, WebViewWithHeaderActivity.class);
        intent.putExtra("url", "https://www.wallet.example/vouchers/sodexo");
        intent.putExtra("title", title);
        intent.putExtra("com.mercadopago.ANALYTICS_FLOW", (Parcelable) tracking);
        this.startActivity(intent);
    }

    /**
     * Same pattern as openCollaborators, but for the stores deep link.
     */
    public static void openStores(Context context, Tracking tracking) {
        Intent intent = IntentUtils.getIntent(context,
            Uri.parse("wallet://stores_pos"));
        intent.putExtra("com.mercadopago.ANALYTICS_FLOW", (Parcelable) tracking);
        context.startActivity(intent);
    }

    @Override protected int getMenuLayoutResourceId() {
        return R.menu.empty;
    }

    private void setupHeader() {
        headerView =
            LayoutInflater.from(SettingsActivity.this).inflate(R.layout.view_header_setting, null, false);

        // Top padding is the drawer margin plus status bar height plus toolbar height, so the
        // header content starts below the toolbar that overlays it; the bottom padding comes from
        // the header height dimension.
        headerView.findViewById(R.id.main_container)
            .setPadding(0, ResourceUtils.getDimension(SettingsActivity.this, R.dimen.drawer_margin)
                    + DimensionUtils.getStatusBarHeight(SettingsActivity.this)
                    + DimensionUtils.getToolbarHeight(SettingsActivity.this), 0,
                ResourceUtils.getDimension(SettingsActivity.this, R.dimen.header_layout_height_size));
        headerPicture = (ImageView) headerView.findViewById(R.id.header_picture);
        headerName = (TextView) headerView.findViewById(R.id.header_name);
        headerMail = (TextView) headerView.findViewById(R.id.header_mail);
        progressBar = (ProgressBar) headerView.findViewById(R.id.progressbar);
        headerPictureLayout = headerView.findViewById(R.id.header_picture_layout);
        blurImage = (ImageView) headerView.findViewById(R.id.blur_image);

        // A successful avatar load rebuilds the PhotoManager with delete offered, a failed one
        // without it; these callbacks can arrive after setupViews has already built one, replacing
        // it.
        loadAvatar(headerPicture, new ImageLoader.LoadCallback() {
            @Override
            public void onSuccess() {
                setupPhotoManager(true);
            }

            @Override
            public void onError() {
                setupPhotoManager(false);
            }
        });
        Session session = AuthSession.getSession();
        // The name is set only when both first and last name are non-empty, otherwise the layout's
        // own text stays; the email is set regardless.
        if (StringUtils.isNotEmpty(session.getFirstName()) &&
            StringUtils.isNotEmpty(session.getLastName())) {
            headerName.setText(StringUtils.capitalize(session.getFirstName()+ " "
                + session.getLastName()));
        }
        headerMail.setText(session.getEmail());
    }

    private void loadOptions() {
        // Starts from the default asset and, only when logged in, swaps in the site-specific one
        // if it exists: a site id "MLA" looks for "my_account_mla" and keeps the default when that
        // read returns null.
        String jsonToLoad = JsonMapper.getInstance().readJson(this, "my_account_default");
        if (AuthSession.isLoggedIn()) {
            String currentCountry = AuthSession.getSiteId().toLowerCase();
            String countryJson = JsonMapper.getInstance().readJson(this, "my_account_" + currentCountry);
            if (countryJson != null) {
                jsonToLoad = countryJson;
            }
        }
        options = JsonMapper.getInstance().fromJsonList(jsonToLoad, MyAccountOption.class);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancels a pending Picasso load into headerPicture only when the activity is finishing;
        // an ordinary pause leaves it running.
        if (isFinishing() && headerPicture != null) {
            Picasso.with(this).cancelRequest(headerPicture);
        }
    }

    @Override
    @SuppressLint("Range")
    protected void onActivityResult(final int requestCode, int resultCode,
                                    Intent intent) {
        // RESULT_OK handles photo results, result code 1000 shows the synced-phone error carried
        // in the intent, and anything else hides the spinner shown when the camera or gallery was
        // opened before delegating to the base class.
        if (resultCode == RESULT_OK) {
            // 0: picture taken with the camera, 1: picture chosen from the gallery
            if (requestCode == 1 || requestCode == 0) {
                try {
                    // The URI comes from photoManager, not from the result intent, so camera and
                    // gallery are handled the same way.
                    Uri photoUri = photoManager.getPictureUri();
                    ValidationResult validator = PictureValidator.validate(this, photoUri);
                    if (validator.isOk()) {
                        uploadPicture(photoUri, SettingsActivity.this);
                    } else {
                        // On a failed validation the spinner is hidden and the validator's message
                        // is shown instead of uploading.
                        photoManager.hideProgress();
                        MeliSnackbar
                            .make(settingsList, validator.getMessage(), 0, 2)
                            .show();
                    }
                } catch (Exception e) {
                    // Any exception while validating or starting the upload hides the spinner so
                    // it does not stay on screen.
                    hideProgress();
                    AppLogger.logError(e, "Error on com.mercadopago.wallet.SettingsActivity.onActivityResult");
                }
            }
        } else if (resultCode == 1000) {
            String syncedPhoneErrorCause = intent.getStringExtra("SYNCED_PHONE_ERROR_CAUSE");
            Snackbar.make(findViewById(android.R.id.content), syncedPhoneErrorCause, Snackbar.LENGTH_SHORT).show();
        } else {
            hideProgress();
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    /**
     * Records the delete flag and builds a new PhotoManager bound to the header views. Its click
     * listener shows a shield snackbar to an enabled collaborator missing the "account" scope and
     * opens the photo options for everyone else.
     */
    void setupPhotoManager(boolean deleteOption) {

        this.deleteOption = deleteOption;
        PhotoManager.OnHeaderClickListener listener = new PhotoManager.OnHeaderClickListener() {

            @Override
            public void onClick(View v) {
                if (CollaboratorsChecker.isCollaborator() && CollaboratorsChecker.isEnabled()
                    && CollaboratorScopes.hasMissingScope(new String[]{"account"})) {
                    Snackbar
                        .make(v, SettingsActivity.this.getResources().getString(R.string.edit_photo_shield), Snackbar.LENGTH_LONG)
                        .show();
                } else {
                    PhotoManager.openPhotoOptions();
                }

            }
        };

        photoManager =
            new PhotoManager(this, headerPicture, progressBar,
                headerPictureLayout, listener, deleteOption);
    }

    protected void showSnackbar(String message) {
        Snackbar.make(findViewById(R.id.regularLayout),
            message, Snackbar.LENGTH_LONG).show();
    }

    private void loadAvatar(ImageView pictureImageView,
                            final ImageLoader.LoadCallback imageCallback) {
        loadAvatarImpl(pictureImageView, imageCallback, false);
    }

    /**
     * Runs two loads from the same local user-picture path: a circular avatar with the camera
     * placeholder into the given view, and a blurred, non-fading copy into blurImage.
     */
    private void loadAvatarImpl(ImageView pictureImageView,
                                ImageLoader.LoadCallback imageCallback,
                                boolean byPassCache) {
        String pathFile = FileUtils.getUserPicturePath();
        ImageLoader.Builder avatarBuilder =
            new ImageLoader.Builder(this)
                .path(pathFile)
                .placeholder(R.drawable.ic_camera_circle)
                .circular()
                .resize(Integer.valueOf(R.dimen.image_avatar_size))
                .centerCrop();

        ImageLoader.Builder blurAvatarBuilder =
            new ImageLoader.Builder(this)
                .path(pathFile)
                .resize(Integer.valueOf(R.dimen.avatar_icon_default_width))
                .centerCrop()
                .blur()
                .noFade();

        // Both builders get the same cache policy so the avatar and its blurred backdrop stay in
        // step.
        if (byPassCache) {
            avatarBuilder.cachePolicy(1);
            blurAvatarBuilder.cachePolicy(1);
        }

        avatarBuilder
            .build()
            .into(pictureImageView, imageCallback);

        blurAvatarBuilder
            .build()
            .into(blurImage);
        blurImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    /**
     * Invalidates the drawer sections and then reloads the picture, so both the drawer and this
     * header show the new state.
     */
    void refreshProfile(Context context) {
        invalidateDrawerSections();
        resetPicture(context);
    }

    void resetPicture(Context context) {
        // faz um "reset" a imagem de fundo e o placeholder, limpando o cache
        Uri uri = Uri.parse(FileUtils.getUserPicturePath());
        FileUtils.refreshPicture(uri, context);
        // Reloads with byPassCache and no callback, so the PhotoManager is not rebuilt here; the
        // spinner is hidden once the reload is started.
        loadAvatarImpl(headerPicture, null, true);
        hideProgress();
    }

    /**
     * Shows the spinner and asks the service to delete the photo. Success clears
     * PhotoManager.hasPicture; both success and failure end in refreshProfile, which reloads the
     * header and hides the spinner, followed by a snackbar, and failure also logs the API error.
     */
    private void deletePicture(final Context context) {
        showProgress();
        EventTracker.trackEvent("PROFILE_PICTURE", "DELETE_PICTURE");
        Callback callback = CallbackAdapter.wrap(new AbstractListener<String>() {
            @Override
            public void success(String responseString) {
                succeded(responseString);
            }

            public void succeded(String responseString) {
                PhotoManager.hasPicture = false;
                refreshProfile(context);
                showSnackbar(getString(R.string.user_picture_delete));
            }

            @Override
            public void failure(ApiError apiError) {
                refreshProfile(context);
                showSnackbar(getString(R.string.failure_message));
                AppLogger.log(apiError.toString());
            }
        });
        profilePictureService.deleteUserPhoto().enqueue(callback);
    }

    /**
     * Refreshes the chosen file, shows the spinner and draws the local picture into the header
     * before the network call, so the new image appears at once.
     */
    private void uploadPicture(Uri photoUri, final Context context) {
        FileUtils.refreshPicture(photoUri, context);
        showProgress();
        String path = FileUtils.getUserPicturePath();
        new ImageLoader.Builder(this)
            .path(path)
            .placeholder(R.drawable.ic_camera_circle)
            .circular()
            .resize(Integer.valueOf(R.dimen.image_avatar_size))
            .centerCrop()
            .build()
            .into(headerPicture);
        // Success sets PhotoManager.hasPicture and refreshes drawer and header; failure only calls
        // resetPicture, which reloads the header from the stored file without invalidating the
        // drawer.
        Callback callback = CallbackAdapter.wrap(new AbstractListener<ProfilePicture>() {
            @Override
            public void success(ProfilePicture responseString) {
                succeded(responseString);
            }

            public void succeded(ProfilePicture responseString) {
                PhotoManager.hasPicture = true;
                refreshProfile(context);
                showSnackbar(getString(R.string.user_picture_update));
            }

            @Override
            public void failure(ApiError apiError) {
                resetPicture(context);
                showSnackbar(getString(R.string.failure_message));
            }
        });

        File photoFile = new File(photoUri.getPath());
        // The media type follows the file's extension: if FileUtils.getExtension returns "png" the
        // part is sent as image/png, under the form field "file" with the file's own name.
        RequestBody requestFile =
            RequestBody.create(MediaType.parse(String.format("image/%s", FileUtils.getExtension(photoFile))), photoFile);
        MultipartBody.Part formData = MultipartBody.Part.createFormData("file", photoFile.getName(), requestFile);
        profilePictureService.createPhoto(formData).enqueue(callback);
    }

    public void hideProgress() {
        photoManager.hideProgress();
    }

    public void showProgress() {
        photoManager.showProgress();
    }

    @Override
    public void onOptionSelected(int event) {
        switch (event) {
        case 0:
            EventTracker.trackEvent("PROFILE_PICTURE", "TAKE_PICTURE");
            try {
                // The spinner is shown before launching the picker and hidden again in
                // onActivityResult or when opening the camera throws.
                showProgress();
                photoManager.openCamera(0, "user_picture");
            } catch (IOException e) {
                hideProgress();
                AppLogger.logError(e, "Error on com.mercadopago.wallet.SettingsActivity.setupHeaderView - PictureUtils.getUserPictureFile(...)");
            }
            break;
        case 1:
            EventTracker.trackEvent("PROFILE_PICTURE", "CHOOSE_PICTURE");
            showProgress();
            photoManager.openGallery(1);
            break;
        case 2:
            deletePicture(this);
            break;
        default:
            EventTracker.trackEvent("INTERNAL_EVENT", "unknown_action on" +
                " SelectPhotoListener: " + event);
        }
    }

    public void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    // Adds the remedies row to the account group, or updates it when already present
    private void applyRemediesRow() {
        // Does nothing when the remedy-center model is null or options is empty. Only the first
        // group named settings_header_group_account is touched: an existing remedies row gets its
        // action, message and title replaced in place, otherwise the new row is appended at the
        // end.
        RemedyCenterModel remedyCenterModel = RemedyCenterManager.getInstance(this, "mp").getModel();
        if (remedyCenterModel != null) {
            MyAccountOption.RemediesRow remediesRow =
                new MyAccountOption.RemediesRow("remedies",
                    remedyCenterModel.getRedirectDeeplink(), "custom", "", null, remedyCenterModel.getTitle(),
                    remedyCenterModel.getMessage(), remedyCenterModel.getStatus());
            if (options == null || options.isEmpty()) {
                return;
            }
            for (MyAccountOption myAccountOption : options) {
                if ("settings_header_group_account".equals(myAccountOption.groupName)) {
                    MyAccountOption.RemediesRow existingRemedyOption = findRemediesRow(myAccountOption);
                    if (existingRemedyOption != null) {
                        existingRemedyOption.action = remediesRow.action;
                        existingRemedyOption.message = remediesRow.message;
                        existingRemedyOption.title = remediesRow.title;
                    } else {
                        myAccountOption.rows.add(myAccountOption.rows.size(), remediesRow);
                    }
                    return;
                }
            }
        }
    }

    /**
     * Returns the first row with id "remedies", or null; the cast assumes any row with that id is
     * a RemediesRow.
     */
    private MyAccountOption.RemediesRow findRemediesRow(MyAccountOption myAccountOption) {
        for (MyAccountOption.Row row : myAccountOption.rows) {
            if ("remedies".equals(row.id)) {
                return (MyAccountOption.RemediesRow) row;
            }
        }
        return null;
    }

    /**
     * Hands the mutated list to the adapter again before notifying it, so rows added by
     * applyRemediesRow are shown.
     */
    private void refreshOptions() {
        adapter.setOptions(options, getApplicationContext());
        refreshAdapter();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only the remedy-center model key triggers an update; every other preference change is
        // ignored.
        if ("remedies_center_model".equals(key)) {
            applyRemediesRow();
            refreshOptions();
        }
    }

    public SettingsView asView() {
        return this;
    }
}
