/*
 * Declares twelve fixed DetailedAmount rows for previews and tests, each built once at class load
 * and shared. Every row has a FujiSDUIFrame, a first ColumnData holding the label text, an
 * optional second ColumnData with a BRL amount for Brazil, and optional ThumbnailParams. The label
 * string is repeated as the eighth constructor argument. The variants cover rows with no
 * thumbnail, a remote image or a named asset. Some have a coloured up or down change text next to
 * the amount. Member rows add a status text under the name. One row has a caution badge and no
 * amount.
 */
package com.quanerex.android.mp.banking.sdui.detailedamount.fake;

import com.quanerex.android.mp.banking.sdui.detailedamount.model.ColumnData;
import com.quanerex.android.mp.banking.sdui.detailedamount.model.DetailedAmount;
import com.quanerex.android.mp.banking.sdui.detailedamount.model.MoneyAmountParams;
import com.quanerex.android.mp.banking.sdui.detailedamount.model.TextCommonDetailedAmount;
import com.quanerex.android.mp.banking.sdui.detailedamount.model.ThumbnailParams;
import com.quanerex.android.mp.network.data.model.BadgeFeedbackStyleResponse;
import com.quanerex.android.mp3.components.amount.FujiAmountCountry;
import com.quanerex.android.mp3.components.amount.money.FujiMoneyAmountCurrency;
import com.quanerex.android.mp3.components.cross.FujiColorToken;
import com.quanerex.android.mp3.components.cross.FujiTypographyToken;
import com.quanerex.android.mp3.sdui.cross.FujiSDUIFrame;

/**
 * The class is abstract and has only static fields, so it is never instantiated. Every argument is
 * positional. ColumnData is filled as label text, second text, money amount, an integer, then
 * null. TextCommonDetailedAmount takes colour before typography, and MoneyAmountParams takes
 * currency before country. Both orders are the reverse of Label and MoneyAmount in the balance
 * samples, so values copied between the two models must be reordered.
 */
public abstract class DetailedAmountSamples {

    /**
     * This is the only sample whose ThumbnailParams holds a remote image URL. It also has the size
     * string "size32" and the integer 4, where the other thumbnails pass a null size and 6. It is
     * also the only one filling the fifth DetailedAmount slot, with "icon_meli_dolar_crypto". The
     * frame's second argument is 48, as in cashToRelease and corporateBenefits, while the other
     * nine pass 56. The first column holds just the label with 6. The second holds just the amount
     * "200.00" with 3.
     */
    public static final DetailedAmount meliDolar = new DetailedAmount(
            new FujiSDUIFrame(null, 48),
            new ColumnData(
                    new TextCommonDetailedAmount(
                            "Meli Dólar",
                            null,
                            null,
                            null,
                            14,
                            null
                    ),
                    null,
                    null,
                    6,
                    null
            ),
            new ColumnData(
                    null,
                    null,
                    new MoneyAmountParams(
                            "200.00",
                            FujiMoneyAmountCurrency.BRL,
                            FujiAmountCountry.BR,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            944,
                            null
                    ),
                    3,
                    null
            ),
            new ThumbnailParams(
                    "https://img.icons8.com/color/48/000000/home--v2.png",
                    "size32",
                    null,
                    4,
                    null
            ),
            "icon_meli_dolar_crypto",
            null,
            null,
            "Meli Dólar",
            null,
            null,
            null,
            1888,
            null
    );

    /**
     * Slots four to seven are all null: no thumbnail and no fifth-slot icon. The row therefore
     * carries only its label and its amount, "1500.15", in dot-decimal form. The label "Dinheiro a
     * liberar" (money to be released) appears in the first column and again as the eighth
     * argument, so a rename must touch both. The trailing integer 1912 is shared with
     * corporateBenefits and lci, which are built the same way.
     */
    public static final DetailedAmount cashToRelease = new DetailedAmount(
            new FujiSDUIFrame(null, 48),
            new ColumnData(
                    new TextCommonDetailedAmount(
                            "Dinheiro a liberar",
                            null,
                            null,
                            null,
                            14,
                            null
                    ),
                    null,
                    null,
                    6,
                    null
            ),
            new ColumnData(
                    null,
                    null,
                    new MoneyAmountParams(
                            "1500.15",
                            FujiMoneyAmountCurrency.BRL,
                            FujiAmountCountry.BR,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            944,
                            null
                    ),
                    3,
                    null
            ),
            null,
            null,
            null,
            null,
            "Dinheiro a liberar",
            null,
            null,
            null,
            1912,
            null
    );

