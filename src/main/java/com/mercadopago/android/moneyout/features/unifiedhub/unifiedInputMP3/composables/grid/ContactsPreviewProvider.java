/*
 * Supplies fixed phone-contact cases to Compose previews. The constructor builds five
 * PhoneContactPreviewParam values once and stores them in a sequence, and getValues hands back
 * that same sequence each time. getCount delegates to a helper and passes it the provider itself.
 * The cases cover a titled list of three, an untitled list of two, a titled empty list, a case
 * where both title and list are null, and a titled list of one. These let a preview show every
 * title and list combination.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.grid;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.PhoneContactModel;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class ContactsPreviewProvider implements PreviewParameterProvider {

    public final Sequence previewValues;

    public ContactsPreviewProvider() {
        List contacts1 = CollectionsKt.listOf(new PhoneContactModel[]{
                GridPhoneContactPreviews.sampleContact(1, "John Doe", "+54 911 1234-5678"),
                GridPhoneContactPreviews.sampleContact(2, "Maria Silva", "+54 911 8765-4321"),
                GridPhoneContactPreviews.sampleContact(3, "Carlos Gomez", "+54 911 5555-5555")
        });
        PhoneContactPreviewParam item1 = new PhoneContactPreviewParam("Tus contactos recientes", contacts1);
        List contacts2 = CollectionsKt.listOf(new PhoneContactModel[]{
                GridPhoneContactPreviews.sampleContact(4, "Ana Torres", "+54 911 2222-3333"),
                GridPhoneContactPreviews.sampleContact(5, "Luis P\u00e9rez", "+54 911 4444-6666")
        });
        // A null title with a non-empty list checks how the grid renders without a header.
        PhoneContactPreviewParam item2 = new PhoneContactPreviewParam(null, contacts2);
        List emptyContacts = CollectionsKt.emptyList();
        // An empty list is kept apart from item4's null list, so both the "no contacts" state and
        // the "absent contacts" state get a preview.
        PhoneContactPreviewParam item3 = new PhoneContactPreviewParam("Tus contactos recientes", emptyContacts);
        PhoneContactPreviewParam item4 = new PhoneContactPreviewParam(null, null);
        List contacts5 = CollectionsKt.listOf(
                GridPhoneContactPreviews.sampleContact(6, "Solo Contacto", "+54 911 9999-8888")
        );
        PhoneContactPreviewParam item5 = new PhoneContactPreviewParam("Tus contactos recientes", contacts5);
        // The order of arguments here sets the order of the preview cases. Adding a case means
        // adding it to this call.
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
