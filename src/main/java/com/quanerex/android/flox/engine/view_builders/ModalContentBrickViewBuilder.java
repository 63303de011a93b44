/*
 * Builds a modal content container by inflating a fixed layout. On bind it fills the container by
 * building each child brick and adding it in list order.
 */
package com.quanerex.android.flox.engine.view_builders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.flox.engine.LayoutIds;
import com.quanerex.android.flox.engine.flox_models.FloxBrick;

import java.util.Iterator;

public class ModalContentBrickViewBuilder implements BrickViewBuilder {
    @Override // com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
    public final void bind(Flox flox, View view, FloxBrick brick) {
        // The inflated root must be a ViewGroup for this cast to succeed.
        ViewGroup viewGroup = (ViewGroup) view;
        // A brick with no child list leaves the container empty.
        if (brick.getBricks() != null) {
            Iterator<FloxBrick> it = brick.getBricks().iterator();
            while (it.hasNext()) {
                viewGroup.addView(flox.buildBrick(it.next()));
            }
        }
    }

    @Override // com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
    public final View build(Flox flox) {
        // Inflated with no parent, so no parent layout params apply until the view is attached.
        return (ViewGroup) LayoutInflater.from(flox.getCurrentContext()).inflate(LayoutIds.flox_modal_content_view, (ViewGroup) null);
    }

    @Override // com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
    public final View build(Flox flox, FloxBrick brick) {
        // The brick is ignored; every modal uses the same layout.
        return build(flox);
    }
}
