/*
 * Returns a new Banner with one wording: a string and drawable pair plus an accessibility string,
 * with true as the final flag. It is the only strategy shown that passes true.
 */
package com.quanerex.android.regulations.ifpe.presentation.bannerstrategy;

import com.quanerex.android.regulations.ifpe.RegulationsDrawables;
import com.quanerex.android.regulations.ifpe.RegulationsStrings;
import com.quanerex.android.regulations.ifpe.models.Banner;

import kotlin.collections.CollectionsKt;

public final class MlcCryptoBannerStrategy implements BannerStrategy {
    @Override
    public Banner getBanner() {
        // The numeric arguments are 500, 500 and 2500; only the third differs from every other
        // strategy.
        return new Banner(
            500,
            500,
            2500,
            CollectionsKt.listOf(
                new com.quanerex.android.regulations.ifpe.models.Wording(
                    RegulationsStrings.regulations_you_are_entering,
                    RegulationsDrawables.regulations_banner_mlc_cripto_new,
                    null,
                    Integer.valueOf(RegulationsStrings.regulations_accessibility_to_mercadopago_crypto),
                    true
                )
            )
        );
    }
}
