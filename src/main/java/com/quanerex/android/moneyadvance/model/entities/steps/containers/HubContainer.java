/*
 * Serializable holder for the four components of a hub step: primary and secondary content plus an
 * out action and a continue action. All four are plain BaseComponent references stored without
 * null checks. toString prints the two content slots before the two actions, which is not the
 * constructor's argument order.
 */
package com.quanerex.android.moneyadvance.model.entities.steps.containers;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.moneyadvance.model.entities.steps.components.BaseComponent;

import java.io.Serializable;

@Model
public class HubContainer implements Serializable {
    private static final long serialVersionUID = 5827347651584554316L;

    private final BaseComponent primaryContent;

    private final BaseComponent outAction;

    private final BaseComponent continueAction;
    
    private final BaseComponent secondaryContent;

    /**
     * Argument order is primary content, out action, continue action, secondary content; because
     * all four share one type, swapping two arguments compiles and silently puts a component in
     * the wrong slot.
     */
    public HubContainer(BaseComponent primaryContent, BaseComponent outAction, BaseComponent continueAction, BaseComponent secondaryContent) {
        this.primaryContent = primaryContent;
        this.outAction = outAction;
        this.continueAction = continueAction;
        this.secondaryContent = secondaryContent;
    }

    public BaseComponent getPrimaryContent() {
        return primaryContent;
    }

    public BaseComponent getOutAction() {
        return outAction;
    }

    public BaseComponent getContinueAction() {
        return continueAction;
    }

    public BaseComponent getSecondaryContent() {
        return secondaryContent;
    }

    @Override
    public String toString() {
        return "HubContainer{" +
                "primaryContent=" + primaryContent +
                ", secondaryContent=" + secondaryContent +
                ", outAction=" + outAction +
                ", continueAction=" + continueAction +
                '}';
    }
}
