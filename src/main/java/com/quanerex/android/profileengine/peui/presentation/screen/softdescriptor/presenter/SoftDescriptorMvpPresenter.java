/*
 * Declares the two calls the soft descriptor view makes on its presenter: checking one input value
 * and submitting the final text.
 */
package com.quanerex.android.profileengine.peui.presentation.screen.softdescriptor.presenter;

import com.quanerex.android.profileengine.peui.presentation.mvp.IMvpPresenter;
import com.quanerex.android.profileengine.peui.presentation.screen.softdescriptor.view.SoftDescriptorMvpView;

public interface SoftDescriptorMvpPresenter extends IMvpPresenter<SoftDescriptorMvpView> {

    void validate(String key, String value);
    void updateSoftDescriptor(String softDescriptor);
}
