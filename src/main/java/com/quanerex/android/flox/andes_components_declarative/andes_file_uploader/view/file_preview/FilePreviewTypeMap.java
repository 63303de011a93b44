/*
 * Maps each PreviewType ordinal to a case number, 1 for IMAGE and 2 for TEXT, for use in switches
 * on preview type.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_file_uploader.view.file_preview;

import com.quanerex.android.flox.andes_components_declarative.andes_file_uploader.utils.AndesFileUploaderDataKeys;

public abstract class FilePreviewTypeMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$flox$andes_components_declarative$andes_file_uploader$utils$AndesFileUploaderDataKeys$PreviewType;

    static {
        // Sized by the enum's constant count, so any constant left unset stays 0 and matches no
        // case.
        int[] map = new int[AndesFileUploaderDataKeys.PreviewType.values().length];
        // If a constant is missing at runtime, its slot stays 0 and class initialization still
        // succeeds.
        try {
            map[AndesFileUploaderDataKeys.PreviewType.IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[AndesFileUploaderDataKeys.PreviewType.TEXT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$flox$andes_components_declarative$andes_file_uploader$utils$AndesFileUploaderDataKeys$PreviewType = map;
    }
}
