package com.quanerex.android.mgm.seller.presentation.common.component;

import android.view.View;
import android.view.ViewGroup;

import com.quanerex.android.mgm.seller.core.dto.Section;

/**
 * Componente visual que muestra los datos de una {@link Section}.
 */
public abstract class Component {

    /**
     * Must run before getView or setDetails, because the subclasses set their view fields here.
     */
    public abstract View onCreateView(ViewGroup parent);

    public abstract View getView();

    /**
     * Does nothing by default. Subclasses that show section data override it.
     */
    public void setDetails(Section section) {

    }
}
