package com.quanerex.android.wallet.home.sections.subaccounts.domain.model.utils;

import android.content.res.Resources;

/**
 * Helper for retrieving a dimen value from resources
 */
public interface SubAccountDimenProvider {

    /**
     * Retrieves a dimen value from resources
     *
     * @param resources the resources
     * @return the integer dimen
     */
    int resolveDimen(Resources resources);
}
