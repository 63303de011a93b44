/*
 * Builds fixed sample dashboard content: a BodyState with a recent-contacts section and a
 * suggested-contacts section, each holding three sample ProfileItem entries. createSampleState
 * calls createSampleProfiles once per section, so the two sections get separate lists with equal
 * contents.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home;

import com.mercadopago.android.digital_accounts_components.commons.ImageType;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.ProfileItem;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.RecentContacts;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.SuggestedContacts;
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.BodyState;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DashboardPreviewData {
    /**
     * Single shared instance. Both builders are static and do not need it.
     */
    public static final DashboardPreviewData INSTANCE = new DashboardPreviewData();

    private DashboardPreviewData() {
    }

    public static BodyState createSampleState() {
        RecentContacts.Header recentHeader = new RecentContacts.Header("test", "acme pay test", null, new RecentContacts.Header.Action("acme pay test", null, null, null));
        List recentContacts = createSampleProfiles();
        SuggestedContacts.Header suggestedHeader = new SuggestedContacts.Header("suggestedHeadertest", "acme pay test", "test", null);
        List suggestedContacts = createSampleProfiles();
        // In this Kotlin default-argument constructor, the mask 256 sets only bit 8, so the false
        // in ninth position is replaced by the constructor's default. Every other argument, nulls
        // included, is used as given. The trailing null is the marker that selects this
        // constructor.
        return new BodyState(null, recentHeader, recentContacts, suggestedHeader, suggestedContacts, null, null, null, false, null, 256, null);
    }

    public static ArrayList createSampleProfiles() {
        Iterable<String> name$iv$iv = CollectionsKt.listOf("acme pay profile test 1", "acme pay profile test 2", "acme pay profile test 3");
        // collectionSizeOrDefault returns the list's size, 3, because the input is a collection;
        // the 10 applies only to a plain iterable.
        ArrayList destination$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault(name$iv$iv, 10));
        for (String name : name$iv$iv) {
            // Each profile uses its name for the first three fields and again in tenth position.
            // The mask 3932160 sets bits 18 to 21, so the four nulls in those positions take the
            // constructor's defaults.
            destination$iv$iv.add(new ProfileItem(name, name, name, null, false, false, CollectionsKt.listOf("test"), null, CollectionsKt.listOf("1122334455"), name, "test", false, new ProfileItem.Thumbnail("test", "test"), new ProfileItem.Entities("test", CollectionsKt.listOf(new ProfileItem.Entity("test", ImageType.ODR))), null, new ProfileItem.Options("test", "test", null, null, null, null), null, null, null, null, null, null, false, 3932160, null));
        }
        return destination$iv$iv;
    }
}
