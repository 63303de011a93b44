/*
 * Builds two fixed sample pending-item models once, in the class's static initializer: one with a
 * single card and one with three cards. The three cards have HIGHEST, HIGH and LOW criticality.
 * createFakePending assembles each item from a card with two placeholder action buttons plus
 * tracking data. That tracking data carries an attribute map echoing the given business fields.
 * The models are public static constants, so every reader shares the same instances.
 */
package com.quanerex.android.mp.pendings.fake;

import com.quanerex.android.mp.pendings.domain.model.CardModel;
import com.quanerex.android.mp.pendings.domain.model.PendingItem;
import com.quanerex.android.mp.pendings.domain.model.PendingModel;
import com.quanerex.android.mp.pendings.domain.model.PendingTrackingData;
import com.quanerex.android.mp.pendings.domain.model.TextLinkModel2;
import com.quanerex.android.mp3.components.pending.FujiPendingCriticality;

import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * Abstract and holding only static members, so it cannot be instantiated and serves purely as a
 * holder.
 */
public abstract class FakePendings {

    /**
     * Sample with one item whose tracking map reports totalPendings as 1, matching its list size.
     */
    public static final PendingModel onePending;

    /**
     * Sample with three items, each reporting totalPendings as 3 to match the list size.
     */
    public static final PendingModel threePendings;

    static {
        // Header text model whose title and description state a count of one, in line with the
        // single item below.
        TextLinkModel2 textLinkModel = new TextLinkModel2("Você tem 1 pendência", "Ver todas", null, "Você tem 1 pendência para resolver", 4, null);
        PendingItem pending = createFakePending("doc-999", "First Card", 
            "This is the first notification in the carousel aligned to the left.", 
            FujiPendingCriticality.HIGHEST, "12345-abc",
            "documentacao", "aprovacao", "Financeiro", "Contabilidade", 1);
        // Kotlin listOf returns a read-only list here holding exactly the one item.
        List items = CollectionsKt.listOf(pending);

        onePending = new PendingModel(textLinkModel, items, null, 4, null);

        TextLinkModel2 textLinkModel2 = new TextLinkModel2("Você tem 3 pendências", "Ver todas", null, "Você tem 3 pendências para resolver", 4, null);
        
        // The first item reuses the single sample's id and reference but passes 3 as
        // totalPendings. Its tracking map therefore differs from the one in the one-item sample.
        PendingItem pending1 = createFakePending("doc-999", "First Card", 
            "This is the first notification in the carousel aligned to the left.", 
            FujiPendingCriticality.HIGHEST, "12345-abc",
            "documentacao", "aprovacao", "Financeiro", "Contabilidade", 3);
            
        PendingItem pending2 = createFakePending("doc-1000", "Middle Card", 
            "This is the second notification.", 
            FujiPendingCriticality.HIGH, "12345-def",
            "outra", "outra_aprovacao", "RH", "Recrutamento", 3);
            
        PendingItem pending3 = createFakePending("doc-1001", "Last Card", 
            "This is the last one.", 
            FujiPendingCriticality.LOW, "12345-ghi",
            "final", "final_aprovacao", "TI", "Suporte", 3);
            
        // List order follows the card titles: First, then Middle, then Last.
        List listOf = CollectionsKt.listOf(
            pending1,
            pending2,
            pending3
        );
        threePendings = new PendingModel(textLinkModel2, listOf, null, 4, null);
    }

    /**
     * Creates one sample item. Criticality goes into the card and, as its ordinal, into the
     * tracking map. totalPendings is stored only in that map.
     */
    public static final PendingItem createFakePending(
        String id,
        String title,
        String message,
        FujiPendingCriticality criticality,
        String referenceId,
        String flow,
        String subflow,
        String bu,
        String buLine,
        int totalPendings) {
        
        Map emptyMap = MapsKt.emptyMap();
        // Both buttons get an empty link and an empty event map; only their labels differ.
        CardModel.PendingActionButton primaryButton = new CardModel.PendingActionButton("Action", "", emptyMap);
        
        Map emptyMap2 = MapsKt.emptyMap();
        CardModel.PendingActionButton secondaryButton = new CardModel.PendingActionButton("Secondary Action", "", emptyMap2);
        
        // The card id is the caller's id, title and message come from the caller, and both buttons
        // built above are attached.
        CardModel card = new CardModel(
            id,
            "",
            title,
            message,
            true,
            null, 
            primaryButton,
            secondaryButton,
            criticality,
            32, null);
            
        Map mapOf = MapsKt.mapOf(
            TuplesKt.to("audience", "Usuários"),
            TuplesKt.to("bu", bu),
            TuplesKt.to("buLine", buLine),
            TuplesKt.to("componentId", "component-001"),
            TuplesKt.to("contentId", "content-xyz"),
            TuplesKt.to("criticality", Integer.valueOf(criticality.ordinal())),
            TuplesKt.to("dismissible", Boolean.TRUE),
            TuplesKt.to("outline", Boolean.FALSE),
            TuplesKt.to("dueDate", "2024-07-01T15:00:00Z"),
            TuplesKt.to("flow", flow),
            TuplesKt.to("logic", "pendente"),
            TuplesKt.to("position", 1),
            TuplesKt.to("priority", 1),
            TuplesKt.to("realestateId", "re-77"),
            TuplesKt.to("subflow", subflow),
            TuplesKt.to("totalPendings", Integer.valueOf(totalPendings))
        );
        
        // referenceId appears only as a tracking field. flow, subflow, bu and buLine appear both
        // as fields and inside the attribute map.
        return new PendingItem(card, new PendingTrackingData(
            referenceId,
            flow,
            subflow,
            bu,
            buLine,
            mapOf));
    }
}
