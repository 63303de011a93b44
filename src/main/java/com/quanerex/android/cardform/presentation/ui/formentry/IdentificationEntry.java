/*
 * Pairs an identification input fragment with an Identification value under the CardFormMarker
 * type. It only holds the two references and adds no behaviour.
 */
package com.quanerex.android.cardform.presentation.ui.formentry;

import com.quanerex.android.cardform.presentation.model.Identification;
import com.quanerex.android.cardform.presentation.ui.custom.CardFormMarker;

public final class IdentificationEntry implements CardFormMarker {
    public final IdentificationInputFragment fragment;
    public final Identification identification;

    public IdentificationEntry(IdentificationInputFragment identificationInputFragment, Identification identification) {
        this.fragment = identificationInputFragment;
        this.identification = identification;
    }
}
