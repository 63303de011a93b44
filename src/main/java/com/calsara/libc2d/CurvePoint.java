/*
 * Adds, doubles and negates points on a prime-field curve whose modulus is reduced by folding
 * multiples of 19, using fixed 8-word limb arithmetic from Fp and Nat256. Each point holds X, Y
 * and a z array in which zs[0] is Z and zs[1] caches a*Z^4. add combines two points and calls
 * twice when they coincide. twice delegates to normalizeProjective(true), which doubles the point
 * and fills a missing zs[1] in the receiver's own array. addLazy builds on both and returns twice
 * this point plus the argument, and every result carries the same curve and rescale flag.
 */
package com.calsara.libc2d;

public final class CurvePoint extends AbstractPoint {

  /**
   * Builds a point with no coordinates, passing null for both field elements.
   */
  public CurvePoint(CurveParamsHolder curveParamsHolder) {
    this(curveParamsHolder, null, null, false);
  }

  public CurvePoint(CurveParamsHolder curveParamsHolder, FieldElement fieldElement,
                    FieldElement fieldElement2, boolean rescale) {
    super(curveParamsHolder, fieldElement, fieldElement2);
    // Both coordinates null or both present are accepted; a half-specified point is rejected.
    if ((fieldElement == null) != (fieldElement2 == null))
      throw new IllegalArgumentException("Exactly one of the field elements is null");
    this.rescale = rescale;
  }

  /**
   * Takes the z array as given and does not check the coordinates for null.
   */
  public CurvePoint(CurveParamsHolder curveParamsHolder, FieldElement fieldElement,
                    FieldElement fieldElement2, FieldElement[] zs, boolean rescale) {
    super(curveParamsHolder, fieldElement, fieldElement2, zs);
    this.rescale = rescale;
  }

