/*
 * Provides a fixed placeholder modal domain made of one page with empty texts and a marker image
 * name, three buttons with empty fields, a false flag and two empty maps. The same static instance
 * is shared by every reader.
 */
package com.quanerex.android.modalsengine.ui.viewModels.skeletons;

import com.quanerex.android.modalsengine.model.Actions;
import com.quanerex.android.modalsengine.model.Button;
import com.quanerex.android.modalsengine.model.FullModalDomain;
import com.quanerex.android.modalsengine.model.Page;

import java.util.HashMap;

import kotlin.collections.CollectionsKt;

public abstract class SkeletonModels {
    public static final FullModalDomain PLACEHOLDER = new FullModalDomain(
            CollectionsKt.listOf(
                    new Page("", "", "fake-image")
            ),
            new Actions(new Button("", ""), new Button("", ""), new Button("", "")),
            false,
            new HashMap(),
            new HashMap()
    );
}