    /**
     * Has the same structure as cashToRelease, including the 48 frame argument, null slots four to
     * seven and 1912. Only the label "Benefícios corporativos" and the amount "900.50" differ. It
     * can be used as a second row of the same shape when previewing a list.
     */
    public static final DetailedAmount corporateBenefits = new DetailedAmount(
            new FujiSDUIFrame(null, 48),
            new ColumnData(
                    new TextCommonDetailedAmount(
                            "Benefícios corporativos",
                            null,
                            null,
                            null,
                            14,
                            null
                    ),
                    null,
                    null,
                    6,
                    null
            ),
            new ColumnData(
                    null,
                    null,
                    new MoneyAmountParams(
                            "900.50",
                            FujiMoneyAmountCurrency.BRL,
                            FujiAmountCountry.BR,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            944,
                            null
                    ),
                    3,
                    null
            ),
            null,
            null,
            null,
            null,
            "Benefícios corporativos",
            null,
            null,
            null,
            1912,
            null
    );

    /**
     * The first of the rows whose frame argument is 56. Its thumbnail is the named asset
     * "hd2_pots_home" with a null size string and 6, instead of meliDolar's URL with "size32" and
     * 4. The amount is "200" with no decimal part. These samples pass amounts both with and
     * without cents: compare "200.00" in meliDolar.
     */
    public static final DetailedAmount home = new DetailedAmount(
            new FujiSDUIFrame(null, 56),
            new ColumnData(
                    new TextCommonDetailedAmount(
                            "Casa",
                            null,
                            null,
                            null,
                            14,
                            null
                    ),
                    null,
                    null,
                    6,
                    null
            ),
            new ColumnData(
                    null,
                    null,
                    new MoneyAmountParams(
                            "200",
                            FujiMoneyAmountCurrency.BRL,
                            FujiAmountCountry.BR,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            944,
                            null
                    ),
                    3,
                    null
            ),
            new ThumbnailParams(
                    "hd2_pots_home",
                    null,
                    null,
                    6,
                    null
            ),
            null,
            null,
            null,
            "Casa",
            null,
            null,
            null,
            1904,
            null
    );

    /**
     * The same form as home, with the label "Emergência", the asset "hd2_pots_emergency" and the
     * amount "150.10". Both rows end with 1904, which every row that has a 56 frame and a plain
     * thumbnail passes.
     */
    public static final DetailedAmount emergency = new DetailedAmount(
            new FujiSDUIFrame(null, 56),
            new ColumnData(
                    new TextCommonDetailedAmount(
                            "Emergência",
                            null,
                            null,
                            null,
                            14,
                            null
                    ),
                    null,
                    null,
                    6,
                    null
            ),
            new ColumnData(
                    null,
                    null,
                    new MoneyAmountParams(
                            "150.10",
                            FujiMoneyAmountCurrency.BRL,
                            FujiAmountCountry.BR,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            944,
                            null
                    ),
                    3,
                    null
            ),
            new ThumbnailParams(
                    "hd2_pots_emergency",
                    null,
                    null,
                    6,
                    null
            ),
            null,
            null,
            null,
            "Emergência",
            null,
            null,
            null,
            1904,
            null
    );

    /**
     * Adds a second text to the second column: "↑ R$ 0,80" in FEEDBACK_TEXT_POSITIVE_LOUD and
     * BODY_SMALL_EMPHASIS, with 8. That column's integer drops from 3 to 1. The change text is a
     * ready-made string with Brazilian separators and stands apart from the "200.20" amount.
     * Nothing here computes one from the other, so both are set by hand.
     */
    public static final DetailedAmount dailyLiquidityCdb = new DetailedAmount(
            new FujiSDUIFrame(null, 56),
            new ColumnData(
                    new TextCommonDetailedAmount(
                            "CDB de Liquidez Diária",
                            null,
                            null,
                            null,
                            14,
                            null
                    ),
                    null,
                    null,
                    6,
                    null
            ),
            new ColumnData(
                    null,
                    new TextCommonDetailedAmount(
                            "↑ R$ 0,80",
                            FujiColorToken.FEEDBACK_TEXT_POSITIVE_LOUD,
                            FujiTypographyToken.BODY_SMALL_EMPHASIS,
                            null,
                            8,
                            null
                    ),
                    new MoneyAmountParams(
                            "200.20",
                            FujiMoneyAmountCurrency.BRL,
                            FujiAmountCountry.BR,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            944,
                            null
                    ),
                    1,
                    null
            ),
            new ThumbnailParams(
                    "hd2_pots_emergency",
                    null,
                    null,
                    6,
                    null
            ),
            null,
            null,
            null,
            "CDB de Liquidez Diária",
            null,
            null,
            null,
            1904,
            null
    );

