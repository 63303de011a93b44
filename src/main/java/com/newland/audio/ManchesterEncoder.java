/*
 * Frames bytes like a serial line, each as a start symbol, eight data symbols least significant
 * first, an even-parity symbol and six stop symbols, every symbol being samplesPerHalfBit pairs of
 * level bytes. encode checks room with encodedLength, writes the sync header (16 one symbols, then
 * the fixed preamble framed without Manchester coding), then the payload. With useManchester set,
 * toManchester first turns each payload byte into two, so each input byte costs two frames.
 */
package com.newland.audio;

public final class ManchesterEncoder implements AudioEncoder {
  private static final Logger2 log = LoggerFactory.getInstance(ManchesterEncoder.class);
  private static final byte[] preamble = {(byte) 0xbd, (byte) 0xbd, 0x00, 0x00, 0x00};

  private int sampleRate = 48000;
  private int baudRate = 4800;
  private int samplesPerHalfBit = 48000 / (4800 * 2);
  private byte highLevel = (byte) 0xff;
  private byte lowLevel = 0x00;
  private boolean invertOutput = false;
  private boolean useManchester = true;

  /**
   * 16 symbols take 32 * samplesPerHalfBit bytes and the five raw preamble frames 160 *
   * samplesPerHalfBit, 960 bytes in all at the default of 5.
   */
  private int leaderLength() {
    return samplesPerHalfBit * 16 * 2 + encodedSampleCount(preamble, false);
  }

  @Override
  public int encodedLength(byte[] data) {
    return leaderLength() + encodedSampleCount(data, useManchester);
  }

  /**
   * Same rendering as FskEncoder; only data == 0 gives a 0 symbol, which encodeBytes relies on.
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

  private int writeSyncHeader(byte[] samples, int offset, boolean isMsgBitSet,
      boolean reverseColor) {

    // start out with 16 1 bits
    for (int i = 0; i < 16; i++) {
      offset = writeSymbol(samples, offset, 1, isMsgBitSet, reverseColor);
    }
    // write the preamble bytes without Manchester coding
    offset = encodeBytes(preamble, samples, offset, isMsgBitSet, reverseColor, false);
    return offset;
  }

  /**
   * A frame is 16 symbols of 2 * samplesPerHalfBit bytes, 32 * samplesPerHalfBit per byte, doubled
   * by Manchester coding; three coded bytes at 5 give 960.
   */
  private int encodedSampleCount(byte[] data, boolean useManchester) {
    return useManchester ? data.length * 64 * samplesPerHalfBit : data.length * 32
        * samplesPerHalfBit;
  }

  /**
   * On too little room it logs the shortfall and returns dataOffset with nothing written; the
   * header always uses raw framing while the payload follows useManchester.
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

    // write out sync header
    offset = writeSyncHeader(audioBuffer, offset, isMsgBitSet, invertOutput);

    // encode the actual data
    offset = encodeBytes(data, audioBuffer, offset, isMsgBitSet, invertOutput, useManchester);

    return offset;
  }

  private int encodeBytes(byte[] data, byte[] audioBuffer, int destOffset, boolean isMsgBitSet,
      boolean reverseColor, boolean useManchester) {

    byte[] theData;
    int offset = destOffset;

    if (useManchester) {
      theData = toManchester(data);
    } else {
      theData = data;
    }

    // write the data
    for (int blockIndex = 0; blockIndex < theData.length; blockIndex++) {

      // make a parity bit
      // start out with 0 parity
      int parity = 0;
      // write a start bit
      offset = writeSymbol(audioBuffer, offset, 0, isMsgBitSet, reverseColor);

      // encode 8 bits and compute parity
      int symbolMask = 1;
      for (int bitIndex = 0; bitIndex < 8; bitIndex++) {
        // bit holds the masked value, such as 0x04, not 1; writeSymbol treats any nonzero value as
        // a 1 symbol.
        int bit = theData[blockIndex] & symbolMask;
        if (bit != 0) {
          // An odd count sends parity 1, so data plus parity always hold an even number of ones,
          // e.g. 0x07 sends 1; Manchester-coded bytes always hold four ones, so their parity
          // symbol is 0.
          parity++;
        }
        offset = writeSymbol(audioBuffer, offset, bit, isMsgBitSet, reverseColor);
        symbolMask = symbolMask << 1;
      }

      // write parity bit
      offset =
          writeSymbol(audioBuffer, offset, (parity % 2 == 0) ? 0 : 1, isMsgBitSet, reverseColor);
      // write 6 stop bits
      for (int i = 0; i < 6; i++) {
        // Brings each frame to 1 + 8 + 1 + 6 = 16 symbols, as encodedSampleCount assumes.
        offset = writeSymbol(audioBuffer, offset, 1, isMsgBitSet, reverseColor);
      }
    }

    return offset;
  }

  /**
   * ManchesterEncoder Constructor
   * 
   * @param sampleRate Audio sample rate (usually 48K)
   * @param baudRate Bit rate
   * @param highLevel Level used for high symbols
   * @param lowLevel Level used for low symbols
   * @param invertOutput Toggle the channel
   * @param useManchester Manchester encoding-Disable to send raw data
   */
  public ManchesterEncoder(int sampleRate, int baudRate, byte highLevel, byte lowLevel,
      boolean invertOutput, boolean useManchester) {

    this.sampleRate = sampleRate;
    this.baudRate = baudRate;
    // Integer division truncates, e.g. 44100 / 9600 gives 4; a baudRate of 0 throws
    // ArithmeticException.
    this.samplesPerHalfBit = sampleRate / (baudRate * 2);
    this.highLevel = highLevel;
    this.lowLevel = lowLevel;
    this.invertOutput = invertOutput;
    this.useManchester = useManchester;
  }

  /**
   * Each bit becomes a pair, 1 as binary 10 and 0 as 01, with the high nibble filling the first
   * output byte and the low nibble the second; 0xA5 becomes 0x99 then 0x66.
   */
  private byte[] toManchester(byte[] data) {
    byte[] retBuff = new byte[data.length * 2];

    int iIndex = 0;
    for (int iCnt = 0; iCnt < data.length; iCnt++) {
      retBuff[iIndex++] =
          (byte) (((data[iCnt] & 0x80) != 0 ? 0x80 : 0x40) | ((data[iCnt] & 0x40) != 0 ? 0x20
              : 0x10) | ((data[iCnt] & 0x20) != 0 ? 0x08 : 0x04) | ((data[iCnt] & 0x10) != 0
              ? 0x02 : 0x01) & 0xFF);
      retBuff[iIndex++] =
          (byte) (((data[iCnt] & 0x08) != 0 ? 0x80 : 0x40) | ((data[iCnt] & 0x04) != 0 ? 0x20
              : 0x10) | ((data[iCnt] & 0x02) != 0 ? 0x08 : 0x04) | ((data[iCnt] & 0x01) != 0
              ? 0x02 : 0x01) & 0xFF);

    }
    // Builds a hex dump, two digits per coded byte, and passes it to log.error only when
    // log.isEnabled() returns true.
    if (log.isEnabled()) {
      String dbgstr = "Manchester Data:\n";
      for (int i = 0; i < retBuff.length; i++) {
        dbgstr += String.format("%02X", retBuff[i]);
      }
      log.error(dbgstr);
    }
    return retBuff;
  }
}
