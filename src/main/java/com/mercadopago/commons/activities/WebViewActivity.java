/*
 * Shows a web page inside an activity, set up from either the intent's data URI or its extras
 * bundle. parseIntentExtras fills in the url, download target, title, menu actions and status bar
 * colour. onCreateActivity then configures the WebView, and onPostCreate loads the url. The
 * WebViewClient keeps loading, redirect and error flags that pick between the progress, refresh
 * and regular layouts, and it asks for camera and storage permission when a finished page carries
 * permissions=media. The WebChromeClient opens an image chooser that can include a camera option,
 * and onActivityResult returns the chosen or captured image to the page's pending callback.
 */
package com.mercadopago.commons.activities;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.commons.core.utils.UrlUtils;
import com.quanerex.android.melidata.TrackingJavascriptInterface;
import com.mercadopago.commons.R;
import com.mercadopago.commons.utils.FileUtils;
import com.mercadopago.design.utils.DimensionUtils;
import com.mercadopago.sdk.SdkUtils;
import com.mercadopago.sdk.activities.BaseActivity;
import com.mercadopago.sdk.utils.StringUtils;
import com.mercadopago.sdk.dto.Action;
import com.mercadopago.sdk.networking.utils.NetworkUtils;
import com.mercadopago.sdk.permissions.PermissionUtils;
import com.mercadopago.sdk.permissions.PermissionsResult;
import com.mercadopago.sdk.permissions.PermissionsResultListener;

import java.io.File;
import java.io.IOException;
import java.util.List;

import app.log.AppLogger;
import rx.Subscriber;
import rx.schedulers.Schedulers;
import rx.Observable;

/**
 * Also receives permission outcomes through onPermissionResult, which chains the camera request
 * into the storage request and swaps the web view for the permission layout when access is
 * missing.
 */
public class WebViewActivity extends BaseActivity implements PermissionsResultListener {

    /**
     * Both chooser paths use this request code, and onActivityResult branches on it. Any other
     * code reaching that method with RESULT_OK is passed on as this activity's result and closes
     * it.
     */
    protected static final int REQUEST_CODE_CHOOSE_IMAGE = 0;

    /**
     * The page to show. parseIntentExtras may replace it with an embedded viewer address. onRetry
     * reloads it, and handleUrl compares navigations against it.
     */
    protected String url;
    protected String fileName;
    protected WebView webView;
    /**
     * Callback from onShowFileChooser. At most one is held: an older one is answered with null
     * before it is replaced, and it is set to null after delivery.
     */
    ValueCallback<Uri[]> filePathCallback;
    /**
     * Source for the download menu item and the address wrapped in the viewer url. For internal
     * urls it carries an accessToken query parameter.
     */
    protected Uri downloadUri;
    protected String successUrl;

    /**
     * Menu entries built in onPrepareOptionsMenu and matched back by label in
     * onOptionsItemSelected.
     */
    protected List<Action> actions;

    /**
     * Intent data. An authority of "document" switches the screen into document mode.
     */
    protected Uri dataUri;

    // uploadMessage is the callback from the webpage asking to open the file chooser
    ValueCallback<Uri> uploadMessage;

    // This is the Uri of the camera image
    Uri cameraImageUri;

    // This is the image that was clicked from the camera
    Uri photoUri;

    // This variable keeps track of the last URL that failed to load into the webview.
    String failingUrl = "about:blank";
    /**
     * Set by onReceivedError and cleared whenever a page starts or a navigation is intercepted.
     * While it is set, onPageFinished does not show the regular layout.
     */
    boolean hasError;
    /**
     * False between the start of a navigation and its finish. A new navigation arriving while it
     * is false counts as a redirect.
     */
    boolean loaded = true;
    /**
     * Marks that a navigation replaced one still in progress, so the next onPageFinished is
     * ignored once and then reset.
     */
    boolean redirected;
    /**
     * The latest permission request. onRequestPermissionsResult forwards results to it.
     */
    PermissionUtils.PermissionRequest permissionRequest;

    /**
     * Cleared once a status bar colour is applied. After that, back leaves the activity instead of
     * walking the page history.
     */
    protected boolean allowBackNavigation = true;
    private RelativeLayout permissionLayout;

    static final String logTag = "WebViewActivity";

    public WebViewActivity() {
        super(6);
    }

