/*
 * Holds ready-made InfoAction values, read by InfoActionPreviewProvider. Each wraps a one-item
 * list that pairs an optional information row (title, chevron, optional image or progress bar)
 * with an optional action row (text plus button), a fill color and an optional border. Nearly
 * every nested constructor call ends with an int and a null. The int flags which arguments fall
 * back to their Kotlin defaults, and a set flag replaces whatever was passed in that slot.
 */
package com.quanerex.android.mp.banking.sdui.infoaction.fake;

import com.quanerex.android.mp.banking.sdui.common.BorderConfig;
import com.quanerex.android.mp.banking.sdui.common.ButtonConfig;
import com.quanerex.android.mp.banking.sdui.common.TextConfig;
import com.quanerex.android.mp.banking.sdui.infoaction.model.ActionContainer;
import com.quanerex.android.mp.banking.sdui.infoaction.model.AnimationConfig;
import com.quanerex.android.mp.banking.sdui.infoaction.model.ChevronConfig;
import com.quanerex.android.mp.banking.sdui.infoaction.model.Image;
import com.quanerex.android.mp.banking.sdui.infoaction.model.InfoAction;
import com.quanerex.android.mp.banking.sdui.infoaction.model.InfoActionItem;
import com.quanerex.android.mp.banking.sdui.infoaction.model.InformationContainer;
import com.quanerex.android.mp.banking.sdui.infoaction.model.LinearConfig;
import com.quanerex.android.mp.banking.sdui.infoaction.model.Size;
import com.quanerex.android.mp.network.data.model.ButtonSimpleHierarchyResponse;
import com.quanerex.android.mp.network.data.model.ButtonSimpleSizeResponse;
import com.quanerex.android.mp.network.data.model.ProgressIndicatorLinearColorResponse;
import com.quanerex.android.mp.network.data.model.ProgressIndicatorLinearSizeResponse;
import com.quanerex.android.mp3.components.cross.FujiBordersWidthToken;
import com.quanerex.android.mp3.components.cross.FujiColorToken;
import com.quanerex.android.mp3.components.cross.FujiSpacingToken;
import com.quanerex.android.mp3.components.cross.FujiTypographyToken;
import com.quanerex.android.mp3.components.image.FujiIconSize;
import com.quanerex.android.mp3.sdui.cross.FujiSDUIPaddingValues;

import kotlin.collections.CollectionsKt;

/**
 * The class is abstract and has only static fields, so it serves as a holder and is not
 * instantiated directly; each value is built once, when the class is initialized.
 */
public abstract class InfoActionFakes {

    /**
     * Both rows plus a progress bar of 25. Padding mask 108 is 4+8+32+64, flagging the third,
     * fourth, sixth and seventh arguments (exactly the nulls), so only the first, second and fifth
     * spacing tokens apply. Container mask 165 is 1+4+32+128, so the LinearConfig in slot five is
     * kept. ButtonConfig mask 113 (1+16+32+64) keeps only the label, hierarchy and size. To give a
     * null slot a value, clear its bit too, or the default wins.
     */
    public static final InfoAction depositGuideSpaced = new InfoAction(CollectionsKt.listOf(new InfoActionItem(new InformationContainer(null,
            new TextConfig("Garanta o melhor rendimento", FujiColorToken.TEXT_PRIMARY, FujiTypographyToken.BODY_MEDIUM_EMPHASIS, Integer.valueOf(1)),
            null,
            new ChevronConfig(FujiColorToken.ICON_ACCENT, FujiIconSize.SIZE_24),
            new LinearConfig(Integer.valueOf(25), ProgressIndicatorLinearSizeResponse.SMALL, ProgressIndicatorLinearColorResponse.POSITIVE, "", null, 16, null),
            null,
            new FujiSDUIPaddingValues(FujiSpacingToken.SPACING_400, FujiSpacingToken.SPACING_150, null, null, FujiSpacingToken.SPACING_400, null, null, 108, null),
            null, 165, null),
            new ActionContainer(null,
                    new TextConfig("Deposite mais R$ 600 este mês para ter 105% do CDI", FujiColorToken.TEXT_PRIMARY, FujiTypographyToken.BODY_SMALL_DEFAULT, Integer.valueOf(2)),
                    null,
                    new ButtonConfig(null, "Depositar", ButtonSimpleHierarchyResponse.LOUD, ButtonSimpleSizeResponse.SMALL, null, null, null, 113, null),
                    new FujiSDUIPaddingValues(FujiSpacingToken.SPACING_150, FujiSpacingToken.SPACING_400, null, null, FujiSpacingToken.SPACING_400, null, null, 108, null),
                    null, 37, null),
            FujiColorToken.FEEDBACK_FILL_POSITIVE_QUIET,
            null,
            false, 24, null)));

