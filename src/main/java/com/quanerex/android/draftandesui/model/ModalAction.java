/*
 * Entry point for showing modals. The static factories return fluent builders that fill a
 * DefaultModal or SliderModal model and keep a callback beside it. On build, each builder hands
 * both to the matching fragment and shows it as a dialog. Each with method changes the builder's
 * model in place and returns the same builder, so calls chain in any order before build. Both
 * builders show under the same fragment tag, so while a fragment with that tag is registered in
 * the activity, neither kind shows another.
 */
package com.quanerex.android.draftandesui.model;

import android.support.v4.app.FragmentActivity;

import com.quanerex.android.draftandesui.callbacks.DefaultModalCallback;
import com.quanerex.android.draftandesui.callbacks.SliderModalCallback;
import com.quanerex.android.draftandesui.views.modal.DefaultModalFragment;
import com.quanerex.android.draftandesui.views.modal.SliderModalFragment;

import java.util.List;

public class ModalAction {

    /**
     * Modal builder
     */
    public static DefaultModalBuilder defaultModalBuilder() {
        return new DefaultModalBuilder();
    }

    /**
     * The given model is used directly, so later with calls change the caller's object. Null falls
     * back to a new empty model.
     */
    public static DefaultModalBuilder defaultModalBuilder(DefaultModal uiModalDefault) {
        return new DefaultModalBuilder(uiModalDefault);
    }

    public static SliderModalBuilder sliderModalBuilder() {
        return new SliderModalBuilder();
    }

    public static class DefaultModalBuilder {

        DefaultModal uiModalDefault;
        DefaultModalCallback uiModalCallback;

        public DefaultModalBuilder() {
            uiModalDefault = new DefaultModal();
        }

        public DefaultModalBuilder(DefaultModal uiModalDefault) {
            this.uiModalDefault = (uiModalDefault != null) ? uiModalDefault : new DefaultModal();
        }

        public DefaultModalBuilder withAssetLayoutStyle(AssetLayoutStyle assetLayoutStyle) {
            uiModalDefault.setAssetLayoutStyle(assetLayoutStyle);
            return this;
        }

        public DefaultModalBuilder withContent(Content content) {
            uiModalDefault.setContent(content);
            return this;
        }

        public DefaultModalBuilder withPrimaryButton(PrimaryButton primaryButton) {
            uiModalDefault.setPrimaryButton(primaryButton);
            return this;
        }

        public DefaultModalBuilder withSecondaryButton(SecondaryButton secondaryButton) {
            uiModalDefault.setSecondaryButton(secondaryButton);
            return this;
        }

        public DefaultModalBuilder withModalCallback(DefaultModalCallback uiModalCallback) {
            this.uiModalCallback = uiModalCallback;
            return this;
        }

        /**
         * The activity must be non-null. When content is null, or a fragment is already registered
         * under the tag, nothing is shown and no error is raised. A null callback is passed on as
         * it is.
         */
        public void build(FragmentActivity activity) {
            if (activity.getSupportFragmentManager().findFragmentByTag("ANDES_UI_MODAL") == null) {
                if (uiModalDefault != null && uiModalDefault.getContent() != null) {
                    DefaultModalFragment modal = DefaultModalFragment.newInstance(activity, uiModalDefault, uiModalCallback);
                    modal.show(activity.getSupportFragmentManager(), "ANDES_UI_MODAL");
                }
            }
        }
    }

    public static class SliderModalBuilder {

        SliderModal uiModalSlider;
        SliderModalCallback uiModalSliderCallback;

        public SliderModalBuilder() {
            uiModalSlider = new SliderModal();
        }

        /**
         * Any int is stored, with no range check.
         */
        public SliderModalBuilder withAutoScrollDelay(int delay) {
            uiModalSlider.setAutoScrollDelay(delay);
            return this;
        }

        public SliderModalBuilder withAssetLayoutStyle(AssetLayoutStyle assetLayoutStyle) {
            uiModalSlider.setAssetLayoutStyle(assetLayoutStyle);
            return this;
        }

        public SliderModalBuilder withContents(List<Content> contents) {
            uiModalSlider.setContents(contents);
            return this;
        }

        public SliderModalBuilder withPrimaryButton(PrimaryButton primaryButton) {
            uiModalSlider.setPrimaryButton(primaryButton);
            return this;
        }

        public SliderModalBuilder withModalCallback(SliderModalCallback uiModalSliderCallback) {
            this.uiModalSliderCallback = uiModalSliderCallback;
            return this;
        }

        /**
         * Only a null contents list blocks the modal, so an empty list still reaches
         * SliderModalFragment.
         */
        public void build(FragmentActivity activity) {
            if (activity.getSupportFragmentManager().findFragmentByTag("ANDES_UI_MODAL") == null) {
                if (uiModalSlider != null && uiModalSlider.getContents() != null) {
                    SliderModalFragment modal = SliderModalFragment.newInstance(activity, uiModalSlider, uiModalSliderCallback);
                    modal.show(activity.getSupportFragmentManager(), "ANDES_UI_MODAL");
                }
            }
        }
    }
}
