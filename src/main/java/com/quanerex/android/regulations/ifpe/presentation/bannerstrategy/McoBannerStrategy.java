/*
 * Builds a new Banner on each call holding two wordings in fixed order, each pairing a string
 * resource with a drawable. Only the first wording carries an accessibility string.
 */
package com.quanerex.android.regulations.ifpe.presentation.bannerstrategy;

import com.quanerex.android.regulations.ifpe.RegulationsDrawables;
import com.quanerex.android.regulations.ifpe.RegulationsStrings;
import com.quanerex.android.regulations.ifpe.models.Banner;
import com.quanerex.android.regulations.ifpe.models.Wording;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class McoBannerStrategy implements BannerStrategy {
    @Override
    public Banner getBanner() {
        // Neither wording sets the third argument, and both pass false as the last flag.
        List<Wording> wordings = CollectionsKt.listOf(new Wording[]{
            new com.quanerex.android.regulations.ifpe.models.Wording(RegulationsStrings.regulations_you_are_entering, RegulationsDrawables.regulations_banner_mco_financiera, null, Integer.valueOf(RegulationsStrings.regulations_accessibility_to_mercadopago_financial), false),
            new com.quanerex.android.regulations.ifpe.models.Wording(RegulationsStrings.regulations_validated_and_monitored_by, RegulationsDrawables.regulations_banner_mco_vigilado, null, null, false)

        });
        // The numeric arguments are 500, 500 and 3000; the third is higher here than in the other
        // strategies, which use 2500 or 1500.
        return new Banner(500, 500, 3000, wordings);
    }
}
