/*
 * Single holder whose serializer() returns a sealed-class serializer for ListRowContactBadge,
 * dispatching on the concrete subtype when encoding and decoding.
 */
package com.quanerex.android.mp3.sdui.components.listrow.contact;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import org.jetbrains.annotations.NotNull;

public final class ListRowContactBadgeSerializer {

    public static final ListRowContactBadgeSerializer INSTANCE = new ListRowContactBadgeSerializer();

    @NotNull
    public final KSerializer<ListRowContactBadge> serializer() {
        // ContactIcon pairs with ContactIconSerializer and ContactPill with ContactPillSerializer
        // by array index, and arrays of different lengths make the constructor throw; a new
        // serializer object is created per call.
        return new SealedClassSerializer("com.quanerex.android.mp3.sdui.components.listrow.contact.ListRowContactBadge", Reflection.getOrCreateKotlinClass(ListRowContactBadge.class), new KClass[]{Reflection.getOrCreateKotlinClass(ContactIcon.class), Reflection.getOrCreateKotlinClass(ContactPill.class)}, new KSerializer[]{ContactIcon.ContactIconSerializer.INSTANCE, ContactPill.ContactPillSerializer.INSTANCE}, new Annotation[0]);
    }

    private ListRowContactBadgeSerializer() {}
}
