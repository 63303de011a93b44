/*
 * Holds a background model, its item list and its anchors as public fields, all null until a
 * caller assigns them.
 */
package com.quanerex.android.credits.ui_components.components.builders;

import com.quanerex.android.credits.ui_components.components.models.AnchorsModel;
import com.quanerex.android.credits.ui_components.components.models.BackgroundModel;

import java.util.ArrayList;

public final class BackgroundBuilder {
    public BackgroundModel background;
    public ArrayList items;
    public AnchorsModel anchors;
}
