/*
 * Turns bytes into a square-wave stream where a symbol is samplesPerHalfBit pairs of level bytes
 * and every data bit lasts 12 symbols whatever its value. encode checks room with encodedLength,
 * then calls writePreamble, encodeBytes and writeSyncBlock in that order, each taking the running
 * offset and returning the one past its output. A 1 bit uses runs of three equal symbols and a 0
 * bit runs of two, so the bit value sets the cycle length rather than the duration. leaderLength,
 * dataLength and trailerLength match those three writers, so encodedLength equals what encode
 * writes.
 */
package com.newland.audio;

/**
 * A simple FSK encoder.
 */
public class FskEncoder implements AudioEncoder {
  private static final Logger2 log = LoggerFactory.getInstance(FskEncoder.class);
  private int sampleRate = 48000;
  private int baudRate = 4800;
  /**
   * The constructor replaces this with sampleRate / (baudRate * 2); the default is 48000 / 9600 =
   * 5 pairs, or 10 bytes per symbol.
   */
  private int samplesPerHalfBit = 48000 / (4800 * 2);
  private byte highLevel = (byte) 0xff;
  private byte lowLevel = 0x00;
  private boolean invertOutput = false;

  /**
   * writePreamble writes 9 symbols, 12 fixed-level periods and 27 more symbols, 48 periods of 2 *
   * samplesPerHalfBit bytes, so 96 * samplesPerHalfBit, which is 480 at 5.
   */
  private int leaderLength() {
    return samplesPerHalfBit * 8 * 12;
  }

  /**
   * Sized for the 12 symbols of writeSyncBlock: 24 * samplesPerHalfBit, or 120 bytes at 5.
   */
  private int trailerLength() {
    return samplesPerHalfBit * 8 * 3;
  }

  /**
   * 12 symbols per bit at 2 * samplesPerHalfBit bytes each gives 192 * samplesPerHalfBit per byte,
   * 960 at 5.
   */
  private int dataLength(byte[] data) {
    return data.length * 24 * 8 * samplesPerHalfBit;
  }

  @Override
  public int encodedLength(byte[] data) {
    return leaderLength() + dataLength(data) + trailerLength();
  }

  /**
   * With isMsgBitSet true a 0 symbol is (lowLevel, highLevel) and a 1 is (highLevel, lowLevel);
   * false swaps the two levels in both, and reverseColor makes the second byte copy the first,
   * e.g. a 1 with isMsgBitSet true becomes (highLevel, highLevel). Any nonzero data counts as 1.
   */
  private int writeSymbol(byte[] samples, int offset, int data, boolean isMsgBitSet,
      boolean reverseColor) {
    byte phase1 = 0;
    byte phase2 = 0;
    if (isMsgBitSet) {
      if (reverseColor) {
        phase1 = (data == 0) ? lowLevel : highLevel;
        phase2 = (data == 0) ? lowLevel : highLevel;
      } else {
        phase1 = (data == 0) ? lowLevel : highLevel;
        phase2 = (data == 0) ? highLevel : lowLevel;
      }
    } else {
      // Reverse the phases for the waves if the status bit is false
      if (reverseColor) {
        phase1 = (data == 0) ? highLevel : lowLevel;
        phase2 = (data == 0) ? highLevel : lowLevel;
      } else {
        phase1 = (data == 0) ? highLevel : lowLevel;
        phase2 = (data == 0) ? lowLevel : highLevel;
      }
    }

    for (int i = 0; i < samplesPerHalfBit; i++) {
      samples[offset++] = (byte) phase1;
      samples[offset++] = (byte) phase2;
    }
    return offset;
  }

