/*
 * Supplies the four acquisition card samples to Compose previews as a preview parameter source, in
 * the order cardBenefits, freeAccount, accountChances, investments.
 */
package com.quanerex.android.mp_home.sections.extracomponents.acquisitioncard.fake;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import com.quanerex.android.mp_home.sections.extracomponents.acquisitioncard.domain.AcquisitionCardModel;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class AcquisitionCardPreviewProvider implements PreviewParameterProvider<AcquisitionCardModel> {
    /**
     * Built when the provider is created, from samples the static initializer has already made; a
     * sequenceOf over fixed elements can be iterated again, so getValues can hand out this one
     * sequence on every call.
     */
    public final Sequence<AcquisitionCardModel> values = SequencesKt.sequenceOf(AcquisitionCardFakes.cardBenefits, AcquisitionCardFakes.freeAccount, AcquisitionCardFakes.accountChances, AcquisitionCardFakes.investments);

    @Override
    public final int getCount() {
        return androidx.compose.ui.tooling.preview.a.a(this);
    }

    @Override
    public final Sequence<AcquisitionCardModel> getValues() {
        return this.values;
    }
}
