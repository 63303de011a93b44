/*
 * Builds a lookup from each SiteId ordinal to a case number once, at class load, so that a switch
 * over SiteId can run on plain ints.
 */
package com.quanerex.android.credits_fe_hub.hub;

import com.quanerex.android.commons.core.model.SiteId;

// Maps SiteId ordinals to switch case numbers; unknown constants are skipped.
public abstract class SiteIdSwitchMap {
        public static final int[] $SwitchMap$com$mercadolibre$android$commons$core$model$SiteId;

        static {
                // The array is sized by the enum present at runtime, so every ordinal is in range,
                // and unset entries stay 0, which matches no case: MLM gives 2, while any constant
                // not listed gives 0.
                int[] map = new int[SiteId.values().length];
                try {
                        map[SiteId.MLB.ordinal()] = 1;
                } catch (NoSuchFieldError e) {
                }
                try {
                        map[SiteId.MLM.ordinal()] = 2;
                } catch (NoSuchFieldError e) {
                }
                try {
                        map[SiteId.MLA.ordinal()] = 3;
                } catch (NoSuchFieldError e) {
                }
                $SwitchMap$com$mercadolibre$android$commons$core$model$SiteId = map;
        }
}
