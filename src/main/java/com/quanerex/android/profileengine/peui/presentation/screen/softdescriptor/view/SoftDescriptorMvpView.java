/*
 * Callbacks the soft descriptor presenter drives on its screen: receiving the presenter and
 * wordings on bind, one validation result per input change, and the update outcome.
 */
package com.quanerex.android.profileengine.peui.presentation.screen.softdescriptor.view;

import com.quanerex.android.profileengine.peui.common.wordings.ScreenWordings;
import com.quanerex.android.profileengine.peui.presentation.mvp.MvpView;
import com.quanerex.android.profileengine.peui.presentation.screen.softdescriptor.presenter.SoftDescriptorMvpPresenter;

public interface SoftDescriptorMvpView extends MvpView {
    void setPresenter(SoftDescriptorMvpPresenter presenter);
    void setWordings(ScreenWordings screenWordings);
    void onValidationComplete(boolean isValid, String errorMessage);
    void onUpdateCompleted(boolean success);
}
