/*
 * Defines five PromoAction samples in a static block that runs once when the class is first used.
 * All five share one text color and the same body-small typography in their TextConfig. They
 * differ in text, background token, link, image, padding, spacing and button.
 */
package com.quanerex.android.mp.banking.sdui.promoaction.fake;

import com.quanerex.android.mp.banking.sdui.common.ButtonConfig;
import com.quanerex.android.mp.banking.sdui.common.TextConfig;
import com.quanerex.android.mp.banking.sdui.promoaction.model.PromoAction;
import com.quanerex.android.mp.banking.sdui.promoaction.model.PromoActionImage;
import com.quanerex.android.mp.banking.sdui.promoaction.model.TextLinkBanner;
import com.quanerex.android.mp.network.data.model.TextLinkSizeResponse;
import com.quanerex.android.mp.network.data.model.TextLinkTypeResponse;
import com.quanerex.android.mp3.components.cross.FujiColorToken;
import com.quanerex.android.mp3.components.cross.FujiSpacingToken;
import com.quanerex.android.mp3.components.cross.FujiTypographyToken;
import com.quanerex.android.mp3.sdui.cross.FujiSDUIPaddingValues;

// Sample data for Compose previews.
public abstract class PromoActionPreviewData {
    /**
     * Assigned only inside the static block below; PromoActionPreviewProvider reads all five.
     */
    public static final PromoAction ENGAGED;
    public static final PromoAction ENGAGED_CAUTION;
    public static final PromoAction FTU_BANNER;
    public static final PromoAction FTU_BUTTON;
    public static final PromoAction FTU_INTERACTIVE;

    static {
        // The primary text color shared by every sample's TextConfig.
        FujiColorToken fujiColorToken = FujiColorToken.TEXT_PRIMARY;
        // Baseline first-time sample: TextConfig gets Integer 3, the background is the negative
        // quiet fill, and it has an "Extrato →" icon link and the banking-pots-ftu image with 108
        // and 104. Its padding has SPACING_400 in the third slot and SPACING_0 in the first four
        // otherwise, and its spacing is SPACING_300.
        FTU_BANNER = new PromoAction(null, new TextConfig("1 milhão já têm o cofrinho que mais rende no Brasil", fujiColorToken, FujiTypographyToken.BODY_SMALL_DEFAULT, Integer.valueOf(3)), null, FujiColorToken.FEEDBACK_FILL_NEGATIVE_QUIET, new TextLinkBanner("Extrato →", TextLinkTypeResponse.ICON, TextLinkSizeResponse.MEDIUM, null, null, 24, null), new PromoActionImage("banking-pots-ftu", Integer.valueOf(108), Integer.valueOf(104)), null, new FujiSDUIPaddingValues(FujiSpacingToken.SPACING_0, FujiSpacingToken.SPACING_0, FujiSpacingToken.SPACING_400, FujiSpacingToken.SPACING_0, null, null, null, 112, null), FujiSpacingToken.SPACING_300, null, null, null, 3653, null);
        // Differs from FTU_BANNER: no link, the banking-pots-engaged image with 32 and 32,
        // TextConfig value 2, padding set only in its fifth slot, and SPACING_200 spacing.
        ENGAGED = new PromoAction(null, new TextConfig("100 mil pessoas guardam dinheiro todo dia. Vem também! Guardar dinheiro  →", fujiColorToken, FujiTypographyToken.BODY_SMALL_DEFAULT, 2), null, FujiColorToken.FEEDBACK_FILL_NEGATIVE_QUIET, null, new PromoActionImage("banking-pots-engaged", 32, 32), null, new FujiSDUIPaddingValues(null, null, null, null, FujiSpacingToken.SPACING_400, null, null, 111, null), FujiSpacingToken.SPACING_200, null, null, null, 3669, null);
        // Matches FTU_BANNER except that the sentence is repeated three times with no separators
        // and the background is the interactive quiet fill.
        FTU_INTERACTIVE = new PromoAction(null, new TextConfig("1 milhão já têm o cofrinho que mais rende no Brasil1 milhão já têm o cofrinho que mais rende no Brasil1 milhão já têm o cofrinho que mais rende no Brasil", fujiColorToken, FujiTypographyToken.BODY_SMALL_DEFAULT, 3), null, FujiColorToken.INTERACTIVE_FILL_QUIET_DEFAULT, new TextLinkBanner("Extrato →", TextLinkTypeResponse.ICON, TextLinkSizeResponse.MEDIUM, null, null, 24, null), new PromoActionImage("banking-pots-ftu", Integer.valueOf(108), Integer.valueOf(104)), null, new FujiSDUIPaddingValues(FujiSpacingToken.SPACING_0, FujiSpacingToken.SPACING_0, FujiSpacingToken.SPACING_400, FujiSpacingToken.SPACING_0, null, null, null, 112, null), FujiSpacingToken.SPACING_300, null, null, null, 3653, null);
        // Same as ENGAGED except for the caution quiet background, no image, and TextConfig value
        // 3 instead of 2.
        ENGAGED_CAUTION = new PromoAction(null, new TextConfig("100 mil pessoas guardam dinheiro todo dia. Vem também! Guardar dinheiro  →", fujiColorToken, FujiTypographyToken.BODY_SMALL_DEFAULT, 3), null, FujiColorToken.FEEDBACK_FILL_CAUTION_QUIET, null, null, null, new FujiSDUIPaddingValues(null, null, null, null, FujiSpacingToken.SPACING_400, null, null, 111, null), FujiSpacingToken.SPACING_200, null, null, null, 3669, null);
        // FTU_BANNER without the link, plus a ButtonConfig labelled "Criar cofrinho" in the
        // third-from-last slot; the trailing int is 1621 instead of 3653.
        FTU_BUTTON = new PromoAction(null, new TextConfig("1 milhão já têm o cofrinho que mais rende no Brasil", fujiColorToken, FujiTypographyToken.BODY_SMALL_DEFAULT, 3), null, FujiColorToken.FEEDBACK_FILL_NEGATIVE_QUIET, null, new PromoActionImage("banking-pots-ftu", Integer.valueOf(108), Integer.valueOf(104)), null, new FujiSDUIPaddingValues(FujiSpacingToken.SPACING_0, FujiSpacingToken.SPACING_0, FujiSpacingToken.SPACING_400, FujiSpacingToken.SPACING_0, null, null, null, 112, null), FujiSpacingToken.SPACING_300, null, null, new ButtonConfig(null, "Criar cofrinho", null, null, null, null, null, 125, null), 1621, null);
    }
}