    /**
     * The negative counterpart of dailyLiquidityCdb: "↓ R$ 0,80" in FEEDBACK_TEXT_NEGATIVE_LOUD,
     * with the same typography, 8 and a column integer of 1. Like cashToRelease it has no
     * thumbnail, null slots four to seven and 1912, but its frame argument is 56 rather than 48.
     * The amount is "200".
     */
    public static final DetailedAmount lci = new DetailedAmount(
            new FujiSDUIFrame(null, 56),
            new ColumnData(
                    new TextCommonDetailedAmount(
                            "LCI",
                            null,
                            null,
                            null,
                            14,
                            null
                    ),
                    null,
                    null,
                    6,
                    null
            ),
            new ColumnData(
                    null,
                    new TextCommonDetailedAmount(
                            "↓ R$ 0,80",
                            FujiColorToken.FEEDBACK_TEXT_NEGATIVE_LOUD,
                            FujiTypographyToken.BODY_SMALL_EMPHASIS,
                            null,
                            8,
                            null
                    ),
                    new MoneyAmountParams(
                            "200",
                            FujiMoneyAmountCurrency.BRL,
                            FujiAmountCountry.BR,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            944,
                            null
                    ),
                    1,
                    null
            ),
            null,
            null,
            null,
            null,
            "LCI",
            null,
            null,
            null,
            1912,
            null
    );

    /**
     * Uses the same label as meliDolar, but in the 56-frame form with a positive change text. The
     * icon name that meliDolar passes in the fifth DetailedAmount slot goes into ThumbnailParams
     * here, and the fifth slot is null. Compare the two rows to see both places an icon can be
     * given.
     */
    public static final DetailedAmount meliDolarUp = new DetailedAmount(
            new FujiSDUIFrame(null, 56),
            new ColumnData(
                    new TextCommonDetailedAmount(
                            "Meli Dólar",
                            null,
                            null,
                            null,
                            14,
                            null
                    ),
                    null,
                    null,
                    6,
                    null
            ),
            new ColumnData(
                    null,
                    new TextCommonDetailedAmount(
                            "↑ R$ 0,80",
                            FujiColorToken.FEEDBACK_TEXT_POSITIVE_LOUD,
                            FujiTypographyToken.BODY_SMALL_EMPHASIS,
                            null,
                            8,
                            null
                    ),
                    new MoneyAmountParams(
                            "200.00",
                            FujiMoneyAmountCurrency.BRL,
                            FujiAmountCountry.BR,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            944,
                            null
                    ),
                    1,
                    null
            ),
            new ThumbnailParams(
                    "icon_meli_dolar_crypto",
                    null,
                    null,
                    6,
                    null
            ),
            null,
            null,
            null,
            "Meli Dólar",
            null,
            null,
            null,
            1904,
            null
    );

    /**
     * Combines lci's "↓ R$ 0,80" text and negative colour with the thumbnail form of meliDolarUp.
     * The asset is "ic_navigation_crypto_v3" and the amount is "200.00". The trailing integer is
     * 1904, as in the other rows that have a thumbnail and no badge.
     */
    public static final DetailedAmount bitcoin = new DetailedAmount(
            new FujiSDUIFrame(null, 56),
            new ColumnData(
                    new TextCommonDetailedAmount(
                            "Bitcoin",
                            null,
                            null,
                            null,
                            14,
                            null
                    ),
                    null,
                    null,
                    6,
                    null
            ),
            new ColumnData(
                    null,
                    new TextCommonDetailedAmount(
                            "↓ R$ 0,80",
                            FujiColorToken.FEEDBACK_TEXT_NEGATIVE_LOUD,
                            FujiTypographyToken.BODY_SMALL_EMPHASIS,
                            null,
                            8,
                            null
                    ),
                    new MoneyAmountParams(
                            "200.00",
                            FujiMoneyAmountCurrency.BRL,
                            FujiAmountCountry.BR,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            944,
                            null
                    ),
                    1,
                    null
            ),
            new ThumbnailParams(
                    "ic_navigation_crypto_v3",
                    null,
                    null,
                    6,
                    null
            ),
            null,
            null,
            null,
            "Bitcoin",
            null,
            null,
            null,
            1904,
            null
    );

