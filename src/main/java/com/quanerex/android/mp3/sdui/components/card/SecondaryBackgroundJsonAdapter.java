/*
 * Adapter for SecondaryBackground whose only code hands the SecondaryBackgroundType enum class to
 * PolymorphicJsonAdapter, whose constants link each type name to a subclass.
 */
package com.quanerex.android.mp3.sdui.components.card;

import com.quanerex.android.mp3.sdui.core.gson.PolymorphicJsonAdapter;

/**
 * JSON adapter for the polymorphic class {@link SecondaryBackground}.
 *
 */
public final class SecondaryBackgroundJsonAdapter
        extends PolymorphicJsonAdapter<SecondaryBackground, SecondaryBackgroundType> {

    public SecondaryBackgroundJsonAdapter() {
        super(SecondaryBackgroundType.class);
    }
}
