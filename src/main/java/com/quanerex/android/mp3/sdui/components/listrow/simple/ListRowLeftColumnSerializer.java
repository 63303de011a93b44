/*
 * Single holder whose serializer() returns the sealed-class serializer for ListRowLeftColumn,
 * dispatching between icon and thumbnail content by type tag.
 */
package com.quanerex.android.mp3.sdui.components.listrow.simple;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import org.jetbrains.annotations.NotNull;

public final class ListRowLeftColumnSerializer {

    public static final ListRowLeftColumnSerializer INSTANCE = new ListRowLeftColumnSerializer();

    @NotNull
    public final KSerializer<ListRowLeftColumn> serializer() {
        // IconContent and ThumbnailContent are paired with their serializers by array index; each
        // call builds a fresh serializer instance rather than returning a cached one.
        return new SealedClassSerializer("com.quanerex.android.mp3.sdui.components.listrow.simple.ListRowLeftColumn", Reflection.getOrCreateKotlinClass(ListRowLeftColumn.class), new KClass[]{Reflection.getOrCreateKotlinClass(IconContent.class), Reflection.getOrCreateKotlinClass(ThumbnailContent.class)}, new KSerializer[]{IconContent.IconContentSerializer.INSTANCE, ThumbnailContent.ThumbnailContentSerializer.INSTANCE}, new Annotation[0]);
    }

    private ListRowLeftColumnSerializer() {}
}
