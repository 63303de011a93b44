/*
 * Holds what one default modal shows: an asset layout style, a single Content, and up to one
 * primary and one secondary button. ModalAction.DefaultModalBuilder fills it through the setters
 * and passes it to DefaultModalFragment. Fields left unset stay null, and the builder shows no
 * modal whose content is null.
 */
package com.quanerex.android.draftandesui.model;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class DefaultModal {

    /**
     * The fields are package-private, so code in this package can read them without the accessors.
     */
    AssetLayoutStyle assetLayoutStyle;
    Content content;
    PrimaryButton primaryButton;
    SecondaryButton secondaryButton;

    public DefaultModal() {

    }

    public DefaultModal(AssetLayoutStyle assetLayoutStyle, Content content, PrimaryButton primaryButton, SecondaryButton secondaryButton) {
        this.assetLayoutStyle = assetLayoutStyle;
        this.content = content;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    public AssetLayoutStyle getAssetLayoutStyle() {
        return assetLayoutStyle;
    }

    public void setAssetLayoutStyle(AssetLayoutStyle assetLayoutStyle) {
        this.assetLayoutStyle = assetLayoutStyle;
    }

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public PrimaryButton getPrimaryButton() {
        return primaryButton;
    }

    public void setPrimaryButton(PrimaryButton primaryButton) {
        this.primaryButton = primaryButton;
    }

    public SecondaryButton getSecondaryButton() {
        return secondaryButton;
    }

    public void setSecondaryButton(SecondaryButton secondaryButton) {
        this.secondaryButton = secondaryButton;
    }
}
