package com.quanerex.android.profileengine.peui.presentation.screen.brandingname.view;

import com.quanerex.android.profileengine.peui.common.wordings.ScreenWordings;
import com.quanerex.android.profileengine.peui.presentation.mvp.MvpView;
import com.quanerex.android.profileengine.peui.presentation.screen.brandingname.presenter.BrandingNameMvpPresenter;

/**
 * View of the screen that edits the brand name
 */
public interface BrandingNameMvpView extends MvpView {

    /**
     * sets the presenter
     * @param presenter the presenter to set
     */
    void setPresenter(BrandingNameMvpPresenter presenter);

    /**
     * Sets the texts that appear on the screen
     * @param screenWordings the wordings for the screen
     */
    void setWordings(ScreenWordings screenWordings);
    /**
     * Callback invoked when validation is completed
     * @param valid valid
     * @param errorMessage errorMessage
     */
    void onValidationComplete(boolean valid, String errorMessage);
    /**
     * Callback invoked when brand name update is completed
     * @param success success
     */
    void onUpdateCompleted(boolean success);
}
