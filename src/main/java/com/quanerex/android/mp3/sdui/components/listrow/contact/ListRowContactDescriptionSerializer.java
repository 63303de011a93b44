/*
 * Single holder whose serializer() yields the sealed-class serializer for
 * ListRowContactDescription, so each encoded value records which subtype it is.
 */
package com.quanerex.android.mp3.sdui.components.listrow.contact;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import org.jetbrains.annotations.NotNull;

public final class ListRowContactDescriptionSerializer {

    public static final ListRowContactDescriptionSerializer INSTANCE = new ListRowContactDescriptionSerializer();

    @NotNull
    public final KSerializer<ListRowContactDescription> serializer() {
        // ContactStatusText and ContactText map by array position to their own serializers;
        // decoding a type tag that matches neither subtype fails rather than falling back to a
        // default.
        return new SealedClassSerializer("com.quanerex.android.mp3.sdui.components.listrow.contact.ListRowContactDescription", Reflection.getOrCreateKotlinClass(ListRowContactDescription.class), new KClass[]{Reflection.getOrCreateKotlinClass(ContactStatusText.class), Reflection.getOrCreateKotlinClass(ContactText.class)}, new KSerializer[]{ContactStatusText.ContactStatusTextSerializer.INSTANCE, ContactText.ContactTextSerializer.INSTANCE}, new Annotation[0]);
    }

    private ListRowContactDescriptionSerializer() {}
}
