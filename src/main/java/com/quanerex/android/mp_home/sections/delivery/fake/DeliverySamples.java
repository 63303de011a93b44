/*
 * Builds two fixed StatusTrackerCard values for previews, each with a badge, title, subtitle and a
 * tracking map keyed by section id and component id. The delivered card carries a help
 * ButtonAction2 with its own nested tracking map and no text link. The preparing card carries a
 * TextLink with an edit tracking map and no button.
 */
package com.quanerex.android.mp_home.sections.delivery.fake;

import com.quanerex.android.mp3.components.badge.FujiBadgeHierarchy;
import com.quanerex.android.mp3.components.badge.FujiBadgeStyle;
import com.quanerex.android.mp3.components.badge.pill.FujiBadgePillSize;
import com.quanerex.android.mp3.components.button.FujiButtonBackgroundType;
import com.quanerex.android.mp3.components.cross.FujiColorToken;
import com.quanerex.android.mp3.components.cross.FujiTypographyToken;
import com.quanerex.android.mp3.components.textlink.FujiTextLinkSize;
import com.quanerex.android.mp3.components.textlink.FujiTextLinkType;
import com.quanerex.android.mp_home.sections.delivery.domain.BadgePill;
import com.quanerex.android.mp_home.sections.delivery.domain.ButtonAction2;
import com.quanerex.android.mp_home.sections.delivery.domain.StatusTrackerCard;
import com.quanerex.android.mp_home.sections.delivery.domain.Subtitle2;
import com.quanerex.android.mp_home.sections.delivery.domain.TextLink;
import com.quanerex.android.mp_home.sections.delivery.domain.Title2;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public abstract class DeliverySamples {

    /**
     * Static field initializers run in textual order before the static block, so both tracking
     * maps are ready when the cards below are built.
     */
    public static final Map<String, String> deliveredTracking = MapsKt.mapOf(TuplesKt.to("section_id", "delivery"), TuplesKt.to("component_id", "delivery_status_tracker_card_delivered"));

    public static final Map<String, String> ongoingTracking = MapsKt.mapOf(TuplesKt.to("section_id", "delivery"), TuplesKt.to("component_id", "delivery_status_tracker_card_ongoing"));

    public static final StatusTrackerCard deliveredCard;

    public static final StatusTrackerCard preparingCard;

    static {
        BadgePill deliveredBadge = new BadgePill("Entregado", FujiBadgeStyle.POSITIVE, FujiBadgePillSize.MEDIUM, FujiBadgeHierarchy.QUIET);
        Title2 deliveredTitle = new Title2("Le Pain Quotidien", FujiTypographyToken.HEADING_SMALL, FujiColorToken.TEXT_PRIMARY, 1);
        Subtitle2 deliveredSubtitle = new Subtitle2("¡Ya tenés tu pedido!", FujiTypographyToken.BODY_MEDIUM_DEFAULT, FujiColorToken.TEXT_PRIMARY, 2);
        // The values are of mixed types: a nested map of feature strings plus an Integer order of
        // -1. That is why this map is typed Map<String, Object> while the others hold only
        // strings. Kotlin's mapOf keeps insertion order.
        Map<String, Object> helpTracking = MapsKt.mapOf(TuplesKt.to("section_id", "delivery"), TuplesKt.to("component_id", "delivery_order_help"), TuplesKt.to("features", MapsKt.mapOf(TuplesKt.to("component_bu", "not_apply"), TuplesKt.to("component_bu_line", "not_apply"), TuplesKt.to("component_collection", "not_apply"), TuplesKt.to("component_content_id", "not_apply"), TuplesKt.to("component_flow", "not_apply"), TuplesKt.to("component_order", Integer.valueOf(-1)), TuplesKt.to("component_subflow", "not_apply"))));
        // The arguments go in order: badge, title, subtitle, button action, text link, a sixth
        // slot left null in both cards, the tracking map, then a closing text. This card fills the
        // button slot and leaves the text link null.
        deliveredCard = new StatusTrackerCard(deliveredBadge, deliveredTitle, deliveredSubtitle, new ButtonAction2("fujiui-consultant-20", FujiButtonBackgroundType.COMPLEX, null, helpTracking), null, null, deliveredTracking, "Pedido pendiente. Le Pain Quotidien. El local tiene que confirmar tu pedido. Seguir pedido");
        BadgePill preparingBadge = new BadgePill("Preparando", FujiBadgeStyle.CAUTION, FujiBadgePillSize.MEDIUM, FujiBadgeHierarchy.QUIET);
        Title2 preparingTitle = new Title2("Starbucks Coffee", FujiTypographyToken.HEADING_SMALL, FujiColorToken.TEXT_PRIMARY, 1);
        Subtitle2 preparingSubtitle = new Subtitle2("Tempo estimado: 15-20 min", FujiTypographyToken.BODY_MEDIUM_DEFAULT, FujiColorToken.TEXT_PRIMARY, 2);
        Map<String, String> editTracking = MapsKt.mapOf(TuplesKt.to("section_id", "delivery"), TuplesKt.to("component_id", "delivery_edit"));
        // Mirrors the delivered card, but with the button slot null and the text link filled, the
        // ongoing tracking map, and the same closing text string as the delivered card.
        preparingCard = new StatusTrackerCard(preparingBadge, preparingTitle, preparingSubtitle, null, new TextLink("Seguir pedido", FujiTextLinkType.ICON, FujiTextLinkSize.MEDIUM, null, editTracking), null, ongoingTracking, "Pedido pendiente. Le Pain Quotidien. El local tiene que confirmar tu pedido. Seguir pedido");
    }
}
