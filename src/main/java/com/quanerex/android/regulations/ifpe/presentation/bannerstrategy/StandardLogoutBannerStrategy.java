/*
 * Returns a new Banner with one wording built like the MLM strategy's, with the same drawable and
 * numbers but three string resources of its own.
 */
package com.quanerex.android.regulations.ifpe.presentation.bannerstrategy;

import com.quanerex.android.regulations.ifpe.RegulationsDrawables;
import com.quanerex.android.regulations.ifpe.RegulationsStrings;
import com.quanerex.android.regulations.ifpe.models.Banner;

import kotlin.collections.CollectionsKt;

public final class StandardLogoutBannerStrategy implements BannerStrategy {
    @Override
    public Banner getBanner() {
        // Each call builds a new Banner and a new list, so callers never share one instance.
        return new Banner(
            500,
            500,
            1500,
            CollectionsKt.listOf(
                new com.quanerex.android.regulations.ifpe.models.Wording(
                    RegulationsStrings.regulations_you_are_logging_out,
                    RegulationsDrawables.regulations_ifpe_mlm,
                    Integer.valueOf(RegulationsStrings.regulations_to_mercadopago_standard),
                    Integer.valueOf(RegulationsStrings.regulations_accessibility_to_mercadopago_standar),
                    false
                )
            )
        );
    }
}
