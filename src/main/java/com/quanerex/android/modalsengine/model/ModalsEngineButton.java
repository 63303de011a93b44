/*
 * Serializable model of a modal button that holds a title string and a link string.
 */
package com.quanerex.android.modalsengine.model;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class ModalsEngineButton {

    public String title;

    public String link;
}
