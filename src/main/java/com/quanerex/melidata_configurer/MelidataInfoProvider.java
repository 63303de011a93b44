/*
 * Supplies app version, site id and user id from the stored context and shared services, each
 * getter returning null when its value is unavailable.
 */
package com.quanerex.melidata_configurer;

import android.content.Context;

import com.quanerex.android.authentication.AuthenticationFacade;
import com.quanerex.android.authentication.AuthenticationManager;
import com.quanerex.android.commons.core.model.SiteId;
import com.quanerex.android.commons.site.SiteProvider;
import com.quanerex.android.commons.utils.versionchecker.VersionChecker;
import com.quanerex.android.commons.utils.versionchecker.VersionInfo;
import com.quanerex.android.configuration.manager.Configurable;
import com.quanerex.android.melidata.ConfigProvider;

public class MelidataInfoProvider implements ConfigProvider {
    public final Context context;

    public MelidataInfoProvider(Configurable melidataConfigurer, Context context) {
        this.context = context;
    }

    public final String getAppVersion() {
        // Looks up version info for this app's own package name; a null result is logged at debug
        // level and returned as null.
        VersionInfo version = VersionChecker.Companion.getVersionInfo(this.context, this.context.getPackageName());
        if (version != null) {
            return version.version;
        }
        timber.log.Timber.d("Failed to get version on api");
        return null;
    }

    public final String getSiteId() {
        SiteId siteId = SiteProvider.Companion.getInstance().getSiteId();
        if (siteId == null) {
            return null;
        }
        // Returns the enum constant's declared name as the site id string.
        return siteId.name();
    }

    public final String getUserId() {
        // A user id is returned only once authentication has started; any Exception from the check
        // or the lookup is swallowed and yields null.
        try {
            if (AuthenticationManager.isStarted()) {
                return AuthenticationFacade.getUserId();
            }
            return null;
        } catch (Exception unused) {
            return null;
        }
    }
}
