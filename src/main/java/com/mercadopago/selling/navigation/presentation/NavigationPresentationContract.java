package com.mercadopago.selling.navigation.presentation;

import java.io.Serializable;
import java.util.Map;
import androidx.fragment.app.Fragment;

/**
 * Shows the selling flow's screens: fragments, deep links and back navigation.
 */
public interface NavigationPresentationContract {
    void popOrFinish();

    void openDeeplink(String deeplink, Map<String, Serializable> values, boolean closeFlow);

    String showFragment(Fragment fragment, boolean replace, boolean withAnimation);
}
