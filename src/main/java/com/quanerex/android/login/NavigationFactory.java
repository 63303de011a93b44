/*
 * Builds the navigation block for a login transaction from the app's country configuration, the
 * calling client and optional login hints. Site, login type, application, platform and fastTrack
 * always get a value, with defaults for empty inputs. The optional fields are set only when their
 * input is non-empty or non-null and otherwise stay at the Navigation defaults.
 */
package com.quanerex.android.login;

import android.app.Application;
import android.text.TextUtils;

import com.quanerex.android.commons.core.model.SiteId;
import com.quanerex.android.commons.core.utils.CountryConfigManager;
import com.quanerex.android.login.api.data.LoginTransactionResource;
import com.quanerex.android.login.api.data.RequestSsoData;

import java.util.ArrayList;

public final class NavigationFactory
{
    private NavigationFactory()
    {
    }

    public static LoginTransactionResource.Navigation buildNavigation(Application app, String userHint, String clientId, ArrayList<String> declined, String otp, String authenticationId, String loginType, RequestSsoData ssoData, String socialAccountId)
    {
        SiteId siteId = CountryConfigManager.getCountryConfig(app).getId();
        // An unset or blank site falls back to MLA.
        if (siteId == null || TextUtils.isEmpty(siteId.toString()))
        {
            siteId = SiteId.MLA;
        }

        LoginTransactionResource.Navigation navigation = new LoginTransactionResource.Navigation();
        // A null or empty loginType becomes "default".
        navigation.loginType = TextUtils.isEmpty(loginType) ? "default" : loginType;
        navigation.siteId = siteId.toString().toLowerCase();

        // The application and platform ids both come from the Platform matched to clientId.
        Platform platform = Platform.ofClientId(clientId);
        navigation.applicationId = platform.appId;
        navigation.platformId = platform.id;
        navigation.fastTrack = true;

        if (declined != null && !declined.isEmpty())
        {
            // Copied into a new list, so later changes to the caller's list don't alter the
            // navigation.
            navigation.declined = new ArrayList<>(declined);
        }

        if (!TextUtils.isEmpty(userHint))
        {
            navigation.userHint = userHint;
        }

        if (!TextUtils.isEmpty(otp))
        {
            navigation.otp = otp;
        }

        if (!TextUtils.isEmpty(authenticationId))
        {
            navigation.authenticationId = authenticationId;
        }

        if (ssoData != null)
        {
            navigation.ssoData = ssoData;
        }
        if (!TextUtils.isEmpty(socialAccountId))
        {
            navigation.socialAccountId = socialAccountId;
        }
        return navigation;
    }
}
