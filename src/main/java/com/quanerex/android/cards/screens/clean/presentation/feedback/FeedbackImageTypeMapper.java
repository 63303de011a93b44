package com.quanerex.android.cards.screens.clean.presentation.feedback;

import com.quanerex.android.cards.screens.clean.domain.feedback.ImageType;

/** Switch indices for the {@link ImageType} constants. */
public abstract class FeedbackImageTypeMapper {

    /**
     * Indexed by ImageType ordinal: Thumbnail maps to 1, Illustration to 2, and every other slot
     * stays 0.
     */
    public static final int[] $SwitchMap$com$mercadolibre$android$cards$screens$clean$domain$feedback$ImageType;

    static {
        // Sized to the full constant count so every ordinal is a valid index, with unmapped slots
        // defaulting to 0.
        int[] indices = new int[ImageType.values().length];
        try {
            indices[ImageType.Thumbnail.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // Constant not present at runtime.
        }
        // Guarded on its own, so a missing Thumbnail constant does not stop this mapping from
        // being set.
        try {
            indices[ImageType.Illustration.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // Constant not present at runtime.
        }
        $SwitchMap$com$mercadolibre$android$cards$screens$clean$domain$feedback$ImageType = indices;
    }

}
