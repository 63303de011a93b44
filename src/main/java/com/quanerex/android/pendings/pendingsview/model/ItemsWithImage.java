/*
 * Declares a raw item list and an image string; the element type is unchecked.
 */
package com.quanerex.android.pendings.pendingsview.model;

import java.util.List;

public interface ItemsWithImage {
    List getItems();
    String getImage();
}
