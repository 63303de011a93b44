/*
 * Single holder whose serializer() builds the sealed-class serializer for ListRowContactExtraInfo
 * over three thumbnail-related subtypes.
 */
package com.quanerex.android.mp3.sdui.components.listrow.contact;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import org.jetbrains.annotations.NotNull;

public final class ListRowContactExtraInfoSerializer {

    public static final ListRowContactExtraInfoSerializer INSTANCE = new ListRowContactExtraInfoSerializer();

    @NotNull
    public final KSerializer<ListRowContactExtraInfo> serializer() {
        // Order matters only for pairing: ThumbnailText, Thumbnails and ThumbnailsText line up
        // with their serializers at indexes 0, 1 and 2, so a subtype added to one array must be
        // added at the same index in the other.
        return new SealedClassSerializer("com.quanerex.android.mp3.sdui.components.listrow.contact.ListRowContactExtraInfo", Reflection.getOrCreateKotlinClass(ListRowContactExtraInfo.class), new KClass[]{Reflection.getOrCreateKotlinClass(ThumbnailText.class), Reflection.getOrCreateKotlinClass(Thumbnails.class), Reflection.getOrCreateKotlinClass(ThumbnailsText.class)}, new KSerializer[]{ThumbnailText.ThumbnailTextSerializer.INSTANCE, Thumbnails.ThumbnailsSerializer.INSTANCE, ThumbnailsText.ThumbnailsTextSerializer.INSTANCE}, new Annotation[0]);
    }

    private ListRowContactExtraInfoSerializer() {}
}
