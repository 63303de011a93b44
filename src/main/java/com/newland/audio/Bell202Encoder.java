/*
 * Turns bytes into a square-wave stream of interleaved level-byte pairs, one full cycle per bit,
 * using the low-tone period for 0 bits and the high-tone period for 1 bits. encode checks room
 * with encodedLength, then encodeBytes writes the bits least significant first through
 * writeSymbol, and writePreamble appends 128 low-tone cycles after the data. Each writer takes a
 * start offset and returns the offset past its output, so the calls chain and the last one gives
 * the end of the block.
 */
package com.newland.audio;

/**
 * A two-tone FSK modulator
 * 
 */
public final class Bell202Encoder implements AudioEncoder {
  private static final Logger2 log = LoggerFactory.getInstance(Bell202Encoder.class);
  private int samplesPerLowTone = 48000 / 2400;
  private int samplesPerHighTone = 48000 / 3400;
  private byte highLevel = (byte) 0xff;
  private byte lowLevel = 0x00;
  private boolean invertOutput = false;
  private int sampleRate;
  private int lowToneHz;
  private int highToneHz;

  /**
   * Mirrors writePreamble: 128 low-tone symbols of 2 * (sampleRate / lowToneHz) bytes each, e.g.
   * 20 * 256 = 5120 at 48000 and 2400 Hz.
   */
  private int leaderLength() {
    return (sampleRate / lowToneHz) * 256;
  }

  @Override
  public int encodedLength(byte[] data) {
    return dataLength(data) + leaderLength();
  }

  /**
   * Charges 2 * period bytes per bit. At 48000 Hz with 2400 and 4800 Hz tones, 0x01 (one 1 bit,
   * seven 0 bits) gives 2 * (7 * 20 + 1 * 10) = 300.
   */
  private int dataLength(byte[] data) {
    int lowBits = 0;
    int highBits = 0;
    for (int blockIndex = 0; blockIndex < data.length; blockIndex++) {
      for (int cnt = 0; cnt < 8; cnt++) {
        if ((data[blockIndex] >> cnt & 0x01) != 0) {
          highBits += 1;
        } else {
          lowBits += 1;
        }
      }
    }
    return 2 * (lowBits * (sampleRate / this.lowToneHz) + highBits * (sampleRate / this.highToneHz));
  }

  /**
   * isMsgBitSet picks whether the first byte of each pair starts high or low; reverseColor makes
   * the second byte copy the first instead of taking the opposite level. Only data == 0 selects
   * the low-tone period, any other value the high-tone one.
   */
  private int writeSymbol(byte[] samples, int offset, int data, boolean isMsgBitSet,
      boolean reverseColor) {
    byte phase1;
    byte phase2;
    if (isMsgBitSet) {
      phase1 = highLevel;
      if (reverseColor) {
        phase2 = phase1;
      } else {
        phase2 = lowLevel;
      }
    } else {
      phase1 = lowLevel;
      if (reverseColor) {
        phase2 = phase1;
      } else {
        phase2 = highLevel;
      }
    }
    int sampleAddress = offset;
    // A 0 bit uses the low tone period, a 1 bit the high tone period
    if (data == 0) {
      // Steps by 2 and writes one pair per pass, so a period of 20 writes 20 bytes per half and 40
      // per symbol.
      for (int i = 0; i < samplesPerLowTone; i += 2) {
        samples[sampleAddress++] = (byte) phase1;
        samples[sampleAddress++] = (byte) phase2;
      }
      for (int i = 0; i < samplesPerLowTone; i += 2) {
        // The second half swaps each level, which completes one cycle of the tone.
        samples[sampleAddress++] = (byte) ((phase1 == highLevel) ? lowLevel : highLevel);
        samples[sampleAddress++] = (byte) ((phase2 == highLevel) ? lowLevel : highLevel);
      }
    } else {
      for (int i = 0; i < samplesPerHighTone; i += 2) {
        samples[sampleAddress++] = (byte) phase1;
        samples[sampleAddress++] = (byte) phase2;
      }
      for (int i = 0; i < samplesPerHighTone; i += 2) {
        samples[sampleAddress++] = (byte) ((phase1 == highLevel) ? lowLevel : highLevel);
        samples[sampleAddress++] = (byte) ((phase2 == highLevel) ? lowLevel : highLevel);
      }
    }
    return sampleAddress;
  }


  private int writePreamble(byte[] samples, int offset, boolean isMsgBitSet,
      boolean reverseColor) {
    int sampleAddress = offset;

    // Write out 128 zero bits
    for (int i = 0; i < 128; i++) {
      sampleAddress = writeSymbol(samples, sampleAddress, 0, isMsgBitSet, reverseColor);
    }

    return sampleAddress;
  }

  /**
   * On too little room it logs the shortfall and returns dataOffset unchanged with nothing
   * written, so a caller can tell failure by comparing the result with the offset it passed.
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

    // encode the actual data
    offset = encodeBytes(data, audioBuffer, offset, isMsgBitSet, invertOutput);

    // write out preamble
    offset = writePreamble(audioBuffer, offset, isMsgBitSet, invertOutput);

    return offset;
  }


  private int encodeBytes(byte[] data, byte[] audioBuffer, int dataOffset, boolean isMsgBitSet,
      boolean reverseColor) {

    int offset = dataOffset;

    // encode data
    for (int blockIndex = 0; blockIndex < data.length; blockIndex++) {

      for (int cnt = 0; cnt < 8; cnt++) {
        // The mask keeps only bit cnt, so sign extension of negative bytes has no effect on the
        // encoded bits.
        int bit = (data[blockIndex] >> cnt) & 0x01;
        if (bit != 0) {
          offset = writeSymbol(audioBuffer, offset, 1, isMsgBitSet, reverseColor);
        } else {
          offset = writeSymbol(audioBuffer, offset, 0, isMsgBitSet, reverseColor);
        }
      }
    }
    return offset;
  }


  /**
   * Bell202Encoder Constructor, all the parameters you need to encode the signal
   * 
   * @param sampleRate Audio sample rate (usually 48K)
   * @param lowToneHz Low tone frequency
   * @param highToneHz High tone frequency
   * @param highLevel Level used for high symbols
   * @param lowLevel Level used for low symbols
   */
  public Bell202Encoder(int sampleRate, int lowToneHz, int highToneHz, byte highLevel,
      byte lowLevel, boolean invertOutput) {
    // Integer division truncates, e.g. 44100 / 2400 gives 18; a tone frequency of zero throws
    // ArithmeticException.
    this.sampleRate = sampleRate;
    this.lowToneHz = lowToneHz;
    this.highToneHz = highToneHz;
    this.samplesPerLowTone = sampleRate / lowToneHz;
    this.samplesPerHighTone = sampleRate / highToneHz;
    this.highLevel = highLevel;
    this.lowLevel = lowLevel;
    this.invertOutput = invertOutput;
  }
}
