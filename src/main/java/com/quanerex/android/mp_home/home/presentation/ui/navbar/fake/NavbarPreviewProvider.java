/*
 * Supplies Compose previews of the home navigation bar with one fixed header value: a greeting
 * profile, a search field with one placeholder hint, three nav buttons and one promotional pill.
 * The preview tooling reads the value through getValues and the count through getCount.
 */
package com.quanerex.android.mp_home.home.presentation.ui.navbar.fake;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import com.quanerex.android.mp_home.home.domain.model.navbar.ButtonModel2;
import com.quanerex.android.mp_home.home.domain.model.navbar.HeaderDomain2;
import com.quanerex.android.mp_home.home.domain.model.navbar.NavButton;
import com.quanerex.android.mp_home.home.domain.model.navbar.NfcButtonModel2;
import com.quanerex.android.mp_home.home.domain.model.navbar.PillModel2;
import com.quanerex.android.mp_home.home.domain.model.navbar.ProfileModel;
import com.quanerex.android.mp_home.home.domain.model.navbar.SearchModel;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Holds no mutable state; the preview sequence is built once for each provider instance, when the
 * field initialiser runs.
 */
public final class NavbarPreviewProvider implements PreviewParameterProvider {

    /**
     * The single HeaderDomain2 lists its buttons in this order: first the NFC button, with two
     * exampleapp deeplinks, a settings label, four true flags and a map pairing source with
     * navbar. Then come the notification and help standard buttons, which differ in that
     * notification passes null as its second argument where help passes Ayuda. The last three
     * header arguments are null.
     */
    public final Sequence previews = SequencesKt.sequenceOf(
        new HeaderDomain2(
            new ProfileModel(
                "Hola Fake!",
                null,
                CollectionsKt.emptyList(),
                "fake-deeplink",
                "",
                MapsKt.emptyMap()
            ),
            new SearchModel("", CollectionsKt.listOf("Search expanded..."), MapsKt.emptyMap(), MapsKt.emptyMap()),
            CollectionsKt.listOf(
                new NavButton.NfcButton(
                    new NfcButtonModel2(
                        "exampleapp://nfc",
                        "exampleapp://nfc-settings",
                        "NFC Settings",
                        true,
                        true,
                        true,
                        true,
                        MapsKt.mapOf(TuplesKt.to("source", "navbar"))
                    )
                ),
                new NavButton.StandardButton(
                    new ButtonModel2(
                        "notification",
                        null,
                        "fake-notification-deeplink",
                        "Notificaciones",
                        false,
                        MapsKt.emptyMap()
                    )
                ),
                new NavButton.StandardButton(
                    new ButtonModel2("help", "Ayuda", "fake-help-deeplink", "Ayuda", false, MapsKt.emptyMap())
                )
            ),
            CollectionsKt.listOf(
                new PillModel2(
                    "",
                    "¡Conocé los beneficios de Club+!",
                    "fake-club-plus-deeplink",
                    "Beneficios Club+",
                    MapsKt.emptyMap()
                )
            ),
            null,
            null,
            null
        )
    );

    @Override
    public final Sequence getValues() {
        // Returns the same sequence object on every call, so previews never rebuild the header.
        return this.previews;
    }

    @Override
    public final int getCount() {
        return androidx.compose.ui.tooling.preview.a.a(this);
    }
}
