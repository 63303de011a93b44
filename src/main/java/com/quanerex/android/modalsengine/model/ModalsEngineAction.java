/*
 * Serializable model that groups three buttons of a modal, action, primary and secondary, and any
 * of them may be null.
 */
package com.quanerex.android.modalsengine.model;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class ModalsEngineAction {

    public ModalsEngineButton action;

    public ModalsEngineButton primary;

    public ModalsEngineButton secondary;
}
