/*
 * Supplies one sample ModalConfig to the Compose preview tooling so the transfer modal can be
 * drawn at design time. The constructor builds the account rows and the primary and secondary
 * buttons, then the config that holds them. It wraps that config in a one-element Sequence stored
 * in values. getValues returns that same sequence on every call, so each preview gets the same
 * objects, built once per provider instance.
 */
package com.quanerex.android.transfers_components.ui.modal.utils.previews;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import com.quanerex.android.transfers_components.ui.modal.data.model.AccountPill;
import com.quanerex.android.transfers_components.ui.modal.data.model.AccountRow;
import com.quanerex.android.transfers_components.ui.modal.data.model.ModalButton;
import com.quanerex.android.transfers_components.ui.modal.data.model.ModalConfig;
import com.quanerex.android.transfers_components.ui.modal.data.model.ModalIcon;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class TransferModalPreviewProvider implements PreviewParameterProvider<ModalConfig> {

    /**
     * Set only in the constructor; being final, every later call to getValues sees the same
     * single-element sequence.
     */
    public final Sequence<ModalConfig> values;

    public TransferModalPreviewProvider() {
        // Built before the config because the config constructor takes the finished list as an
        // argument.
        final List<AccountRow> accountRows = getAccountRows();
        final ModalButton primaryButton = new ModalButton("Transferir", "mercadopago://mplayer/send_money_redirector?input_type=alias&input_data=demo.alias.244&flow_id=input_unified", "loud", null, null, 24, null);
        final ModalButton secondaryButton = new ModalButton("Ahora no", null, "transparent", null, null, 24, null);
        final ModalConfig defaultConfig = new ModalConfig(
                "¿Querés transferir ahora?",
                "https://images.example/storage/logos/sample-logo-xl@2x.png",
                "Laura Ejemplo Ruiz",
                "JP",
                "Verdulería",
                new AccountPill("CERCA TUYO", null, new ModalIcon("https://images.example/storage/logos/sample-logo-xl@2x.", "URL", null, 4, null),2, null),
                accountRows,
                primaryButton,
                secondaryButton,
                null,
                null,
                null,
                null,
                7680,
                null);
        // sequenceOf with one element yields exactly one preview variant; adding more configs here
        // adds more preview cases in the same order.
        values = SequencesKt.sequenceOf(defaultConfig);
    }

    @Override
    public int getCount() {
        return androidx.compose.ui.tooling.preview.a.a(this);
    }

    @Override
    public Sequence<ModalConfig> getValues() {
        return values;
    }

    /**
     * Builds the three label, value and icon rows of the modal body; listOf keeps the given order,
     * so rows appear on screen in the order written here.
     */
    private static List<AccountRow> getAccountRows() {
        return CollectionsKt.listOf(
                new AccountRow("Alias", "alias.ejemplo", new ModalIcon("https://images.example/storage/logos/sample-logo-xl@2x.", "URL", null, 4, null)),
                new AccountRow("CUIT/CUIL", "27-00000000-0", new ModalIcon("https://images.example/storage/logos/sample-logo-xl@2x.", "URL", null, 4, null)),
                new AccountRow("Entidad", "Banco Ejemplo", new ModalIcon("https://images.example/storage/logos/sample-logo-xl@2x.", "URL", null, 4, null))
        );
    }
}
