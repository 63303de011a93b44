/*
 * Declares what the congrats presenter can ask its view to do: render component sections, show or
 * hide loading, report an error code, and send tracking data along with the components.
 */
package com.quanerex.android.cart.scp.congrats.presenter;

import com.quanerex.android.cart.manager.model.congrats.ComponentDto;
import com.quanerex.android.uicomponents.mvp.MvpView;

import java.util.List;
import java.util.Map;

public interface CongratsView2 extends MvpView {

    void showSections(List<ComponentDto> componentDtoList);

    void showLoading();

    void hideLoading();

    void showError(int error);

    void track(Map<String, String> data, Map<String, Object> conversionData, List<ComponentDto> components);
}