  /**
   * Jacobian-style addition: U2 and S2 come from the argument's x and raw y scaled by this point's
   * Z, and U1 and S1 come from this point's x and y scaled by the value of point.getYCoord(). H =
   * U1 - U2 and R = S1 - S2 then give X3, Y3 and Z3 = H*Z1*Z2.
   */
  @Override
  public final Point add(Point point) {
    if (isInfinity()) return point;
    if (point.isInfinity()) return this;
    // Only the same object counts here; distinct objects with equal values reach the H == 0 test
    // below.
    if (this == point) {
      return twice();
    }

    CurveParamsHolder curveParamsHolder = curve;
    FpElement fpElement = (FpElement) this.x;
    FpElement fpElement2 = (FpElement) this.y;
    FpElement fpElement3 = (FpElement) this.zs[0];
    FpElement fpElement4 = (FpElement) point.x;
    FpElement fpElement5 = (FpElement) point.getRawYCoord();
    FpElement fpElement6 = (FpElement) point.getYCoord();
    int[] product2 = new int[16];
    int[] product3 = new int[8];
    int[] product5 = new int[8];
    int[] product6 = new int[8];
    // When Z1 is one the argument's own limb arrays are used as U2 and S2, so product1 and
    // product4 must only be read, never written.
    boolean fpElement3IsOne = Nat256.isOne(fpElement3.limbs);
    int[] product1;
    int[] product4;
    if (fpElement3IsOne) {
      product1 = fpElement4.limbs;
      product4 = fpElement5.limbs;
    } else {
      Fp.square(fpElement3.limbs, product5);
      Fp.multiply(product5, fpElement4.limbs, product3);
      product1 = product3;
      // product5 is reused in place, holding Z1^2, then Z1^3, then S2.
      Fp.multiply(product5, fpElement3.limbs, product5);
      Fp.multiply(product5, fpElement5.limbs, product5);
      product4 = product5;
    }

    int[] product7;
    int[] product8;
    // Same shortcut for the second scale: product7 and product8 may be this point's own arrays and
    // are only read.
    boolean fpElement6IsOne = Nat256.isOne(fpElement6.limbs);
    if (fpElement6IsOne) {
      product7 = fpElement.limbs;
      product8 = fpElement2.limbs;
    } else {
      Fp.square(fpElement6.limbs, product6);
      Fp.multiply(product6, fpElement.limbs, product2);
      product7 = product2;
      Fp.multiply(product6, fpElement6.limbs, product6);
      Fp.multiply(product6, fpElement2.limbs, product6);
      product8 = product6;
    }

    int[] aa = new int[8];
    Fp.subtract(product7, product1, aa);
    Fp.subtract(product8, product4, product3);
    // Equal x means either the same point (R is also zero, so double) or opposite points, whose
    // sum is infinity.
    if (Nat256.isZero(aa)) {
      if (Nat256.isZero(product3)) {
        return twice();
      }
      return curveParamsHolder.getInfinity();
    }

    // H^2, H^3 and V = H^2*U1 are formed as 16-word products and then reduced to 8 words.
    int[] aaSquared = new int[8];
    int[] product15 = new int[16];
    Nat256.square(aa, product15);
    Fp.reduce(product15, aaSquared);
    int[] aaCubed = new int[8];
    int[] product16 = new int[16];
    Nat256.mul(aaSquared, aa, product16);
    Fp.reduce(product16, aaCubed);
    int[] product17 = new int[16];
    Nat256.mul(aaSquared, product7, product17);
    Fp.reduce(product17, product5);
    // negate modulo the field prime
    if (Nat256.isZero(aaCubed)) {
      // Zero is kept as zero because p minus zero would leave an unreduced value.
      Nat256.zero(aaCubed);
    } else {
      Nat256.sub(Fp.MODULUS, aaCubed, aaCubed);
    }

    // product2 holds the unreduced 16-word S1*(-H^3); it is reduced only after R*(V - X3) is added
    // to it.
    Nat256.mul(product8, aaCubed, product2);

    // 2V can exceed 2^255. Example: with a carry of 1 and the top bit of word 7 set, (1<<1 | 1)*19
    // = 57 is added back before the final compare.
    int carry = Nat256.add(product5, product5, aaCubed);
    int top = aaCubed[7];
    // fold the bits above 2^255 back in as multiples of 19
    aaCubed[7] = Nat.addWordTo(7, (carry << 1 | top >>> 31) * 19, aaCubed) + (top & 0x7fffffff);
    if (Nat256.isGreaterOrEqual(aaCubed, Fp.MODULUS)) {
      Fp.subtractModulus(aaCubed);
    }
    // product6 is refilled with R^2 - 2V for the X coordinate.
    FieldElement x3 = new FpElement(product6);
    int[] product18 = new int[16];
    Nat256.square(product3, product18);
    Fp.reduce(product18, product6);
    Fp.subtract(product6, aaCubed, product6);

    FieldElement y3 = new FpElement(aaCubed);
    // aaCubed is reused: it holds 2V, then V - X3 for the product below, and finally the reduced
    // Y.
    Fp.subtract(product5, product6, aaCubed);

    // Adds (V - X3)*R into product2, giving the full 16-word Y value before reduction.
    Nat256.mulAddTo(aaCubed, product3, product2);

    int[] modulusExt = Fp.MODULUS_EXT;
    // subtract the extended modulus once if the 512-bit sum reached it
    if (Nat.isGreaterOrEqual(16, product2, modulusExt)) {
      // Subtracts word by word: the low word, a borrow through words 1 to 7, plus 19 at word 8
      // with a carry up to word 14, and the top word last.
      long borrow = (product2[0] & 0xffffffffL) - (modulusExt[0] & 0xffffffffL);
      product2[0] = (int) borrow;
      borrow >>= 32;
      if (borrow != 0) {
        borrow = Nat.decrementAt(8, 1, product2);
      }
      borrow += (product2[8] & 0xffffffffL) + 19;
      product2[8] = (int) borrow;
      borrow >>= 32;
      if (borrow != 0)
        borrow = Nat.incrementAt(15, 9, product2);
      product2[15] = (int) (borrow + (product2[15] & 0xffffffffL) - (modulusExt[15] + 1 & 0xffffffffL));
    }

    Fp.reduce(product2, aaCubed);
    // Z3 = H times each input Z, skipping any multiply whose Z is one.
    FieldElement z3 = new FpElement(aa);
    if (!fpElement3IsOne) {
      Fp.multiply(aa, fpElement3.limbs, aa);
    }
    if (!fpElement6IsOne) {
      Fp.multiply(aa, fpElement6.limbs, aa);
    }
    // Only when both Zs were one does Z3 equal H, so the H^2 already in aaSquared is Z3^2;
    // otherwise it is recomputed.
    if (!fpElement3IsOne || !fpElement6IsOne) {
      aaSquared = null;
    }
    // W3 = a*Z3^4; when Z3 is one, coeffA itself serves as W3.
    FpElement fpElement18 = (FpElement) this.curve.coeffA;
    if (!Nat256.isOne(aa)) {
      FpElement fpElement19 = new FpElement();
      if (aaSquared == null) {
        aaSquared = fpElement19.limbs;
        Fp.square(aa, aaSquared);
      }
      Fp.square(aaSquared, fpElement19.limbs);
      int[] limbs = fpElement19.limbs;
      Fp.multiply(limbs, fpElement18.limbs, limbs);
      fpElement18 = fpElement19;
    }
    FieldElement[] newZs = {z3, fpElement18};
    return new CurvePoint(curveParamsHolder, x3, y3, newZs, rescale);
  }

