/*
 * Branding-name screen operations: checking a name against its confirmation, and sending the name
 * to be updated.
 */
package com.quanerex.android.profileengine.peui.presentation.screen.brandingname.presenter;

import com.quanerex.android.profileengine.peui.presentation.mvp.IMvpPresenter;
import com.quanerex.android.profileengine.peui.presentation.screen.brandingname.view.BrandingNameMvpView;

public interface BrandingNameMvpPresenter extends IMvpPresenter<BrandingNameMvpView> {
    void updateBrandingName(String brandingName);
    void validate(String brandingName, String confirmdeBrandingName);
}
