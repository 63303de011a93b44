/*
 * Declares a command whose @d annotation pairs a two-byte array with its empty nested parameter
 * holder class.
 */
package com.newland.me.command;

import com.newland.mtypex.b.c;
import com.newland.mtypex.b.d;
import com.newland.mtypex.b.k;
import com.newland.mtypex.c.b;

@d(
   a = {-47, 2},
   b = Command2.ParamsHolder.class
)
public class Command2 extends b {
   @k
   public static class ParamsHolder extends c {
   }
}
