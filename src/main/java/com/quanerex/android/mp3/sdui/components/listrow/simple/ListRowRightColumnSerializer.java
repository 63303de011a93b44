/*
 * Single holder whose serializer() builds the sealed-class serializer for ListRowRightColumn
 * across four subtypes, one of them a singleton object.
 */
package com.quanerex.android.mp3.sdui.components.listrow.simple;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

import org.jetbrains.annotations.NotNull;

public final class ListRowRightColumnSerializer {

    public static final ListRowRightColumnSerializer INSTANCE = new ListRowRightColumnSerializer();

    @NotNull
    public final KSerializer<ListRowRightColumn> serializer() {
        // The arrays pair by index, with IconListItem, NavigationIcon, TextItem2 and TextLink at 0
        // through 3; NavigationIcon is an object encoded by ObjectSerializer under the serial name
        // navigation_icon, the same name the contact package gives its own NavigationIcon.
        return new SealedClassSerializer("com.quanerex.android.mp3.sdui.components.listrow.simple.ListRowRightColumn", Reflection.getOrCreateKotlinClass(ListRowRightColumn.class), new KClass[]{Reflection.getOrCreateKotlinClass(IconListItem.class), Reflection.getOrCreateKotlinClass(NavigationIcon.class), Reflection.getOrCreateKotlinClass(TextItem2.class), Reflection.getOrCreateKotlinClass(TextLink.class)}, new KSerializer[]{IconListItem.IconListItemSerializer.INSTANCE, new ObjectSerializer("navigation_icon", NavigationIcon.INSTANCE, new Annotation[0]), TextItem2.TextItemSerializer.INSTANCE, TextLink.TextLinkSerializer.INSTANCE}, new Annotation[0]);
    }

    private ListRowRightColumnSerializer() {}
}
