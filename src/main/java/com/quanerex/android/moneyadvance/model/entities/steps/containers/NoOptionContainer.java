/*
 * Serializable holder for three BaseComponent slots: an info header, primary content and an end
 * action, the same shape as CongratsContainer under different slot names. Nothing is validated, so
 * a slot may be null and readers must handle that.
 */
package com.quanerex.android.moneyadvance.model.entities.steps.containers;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.moneyadvance.model.entities.steps.components.BaseComponent;

import java.io.Serializable;

@Model
public class NoOptionContainer implements Serializable {

    private static final long serialVersionUID = 7930641002895863434L;

    /**
     * Header component of the container.
     */
    private final BaseComponent infoHeader;

    /**
     * Content info.
     */
    private final BaseComponent primaryContent;

    /**
     * Final action button.
     */
    private final BaseComponent endAction;

    /**
     * The three arguments share one type, so passing them in the wrong order compiles and swaps
     * the slots; the order is header, content, end action.
     */
    public NoOptionContainer(BaseComponent infoHeader, BaseComponent primaryContent, BaseComponent endAction) {
        this.infoHeader = infoHeader;
        this.primaryContent = primaryContent;
        this.endAction = endAction;
    }

    public BaseComponent getInfoHeader() {
        return infoHeader;
    }

    public BaseComponent getPrimaryContent() {
        return primaryContent;
    }

    public BaseComponent getEndAction() {
        return endAction;
    }

    @Override
    public String toString() {
        return "NoOptionContainer{" +
                ", infoHeader=" + infoHeader +
                ", primaryContent=" + primaryContent +
                ", endAction=" + endAction +
                '}';
    }

}
