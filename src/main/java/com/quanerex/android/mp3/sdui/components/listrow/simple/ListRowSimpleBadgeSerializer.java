/*
 * Single holder whose serializer() builds the sealed-class serializer for ListRowSimpleBadge, so a
 * badge value round-trips with its concrete subtype recorded.
 */
package com.quanerex.android.mp3.sdui.components.listrow.simple;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import org.jetbrains.annotations.NotNull;

public final class ListRowSimpleBadgeSerializer {

    public static final ListRowSimpleBadgeSerializer INSTANCE = new ListRowSimpleBadgeSerializer();

    @NotNull
    public final KSerializer<ListRowSimpleBadge> serializer() {
        // IconBadge and PillBadge line up with IconBadgeSerializer and PillBadgeSerializer by
        // array position; if the arrays differ in length, the serializer constructor throws.
        return new SealedClassSerializer("com.quanerex.android.mp3.sdui.components.listrow.simple.ListRowSimpleBadge", Reflection.getOrCreateKotlinClass(ListRowSimpleBadge.class), new KClass[]{Reflection.getOrCreateKotlinClass(IconBadge.class), Reflection.getOrCreateKotlinClass(PillBadge.class)}, new KSerializer[]{IconBadge.IconBadgeSerializer.INSTANCE, PillBadge.PillBadgeSerializer.INSTANCE}, new Annotation[0]);
    }

    private ListRowSimpleBadgeSerializer() {}
}
