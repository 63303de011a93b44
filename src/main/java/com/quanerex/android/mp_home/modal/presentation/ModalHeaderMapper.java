/*
 * Converts a domain modal header into the matching Fuji modal header, each backed by a remote
 * image source named by the header's asset name.
 */
package com.quanerex.android.mp_home.modal.presentation;

import com.quanerex.android.mp3.components.image.FujiImageSource;
import com.quanerex.android.mp3.components.modal.FujiModalHeader;
import com.quanerex.android.mp_home.modal.domain.model.ModalHeader;

import kotlin.NoWhenBranchMatchedException;

public final class ModalHeaderMapper {
    public static final ModalHeaderMapper INSTANCE = new ModalHeaderMapper();

    private ModalHeaderMapper() {
    }

    /**
     * Checks the three known header kinds in turn: Image becomes Image, Illustration becomes
     * Illustration and Thumbnail becomes ThumbnailImage. A null header or any other subtype fails
     * every instanceof test and throws NoWhenBranchMatchedException.
     */
    public static FujiModalHeader toFujiModalHeader(ModalHeader header) {
        if (header instanceof ModalHeader.Image) {
            return new FujiModalHeader.Image(new FujiImageSource.Remote(((ModalHeader.Image) header).getAssetName(), null, null, null, null, 30, null));
        }
        if (header instanceof ModalHeader.Illustration) {
            return new FujiModalHeader.Illustration(new FujiImageSource.Remote(((ModalHeader.Illustration) header).getAssetName(), null, null, null, null, 30, null));
        }
        if (header instanceof ModalHeader.Thumbnail) {
            return new FujiModalHeader.ThumbnailImage(new FujiImageSource.Remote(((ModalHeader.Thumbnail) header).getAssetName(), null, null, null, null, 30, null));
        }
        throw new NoWhenBranchMatchedException();
    }
}