  // Write out the trailer: two groups of three 0 symbols followed by three 1 symbols
  private int writeSyncBlock(byte[] samples, int offset, boolean isMsgBitSet,
      boolean reverseColor) {

    // This is exactly the sequence encodeBytes writes for one 1 bit, so the trailer equals one
    // extra 1 bit in the output.
    offset = writeSymbol(samples, offset, 0, isMsgBitSet, reverseColor);
    offset = writeSymbol(samples, offset, 0, isMsgBitSet, reverseColor);
    offset = writeSymbol(samples, offset, 0, isMsgBitSet, reverseColor);
    offset = writeSymbol(samples, offset, 1, isMsgBitSet, reverseColor);
    offset = writeSymbol(samples, offset, 1, isMsgBitSet, reverseColor);
    offset = writeSymbol(samples, offset, 1, isMsgBitSet, reverseColor);
    offset = writeSymbol(samples, offset, 0, isMsgBitSet, reverseColor);
    offset = writeSymbol(samples, offset, 0, isMsgBitSet, reverseColor);
    offset = writeSymbol(samples, offset, 0, isMsgBitSet, reverseColor);
    offset = writeSymbol(samples, offset, 1, isMsgBitSet, reverseColor);
    offset = writeSymbol(samples, offset, 1, isMsgBitSet, reverseColor);
    offset = writeSymbol(samples, offset, 1, isMsgBitSet, reverseColor);
    return offset;
  }

  /**
   * Writes 111 000 111, a gap of 12 symbol periods, then 111 and four groups of 000111; those last
   * 24 symbols match two 1 bits from encodeBytes.
   */
  private int writePreamble(byte[] samples, int offset, boolean isMsgBitSet,
      boolean reverseColor) {
    int result = offset;
    for (int i = 0; i < 3; i++) {
      result = writeSymbol(samples, result, 1, isMsgBitSet, reverseColor);
    }
    for (int i = 0; i < 3; i++) {
      result = writeSymbol(samples, result, 0, isMsgBitSet, reverseColor);
    }
    for (int i = 0; i < 3; i++) {
      result = writeSymbol(samples, result, 1, isMsgBitSet, reverseColor);
    }
    // Write 12 symbol periods of the value -128 on both channels
    for (int i = 0; i < 12; i++) {
      // Both bytes of every pair get -128 regardless of highLevel, lowLevel, isMsgBitSet and
      // reverseColor, filling the same space as 12 symbols.
      for (int j = 0; j < samplesPerHalfBit; j++) {
        samples[result++] = -128;
        samples[result++] = -128;
      }
    }
    for (int i = 0; i < 3; i++) {
      result = writeSymbol(samples, result, 1, isMsgBitSet, reverseColor);
    }
    result = writeSymbol(samples, result, 0, isMsgBitSet, reverseColor);
    result = writeSymbol(samples, result, 0, isMsgBitSet, reverseColor);
    result = writeSymbol(samples, result, 0, isMsgBitSet, reverseColor);
    result = writeSymbol(samples, result, 1, isMsgBitSet, reverseColor);
    result = writeSymbol(samples, result, 1, isMsgBitSet, reverseColor);
    result = writeSymbol(samples, result, 1, isMsgBitSet, reverseColor);
    result = writeSymbol(samples, result, 0, isMsgBitSet, reverseColor);
    result = writeSymbol(samples, result, 0, isMsgBitSet, reverseColor);
    result = writeSymbol(samples, result, 0, isMsgBitSet, reverseColor);
    result = writeSymbol(samples, result, 1, isMsgBitSet, reverseColor);
    result = writeSymbol(samples, result, 1, isMsgBitSet, reverseColor);
    result = writeSymbol(samples, result, 1, isMsgBitSet, reverseColor);
    result = writeSymbol(samples, result, 0, isMsgBitSet, reverseColor);
    result = writeSymbol(samples, result, 0, isMsgBitSet, reverseColor);
    result = writeSymbol(samples, result, 0, isMsgBitSet, reverseColor);
    result = writeSymbol(samples, result, 1, isMsgBitSet, reverseColor);
    result = writeSymbol(samples, result, 1, isMsgBitSet, reverseColor);
    result = writeSymbol(samples, result, 1, isMsgBitSet, reverseColor);
    result = writeSymbol(samples, result, 0, isMsgBitSet, reverseColor);
    result = writeSymbol(samples, result, 0, isMsgBitSet, reverseColor);
    result = writeSymbol(samples, result, 0, isMsgBitSet, reverseColor);
    result = writeSymbol(samples, result, 1, isMsgBitSet, reverseColor);
    result = writeSymbol(samples, result, 1, isMsgBitSet, reverseColor);
    result = writeSymbol(samples, result, 1, isMsgBitSet, reverseColor);

    return result;
  }

