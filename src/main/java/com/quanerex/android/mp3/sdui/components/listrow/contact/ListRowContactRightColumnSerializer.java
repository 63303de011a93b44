/*
 * Single holder whose serializer() builds the sealed-class serializer for
 * ListRowContactRightColumn, mixing a singleton subtype with a regular one.
 */
package com.quanerex.android.mp3.sdui.components.listrow.contact;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

import org.jetbrains.annotations.NotNull;

public final class ListRowContactRightColumnSerializer {

    public static final ListRowContactRightColumnSerializer INSTANCE = new ListRowContactRightColumnSerializer();

    @NotNull
    public final KSerializer<ListRowContactRightColumn> serializer() {
        // NavigationIcon is a Kotlin object, so ObjectSerializer encodes it under the serial name
        // navigation_icon with no fields and decoding hands back the shared INSTANCE; OverflowMenu
        // uses its own serializer.
        return new SealedClassSerializer("com.quanerex.android.mp3.sdui.components.listrow.contact.ListRowContactRightColumn", Reflection.getOrCreateKotlinClass(ListRowContactRightColumn.class), new KClass[]{Reflection.getOrCreateKotlinClass(NavigationIcon.class), Reflection.getOrCreateKotlinClass(OverflowMenu.class)}, new KSerializer[]{new ObjectSerializer("navigation_icon", NavigationIcon.INSTANCE, new Annotation[0]), OverflowMenu.OverflowMenuSerializer.INSTANCE}, new Annotation[0]);
    }

    /**
     * Private so INSTANCE stays the sole holder.
     */
    private ListRowContactRightColumnSerializer() {}
}