  /**
   * Returns 2*this + point. A point added to itself gives 3P, an infinite argument gives 2P, and y
   * == 0 makes 2P infinite, so the argument is returned.
   */
  @Override
  public final Point addLazy(Point point) {
    if (this == point) {
      return isInfinity() || y.isZero() ? this : normalizeProjective(false).add(this);
    }
    if (isInfinity()) {
      return point;
    }
    if (point.isInfinity()) {
      return twice();
    }
    if (y.isZero()) {
      return point;
    }
    return normalizeProjective(false).add(point);
  }

  @Override
  public final Point negate() {
    if (isInfinity()) {
      return this;
    }
    // The z array is shared with the result; W depends only on Z, so a cached zs[1] stays valid
    // for both.
    return new CurvePoint(curve, x, y.negate(), zs, rescale);
  }

  @Override
  public final Point twice() {
    if (isInfinity()) {
      return this;
    }
    CurveParamsHolder curveParamsHolder = curve;
    // A point with y zero doubles to infinity.
    if (y.isZero()) {
      return curveParamsHolder.getInfinity();
    }
    return normalizeProjective(true);
  }

  /**
   * Doubles with M = 2*X^2 + W, S = 4*X*Y^2 and T = 8*Y^4, giving X3 = M^2 - 2S, Y3 = M(S - X3) -
   * T, Z3 = 2YZ and, only if includeZ1, W3 = 2*T*W.
   */
  public final CurvePoint normalizeProjective(boolean includeZ1) {
    FpElement fpElement = (FpElement) x;
    FpElement fpElement2 = (FpElement) y;
    FieldElement[] zs = this.zs;
    FpElement fpElement3 = (FpElement) zs[0];
    FpElement z1 = (FpElement) zs[1];

    // A missing W is computed as a*Z^4 and stored into this point's own zs, so later doublings and
    // points sharing the array reuse it.
    if (z1 == null) {
      z1 = (FpElement) curve.coeffA;

      if (!Nat256.isOne(fpElement3.limbs)) {
        FpElement fpElement4 = new FpElement();
        int[] z1Squared = fpElement4.limbs;
        Fp.square(fpElement3.limbs, z1Squared);
        Fp.square(z1Squared, fpElement4.limbs);
        int[] limbs = fpElement4.limbs;
        Fp.multiply(limbs, z1.limbs, limbs);

        z1 = fpElement4;
      }
      zs[1] = z1;
    }

    int[] a2 = new int[8];
    Fp.square(fpElement.limbs, a2);
    int carry = Nat256.add(a2, a2, a2);

    // Unrolled 8-word add of W into 2X^2, where a 64-bit accumulator carries each word's overflow
    // into the next.
    int[] z1Limbs = z1.limbs;
    long z1Limb;
    z1Limb = z1Limbs[0] & 0xffffffffL;
    z1Limb += a2[0] & 0xffffffffL;
    a2[0] = (int) z1Limb;
    z1Limb >>>= 32;
    z1Limb += z1Limbs[1] & 0xffffffffL;
    z1Limb += a2[1] & 0xffffffffL;
    a2[1] = (int) z1Limb;
    z1Limb >>>= 32;
    z1Limb += z1Limbs[2] & 0xffffffffL;
    z1Limb += a2[2] & 0xffffffffL;
    a2[2] = (int) z1Limb;
    z1Limb >>>= 32;
    z1Limb += z1Limbs[3] & 0xffffffffL;
    z1Limb += a2[3] & 0xffffffffL;
    a2[3] = (int) z1Limb;
    z1Limb >>>= 32;
    z1Limb += z1Limbs[4] & 0xffffffffL;
    z1Limb += a2[4] & 0xffffffffL;
    a2[4] = (int) z1Limb;
    z1Limb >>>= 32;
    z1Limb += z1Limbs[5] & 0xffffffffL;
    z1Limb += a2[5] & 0xffffffffL;
    a2[5] = (int) z1Limb;
    z1Limb >>>= 32;
    z1Limb += z1Limbs[6] & 0xffffffffL;
    z1Limb += a2[6] & 0xffffffffL;
    a2[6] = (int) z1Limb;
    z1Limb >>>= 32;
    z1Limb += z1Limbs[7] & 0xffffffffL;
    z1Limb += a2[7] & 0xffffffffL;

    int top = (int) z1Limb;
    a2[7] = top;
    // fold the bits above 2^255 back in as multiples of 19
    a2[7] = Nat.addWordTo(7, (top >>> 31 | carry + (int) (z1Limb >>> 32) << 1) * 19, a2) + (top & 0x7fffffff);

    int[] modulus = Fp.MODULUS;
    if (Nat256.isGreaterOrEqual(a2, modulus))
      Fp.subtractModulus(a2);

    // Since Y < p, 2Y < 2p, so one conditional subtract reduces it; the same holds for each
    // doubling below.
    int[] twoY = new int[8];
    Nat.shiftUpBit(8, 0, fpElement2.limbs, twoY);
    if (Nat256.isGreaterOrEqual(twoY, modulus))
      Fp.subtractModulus(twoY);

    int[] b2 = new int[8];
    // b2 = 2Y^2, and c2 = X*b2 is then doubled to S = 4XY^2.
    Fp.multiply(twoY, fpElement2.limbs, b2);
    int[] c2 = new int[8];
    Fp.multiply(b2, fpElement.limbs, c2);

    Nat.shiftUpBit(8, 0, c2, c2);
    if (Nat256.isGreaterOrEqual(c2, modulus))
      Fp.subtractModulus(c2);

    int[] s = new int[8];
    int[] timesC2 = new int[16];
    // s = (2Y^2)^2 = 4Y^4, doubled to T = 8Y^4.
    Nat256.square(b2, timesC2);
    Fp.reduce(timesC2, s);

    Nat.shiftUpBit(8, 0, s, s);
    if (Nat256.isGreaterOrEqual(s, modulus))
      Fp.subtractModulus(s);

    FpElement newX = new FpElement(b2);

    int[] threeTimesXPlusA2 = new int[16];
    Nat256.square(a2, threeTimesXPlusA2);
    // b2 is reused for M^2 - 2S.
    Fp.reduce(threeTimesXPlusA2, b2);
    Fp.subtract(b2, c2, b2);
    Fp.subtract(b2, c2, b2);

    FpElement newY = new FpElement(c2);
    // c2 is reused for S - X3, then M(S - X3) - T.
    Fp.subtract(c2, b2, c2);

    int[] square = new int[16];
    Nat256.mul(c2, a2, square);
    Fp.reduce(square, c2);
    Fp.subtract(c2, s, c2);

    FpElement newZ2 = new FpElement(twoY);
    // Z3 = 2Y, times Z only when Z is not one.
    if (!Nat256.isOne(fpElement3.limbs)) {
      Fp.multiply(twoY, fpElement3.limbs, twoY);
    }

    FpElement newZ1;
    // Without includeZ1 the result's zs[1] stays null and is filled on that point's next doubling.
    if (includeZ1) {
      newZ1 = new FpElement(s);
      Fp.multiply(s, z1.limbs, s);
      Nat.shiftUpBit(8, 0, s, s);
      if (Nat256.isGreaterOrEqual(s, modulus))
        Fp.subtractModulus(s);
    } else {
      newZ1 = null;
    }

    return new CurvePoint(this.curve, newX, newY, new FieldElement[]{newZ2, newZ1}, rescale);
  }

  @Override
  public final FieldElement getYCoord() {
    return super.getYCoord();
  }
}