    /**
     * Member-row form. The first column gains a second text, "Gastou R$ 50,00" (spent R$ 50.00),
     * in TEXT_SECONDARY and BODY_SMALL_DEFAULT with 8, and its integer changes from 6 to 4. The
     * second column keeps a plain amount, "400.00", with 3. The member's name is both the first
     * text and the eighth argument.
     */
    public static final DetailedAmount memberWithSpending = new DetailedAmount(
            new FujiSDUIFrame(null, 56),
            new ColumnData(
                    new TextCommonDetailedAmount(
                            "Fulana Souza",
                            null,
                            null,
                            null,
                            14,
                            null
                    ),
                    new TextCommonDetailedAmount(
                            "Gastou R$ 50,00",
                            FujiColorToken.TEXT_SECONDARY,
                            FujiTypographyToken.BODY_SMALL_DEFAULT,
                            null,
                            8,
                            null
                    ),
                    null,
                    4,
                    null
            ),
            new ColumnData(
                    null,
                    null,
                    new MoneyAmountParams(
                            "400.00",
                            FujiMoneyAmountCurrency.BRL,
                            FujiAmountCountry.BR,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            944,
                            null
                    ),
                    3,
                    null
            ),
            new ThumbnailParams(
                    "icon_meli_dolar_crypto",
                    null,
                    null,
                    6,
                    null
            ),
            null,
            null,
            null,
            "Fulana Souza",
            null,
            null,
            null,
            1904,
            null
    );

    /**
     * The same shape as memberWithSpending: secondary status text, first-column integer 4 and a
     * plain amount with 3. The status is "Conta pausada" (account paused) and the amount is
     * "200.00". Only the name, status and amount strings differ between the two member rows.
     */
    public static final DetailedAmount pausedMember = new DetailedAmount(
            new FujiSDUIFrame(null, 56),
            new ColumnData(
                    new TextCommonDetailedAmount(
                            "Beltrano Costa",
                            null,
                            null,
                            null,
                            14,
                            null
                    ),
                    new TextCommonDetailedAmount(
                            "Conta pausada",
                            FujiColorToken.TEXT_SECONDARY,
                            FujiTypographyToken.BODY_SMALL_DEFAULT,
                            null,
                            8,
                            null
                    ),
                    null,
                    4,
                    null
            ),
            new ColumnData(
                    null,
                    null,
                    new MoneyAmountParams(
                            "200.00",
                            FujiMoneyAmountCurrency.BRL,
                            FujiAmountCountry.BR,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            944,
                            null
                    ),
                    3,
                    null
            ),
            new ThumbnailParams(
                    "icon_meli_dolar_crypto",
                    null,
                    null,
                    6,
                    null
            ),
            null,
            null,
            null,
            "Beltrano Costa",
            null,
            null,
            null,
            1904,
            null
    );

    /**
     * The only sample with a null second column, so this row carries no amount. Its status
     * "Autorização Pendente" (authorization pending) uses FEEDBACK_TEXT_CAUTION_LOUD with
     * BODY_SMALL_EMPHASIS rather than the secondary colour of the other member rows. It has the
     * only thumbnail with a badge, BadgeFeedbackStyleResponse.CAUTION in the third slot with 2.
     * Its trailing integer, 1908, appears in no other sample.
     */
    public static final DetailedAmount pendingAuthorizationMember = new DetailedAmount(
            new FujiSDUIFrame(null, 56),
            new ColumnData(
                    new TextCommonDetailedAmount(
                            "Ciclano Lima",
                            null,
                            null,
                            null,
                            14,
                            null
                    ),
                    new TextCommonDetailedAmount(
                            "Autorização Pendente",
                            FujiColorToken.FEEDBACK_TEXT_CAUTION_LOUD,
                            FujiTypographyToken.BODY_SMALL_EMPHASIS,
                            null,
                            8,
                            null
                    ),
                    null,
                    4,
                    null
            ),
            null,
            new ThumbnailParams(
                    "icon_meli_dolar_crypto",
                    null,
                    BadgeFeedbackStyleResponse.CAUTION,
                    2,
                    null
            ),
            null,
            null,
            null,
            "Ciclano Lima",
            null,
            null,
            null,
            1908,
            null
    );
}
