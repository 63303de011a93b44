/*
 * Supplies fixed recent-profile cases to Compose previews. The constructor builds five
 * PreviewParams values once from createSimpleProfileItem and keeps them in a sequence, which
 * getValues returns. getCount delegates to a helper given the provider itself. The cases are a
 * titled list of three, an untitled list of two, a titled empty list, null title with null list,
 * and a titled single profile. Only the first profile of the first and last lists passes true as
 * the final argument.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.grid;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class ProfileItemsPreviewProvider implements PreviewParameterProvider {

    public final Sequence previewValues;

    public ProfileItemsPreviewProvider() {
        List profiles1 = CollectionsKt.listOf(new ProfileItem[]{
                GridRecentProfilesSectionKt.createSimpleProfileItem("1", 8, "John Doe", true),
                GridRecentProfilesSectionKt.createSimpleProfileItem("2", 12, "Maria Silva", false),
                GridRecentProfilesSectionKt.createSimpleProfileItem("3", 12, "Carlos Gomez", false)
        });
        PreviewParams item1 = new PreviewParams("Your recent contacts", profiles1);
        // Ids restart at "1" in this list. Ids are unique within each list but not across cases.
        List profiles2 = CollectionsKt.listOf(new ProfileItem[]{
                GridRecentProfilesSectionKt.createSimpleProfileItem("1", 12, "John Doe", false),
                GridRecentProfilesSectionKt.createSimpleProfileItem("2", 12, "Maria Silva", false)
        });
        PreviewParams item2 = new PreviewParams(null, profiles2);
        List emptyProfiles = CollectionsKt.emptyList();
        // Paired with item4, this covers an empty list and a missing list separately.
        PreviewParams item3 = new PreviewParams("Your recent contacts", emptyProfiles);
        PreviewParams item4 = new PreviewParams(null, null);
        List profiles5 = CollectionsKt.listOf(
                GridRecentProfilesSectionKt.createSimpleProfileItem("1", 8, "John Doe", true)
        );
        // The lone profile repeats the first entry of profiles1, with the same id, number and
        // flag.
        PreviewParams item5 = new PreviewParams("Your recent contacts", profiles5);
        this.previewValues = SequencesKt.sequenceOf(item1, item2, item3, item4, item5);
    }

    @Override
    public final int getCount() {
        return androidx.compose.ui.tooling.preview.a.a(this);
    }

    @Override
    public final Sequence getValues() {
        return this.previewValues;
    }
}
