/*
 * Supplies one sample ValidatorInfo to Compose previews through the PreviewParameterProvider
 * contract. The sample, with its nested account, icon and two buttons, is built once when the
 * provider is constructed and kept in a sequence. getValues returns that same sequence, and
 * getCount derives its size from it, so the preview tool renders a single variant.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.presentation;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.data.dto.Account;
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.data.dto.Button;
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.data.dto.Icon;
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.data.dto.ValidatorInfo;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

// Sample data for Compose previews of the account scanner.
public final class AccountScannerPreviewProvider implements PreviewParameterProvider<ValidatorInfo> {

    /**
     * Holds exactly one element, and getCount is computed from this sequence, so adding another
     * ValidatorInfo here yields a second preview variant with no other change. The first button
     * carries a navigation URI built from the same alias text shown in the sample; the second
     * button has a null URI.
     */
    public final Sequence<ValidatorInfo> previewAccounts = SequencesKt.sequenceOf(
            new ValidatorInfo(
                    "https://static.example/logos/entity-logo-xl@2x.png",
                    "María López",
                    null,
                    null,
                    "CUIT/CUIL",
                    null,
                    "20-12345678-9",
                    "Entidad",
                    new Account(
                        "",
                        "Banco Ejemplo",
                        new Icon("https://static.example/logos/entity-logo-xl@2x.", "URL1", null, 4, null)
                    ),
                    "Alias",
                    "PRUEBA.123",
                    new Button(
                            "Confirmar alias",
                            "exampleapp://mplayer/send_money_redirector?input_type=alias&input_data=PRUEBA.123&flow_id=input_unified",
                            "loud",
                            null,
                            8,
                            null
                    ),
                    new Button(
                            "Modificar alias",
                            null,
                            "transparent",
                            null,
                            8,
                            null),
                    null,
                    null,
                    null,
                    57388,
                    null
            )
            );

    @Override
    public final int getCount() {
        // Uses the interface's default, which counts the elements returned by getValues, so the
        // result here is 1.
        return PreviewParameterProvider.DefaultImpls.getCount(this);
    }

    @Override
    public final Sequence<ValidatorInfo> getValues() {
        return previewAccounts;
    }
}
