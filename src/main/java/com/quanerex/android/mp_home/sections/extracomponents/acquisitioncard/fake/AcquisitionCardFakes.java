/*
 * Builds four fixed AcquisitionCardModel samples once, in the static initializer, and exposes them
 * as shared final fields that the preview provider reads. Each sample is assembled bottom-up:
 * colours into a BackgroundColorModel, then a TitleModel and a sized ImageModel, then an optional
 * pill carousel and button in a BottomContentModel, and finally the card model itself. Design
 * tokens are read into locals once and reused by later samples, so the blocks must keep this
 * order: the freeAccount block and the blocks after it use locals declared in the cardBenefits
 * block.
 */
package com.quanerex.android.mp_home.sections.extracomponents.acquisitioncard.fake;

import android.graphics.Color;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.ui.graphics.ColorKt;

import com.quanerex.android.mp3.components.cross.FujiColorToken;
import com.quanerex.android.mp3.components.cross.FujiRadiusToken;
import com.quanerex.android.mp3.components.cross.FujiSpacingToken;
import com.quanerex.android.mp3.components.cross.FujiTypographyToken;
import com.quanerex.android.mp_home.sections.creditcard.domain.pill.ContentPadding;
import com.quanerex.android.mp_home.sections.creditcard.domain.pill.PillAnimation;
import com.quanerex.android.mp_home.sections.creditcard.domain.pill.PillIconSize;
import com.quanerex.android.mp_home.sections.creditcard.domain.pill.PillItem;
import com.quanerex.android.mp_home.sections.creditcard.domain.pill.PillItemIcon;
import com.quanerex.android.mp_home.sections.creditcard.domain.pill.PillText;
import com.quanerex.android.mp_home.sections.creditcard.domain.pill.RotationPillContainer;
import com.quanerex.android.mp_home.sections.extracomponents.acquisitioncard.domain.AcquisitionCardModel;
import com.quanerex.android.mp_home.sections.extracomponents.acquisitioncard.domain.BackgroundColorModel;
import com.quanerex.android.mp_home.sections.extracomponents.acquisitioncard.domain.BottomContentButtonModel;
import com.quanerex.android.mp_home.sections.extracomponents.acquisitioncard.domain.BottomContentModel;
import com.quanerex.android.mp_home.sections.extracomponents.acquisitioncard.domain.ImageModel;
import com.quanerex.android.mp_home.sections.extracomponents.acquisitioncard.domain.SizeModel;
import com.quanerex.android.mp_home.sections.extracomponents.acquisitioncard.domain.TitleModel;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Abstract and holding only static members, so no instance can be created; callers read the static
 * fields directly.
 */
public abstract class AcquisitionCardFakes {
    public static final AcquisitionCardModel cardBenefits;
    public static final AcquisitionCardModel freeAccount;
    public static final AcquisitionCardModel accountChances;
    public static final AcquisitionCardModel investments;

