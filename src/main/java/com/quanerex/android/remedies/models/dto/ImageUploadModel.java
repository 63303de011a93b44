/*
 * Parcelable configuration for an image upload step, read by ImageUploadPresenter to drive its
 * landing, uploading and result screens. AbstractModel writes and reads its own fields first. This
 * class then appends its fields in one fixed sequence, and the Parcel constructor must mirror that
 * sequence.
 */
package com.quanerex.android.remedies.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.annotation.KeepName;
import com.quanerex.android.commons.serialization.annotations.Model;

@KeepName
@Model
public class ImageUploadModel extends AbstractModel implements Parcelable {

    private String uploadingMessage;
    private String message;
    private String button;
    private String docType;
    private Asset asset;
    private String successAsset;
    private String successMessage;
    /**
     * ImageUploadPresenter treats 0 in this field and in the two side sizes as unset and
     * substitutes 90, 1300 and 1000. For example, a model that omits maxSideSize yields 1300.
     */
    private int compressionRate;
    private int maxSideSize;
    private int minSideSize;
    /**
     * When true, the presenter hides the frame and caption in the uploading and result states and
     * zeroes the spinner margin.
     */
    private boolean ignoreAssetOnUpload;
    private CustomCameraModel camera;
    /**
     * When a poll result carries a flipKey equal to this non-null key, the presenter shows the
     * returned asset and dismisses, instead of showing the delayed result screen.
     */
    private String flipKey;
    /**
     * requestAttestation prepares an attestation only when this is true.
     */
    private boolean requireAttestation;

    protected ImageUploadModel() {
        super();
    }

    protected ImageUploadModel(Parcel in) {
        super(in);
        uploadingMessage = in.readString();
        message = in.readString();
        button = in.readString();
        docType = in.readString();
        asset = in.readParcelable(Asset.class.getClassLoader());
        successAsset = in.readString();
        successMessage = in.readString();
        compressionRate = in.readInt();
        maxSideSize = in.readInt();
        minSideSize = in.readInt();
        // Booleans are stored as ints with 1 meaning true; any other value reads back as false.
        ignoreAssetOnUpload = in.readInt() == 1;
        camera = in.readParcelable(CustomCameraModel.class.getClassLoader());
        flipKey = in.readString();
        requireAttestation = in.readInt() == 1;

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This must come before the subclass fields, because the Parcel constructor calls
        // super(in) before reading them.
        super.writeToParcel(dest,flags);
        dest.writeString(uploadingMessage);
        dest.writeString(message);
        dest.writeString(button);
        dest.writeString(docType);
        dest.writeParcelable(asset, flags);
        dest.writeString(successAsset);
        dest.writeString(successMessage);
        dest.writeInt(compressionRate);
        dest.writeInt(maxSideSize);
        dest.writeInt(minSideSize);
        dest.writeInt(ignoreAssetOnUpload ? 1:0);
        dest.writeParcelable(camera, flags);
        dest.writeString(flipKey);
        dest.writeInt(requireAttestation ? 1 : 0);

    }

    public String getMessage() {
        return message;
    }

    public String getDocType() {
        return docType;
    }

    public String getUploadingMessage() {
        return uploadingMessage;
    }

    public Asset getAsset() {
        return asset;
    }

    public String getSuccessAsset() {
        return successAsset;
    }

    public String getSuccessMessage() {
        return successMessage;
    }

    public int getCompressionRate() {
        return compressionRate;
    }

    public int getMaxSideSize() {
        return maxSideSize;
    }

    public int getMinSideSize() {
        return minSideSize;
    }

    public boolean isIgnoreAssetOnUpload() {
        return ignoreAssetOnUpload;
    }

    public CustomCameraModel getCamera() {
        return camera;
    }

    public String getFlipKey() {
        return flipKey;
    }

    public boolean isRequireAttestation() {
        return requireAttestation;
    }

    public static final Creator<ImageUploadModel> CREATOR = new Creator<ImageUploadModel>() {
        @Override
        public ImageUploadModel createFromParcel(Parcel in) {
            return new ImageUploadModel(in);
        }

        @Override
        public ImageUploadModel[] newArray(int size) {
            return new ImageUploadModel[size];
        }
    };
}
