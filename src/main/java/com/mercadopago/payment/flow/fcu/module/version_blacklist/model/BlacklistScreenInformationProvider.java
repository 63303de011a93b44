/*
 * Decides whether the screen for the current seller flow is active and updatable. It reads the
 * seller flow string and the version blacklist from repositories resolved through ServiceLocator.
 * It picks the status pair for that flow and wraps it in a BlacklistScreenInformation.
 */
package com.mercadopago.payment.flow.fcu.module.version_blacklist.model;

import com.mercadopago.payment.flow.fcu.core.repositories.impls.SellerFlowRepositoryImpl;
import com.mercadopago.payment.flow.fcu.core.repositories.impls.VersionBlacklistRepositoryImpl;
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo;
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.UserRepo;
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator;

import org.jetbrains.annotations.NotNull;

public final class BlacklistScreenInformationProvider {

    /**
     * Resolves the UserRepo registration and casts it to VersionBlacklistRepositoryImpl; a
     * different registered implementation would throw ClassCastException here. The caller checks
     * the result for null.
     */
    private final VersionBlacklistResponse getVersionBlackList() {
        return (
                (VersionBlacklistRepositoryImpl)
                        ServiceLocator.resolve(UserRepo.class, null)
        ).getVersionBlacklist();
    }

    public final @NotNull BlacklistScreenInformation getBlackListScreenInformation() {

        final String flowValue = (
                (SellerFlowRepositoryImpl)
                        ServiceLocator.resolve(StatusRepo.class, null)
        ).getSellerFlow();

        final VersionBlacklistResponse blacklist = getVersionBlackList();

        // Defaults kept when the flow or blacklist is null or the flow matches no case: active and
        // not updatable.
        boolean active = true;
        boolean updatable = false;

        if (blacklist != null && flowValue != null) {

            // The switch is on the flow string's hashCode, and each case re-checks with equals, so
            // a different string sharing a hash keeps the defaults. For example, flow "qr" with qr
            // status "UPDATABLE" gives active false and updatable true.
            switch (flowValue.hashCode()) {
                case 3617:
                    if (flowValue.equals("qr")) {
                        active = blacklist.isQrActive();
                        updatable = blacklist.isQrUpdatable();
                    }
                    break;
                case 106845584:
                    if (flowValue.equals("point")) {
                        active = blacklist.isPointActive();
                        updatable = blacklist.isPointUpdatable();
                    }
                    break;
                case 751914299:
                    if (flowValue.equals("chooser")) {
                        // Chooser stays active unless all four statuses are INACTIVE, and it is
                        // never reported as updatable. For example, three INACTIVE flows and cash
                        // ACTIVE still give active true.
                        active = !blacklist.isAllInactive();
                        updatable = false;
                    }
                    break;
                case 1178605511:
                    if (flowValue.equals("cashCharge")) {
                        active = blacklist.isCashActive();
                        updatable = blacklist.isCashUpdatable();
                    }
                    break;
                case -271451187:
                    if (flowValue.equals("share_social")) {
                        active = blacklist.isShareSocialActive();
                        updatable = blacklist.isShareSocialUpdatable();
                    }
                    break;
                default:
                    break;
            }

        }

        return new BlacklistScreenInformation(active, updatable);
    }
}
