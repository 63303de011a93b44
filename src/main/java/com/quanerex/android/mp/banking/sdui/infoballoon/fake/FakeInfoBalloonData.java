/*
 * Four sample tooltips, one for each fill color, for previews. They share the primary text color,
 * the dismiss identifier, the placeholder ids, the close label and a tracking map that holds
 * component_id and section_id. They differ in fill, typography, their integer argument and arrow
 * position. Together they use all three bottom positions: left, center and right.
 */
package com.quanerex.android.mp.banking.sdui.infoballoon.fake;

import com.quanerex.android.mp.banking.sdui.infoballoon.ArrowPosition;
import com.quanerex.android.mp.banking.sdui.infoballoon.domain.InfoBalloonTooltip;
import com.quanerex.android.mp3.components.cross.FujiColorToken;
import com.quanerex.android.mp3.components.cross.FujiTypographyToken;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public abstract class FakeInfoBalloonData {
    /**
     * The caution sample is the only one with BOTTOM_RIGHT, so it takes the case-2 entry of the
     * arrow table. Its markup string marks the opening phrase with a text style tag. Later, the
     * same sentence is repeated without the markup.
     */
    public static final InfoBalloonTooltip cautionTooltip = new InfoBalloonTooltip(FujiColorToken.FEEDBACK_FILL_CAUTION_QUIET, MapsKt.emptyMap(), "<text style=\"bodyMediumStrong\">¡Importante!</text> Verificá los datos antes de confirmar", FujiColorToken.TEXT_PRIMARY, FujiTypographyToken.BODY_MEDIUM_EMPHASIS, 2, ArrowPosition.BOTTOM_RIGHT, "info_balloon_tooltip_dismiss", "fake_realstate_id", "fake_publication_id", MapsKt.mapOf(TuplesKt.to("component_id", "info_balloon_tooltip_dismiss"), TuplesKt.to("section_id", "banking_mp3")), "Importante! Verificá los datos antes de confirmar", "Fechar tooltip");
    /**
     * The informative sample uses BOTTOM_CENTER, which has no entry in the arrow table, so a
     * switch over it falls through to its default branch.
     */
    public static final InfoBalloonTooltip informativeTooltip = new InfoBalloonTooltip(FujiColorToken.FEEDBACK_FILL_INFORMATIVE_QUIET, MapsKt.emptyMap(), "<text style=\"bodyMediumStrong\">Ahora podés</text> ingresar dinero directamente desde tu cuenta bancaria", FujiColorToken.TEXT_PRIMARY, FujiTypographyToken.BODY_MEDIUM_EMPHASIS, 2, ArrowPosition.BOTTOM_CENTER, "info_balloon_tooltip_dismiss", "fake_realstate_id", "fake_publication_id", MapsKt.mapOf(TuplesKt.to("component_id", "info_balloon_tooltip_dismiss"), TuplesKt.to("section_id", "banking_mp3")), "Ahora podés ingresar dinero directamente desde tu cuenta bancaria", "Fechar tooltip");
    /**
     * The positive sample alone has small body typography and 3 as its integer argument, where the
     * others have 2, so previews show one differing case.
     */
    public static final InfoBalloonTooltip positiveTooltip = new InfoBalloonTooltip(FujiColorToken.FEEDBACK_FILL_POSITIVE_QUIET, MapsKt.emptyMap(), "<text style=\"bodyMediumStrong\">Tu dinero está protegido</text> y podés retirarlo cuando quieras sin costo adicional", FujiColorToken.TEXT_PRIMARY, FujiTypographyToken.BODY_SMALL_DEFAULT, 3, ArrowPosition.BOTTOM_CENTER, "info_balloon_tooltip_dismiss", "fake_realstate_id", "fake_publication_id", MapsKt.mapOf(TuplesKt.to("component_id", "info_balloon_tooltip_dismiss"), TuplesKt.to("section_id", "banking_mp3")), "Tu dinero está protegido y podés retirarlo cuando quieras sin costo adicional", "Fechar tooltip");
    /**
     * The surface sample alone nests a features map inside its tracking map, and that map mixes
     * "not_apply" strings with an Integer component_order of 1. It also alone uses BOTTOM_LEFT,
     * the case-1 entry of the arrow table.
     */
    public static final InfoBalloonTooltip surfaceTooltip = new InfoBalloonTooltip(FujiColorToken.SURFACE_PRIMARY_DEFAULT, MapsKt.emptyMap(), "<text style=\"bodyMediumStrong\">Ingresá dinero,</text> hacelo rendir y usalo cuando quieras", FujiColorToken.TEXT_PRIMARY, FujiTypographyToken.BODY_MEDIUM_EMPHASIS, 2, ArrowPosition.BOTTOM_LEFT, "info_balloon_tooltip_dismiss", "fake_realstate_id", "fake_publication_id", MapsKt.mapOf(TuplesKt.to("component_id", "info_balloon_tooltip_dismiss"), TuplesKt.to("features", MapsKt.mapOf(TuplesKt.to("component_bu", "not_apply"), TuplesKt.to("component_bu_line", "not_apply"), TuplesKt.to("component_collection", "not_apply"), TuplesKt.to("component_content_id", "not_apply"), TuplesKt.to("component_flow", "not_apply"), TuplesKt.to("component_order", Integer.valueOf(1)), TuplesKt.to("component_subflow", "not_apply"))), TuplesKt.to("section_id", "banking_mp3")), "Ingresá dinero, hacelo rendir y usalo cuando quieras", "Fechar tooltip");
}
