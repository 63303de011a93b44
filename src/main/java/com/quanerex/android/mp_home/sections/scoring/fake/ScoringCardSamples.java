/*
 * Defines seven sample scoring cards for previews, all built once at class initialization. Every
 * card shares the same title typography and colour, the same vertical and horizontal padding
 * tokens and the same surface token string. The cards differ in title text, in the visual passed
 * fourth and in the accessibility text. Four cards carry gauges at 10, 33, 50 and 100, one carries
 * an image, one carries a gauge at 0 with an empty label, and one has no visual at all.
 */
package com.quanerex.android.mp_home.sections.scoring.fake;

import androidx.compose.ui.graphics.ColorKt;

import com.quanerex.android.mp3.components.cross.FujiColorToken;
import com.quanerex.android.mp3.components.cross.FujiSpacingToken;
import com.quanerex.android.mp3.components.cross.FujiTypographyToken;
import com.quanerex.android.mp_home.sections.scoring.domain.ContentPadding;
import com.quanerex.android.mp_home.sections.scoring.domain.GaugeConfig;
import com.quanerex.android.mp_home.sections.scoring.domain.Gradient;
import com.quanerex.android.mp_home.sections.scoring.domain.ImageConfig;
import com.quanerex.android.mp_home.sections.scoring.domain.ScoringCardModel;
import com.quanerex.android.mp_home.sections.scoring.domain.Size;
import com.quanerex.android.mp_home.sections.scoring.domain.Title;

public abstract class ScoringCardSamples {
    public static final ScoringCardModel noScoreCard;
    public static final ScoringCardModel lowScoreCard;
    public static final ScoringCardModel mediumScoreCard;
    public static final ScoringCardModel highScoreCard;
    public static final ScoringCardModel illustratedScoreCard;
    public static final ScoringCardModel unavailableScoreCard;
    public static final ScoringCardModel missingImageScoreCard;

    static {
        FujiTypographyToken typography;
        FujiColorToken color;
        FujiSpacingToken vertical;
        FujiSpacingToken horizontal;
        // These four tokens are captured once and reused by every card, so changing one here
        // restyles all seven samples.
        typography = FujiTypographyToken.BODY_MEDIUM_DEFAULT;
        color = FujiColorToken.TEXT_PRIMARY;
        vertical = FujiSpacingToken.SPACING_200;
        horizontal = FujiSpacingToken.SPACING_400;
        // The gauge takes the value 10 with its label and a two-colour gradient. The low card
        // below reuses this start colour.
        noScoreCard = new ScoringCardModel(new Title("Construa seu score e receba ofertas de crédito", typography, color), "surface.secondary.default", new ContentPadding(vertical, horizontal), new GaugeConfig(10, "Sem score", new Gradient(ColorKt.Color(4294925900L), ColorKt.Color(4294935618L), null), 2, false), "This is an accessibility description.", null, null, 96, null);
        lowScoreCard = new ScoringCardModel(new Title("Melhore seu score e tenha mais ofertas de crédito", typography, color), "surface.secondary.default", new ContentPadding(vertical, horizontal), new GaugeConfig(33, "Baixo", new Gradient(ColorKt.Color(4294925900L), ColorKt.Color(4294956085L), null), 2, false), "This is an accessibility description.", null, null, 96, null);
        // The medium card reuses the no-score title text but has its own gradient.
        mediumScoreCard = new ScoringCardModel(new Title("Construa seu score e receba ofertas de crédito", typography, color), "surface.secondary.default", new ContentPadding(vertical, horizontal), new GaugeConfig(50, "Médio", new Gradient(ColorKt.Color(4294955828L), ColorKt.Color(4287225708L), null), 2, false), "This is an accessibility description.", null, null, 96, null);
        // Holds the highest gauge value among the samples, 100, labelled Alto.
        highScoreCard = new ScoringCardModel(new Title("Mantenha seu score e tenha as melhores ofertas", typography, color), "surface.secondary.default", new ContentPadding(vertical, horizontal), new GaugeConfig(100, "Alto", new Gradient(ColorKt.Color(4287159915L), ColorKt.Color(4279941249L), null), 2, false), "This is an accessibility description.", null, null, 96, null);
        // Here an ImageConfig sized 102 by 51 takes the place of the GaugeConfig, so that position
        // accepts either kind.
        illustratedScoreCard = new ScoringCardModel(new Title("Conquiste seu Score", typography, color), "surface.secondary.default", new ContentPadding(vertical, horizontal), new ImageConfig("https://example.com/scoring-illustration.png", new Size(102, 51)), "Imagem ilustrativa sobre score de crédito", null, null, 96, null);
        // Uses value 0 with an empty label, paired with the no-score start colour and the
        // high-score end colour.
        unavailableScoreCard = new ScoringCardModel(new Title("Construa seu score e receba ofertas de crédito", typography, color), "surface.secondary.default", new ContentPadding(vertical, horizontal), new GaugeConfig(0, "", new Gradient(ColorKt.Color(4294925900L), ColorKt.Color(4279941249L), null), 2, false), "Score não disponível", null, null, 96, null);
        // Passes null for the visual, covering a card that has neither a gauge nor an image.
        missingImageScoreCard = new ScoringCardModel(new Title("Construa seu score e receba ofertas de crédito", typography, color), "surface.secondary.default", new ContentPadding(vertical, horizontal), null, "Informação de score não disponível", null, null, 96, null);
    }
}