    /**
     * The options menu is invalidated only after the extras are parsed, so onPrepareOptionsMenu
     * sees the actions and the document mode. If parsing fails, the activity finishes before
     * setupWebView runs.
     */
    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        webView = (WebView) findViewById(R.id.web_view);
        permissionLayout = (RelativeLayout) findViewById(R.id.camera_permission_layout);

        ((TextView) permissionLayout.findViewById(R.id.title_permission)).setText(R.string.commons_title_permission);
        ((TextView) permissionLayout.findViewById(R.id.subtitle_permission)).setText(R.string.commons_subtitle_permission);

        if (!parseIntentExtras()) {
            AppLogger.logError("no bundle is provided");
            finish();
            return;
        }

        invalidateOptionsMenu();
        setupWebView();
    }

    /**
     * Installs the clients, the download handling and the settings before onPostCreate issues the
     * first load.
     */
    private void setupWebView() {
        webView.setWebViewClient(createWebViewClient());
        // Downloads started by the page are handed to whichever external app handles ACTION_VIEW
        // for that url, not to the DownloadManager.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,
                String contentDisposition, String mimetype,
                long contentLength) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });
        final WebSettings webSettings = this.webView.getSettings();
        // In document mode, pinch zoom is enabled and the on-screen zoom buttons stay hidden.
        if (isDocumentUri()) {
            webSettings.setBuiltInZoomControls(true);
            webSettings.setDisplayZoomControls(false);
        }

        // Remote content debugging is enabled only in debug builds, and only on API 19 and above,
        // where the call exists.
        if (SdkUtils.isDebugMode()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                WebView.setWebContentsDebuggingEnabled(true);
            }
        }
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        // Exposes a tracking bridge object that page scripts can call under a fixed global name.
        webView.addJavascriptInterface(new TrackingJavascriptInterface(getApplicationContext()), "MelidataCallback");

        webView.setWebChromeClient(new WebChromeClient() {

            // Used by WebViews on API 21 and above. The chooser's main intent picks any openable
            // image, and the camera capture is offered as an extra initial intent only when an app
            // can handle it and a target file was prepared. Returning true tells the WebView the
            // callback will be answered later, in onActivityResult.
            @Override
            public boolean onShowFileChooser(
                WebView webView, ValueCallback<Uri[]> filePathCallback,
                WebChromeClient.FileChooserParams fileChooserParams) {
                // Double check that we don't have any existing callbacks
                if (WebViewActivity.this.filePathCallback != null) {
                    // The WebView expects each callback to be answered, so a leftover one gets
                    // null before it is replaced.
                    WebViewActivity.this.filePathCallback.onReceiveValue(null);
                }
                WebViewActivity.this.filePathCallback = filePathCallback;
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                // If no app handles ACTION_IMAGE_CAPTURE, takePictureIntent stays non-null but has
                // no output extra, and it is still offered as an initial intent.
                if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                    // Create the File where the photo should go
                    File photoFile = null;
                    try {
                        photoFile = createImageFile();
                        photoUri = FileUtils.getFileUri(WebViewActivity.this, photoFile);
                    } catch (IOException ex) {
                        // Error occurred while creating the File
                        AppLogger.logException(ex, logTag, "Unable to create Image File");
                    }

                    // Continue only if the File was successfully created
                    if (photoFile != null) {
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                    } else {
                        // Dropping the intent means the chooser offers no camera entry when there
                        // is nowhere to store the photo.
                        takePictureIntent = null;
                    }
                }

                Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
                contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
                contentSelectionIntent.setType("image/*");

                Intent[] intentArray;
                if (takePictureIntent != null) {
                    intentArray = new Intent[] {takePictureIntent};
                } else {
                    intentArray = new Intent[0];
                }

                Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
                chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);

                startActivityForResult(chooserIntent, REQUEST_CODE_CHOOSE_IMAGE);

                return true;
            }

            // Only the directory is created here. The returned File is a path such as IMG_
            // followed by the current millisecond count and .jpg, which the camera app writes to
            // through EXTRA_OUTPUT.
            File createImageFile() throws IOException {
                // Create an image file name
                File storageDir =
                    new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                        "MercadoPago");

                if (!storageDir.exists()) {
                    storageDir.mkdirs();
                }

                File image = new File(storageDir + File.separator + "IMG_" + System.currentTimeMillis() + ".jpg");

                return image;
            }

            // Has no @Override, because older WebView versions look this method up by signature.
            // Its result comes back through the pre-Lollipop branch of onActivityResult using
            // uploadMessage.
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType,
                String captureType) {

                openCameraChooser(uploadMsg, acceptType);
            }

            // Saves the callback before building the chooser, so a camera result with no data can
            // fall back to cameraImageUri. Any exception is only logged, and uploadMessage then
            // stays set.
            void openCameraChooser(final ValueCallback<Uri> uploadMsg, String acceptType) {
                uploadMessage = uploadMsg;
                try {
                    File imageStorageDir = new File(
                        Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_PICTURES)
                        , "MercadoPago");
                    if (!imageStorageDir.exists()) {
                        imageStorageDir.mkdirs();
                    }
                    File file = new File(imageStorageDir + File.separator + "IMG_"
                        + String.valueOf(System.currentTimeMillis())
                        + ".jpg");
                    cameraImageUri = Uri.fromFile(file);

                    final Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);

                    final Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                    i.addCategory(Intent.CATEGORY_OPENABLE);
                    i.setType("image/*");

                    // Passing a null title to createChooser leaves the chooser without a title.
                    Intent chooserIntent = Intent.createChooser(i, null);
                    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[] {
                        captureIntent
                    });

                    startActivityForResult(chooserIntent, REQUEST_CODE_CHOOSE_IMAGE);
                } catch (Exception e) {
                    AppLogger.logException(e, logTag, "Camera Exception");
                }
            }
        });
    }

    /**
     * Outside document mode, the menu is cleared and one item is added per action label, each with
     * no item id. In document mode the menu is left as it is, so its download item stays
     * available.
     */
    @Override
    public boolean onPrepareOptionsMenu(final Menu menu) {

        if (!isDocumentUri()) {
            menu.clear();
            if (actions != null) {
                for (Action action : actions) {
                    menu.add(action.label);
                }
            }
        }

        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Action items have no id, so they are matched by title. Every action whose label equals the
     * title fires, so duplicate labels trigger more than one.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_download) {
            // The file is saved under fileName plus ".pdf", and a notification is shown when it
            // finishes. Offline, only a toast is shown.
            if (NetworkUtils.isConnected(this)) {
                DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                DownloadManager.Request request = new DownloadManager.Request(downloadUri);
                request.setTitle(fileName + ".pdf");
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                dm.enqueue(request);
            } else {
                Toast.makeText(this, getString(R.string.failure_message), Toast.LENGTH_SHORT).show();
            }
        } else if (actions != null) {
            for (Action action : actions) {
                if (action.label.equals(item.getTitle())) {
                    // The action id "logout" ends the session. Any other action opens its link in
                    // an external app.
                    if ("logout".equals(action.id)) {
                        logout();
                    } else {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(action.link));
                        startActivity(browserIntent);
                    }
                }
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Retry starts again from the configured url, while onRefresh reloads the address that last
     * failed ("about:blank" until an error is seen).
     */
    @Override
    public void onRetry() {
        loadUrl(url);
    }

    public void onRefresh(View view) {
        loadUrl(failingUrl);
    }

    /**
     * Loading waits until after onCreateActivity has attached the clients, so the first page goes
     * through the loading flags.
     */
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        loadUrl(url);
    }

    /**
     * Coming back, for example from the settings screen, brings the page back only when both
     * camera and storage are granted. Otherwise the visible layout is left as it is.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (PermissionUtils.hasPermission(this, Manifest.permission.CAMERA)
            && PermissionUtils.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            showWebView();
        }
    }

    /**
     * The single entry point for loads, including the reloads done by handleUrl and the retry
     * handlers.
     */
    protected void loadUrl(String url) {
        webView.loadUrl(url);
    }

    /**
     * Example: a data URI whose authority is "Document" or "document" counts as a document. A null
     * dataUri, as in the extras route, never does.
     */
    protected boolean isDocumentUri() {
        return dataUri != null && "document".equalsIgnoreCase(dataUri.getAuthority());
    }

    @Override
    public void onBackPressed() {
        // Each back step also restores the web view in case the permission layout was covering it.
        if (webView.canGoBack() && allowBackNavigation) {
            webView.goBack();
            showWebView();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // Child views are removed before destroy, and the field is set to null so later calls see
        // that the view is gone.
        if (this.webView != null) {
            try {
                this.webView.removeAllViews();
                this.webView.destroy();
                this.webView = null;
            } catch (Exception e) {
            }
        }
        super.onDestroy();
    }

    /**
     * Returns true when this method has handled the navigation itself and false to let the WebView
     * continue. Opaque URIs such as mailto:x return false without further checks. Any
     * statusBarColor parameter on the target is applied first.
     */
    protected boolean handleUrl(final WebView view, final String url) {
        Uri uri = Uri.parse(url);
        if (uri.isOpaque()) {
            return false;
        }

        applyStatusBarColor(uri.getQueryParameter("statusBarColor"));

        // if we have a PDF or document URI we don't want to navigate more than once
        if (isDocumentUri() && !url.equals(this.url)) {
            view.stopLoading();
            return true;
        }

        if (UrlUtils.isInternalUrl(this.url)) {
            String nativeMobileParameterName = "nativeMobile";
            String paramValue = "android";
            if (StringUtils.isBlank(uri.getQueryParameter(nativeMobileParameterName))) {
                uri = appendParam(url, nativeMobileParameterName, paramValue);
            }

            loadUrl(uri.toString());
            return true;
        }

        return false;
    }

    protected WebViewClient createWebViewClient() {
        return new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                // A navigation that arrives before the previous page finished marks a redirect, so
                // the intermediate finish is not treated as the final page.
                if (!loaded) {
                    redirected = true;
                }
                loaded = hasError = false;
                return handleUrl(view, url);
            }

            @Override
            public void onReceivedError(final WebView view, final int errorCode,
                final String description,
                final String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                AppLogger.logError("[ERROR] - failed to load url: " + failingUrl + " - error: " + description);
                // Kept so onRefresh can retry the exact address that failed.
                WebViewActivity.this.failingUrl = failingUrl;

                hasError = true;
                showRefreshLayout();
            }

            @Override
            public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                loaded = hasError = false;
                showProgress();
            }

            // Trace: normal load, start sets loaded false, finish sets it true and shows the
            // regular layout. Redirect, the second navigation sets redirected, the first finish
            // only clears it, and the following finish shows the page. Any error leaves the
            // refresh layout in place.
            @Override
            public void onPageFinished(final WebView view, final String url) {
                super.onPageFinished(view, url);
                if (!redirected) {
                    loaded = true;
                }
                if (hasError || !loaded || redirected) {
                    redirected = false;
                } else {
                    showRegularLayout();
                    final Uri uri = Uri.parse(url);
                    String permissions = uri.getQueryParameter("permissions");
                    // For pages that ask with permissions=media, camera is requested with code 0.
                    // Storage is requested at once with code 1 only if camera is already granted;
                    // otherwise onPermissionResult chains it.
                    if ("media".equalsIgnoreCase(permissions)) {
                        permissionRequest = PermissionUtils.requestFrom(WebViewActivity.this)
                            .request(WebViewActivity.this, 0, Manifest.permission.CAMERA);
                        if (PermissionUtils.hasPermission(WebViewActivity.this,
                            Manifest.permission.CAMERA)) {
                            permissionRequest = PermissionUtils.requestFrom(WebViewActivity.this)
                                .request(WebViewActivity.this, 1,
                                    Manifest.permission.READ_EXTERNAL_STORAGE);
                        }

                        // The button lives in the permission layout, which onPermissionResult
                        // shows when access is missing.
                        final Button cameraPermissionButton =
                            ((Button) findViewById(R.id.camera_permissions_request_button));

                        cameraPermissionButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // When neither permission wants a rationale, the system dialog
                                // will not show again, so the user is sent to the app settings.
                                // Otherwise camera is asked for again first, then storage.
                                if (!PermissionUtils.shouldShowRationale(WebViewActivity.this,
                                    Manifest.permission.CAMERA)
                                    && !PermissionUtils.shouldShowRationale(WebViewActivity.this,
                                    Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                    PermissionUtils.openAppSettings(WebViewActivity.this);
                                } else {
                                    if (PermissionUtils
                                        .shouldShowRationale(WebViewActivity.this,
                                            Manifest.permission.CAMERA)) {
                                        permissionRequest = PermissionUtils
                                            .requestFrom(WebViewActivity.this)
                                            .request(WebViewActivity.this, 0,
                                                Manifest.permission.CAMERA);
                                    } else {
                                        permissionRequest = PermissionUtils
                                            .requestFrom(WebViewActivity.this)
                                            .request(WebViewActivity.this, 1,
                                                Manifest.permission.READ_EXTERNAL_STORAGE);
                                    }
                                }
                            }
                        });
                    }
                }
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Below API 21 the page passed a single-Uri callback through openFileChooser. Empty result
        // data means the camera wrote to cameraImageUri. Cancelling sends null, and the callback
        // is always cleared so another chooser can open.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            if (requestCode == REQUEST_CODE_CHOOSE_IMAGE) {
                if (uploadMessage == null) {
                    return;
                }
                Uri result = null;
                if (resultCode == RESULT_OK) {
                    try {
                        result = (data == null) ? cameraImageUri : data.getData();
                    } catch (Exception e) {
                        AppLogger.logException(e, logTag);
                    }
                }
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        } else {
            // On API 21 and above the chooser result goes to filePathCallback. If no callback is
            // pending, the request falls through to the generic branch below.
            if (requestCode == REQUEST_CODE_CHOOSE_IMAGE && filePathCallback != null) {
                Observable.just(getFilePathsFromResult(resultCode, data)).subscribeOn(Schedulers.io()).subscribe(new Subscriber<Uri[]>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLogger.logError("Error on compress photo in webview");
                    }

                    @Override
                    public void onNext(Uri[] compressedFilePaths) {
                        deliverUris(compressedFilePaths);
                    }

                    // Hands over the array, which is null on cancel, and then clears the callback
                    // so onShowFileChooser starts fresh next time.
                    public void deliverUris(Uri[] results) {
                        filePathCallback.onReceiveValue(results);
                        filePathCallback = null;
                    }
                });
            } else {
                // Results for other request codes are forwarded to the base class. A successful
                // one is passed on as this activity's result and the screen closes.
                super.onActivityResult(requestCode, resultCode, data);
                if (resultCode == RESULT_OK) {
                    setResult(resultCode, data);
                    finish();
                }
            }
        }
    }

    /**
     * Returns null on cancel, or when the result data string is blank but the data Uri is set.
     * With no data Uri, the photo written through photoUri is resolved to a file path; otherwise
     * the picked content is resolved from the intent.
     */
    private Uri[] getFilePathsFromResult(int resultCode, Intent data) {
        Uri[] results = null;
        if (resultCode == RESULT_OK) {
            if (data == null || data.getData() == null) {
                results = new Uri[] { Uri.parse(FileUtils.getPathFromUri(this, photoUri)) };
            } else if (!StringUtils.isBlank(data.getDataString())) {
                String selectedFilePath = FileUtils.getPathFromIntent(this, data);
                results = new Uri[] { Uri.parse(selectedFilePath) };
            }
        }
        return results;
    }

    /**
     * Returns false, which makes the activity finish, when there is neither a data URI nor extras,
     * or when the url is blank. The title and status bar are still applied in that case. The data
     * URI route supports document mode, while the extras route also supports actions and the
     * nativeMobile parameter.
     */
    protected boolean parseIntentExtras() {
        boolean result = true;

        dataUri = getIntent().getData();
        String title = "";
        String statusBarColorParameter = "";
        if (dataUri != null) {

            url = dataUri.getQueryParameter("url");
            if (!StringUtils.isNotBlank(url)) {
                result = false;
            } else {
                // An internal document gets the session's access token appended and is shown
                // through an external embedded viewer that receives the tokenised address as its
                // url parameter.
                if (isDocumentUri() && UrlUtils.isInternalUrl(url)) {
                    String accessTokenParamName = "accessToken";
                    downloadUri = appendParam(url, accessTokenParamName,
                        AuthSession.getAccessToken());
                    fileName = dataUri.getQueryParameter("name");
                    //creates an external viewable url for webview
                    url = "https://docs.google.com/viewer?embedded=true&url=" + downloadUri.toString();
                }

                title = dataUri.getQueryParameter("title");
                statusBarColorParameter = dataUri.getQueryParameter("statusBarColor");
            }
        } else {

            Bundle b = getIntent().getExtras();

            if (b == null) {
                result = false;
            } else {
                url = b.getString("url");

                if (!StringUtils.isNotBlank(url)) {
                    result = false;
                } else {
                    title = b.getString("title");

                    // External urls are used unchanged as the download source. Internal ones carry
                    // the token, so the page load below also includes it.
                    if (UrlUtils.isInternalUrl(url)) {
                        String accessTokenParamName = "accessToken";
                        downloadUri = appendParam(url, accessTokenParamName,
                            AuthSession.getAccessToken());
                    } else {
                        downloadUri = Uri.parse(url);
                    }

                    // A "name" extra means the url is a document. It is wrapped in the viewer, and
                    // actions, successUrl and nativeMobile are skipped.
                    if (b.containsKey("name")) {
                        fileName = b.getString("name");
                        //creates an external viewable url for webview
                        url = "https://docs.google.com/viewer?embedded=true&url=" + downloadUri.toString();
                    } else {
                        String nativeMobileParameterName = "nativeMobile";
                        String paramValue = "android";
                        // The parameter is added only once. An internal url that already has a
                        // non-blank nativeMobile value keeps it.
                        if (UrlUtils.isInternalUrl(url) && StringUtils.isBlank(
                            downloadUri.getQueryParameter(nativeMobileParameterName))) {
                            downloadUri =
                                appendParam(downloadUri.toString(), nativeMobileParameterName, paramValue);
                        }

                        if (downloadUri != null) {
                            url = downloadUri.toString();
                        }

                        successUrl = b.getString("SUCCESS_URL");

                        //noinspection unchecked
                        actions = (List<Action>) b.getSerializable("actions");
                    }
                    statusBarColorParameter = b.getString("statusBarColor");
                }
            }
        }

        // A null or empty title hides the title area. The colour applied next may hide it again
        // even when a title was set.
        if (TextUtils.isEmpty(title)) {
            DimensionUtils.setTitleVisible(false, this);
        } else {
            setTitle(title);
            DimensionUtils.setTitleVisible(true, this);
        }

        applyStatusBarColor(statusBarColorParameter);

        return result;
    }

    private Uri appendParam(String url, String paramName, String paramValue) {
        return Uri.parse(url).buildUpon().appendQueryParameter(paramName, paramValue).build();
    }

    /**
     * A leading "#" is added when missing, so "1e88e5" and "#1e88e5" give the same colour. A value
     * Color.parseColor rejects is logged and nothing changes. Success also hides the title and
     * turns off back navigation inside the page.
     */
    protected void applyStatusBarColor(String colorParam) {
        StringBuilder colorValue = new StringBuilder();
        if (StringUtils.isNotBlank(colorParam)) {
            try {
                if (!colorParam.contains("#")) {
                    colorValue.append("#");
                    colorValue.append(colorParam);
                } else {
                    colorValue.append(colorParam);
                }
                DimensionUtils.setStatusBarColor(Color.parseColor(colorValue.toString()), getWindow
                    ());
                DimensionUtils.setTitleVisible(false, this);
                allowBackNavigation = false;
            } catch (Exception ex) {
                AppLogger.logThrowable(ex, "error parsing param hex color for webview");
            }
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_webview;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return R.menu.webview;
    }

    /**
     * A granted camera request (code 0) chains the storage request (code 1), but only on API 23
     * and above. Any other outcome shows the page only when both permissions are granted, and
     * otherwise the permission layout.
     */
    @Override
    public void onPermissionResult(PermissionsResult result) {
        if (result.requestCode == 0 && result.isGranted(Manifest.permission.CAMERA)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                permissionRequest = PermissionUtils.requestFrom(this).request(
                    this,
                    1, Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        } else {
            if (result.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) && result.isGranted
                (Manifest.permission.CAMERA)) {
                showWebView();
            } else {
                showPermissionLayout();
            }
        }
    }

    /**
     * The permission layout and the web view are kept mutually exclusive, one visible and the
     * other gone.
     */
    private void showPermissionLayout() {
        webView.setVisibility(View.GONE);
        permissionLayout.setVisibility(View.VISIBLE);
    }

    protected void showWebView() {
        webView.setVisibility(View.VISIBLE);
        permissionLayout.setVisibility(View.GONE);
    }

    /**
     * The PermissionRequest object turns the raw arrays into the PermissionsResult given to
     * onPermissionResult.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
        int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (permissionRequest != null) {
            permissionRequest.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected String getScreenName() {
        return "WEB_VIEW";
    }
}
