/*
 * Shows and edits a user's logo for the logo challenge, keeping the picked image in a
 * UserLogoModel that serves as the widget's output. setData stores the model, marks it empty and
 * loads either a placeholder asset or a remote image, chosen by what xa.p returns for the logo's
 * image string. A newly picked image arrives through setImageUri, which decodes it and passes the
 * bitmap to saveBitmap. saveBitmap encodes the image into the model, clears the empty state and
 * notifies the OULogoFragment held in fragmentHolder. show and hide toggle only the edit button,
 * not the whole widget.
 */
package com.quanerex.android.remedy.unified_onboarding.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.impl.c0;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.Priority;
import com.facebook.imagepipeline.request.ImageRequest;
import com.google.android.gms.internal.mlkit_vision_barcode.l9;
import com.google.android.gms.internal.mlkit_vision_barcode.xa;
import com.google.android.gms.internal.mlkit_vision_common.u8;
import com.quanerex.android.cart.scp.utils.ViewCallback;
import com.quanerex.android.on.demand.resources.core.builder.ResourceRequestBuilder;
import com.quanerex.android.remedy.R;
import com.quanerex.android.remedy.unified_onboarding.challenges.logo.LogoChallengeListener;
import com.quanerex.android.remedy.unified_onboarding.challenges.logo.OULogoFragment;
import com.quanerex.android.remedy.unified_onboarding.challenges.logo.model.UserLogoModel;
import com.quanerex.android.remedy.unified_onboarding.core.base.OuBaseFragment;
import com.quanerex.android.remedy.unified_onboarding.core.output.OutputValue;
import com.quanerex.android.remedy.unified_onboarding.dtos.Logo;
import com.quanerex.android.remedy.utils.ImageUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class LogoWidget extends ConstraintLayout implements OnboardingWidget {

    public static final int PLACEHOLDER_INDEX = 0;

    public RoundedImageView logoImage;
    public ImageView editButton;
    public LinearLayout logoLayout;
    public SimpleDraweeView urlLogo;
    public c0 fragmentHolder;

    public UserLogoModel logoModel;

    public LogoWidget(@NonNull final Context context) {
        this(context, null);
    }

    public LogoWidget(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LogoWidget(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.remedy_widget_ou_logo, this);
        logoImage = findViewById(R.id.remedy_ou_logo);
        editButton = findViewById(R.id.remedy_ou_logo_button);
        logoLayout = findViewById(R.id.remedy_ou_logo_linear);
        urlLogo = findViewById(R.id.remedy_ou_url_logo);
    }

    @Override
    public void setError(final String error) {
        //do nothing
    }

    /**
     * Always false, whether or not an image has been saved into logoModel.
     */
    @Override
    public boolean hasValue() {
        return false;
    }

    @Override
    public void hide() {
        editButton.setVisibility(GONE);
    }

    @Override
    public void enable() {
        //do nothing
    }

    @Override
    public OutputValue getOutputValue() {
        return logoModel;
    }

    @Override
    public void disable() {
        //do nothing
    }

    @Override
    public void show() {
        editButton.setVisibility(VISIBLE);
    }

    public void setData(final Object data) {
        setData((UserLogoModel) data);
    }

    /**
     * The empty state is set to true before loading, so until saveBitmap runs the model reports
     * empty even while a remote logo is shown.
     */
    public void setData(final UserLogoModel data) {
        logoModel = data;
        final Logo logo = logoModel.getLogo();
        logoModel.setEmptyState(true);
        if (xa.p(logo.image)) {
            setImageFromODR(logo);
        } else {
            setImageFromURL(logo.image);
        }
        show();
        ImageUtils.loadImage(getContext(), editButton, logo.editButtonImage);

    }

    /**
     * urlLogo is hidden so that the picked image on logoImage is the one visible. If the bitmap
     * cannot be read, the IOException is dropped: the image stays on screen but the model keeps
     * its previous values.
     */
    public void setImageUri(final Uri uri) {
        urlLogo.setVisibility(GONE);
        logoImage.setImageURI(uri);
        try {
            final Bitmap bitmap =
                MediaStore.Images.Media.getBitmap(
                    getContext().getContentResolver(),
                    uri);
            saveBitmap(bitmap);
        } catch (final IOException ignored) {
        }
    }

    /**
     * Requires logoModel from setData, and requires fragmentHolder to hold an OULogoFragment whose
     * listener is a LogoChallengeListener, because both are cast without checks.
     */
    public void saveBitmap(final Bitmap bitmap) {
        logoModel.imageHasChanged();
        final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // The image is compressed as JPEG at quality 100, then encoded in Base64 with DEFAULT
        // flags, which inserts line breaks into the encoded string.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        final byte[] byteArray = outputStream.toByteArray();
        final String encodedLogo = Base64.encodeToString(byteArray, Base64.DEFAULT);
        logoModel.setImageEncoded(encodedLogo);
        logoModel.setWidth(bitmap.getWidth());
        logoModel.setHeight(bitmap.getHeight());
        // getByteCount is the bitmap's in-memory pixel size, not the JPEG length. For example, a
        // 200 by 100 ARGB_8888 bitmap gives 200*100*4 = 80000.
        logoModel.setFileSize(bitmap.getByteCount());
        logoModel.setEmptyState(false);
        show();
        // After the model is updated, the fragment's listener is told the image changed and the
        // fragment shows its content.
        final OuBaseFragment fragment = (OULogoFragment) fragmentHolder.d;
        ((LogoChallengeListener) fragment.listener).onImageChanged();
        ((OULogoFragment) fragmentHolder.d).showContent();
    }

    private void setImageFromURL(final String imageURL) {
        // Requests the image at high priority with a full fetch and subscribes a UriImageListener,
        // which receives this widget, the URI and a value built from 5f.
        final Uri imageURI = Uri.parse(imageURL);
        final com.facebook.drawee.generic.d roundingParams = com.facebook.drawee.generic.d.b(5f);
        final com.facebook.imagepipeline.core.c pipeline = l9.b();
        com.facebook.imagepipeline.request.b builder = com.facebook.imagepipeline.request.b.b(imageURI);
        builder.i = Priority.HIGH;
        builder.k = false;
        builder.j = false;
        builder.b_3 = ImageRequest.RequestLevel.FULL_FETCH;
        final com.facebook.datasource.b dataSource = pipeline.b(builder.a(), getContext());
        final UriImageListener dataSubscriber = new UriImageListener(this, imageURI, roundingParams);
        final com.facebook.common.executors.e executor;
        // The executor is created on first use and kept in a static field for later calls.
        if (com.facebook.common.executors.e.b == null) {
            com.facebook.common.executors.e.b = new com.facebook.common.executors.e();
        }
        executor = com.facebook.common.executors.e.b;
        dataSource.h(dataSubscriber, executor);
    }

    private void setImageFromODR(final Logo logo) {
        final androidx.core.text.d odrPackageA = u8.k();
        // The asset name is remedy_ic_ plus the placeholder name plus the remedy_image_sufix
        // string. For example, a placeholder named store gives remedy_ic_store followed by that
        // suffix.
        final String assetName = "remedy_ic_" + logo.placeholderImage;
        final ResourceRequestBuilder odrPicasso = (ResourceRequestBuilder) ((ResourceRequestBuilder) ((ResourceRequestBuilder) odrPackageA
            .C(assetName + getContext().getResources()
                .getString(R.string.remedy_image_sufix)))
            .withCallback(new ViewCallback(this, 4)))
            .withListener(new LogoImageListener(this, logo));
        // The request is loaded into logoImage, with ViewCallback and LogoImageListener attached
        // before the call.
        odrPicasso.into(logoImage);
    }
}
