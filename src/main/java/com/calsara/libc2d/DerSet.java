/*
 * Encodes an ASN.1 SET in DER form: a tag byte, the content length, then each item's encoding in
 * the order the items are stored. The content length is the sum of the items' DER encoded lengths;
 * it is computed once, cached and shared by encode and getEncodedLength.
 */
package com.calsara.libc2d;

import java.io.IOException;
import java.util.Enumeration;

public final class DerSet extends Asn1Vector {
  /**
   * -1 means not yet computed; once set, it reflects the items present at that first computation.
   */
  public int encodedLength;

  public DerSet() {
    this.encodedLength = -1;
  }

  public DerSet(EncodableVector encodableVector) {
    super(encodableVector);
    this.encodedLength = -1;
  }

  public DerSet(Asn1Element element) {
    super(element);
    this.encodedLength = -1;
  }

  public DerSet(Asn1Encodable[] aSN1EncodableArr) {
    super(aSN1EncodableArr, true);
    this.encodedLength = -1;
  }

  @Override
  public final void encode(AsnOutputStream asnOutputStream) throws IOException {
    DerOutputStream derOutputStream = asnOutputStream.getDerStream();
    int length = this.encodedLength;
    if (length < 0) {
      Enumeration elements = this.items.elements();
      length = 0;
      while (elements.hasMoreElements()) {
        length += ((Asn1Encodable) elements.nextElement()).toAsn1Primitive().toDerObject().getEncodedLength();
      }
      // Caching here spares the second pass over the items when getEncodedLength runs later.
      this.encodedLength = length;
    }
    int i = this.encodedLength;
    // 0x31: constructed SET tag
    asnOutputStream.write(49);
    asnOutputStream.writeLength(i);
    Enumeration elements2 = this.items.elements();
    while (elements2.hasMoreElements()) {
      derOutputStream.writeObject((Asn1Encodable) elements2.nextElement());
    }
  }

  @Override
  public final int getEncodedLength() throws IOException {
    int length = this.encodedLength;
    if (length < 0) {
      Enumeration elements = this.items.elements();
      length = 0;
      while (elements.hasMoreElements()) {
        length += ((Asn1Encodable) elements.nextElement()).toAsn1Primitive().toDerObject().getEncodedLength();
      }
      this.encodedLength = length;
    }
    int length2 = this.encodedLength;
    // Total size is the tag byte plus the length field plus the content; for 10 content bytes and
    // a one-byte length field, 1 + 1 + 10 = 12.
    return LengthCoder.encodedLengthSize(length2) + 1 + length2;
  }
}
