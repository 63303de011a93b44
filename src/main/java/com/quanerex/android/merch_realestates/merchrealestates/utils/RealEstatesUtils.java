/*
 * Holds one shared Gson instance and a helper that reads a boolean "restyle" flag out of a loosely
 * typed map.
 */
package com.quanerex.android.merch_realestates.merchrealestates.utils;

import com.google.gson.Gson;

import java.util.Map;

public final class RealEstatesUtils {

  public static final Gson gson;
  public static final RealEstatesUtils INSTANCE = new RealEstatesUtils();

  static
  {
    gson = new Gson();
  }

  private RealEstatesUtils()
  {
  }
  /**
   * Returns true only when the map holds Boolean.TRUE under "restyle"; a null map, a missing key,
   * or a non-Boolean value such as the string "true" all give false.
   */
  public static boolean isRestyle(Map data)
  {
    Object obj;
    Object obj1;
    Boolean bool;
    if (data != null)
    {
      obj = data.get("restyle");
      obj1 = obj;
      if (obj == null)
      {
        obj1 = Boolean.FALSE;
      }
    } else
    {
      obj1 = null;
    }
    if (obj1 instanceof Boolean)
    {
      bool = (Boolean)obj1;
    } else
    {
      bool = null;
    }
    if (bool != null)
    {
      return bool.booleanValue();
    }
    return false;
  }
}
