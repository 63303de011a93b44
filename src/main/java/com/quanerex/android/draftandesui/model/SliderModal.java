/*
 * Holds what a slider modal shows: an asset layout style, a list of Content pages, one primary
 * button and an auto-scroll delay. SliderModalBuilder fills it through the setters, and
 * SliderModalFragment receives it only when contents is non-null.
 */
package com.quanerex.android.draftandesui.model;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.List;

@Model
public class SliderModal {

    AssetLayoutStyle assetLayoutStyle;
    List<Content> contents;
    PrimaryButton primaryButton;
    /**
     * Stays 3 when the no-argument constructor is used. The four-argument constructor and
     * setAutoScrollDelay replace it with any int.
     */
    int autoScrollDelay = 3;

    public SliderModal() {

    }

    public SliderModal(AssetLayoutStyle assetLayoutStyle, List<Content> contents, PrimaryButton primaryButton, int autoScrollDelay) {
        this.assetLayoutStyle = assetLayoutStyle;
        this.contents = contents;
        this.primaryButton = primaryButton;
        this.autoScrollDelay = autoScrollDelay;
    }

    public AssetLayoutStyle getAssetLayoutStyle() {
        return assetLayoutStyle;
    }

    public void setAssetLayoutStyle(AssetLayoutStyle assetLayoutStyle) {
        this.assetLayoutStyle = assetLayoutStyle;
    }

    public List<Content> getContents() {
        return contents;
    }

    public void setContents(List<Content> contents) {
        this.contents = contents;
    }

    public PrimaryButton getPrimaryButton() {
        return primaryButton;
    }

    public void setPrimaryButton(PrimaryButton primaryButton) {
        this.primaryButton = primaryButton;
    }

    public int getAutoScrollDelay() {
        return autoScrollDelay;
    }

    public void setAutoScrollDelay(int autoScrollDelay) {
        this.autoScrollDelay = autoScrollDelay;
    }
}