    /**
     * Same as depositGuideSpaced but with no progress bar and SPACING_100 between the rows. Mask
     * 181 is 165 plus 16, which defaults slot five, so a LinearConfig passed there would be
     * ignored unless that bit is removed.
     */
    public static final InfoAction depositGuideAlt = new InfoAction(CollectionsKt.listOf(new InfoActionItem(new InformationContainer(null,
            new TextConfig("Garanta o melhor rendimento", FujiColorToken.TEXT_PRIMARY, FujiTypographyToken.BODY_MEDIUM_EMPHASIS, 1),
            null,
            new ChevronConfig(FujiColorToken.ICON_ACCENT, FujiIconSize.SIZE_24),
            null,
            null,
            new FujiSDUIPaddingValues(FujiSpacingToken.SPACING_400, FujiSpacingToken.SPACING_100, null, null, FujiSpacingToken.SPACING_400, null, null, 108, null),
            null, 181, null),
            new ActionContainer(null,
                    new TextConfig("Deposite mais R$ 600 este mês para ter 105% do CDI", FujiColorToken.TEXT_PRIMARY, FujiTypographyToken.BODY_SMALL_DEFAULT, 2),
                    null,
                    new ButtonConfig(null, "Depositar", ButtonSimpleHierarchyResponse.LOUD, ButtonSimpleSizeResponse.SMALL, null, null, null, 113, null),
                    new FujiSDUIPaddingValues(FujiSpacingToken.SPACING_100, FujiSpacingToken.SPACING_400, null, null, FujiSpacingToken.SPACING_400, null, null, 108, null),
                    null, 37, null),
            FujiColorToken.FEEDBACK_FILL_POSITIVE_QUIET,
            null,
            false, 24, null)));

    /**
     * Information row only. Padding mask 63 (1+2+4+8+16+32) defaults the first six arguments,
     * leaving just the seventh, SPACING_400. Item mask 26 (2+8+16) defaults the absent action row
     * along with the fourth and fifth arguments.
     */
    public static final InfoAction depositBrazilPrompt = new InfoAction(CollectionsKt.listOf(new InfoActionItem(new InformationContainer(null,
            new TextConfig("Deposite para aproveitar a conta que mais rende do Brasil! 🔥", FujiColorToken.TEXT_PRIMARY, FujiTypographyToken.BODY_MEDIUM_EMPHASIS, 2),
            null,
            new ChevronConfig(FujiColorToken.ICON_ACCENT, FujiIconSize.SIZE_24),
            null,
            null,
            new FujiSDUIPaddingValues(null, null, null, null, null, null, FujiSpacingToken.SPACING_400, 63, null),
            null, 181, null),
            null,
            FujiColorToken.FEEDBACK_FILL_POSITIVE_QUIET,
            null,
            false, 26, null)));

    /**
     * Action row only: item mask 25 (1+8+16) defaults the absent information row, and the action
     * padding uses the same 63 mask, so only its seventh spacing value is set.
     */
    public static final InfoAction depositRateInfo = new InfoAction(CollectionsKt.listOf(new InfoActionItem(null,
            new ActionContainer(null,
                    new TextConfig("Sua conta já rende 105% do CDI com Meli+. Aproveite!", FujiColorToken.TEXT_PRIMARY, FujiTypographyToken.BODY_SMALL_DEFAULT, 2),
                    null,
                    new ButtonConfig(null, "Depositar", ButtonSimpleHierarchyResponse.LOUD, ButtonSimpleSizeResponse.SMALL, null, null, null, 113, null),
                    new FujiSDUIPaddingValues(null, null, null, null, null, null, FujiSpacingToken.SPACING_400, 63, null),
                    null, 37, null),
            FujiColorToken.FEEDBACK_FILL_POSITIVE_QUIET,
            null,
            false, 25, null)));

    /**
     * Same as depositGuideSpaced except that the LinearConfig also carries an AnimationConfig. All
     * five LinearConfig arguments are passed, so there is no mask, whereas the mask 16 in
     * depositGuideSpaced defaults that fifth argument.
     */
    public static final InfoAction depositGuideAnimated = new InfoAction(CollectionsKt.listOf(new InfoActionItem(new InformationContainer(null,
            new TextConfig("Garanta o melhor rendimento", FujiColorToken.TEXT_PRIMARY, FujiTypographyToken.BODY_MEDIUM_EMPHASIS, 1),
            null,
            new ChevronConfig(FujiColorToken.ICON_ACCENT, FujiIconSize.SIZE_24),
            new LinearConfig(Integer.valueOf(25), ProgressIndicatorLinearSizeResponse.SMALL, ProgressIndicatorLinearColorResponse.POSITIVE, "", new AnimationConfig(Integer.valueOf(100), Double.valueOf(1.6d), Double.valueOf(1.0d))),
            null,
            new FujiSDUIPaddingValues(FujiSpacingToken.SPACING_400, FujiSpacingToken.SPACING_150, null, null, FujiSpacingToken.SPACING_400, null, null, 108, null),
            null, 165, null),
            new ActionContainer(null,
                    new TextConfig("Deposite mais R$ 600 este mês para ter 105% do CDI", FujiColorToken.TEXT_PRIMARY, FujiTypographyToken.BODY_SMALL_DEFAULT, 2),
                    null,
                    new ButtonConfig(null, "Depositar", ButtonSimpleHierarchyResponse.LOUD, ButtonSimpleSizeResponse.SMALL, null, null, null, 113, null),
                    new FujiSDUIPaddingValues(FujiSpacingToken.SPACING_150, FujiSpacingToken.SPACING_400, null, null, FujiSpacingToken.SPACING_400, null, null, 108, null),
                    null, 37, null),
            FujiColorToken.FEEDBACK_FILL_POSITIVE_QUIET,
            null, false, 24, null)));

