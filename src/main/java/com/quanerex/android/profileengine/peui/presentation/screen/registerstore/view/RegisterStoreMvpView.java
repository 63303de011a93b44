/*
 * Lists what the store registration presenter can ask of its screen: taking the presenter, retry
 * hook and wordings, showing a loaded store or a picked location, showing the error panels, and
 * reporting validation and save results.
 */
package com.quanerex.android.profileengine.peui.presentation.screen.registerstore.view;

import com.quanerex.android.profileengine.peui.common.utils.ScreenWordings;
import com.quanerex.android.profileengine.peui.core.dto.Location;
import com.quanerex.android.profileengine.peui.core.dto.Store;
import com.quanerex.android.profileengine.peui.presentation.mvp.MvpView;
import com.quanerex.android.profileengine.peui.presentation.screen.registerstore.presenter.RegisterStoreMvpPresenter;

public interface RegisterStoreMvpView extends MvpView {

    void setPresenter(RegisterStoreMvpPresenter presenter);

    void setRetryListener(Runnable retryListener);

    void show(Store store);

    void showConnectionError();

    void showUnknownError();

    /**
     * Receives false after a failed save and true after a completed one.
     */
    void onUpdateCompleted(Boolean success);

    void setWordings(ScreenWordings wordings);

    void onLocationReceived(Location location);

    void onValidationComplete(boolean isValid, String message, String field);

}
