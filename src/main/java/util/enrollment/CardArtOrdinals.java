/*
 * Builds, once at class load, an array that maps each CardArtType ordinal to a fixed case number
 * from 1 to 6 for use in a switch. Each assignment has its own try block, so a NoSuchFieldError
 * for one constant leaves the other entries set, and any unassigned ordinal stays 0. The two int
 * counters change between assignments but never affect an array entry.
 */
package util.enrollment;

import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.CardArtType;

// Switch table from CardArtType to case index; constants missing at runtime are skipped.
public abstract class CardArtOrdinals {
    public static final int[] $SwitchMap$com$welrotec$mfs$mwsdk$mobilegateway$enrollment$CardArtType;
    // Opaque control-flow counters.
    public static int entropyBuffer;
    public static int identityToken;

    static {
        // Set before any assignment because the updates after SCHEME_LOGO, CO_BRAND_LOGO and
        // CARD_ICON read it.
        identityToken = 1;
        // Sized from the enum as it exists at runtime, so every ordinal present then has a slot.
        $SwitchMap$com$welrotec$mfs$mwsdk$mobilegateway$enrollment$CardArtType = new int[CardArtType.values().length];
        l1: {
            try {
                $SwitchMap$com$welrotec$mfs$mwsdk$mobilegateway$enrollment$CardArtType[CardArtType.BANK_LOGO.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
                break l1;
            }
            // Runs only when the BANK_LOGO assignment succeeds, because the catch breaks out of
            // the labeled block.
            entropyBuffer = ((1 & 0x6b) + (1 | 0x6b)) % 128;
        }
        l2: {
            try {
                $SwitchMap$com$welrotec$mfs$mwsdk$mobilegateway$enrollment$CardArtType[CardArtType.SCHEME_LOGO.ordinal()] = 2;
            } catch (NoSuchFieldError e) {
                break l2;
            }
            entropyBuffer = (identityToken + 33) % 128;
        }
        try {
            $SwitchMap$com$welrotec$mfs$mwsdk$mobilegateway$enrollment$CardArtType[CardArtType.CARD_BACKGROUND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$welrotec$mfs$mwsdk$mobilegateway$enrollment$CardArtType[CardArtType.CARD_BACKGROUND_COMBINED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        l3: {
            try {
                $SwitchMap$com$welrotec$mfs$mwsdk$mobilegateway$enrollment$CardArtType[CardArtType.CO_BRAND_LOGO.ordinal()] = 5;
            } catch (NoSuchFieldError e) {
                break l3;
            }
            int token = identityToken;
            // identityToken is still 1 here: (1|13)<<1 is 26, 1^13 is 12, and 26-12 gives 14.
            entropyBuffer = (((token | 0xd) << 1) - (token ^ 0xd)) % 128;
        }
        l4: {
            try {
                $SwitchMap$com$welrotec$mfs$mwsdk$mobilegateway$enrollment$CardArtType[CardArtType.CARD_ICON.ordinal()] = 6;
            } catch (NoSuchFieldError e) {
                break l4;
            }
            entropyBuffer = (identityToken + 3) % 128;
        }
        // When every assignment succeeds, entropyBuffer ends at 4 (1+3), so step is 21 and
        // identityToken becomes 21.
        int step = entropyBuffer + 17;
        identityToken = step % 128;
        if (step % 2 == 0) {
            int unused = 55 / 0;
        }
    }
}