    static {
        // These two colours come from long ARGB literals passed straight to Compose's Color,
        // unlike the later samples, which parse hex strings.
        long cardBenefitsFirstColor = ColorKt.Color(4280428856L);
        long cardBenefitsSecondColor = ColorKt.Color(4280758079L);
        BackgroundColorModel cardBenefitsBackground = new BackgroundColorModel(cardBenefitsFirstColor, cardBenefitsSecondColor, null);
        FujiRadiusToken radius600 = FujiRadiusToken.RADIUS_600;
        FujiTypographyToken headingSmall = FujiTypographyToken.HEADING_SMALL;
        FujiColorToken textInverse = FujiColorToken.TEXT_INVERSE;
        TitleModel cardBenefitsTitle = new TitleModel("Cart\u00e3o de Cr\u00e9dito com benef\u00edcios exclusivos", headingSmall, textInverse, 3);
        SizeModel cardBenefitsImageSize = new SizeModel(164, 170);
        ImageModel cardBenefitsImage = new ImageModel("key", cardBenefitsImageSize);
        // The control points match Compose's FastOutSlowInEasing curve; each sample that needs it
        // builds its own instance.
        CubicBezierEasing cardBenefitsEasing = new CubicBezierEasing(0.4F, 0.0F, 0.2F, 1.0F);
        PillAnimation cardBenefitsAnimation = new PillAnimation(500, 1000, 3000, cardBenefitsEasing);
        FujiRadiusToken radius300 = FujiRadiusToken.RADIUS_300;
        PillIconSize shieldIconSize = new PillIconSize(16, 16);
        PillItemIcon shieldIcon = new PillItemIcon(shieldIconSize, "icon_shield");
        FujiTypographyToken bodySmallDefault = FujiTypographyToken.BODY_SMALL_DEFAULT;
        PillText cardBenefitsPillText = new PillText("At\u00e9 18x sem juros no Exemplo Shop", bodySmallDefault, textInverse, 1);
        FujiSpacingToken spacing300 = FujiSpacingToken.SPACING_300;
        // Kotlin's listOf yields a one-element read-only list here, so adding pills to this
        // carousel means adding arguments to this call.
        List cardBenefitsPills = CollectionsKt.listOf(new PillItem(shieldIcon, cardBenefitsPillText, null, null, spacing300, null, 40, null));
        FujiSpacingToken spacing0 = FujiSpacingToken.SPACING_0;
        ContentPadding cardBenefitsPadding = new ContentPadding(spacing0, spacing0);
        RotationPillContainer cardBenefitsPillContainer = new RotationPillContainer(cardBenefitsAnimation, radius300, cardBenefitsPills, "Benef\u00edcios do cart\u00e3o de cr\u00e9dito", null, cardBenefitsPadding, null, 80, null);
        BottomContentButtonModel requestCardButton = new BottomContentButtonModel("Pedir cart\u00e3o", null, null, 4, null);
        // cardBenefits is the only sample whose bottom content has both a pill container and a
        // button.
        BottomContentModel cardBenefitsBottomContent = new BottomContentModel(cardBenefitsPillContainer, requestCardButton);
        cardBenefits = new AcquisitionCardModel(cardBenefitsBackground, radius600, cardBenefitsTitle, cardBenefitsImage, cardBenefitsBottomContent, null, null, null, 128, null);

        // Color.parseColor turns a "#RRGGBB" string into an ARGB int with full alpha, which
        // ColorKt.Color converts to a Compose colour; a malformed string would throw
        // IllegalArgumentException during class initialisation and leave the class unusable.
        long freeAccountFirstColor = ColorKt.Color(Color.parseColor("#222938"));
        long freeAccountSecondColor = ColorKt.Color(Color.parseColor("#272F3F"));
        BackgroundColorModel freeAccountBackground = new BackgroundColorModel(freeAccountFirstColor, freeAccountSecondColor, null);
        FujiRadiusToken radius400 = FujiRadiusToken.RADIUS_400;
        FujiTypographyToken headingXSmall = FujiTypographyToken.HEADING_XSMALL;
        TitleModel freeAccountTitle = new TitleModel("Conta gratuita para sempre", headingXSmall, textInverse, 3);
        SizeModel freeAccountImageSize = new SizeModel(140, 140);
        ImageModel freeAccountImage = new ImageModel("keu", freeAccountImageSize);
        BottomContentButtonModel openAccountButton = new BottomContentButtonModel("Abrir conta", null, null, 4, null);
        // Passing null for the pill container gives this card a button only.
        BottomContentModel freeAccountBottomContent = new BottomContentModel(null, openAccountButton);
        freeAccount = new AcquisitionCardModel(freeAccountBackground, radius400, freeAccountTitle, freeAccountImage, freeAccountBottomContent, null, null, null, 128, null);

        // These are the same two hex strings as freeAccount, so the last three samples share one
        // background colour pair.
        long accountChancesFirstColor = ColorKt.Color(Color.parseColor("#222938"));
        long accountChancesSecondColor = ColorKt.Color(Color.parseColor("#272F3F"));
        BackgroundColorModel accountChancesBackground = new BackgroundColorModel(accountChancesFirstColor, accountChancesSecondColor, null);
        FujiTypographyToken bodyMediumEmphasis = FujiTypographyToken.BODY_MEDIUM_EMPHASIS;
        TitleModel accountChancesTitle = new TitleModel("Use a conta para mais chances de ter seu cart\u00e3o", bodyMediumEmphasis, textInverse, 2);
        SizeModel accountChancesImageSize = new SizeModel(84, 84);
        ImageModel accountChancesImage = new ImageModel("key", accountChancesImageSize);
        // With null bottom content this card has a title and an image but neither pills nor a
        // button; it also reuses radius300, the token the pill containers use.
        accountChances = new AcquisitionCardModel(accountChancesBackground, radius300, accountChancesTitle, accountChancesImage, null, null, null, null, 128, null);

        long investmentsFirstColor = ColorKt.Color(Color.parseColor("#222938"));
        long investmentsSecondColor = ColorKt.Color(Color.parseColor("#272F3F"));
        BackgroundColorModel investmentsBackground = new BackgroundColorModel(investmentsFirstColor, investmentsSecondColor, null);
        FujiRadiusToken radius500 = FujiRadiusToken.RADIUS_500;
        TitleModel investmentsTitle = new TitleModel("Investimentos que rendem mais", headingXSmall, textInverse, 2);
        SizeModel investmentsImageSize = new SizeModel(120, 120);
        ImageModel investmentsImage = new ImageModel("key", investmentsImageSize);
        CubicBezierEasing investmentsEasing = new CubicBezierEasing(0.4F, 0.0F, 0.2F, 1.0F);
        // Uses different timing values and a smaller icon than cardBenefits, but the same easing
        // curve.
        PillAnimation investmentsAnimation = new PillAnimation(300, 800, 2500, investmentsEasing);
        PillIconSize growthIconSize = new PillIconSize(14, 14);
        PillItemIcon growthIcon = new PillItemIcon(growthIconSize, "icon_growth");
        PillText investmentsPillText = new PillText("Rendimento di\u00e1rio", bodySmallDefault, textInverse, 1);
        FujiSpacingToken spacing200 = FujiSpacingToken.SPACING_200;
        List investmentsPills = CollectionsKt.listOf(new PillItem(growthIcon, investmentsPillText, null, null, spacing200, null, 40, null));
        // A fresh ContentPadding holding the same spacing0 pair as cardBenefitsPadding.
        ContentPadding investmentsPadding = new ContentPadding(spacing0, spacing0);
        RotationPillContainer investmentsPillContainer = new RotationPillContainer(investmentsAnimation, radius300, investmentsPills, "Benef\u00edcios dos investimentos", null, investmentsPadding, null, 80, null);
        // Pills but no button, the reverse of freeAccount's bottom content.
        BottomContentModel investmentsBottomContent = new BottomContentModel(investmentsPillContainer, null);
        investments = new AcquisitionCardModel(investmentsBackground, radius500, investmentsTitle, investmentsImage, investmentsBottomContent, null, null, null, 128, null);
    }
}
