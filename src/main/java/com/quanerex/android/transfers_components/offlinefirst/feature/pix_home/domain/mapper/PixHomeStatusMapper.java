/*
 * Builds two ordinal-to-case tables at class initialization, one for ApiResponse.Status and one
 * for the transfer component DTO type. A switch over these enums can then index the table by
 * ordinal() and branch on small fixed numbers.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.mapper;

import com.quanerex.android.transfers_components.offlinefirst.commons.network.ApiResponse;
import com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.data.remote.dto.PixHomeTransferComponentDto;

/**
 * Switch lookup tables for {@link ApiResponse.Status} and {@link PixHomeTransferComponentDto.TypeDto}.
 */
public abstract class PixHomeStatusMapper {

    public static final int[] $SwitchMap$com$mercadolibre$android$transfers_components$offlinefirst$commons$network$ApiResponse$Status;
    public static final int[] $SwitchMap$com$mercadolibre$android$transfers_components$offlinefirst$feature$pix_home$data$remote$dto$PixHomeTransferComponentDto$TypeDto;

    static {
        // Sized by values().length, so any constant not listed below keeps slot 0, which matches
        // no case number.
        int[] is = new int[ApiResponse.Status.values().length];
        try {
            // If the running enum lacks SUCCESS, NoSuchFieldError is caught and its slot stays
            // unset rather than failing class initialization.
            is[ApiResponse.Status.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ApiResponse.Status.REDIRECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$transfers_components$offlinefirst$commons$network$ApiResponse$Status = is;
        // Same scheme for component types: TRANSFER_INPUT gets 1 through MESSAGE 5, in the order
        // listed.
        int[] is1 = new int[PixHomeTransferComponentDto.TypeDto.values().length];
        try {
            is1[PixHomeTransferComponentDto.TypeDto.TRANSFER_INPUT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[PixHomeTransferComponentDto.TypeDto.CONTACT_LIST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[PixHomeTransferComponentDto.TypeDto.KEY_MANAGER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is1[PixHomeTransferComponentDto.TypeDto.SESSION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is1[PixHomeTransferComponentDto.TypeDto.MESSAGE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        // Published only after all five slots are filled.
        $SwitchMap$com$mercadolibre$android$transfers_components$offlinefirst$feature$pix_home$data$remote$dto$PixHomeTransferComponentDto$TypeDto = is1;
    }
}
