/*
 * Builds a new tracker adapter on each call by combining the current session, a masker made from
 * the mask rules, and extra info read from the globally held tracker; nothing is cached between
 * calls.
 */
package com.quanerex.android.instore.framework.di.providers.melidata;

import com.quanerex.android.instore.commons.mask.MaskRules;
import com.quanerex.android.instore.commons.mask.RuleMasker;
import com.quanerex.android.instore.commons.pii.PiiConstants;
import com.quanerex.android.instore.core.di.TrackingProviderHolder;
import com.quanerex.android.instore.core.tracking.TrackAdditionalInfo;
import com.quanerex.android.instore.core.tracking.TrackAdditionalInfoHolder;
import com.quanerex.android.instore.framework.melidata.core.ISTrackerAdapter;
import com.quanerex.android.instore.session.SessionInfo;
import com.quanerex.android.instore.session.SessionManagerUtil;
import com.quanerex.android.instore.session.SessionRepositoryImpl;

import java.util.ArrayList;

public final class MelidataProvider {
    public static final MelidataProvider INSTANCE = new MelidataProvider();

    private MelidataProvider() {}

    public static ISTrackerAdapter createTrackerAdapter() {
        // Reuses the stored session or creates one; the cast throws ClassCastException if the
        // session manager's repository is any other implementation.
        SessionInfo sessionInfo = ((SessionRepositoryImpl) SessionManagerUtil.getInstance().getSessionRepository()).getOrCreateSession();
        int piiDefaultValue = PiiConstants.DEFAULT_VALUE;
        ArrayList maskList = MaskRules.createMaskList();
        // The tracking provider must be set up beforehand, and its tracker must implement
        // TrackAdditionalInfoHolder or this cast fails.
        TrackAdditionalInfo additionalInfo = ((TrackAdditionalInfoHolder) TrackingProviderHolder.Companion.getTrackingProvider().getTracker()).getAdditionalInfo();
        return new ISTrackerAdapter(
                sessionInfo,
                new RuleMasker(maskList, true),
                additionalInfo);
    }
}
