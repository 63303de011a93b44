/*
 * Provides empty image and animation name lists, both created with Kotlin emptyList.
 */
package com.mercadopago.mpos.fcu.flows.assets;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class EmptyAssets {
    public static final List<String> emptyAnimations = CollectionsKt.emptyList();
    public static final List<String> emptyImages = CollectionsKt.emptyList();
}
