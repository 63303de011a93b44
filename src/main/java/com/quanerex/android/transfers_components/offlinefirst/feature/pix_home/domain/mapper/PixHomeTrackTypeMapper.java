/*
 * Builds, at class initialization, a table that maps PixHomeTransferTrackDto.TypeDto ordinals to
 * case numbers, VIEW to 1 and EVENT to 2.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.mapper;

import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.data.remote.dto.PixHomeTransferTrackDto;

/**
 * Switch lookup table for {@link PixHomeTransferTrackDto.TypeDto}.
 */
public abstract class PixHomeTrackTypeMapper {

    public static final int[] $SwitchMap$com$mercadolibre$android$transfers_components$offlinefirst$feature$pix_home$data$remote$dto$PixHomeTransferTrackDto$TypeDto;

    static {
        // Any other track type keeps 0; a constant missing at runtime is skipped through the
        // caught NoSuchFieldError.
        int[] is = new int[PixHomeTransferTrackDto.TypeDto.values().length];
        try {
            is[PixHomeTransferTrackDto.TypeDto.VIEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PixHomeTransferTrackDto.TypeDto.EVENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // Assigned only after both slots are set.
        $SwitchMap$com$mercadolibre$android$transfers_components$offlinefirst$feature$pix_home$data$remote$dto$PixHomeTransferTrackDto$TypeDto = is;
    }
}