    /**
     * Caution styling for the title, chevron, fill and a WIDTH_100 border. The item mask is 16
     * rather than 24 because bit 8, the fourth argument, must stay clear for the BorderConfig to
     * be used; only the fifth argument, the false, takes its default.
     */
    public static final InfoAction documentPending = new InfoAction(CollectionsKt.listOf(new InfoActionItem(new InformationContainer(null,
            new TextConfig("Atenção: Documento pendente", FujiColorToken.FEEDBACK_TEXT_CAUTION_LOUD, FujiTypographyToken.BODY_MEDIUM_EMPHASIS, 1),
            null,
            new ChevronConfig(FujiColorToken.FEEDBACK_ICON_CAUTION_LOUD, FujiIconSize.SIZE_24),
            null,
            null,
            new FujiSDUIPaddingValues(FujiSpacingToken.SPACING_400, FujiSpacingToken.SPACING_150, null, null, FujiSpacingToken.SPACING_400, null, null, 108, null),
            null, 181, null),
            new ActionContainer(null,
                    new TextConfig("Envie seu documento para continuar usando todos os recursos", FujiColorToken.TEXT_PRIMARY, FujiTypographyToken.BODY_SMALL_DEFAULT, 2),
                    null,
                    new ButtonConfig(null, "Enviar", ButtonSimpleHierarchyResponse.LOUD, ButtonSimpleSizeResponse.SMALL, null, null, null, 113, null),
                    new FujiSDUIPaddingValues(FujiSpacingToken.SPACING_150, FujiSpacingToken.SPACING_400, null, null, FujiSpacingToken.SPACING_400, null, null, 108, null),
                    null, 37, null),
            FujiColorToken.FEEDBACK_FILL_CAUTION_QUIET,
            new BorderConfig(FujiBordersWidthToken.WIDTH_100, FujiColorToken.FEEDBACK_BORDER_CAUTION_LOUD),
            false, 16, null)));

    /**
     * Adds an Image of Size(47, 14), so mask 177 (1+16+32+128) leaves bit 4 for that third
     * argument clear while still defaulting slot five. The button uses the QUIET hierarchy, and
     * the card has a primary background and border.
     */
    public static final InfoAction debitCardRequest = new InfoAction(CollectionsKt.listOf(new InfoActionItem(new InformationContainer(null,
            new TextConfig("Tarjeta Debit Mastercard®", FujiColorToken.TEXT_PRIMARY, FujiTypographyToken.BODY_MEDIUM_EMPHASIS, 1),
            new Image("mp_mastercard_debitcard", new Size(47, 14)),
            new ChevronConfig(FujiColorToken.FEEDBACK_ICON_CAUTION_LOUD, FujiIconSize.SIZE_24),
            null,
            null,
            new FujiSDUIPaddingValues(FujiSpacingToken.SPACING_400, FujiSpacingToken.SPACING_150, null, null, FujiSpacingToken.SPACING_400, null, null, 108, null),
            null, 177, null),
            new ActionContainer(null,
                    new TextConfig("Pide ahora tu tarjeta física sin anualidad", FujiColorToken.TEXT_PRIMARY, FujiTypographyToken.BODY_SMALL_DEFAULT, 2),
                    null,
                    new ButtonConfig(null, "Pedir tarjeta", ButtonSimpleHierarchyResponse.QUIET, ButtonSimpleSizeResponse.SMALL, null, null, null, 113, null),
                    new FujiSDUIPaddingValues(FujiSpacingToken.SPACING_150, FujiSpacingToken.SPACING_400, null, null, FujiSpacingToken.SPACING_400, null, null, 108, null),
                    null, 37, null),
            FujiColorToken.BACKGROUND_PRIMARY,
            new BorderConfig(FujiBordersWidthToken.WIDTH_100, FujiColorToken.BORDER_PRIMARY),
            false, 16, null)));
}
