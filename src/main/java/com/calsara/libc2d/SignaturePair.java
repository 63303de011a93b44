/*
 * Holds a signature's r and s values, with equality and hash based on both.
 */
package com.calsara.libc2d;

import java.math.BigInteger;

public final class SignaturePair implements CryptoParameters {
  public final BigInteger sValue;
  public final BigInteger rValue;

  public final boolean equals(Object object) {
    if (!(object instanceof SignaturePair))
      return false;
    SignaturePair pair = (SignaturePair) object;
    return pair.rValue.equals(this.rValue) && pair.sValue.equals(this.sValue);
  }

  public final int hashCode() {
    return this.rValue.hashCode() ^ this.sValue.hashCode();
  }

  /**
   * Arguments come in r, s order, the reverse of the field declarations.
   */
  public SignaturePair(BigInteger rValue, BigInteger sValue) {
    this.sValue = sValue;
    this.rValue = rValue;
  }
}
