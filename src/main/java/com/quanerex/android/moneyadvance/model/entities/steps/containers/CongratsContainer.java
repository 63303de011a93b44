/*
 * Serializable holder for the three components of a congratulations step: a header, an info block
 * and a closing action. Each slot is typed only as BaseComponent, so the container says nothing
 * about which concrete component fills it and callers must check or cast. The constructor stores
 * the references unchecked, so any slot may be null.
 */
package com.quanerex.android.moneyadvance.model.entities.steps.containers;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.moneyadvance.model.entities.steps.components.BaseComponent;

import java.io.Serializable;

@Model
public class CongratsContainer implements Serializable {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = -3153595190288719345L;

    /**
     * Header component of the container.
     */
    private final BaseComponent header;

    /**
     * Content info.
     */
    private final BaseComponent info;

    /**
     * Final action button.
     */
    private final BaseComponent endAction;

    public CongratsContainer(BaseComponent header, BaseComponent info, BaseComponent endAction) {
        this.header = header;
        this.info = info;
        this.endAction = endAction;
    }

    public BaseComponent getHeader() {
        return header;
    }

    public BaseComponent getInfo() {
        return info;
    }

    public BaseComponent getEndAction() {
        return endAction;
    }

    @Override
    public String toString() {
        return "CongratsContainer{" +
                ", header=" + header +
                ", info=" + info +
                ", endAction=" + endAction +
                '}';
    }
}
