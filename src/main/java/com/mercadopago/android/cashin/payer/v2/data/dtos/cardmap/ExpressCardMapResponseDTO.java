/*
 * A list of PlaceDTO that exists as one shared instance. Each Object-typed override of contains,
 * indexOf, lastIndexOf and remove first checks that the argument is a PlaceDTO, then hands it to a
 * typed overload that calls ArrayList.
 */
package com.mercadopago.android.cashin.payer.v2.data.dtos.cardmap;

import com.mercadopago.android.cashin.payer.v1.map.model.PlaceDTO;

import java.util.ArrayList;

public final class ExpressCardMapResponseDTO extends ArrayList<PlaceDTO> {
    /**
     * The constructor is private, so this is the only instance, and every change made through it
     * is seen by all holders.
     */
    public static final ExpressCardMapResponseDTO INSTANCE = new ExpressCardMapResponseDTO();

    private ExpressCardMapResponseDTO() {
    }

    public boolean contains(PlaceDTO placeDTO) {
        return super.contains(placeDTO);
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(PlaceDTO placeDTO) {
        return super.indexOf(placeDTO);
    }

    public int lastIndexOf(PlaceDTO placeDTO) {
        return super.lastIndexOf(placeDTO);
    }

    /**
     * Calls the inherited remove(int), not remove(PlaceDTO), so later elements shift left and an
     * out-of-range index throws.
     */
    public PlaceDTO removeAt(int i) {
        return remove(i);
    }

    public boolean remove(PlaceDTO placeDTO) {
        return super.remove(placeDTO);
    }

    /**
     * A null argument fails instanceof and returns false here, even if the list holds a null
     * element; the cast makes the call pick the PlaceDTO overload, so it does not recurse.
     */
    public final boolean contains(Object obj) {
        if (!(obj instanceof PlaceDTO)) {
            return false;
        }
        return contains((PlaceDTO) obj);
    }

    public final int indexOf(Object obj) {
        if (!(obj instanceof PlaceDTO)) {
            return -1;
        }
        return indexOf((PlaceDTO) obj);
    }

    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof PlaceDTO)) {
            return -1;
        }
        return lastIndexOf((PlaceDTO) obj);
    }

    public final PlaceDTO removeAtIndex(int i) {
        return removeAt(i);
    }

    /**
     * Goes through getSize, which calls super.size(), so the result is the ArrayList count.
     */
    public final int size() {
        return getSize();
    }

    public final boolean remove(Object obj) {
        if (!(obj instanceof PlaceDTO)) {
            return false;
        }
        return remove((PlaceDTO) obj);
    }
}