  /**
   * On too little room it logs the shortfall and returns dataOffset with nothing written;
   * otherwise the result is dataOffset + encodedLength(data), e.g. 480 + 960 + 120 = 1560 bytes
   * for one byte at samplesPerHalfBit 5.
   */
  @Override
  public int encode(byte[] data, byte[] audioBuffer, int dataOffset, boolean isMsgBitSet) {

    // Make sure we can fit this in the encode buffer
    if (audioBuffer.length - dataOffset < encodedLength(data)) {
      log.debug("Audiobuffer is not enough, need more bytes = "
          + (encodedLength(data) - audioBuffer.length + dataOffset));
      return dataOffset;
    }

    int offset = dataOffset;

    // write out preamble
    offset = writePreamble(audioBuffer, offset, isMsgBitSet, invertOutput);

    // encode the actual data
    offset = encodeBytes(data, audioBuffer, offset, isMsgBitSet, invertOutput);

    // encode the sync block
    offset = writeSyncBlock(audioBuffer, offset, isMsgBitSet, invertOutput);

    return offset;
  }

  private int encodeBytes(byte[] data, byte[] audioBuffer, int dataOffset, boolean isMsgBitSet,
      boolean reverseColor) {

    int offset = dataOffset;

    // do the data blocks
    for (int blockIndex = 0; blockIndex < data.length; blockIndex++) {
      // write the data as FSK symbols, most significant bit first
      for (int i = 7; i >= 0; i--) {
        // The shift binds tighter than the mask, so this is (byte >> i) & 1, and sign extension
        // never reaches the kept bit.
        int symbol = data[blockIndex] >> i & 0x01;
        if (symbol != 0) {
          // a 1 bit is two cycles of three 0 and three 1 symbols
          for (int j = 0; j < 2; j++) {
            // Two cycles of six symbols make 12, the same as three cycles of four for a 0 bit, so
            // both bit values take equal time.
            for (int k = 0; k < 3; k++) {
              offset = writeSymbol(audioBuffer, offset, 0, isMsgBitSet, reverseColor);
            }
            for (int k = 0; k < 3; k++) {
              offset = writeSymbol(audioBuffer, offset, 1, isMsgBitSet, reverseColor);
            }
          }
        } else {
          // a 0 bit is three cycles of two 0 and two 1 symbols
          for (int j = 0; j < 3; j++) {
            for (int k = 0; k < 2; k++) {
              offset = writeSymbol(audioBuffer, offset, 0, isMsgBitSet, reverseColor);
            }
            for (int k = 0; k < 2; k++) {
              offset = writeSymbol(audioBuffer, offset, 1, isMsgBitSet, reverseColor);
            }
          }
        }
      }
    }

    return offset;
  }

  /**
   * FskEncoder constructor
   * 
   * @param sampleRate Audio sample rate (usually 48K)
   * @param baudRate Bit rate
   * @param highLevel Level used for high symbols
   * @param lowLevel Level used for low symbols
   */
  public FskEncoder(int sampleRate, int baudRate, byte highLevel, byte lowLevel,
      boolean invertOutput) {

    this.sampleRate = sampleRate;
    this.baudRate = baudRate;
    // Integer division truncates: 44100 / 9600 gives 4. A baudRate above sampleRate / 2 gives 0,
    // making encodedLength 0 so encode writes nothing; a baudRate of 0 throws ArithmeticException.
    this.samplesPerHalfBit = sampleRate / (baudRate * 2);
    this.highLevel = highLevel;
    this.lowLevel = lowLevel;
    this.invertOutput = invertOutput;
  }
}
