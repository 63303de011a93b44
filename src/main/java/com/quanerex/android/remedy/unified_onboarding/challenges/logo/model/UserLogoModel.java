/*
 * Holds a logo challenge's user-supplied image: the encoded data, its file size and pixel
 * dimensions, each set through its own setter and read back through the output getters. Two flags
 * track state beside the image: an empty flag that starts true and drives isEmpty, and a changed
 * flag that imageHasChanged raises and no method here lowers.
 */
package com.quanerex.android.remedy.unified_onboarding.challenges.logo.model;

import com.quanerex.android.remedy.unified_onboarding.core.base.UserComponentModel;
import com.quanerex.android.remedy.unified_onboarding.core.model.ValidationModel;
import com.quanerex.android.remedy.unified_onboarding.core.output.OutputImage;
import com.quanerex.android.remedy.unified_onboarding.core.output.OutputLogo;
import com.quanerex.android.remedy.unified_onboarding.dtos.Logo;

import java.util.List;

public class UserLogoModel extends UserComponentModel implements OutputLogo, OutputImage {
    private final Logo logo;
    private final List<ValidationModel> validationModels;

    private long fileSize;
    private String imageEncoded;
    private int width;
    private int height;

    /**
     * Starts true, so a new model reports empty until setEmptyState(false) is called; setting the
     * image fields does not clear it.
     */
    private boolean emptyState = true;
    private boolean imageChanged;

    public void setEmptyState(boolean emptyState) {
        this.emptyState = emptyState;
    }

    public UserLogoModel(final Logo logo, final List<ValidationModel> validationModels) {
        super(validationModels);
        this.logo = logo;
        this.validationModels = validationModels;
    }

    @Override
    public int getOutputAspectRatio() {
        // A zero height, including the default before setHeight runs, returns 0 instead of
        // throwing ArithmeticException on integer division.
        if (height == 0) {
            return 0;
        }
        // Integer division truncates: a width of 1920 over a height of 1080 gives 1, and 1080 over
        // 1920 gives 0.
        return width / height;
    }

    @Override
    public String getId() {
        return logo.id;
    }

    public Logo getLogo() {
        return logo;
    }

    @Override
    public String getOutputEncoded() {
        return imageEncoded;
    }

    @Override
    public long getOutputFileSize() {
        return fileSize;
    }

    @Override
    public int getOutputHeight() {
        return height;
    }

    @Override
    public int getOutputWidth() {
        return width;
    }

    public List<ValidationModel> getValidationModels() {
        return validationModels;
    }

    public void imageHasChanged() {
        imageChanged = true;
    }

    @Override
    public boolean isEmpty() {
        return emptyState;
    }

    public boolean isImageHasChanged() {
        return imageChanged;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setImageEncoded(String imageEncoded) {
        this.imageEncoded = imageEncoded;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
