/*
 * Plain serializable holder for a profile header brick: background colour, image, title and
 * subtitle as strings, plus TYPE as the brick type string.
 */
package com.quanerex.android.ui_sections.bricks.models;

import java.io.Serializable;

public class ProfileBrickData implements Serializable {
    public static final String TYPE = "custom_header";
    private static final long serialVersionUID = 7330190942812715742L;
    public String backgroundColor;
    public String image;
    public String subtitle;
    public String title;
}
