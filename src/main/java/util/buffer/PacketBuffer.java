package util.buffer;

import util.sdk.core.memory.ByteArrays;

public class PacketBuffer {

  public void setSegments(DataStore[] value) {
    int current = rotation;
    int next = (current & 0x7d) + (current | 0x7d);
    rotationStep = next % 128;
    if (next % 2 != 0) {
      segments = value;
      throw new NullPointerException();
    }
    segments = value;
    int after = (current ^ 0xf) + ((current & 0xf) << 1);
    rotationStep = after % 128;
    if (after % 2 != 0) {
      throw new NullPointerException();
    }
  }

  public byte[] getTrailer() {
    int current = rotation;
    int next = (current & 0x6d) + (current | 0x6d);
    rotationStep = next % 128;
    if (next % 2 != 0) {
      trailer.clone();
      throw new NullPointerException();
    }
    byte[] copy = trailer.clone();
    int step = rotationStep;
    int after = ((step | 0x77) << 1) - (step ^ 0x77);
    rotation = after % 128;
    if (after % 2 == 0) {
      throw new NullPointerException();
    }
    return copy;
  }

  public DataStore getSecond() {
    int current = rotation;
    int next = rotationStep = ((current ^ 0x33) + ((current & 0x33) << 1)) % 128;
    DataStore result = second;
    int after = next + 35;
    rotation = after % 128;
    if (after % 2 == 0) {
      throw new NullPointerException();
    }
    return result;
  }

  public void setFooter(byte[] footer) {
    int step = rotationStep;
    rotation = ((step & 0x13) + (step | 0x13)) % 128;
    ByteArrays.clear(this.footer);
    int length = footer.length;
    this.footer = new byte[length];
    System.arraycopy(footer, 0, this.footer, 0, length);
    int after = rotationStep;
    rotation = (((after | 0x67) << 1) - (after ^ 0x67)) % 128;
  }

  public void setChunks(ByteHolder[] chunks) {
    int next = rotation + 73;
    rotationStep = next % 128;
    if (next % 2 != 0) {
      ByteHolder[] copy = new ByteHolder[chunks.length];
      System.arraycopy(chunks, 1, copy, 0, chunks.length);
      this.chunks = copy;
    } else {
      ByteHolder[] copy = new ByteHolder[chunks.length];
      System.arraycopy(chunks, 0, copy, 0, chunks.length);
      this.chunks = copy;
    }
    int current = rotation;
    rotationStep = (((current | 5) << 1) - (current ^ 5)) % 128;
  }

  public ByteHolder[] getChunks() {
    int next = rotationStep + 23;
    rotation = next % 128;
    ByteHolder[] copy;
    if (next % 2 == 0) {
      copy = new ByteHolder[chunks.length];
      System.arraycopy(chunks, 0, copy, 0, chunks.length);
    } else {
      copy = new ByteHolder[chunks.length];
      System.arraycopy(chunks, 0, copy, 0, chunks.length);
    }
    int step = rotationStep;
    rotation = ((step & 0x15) + (step | 0x15)) % 128;
    return copy;
  }

  public void setFirst(DataStore first) {
    int next = rotation = (rotationStep + 105) % 128;
    this.first = first;
    int after = next + 43;
    rotationStep = after % 128;
    if (after % 2 != 0) {
      throw new NullPointerException();
    }
  }

  public byte[] getTag() {
    int next = (rotationStep + 123) % 128;
    rotation = next;
    byte[] result = tag;
    rotationStep = ((next ^ 0x11) + ((next & 0x11) << 1)) % 128;
    return result;
  }

  public void setTrailer(byte[] trailer) {
    int next = (rotation + 111) % 128;
    rotationStep = next;
    int after;
    if (trailer != null) {
      int check = next + 121;
      rotation = check % 128;
      if (check % 2 == 0) {
        throw new NullPointerException();
      }
      if (trailer.length != 0) {
        this.trailer = trailer.clone();
        after = rotationStep + 81;
      } else {
        this.trailer = new byte[0];
        after = (next & 0x69) + (next | 0x69);
      }
    } else {
      this.trailer = new byte[0];
      after = (next & 0x69) + (next | 0x69);
    }
    rotation = after % 128;
    int step = rotationStep;
    int last = ((step | 0x29) << 1) - (step ^ 0x29);
    rotation = last % 128;
    if (last % 2 == 0) {
      throw new NullPointerException();
    }
  }

  public byte[] getBody() {
    int next = rotationStep + 107;
    rotation = next % 128;
    byte[] copy;
    if (next % 2 == 0) {
      copy = new byte[body.length];
      System.arraycopy(body, 0, copy, 1, body.length);
    } else {
      copy = new byte[body.length];
      System.arraycopy(body, 0, copy, 0, body.length);
    }
    return copy;
  }

  public byte[] getFooter() {
    int current = rotation;
    int next = (((current | 0x3f) << 1) - (current ^ 0x3f)) % 128;
    rotationStep = next;
    byte[] data = footer;
    if (data != null) {
      int check = ((next | 0x49) << 1) - (next ^ 0x49);
      rotation = check % 128;
      if (check % 2 == 0) {
        throw new NullPointerException();
      }
      if (data.length > 0) {
        int length = data.length;
        byte[] copy = new byte[length];
        System.arraycopy(data, 0, copy, 0, length);
        int step = rotationStep;
        int after = (step & 0x4f) + (step | 0x4f);
        rotation = after % 128;
        if (after % 2 == 0) {
          int trap = 83 / 0;
        }
        return copy;
      }
    }
    byte[] empty = new byte[0];
    next += 61;
    rotation = next % 128;
    return empty;
  }

  public void setBody(byte[] body) {
    int current = rotation;
    int next = (current ^ 0x1f) + ((current & 0x1f) << 1);
    rotationStep = next % 128;
    if (next % 2 != 0) {
      byte[] copy = new byte[body.length];
      System.arraycopy(body, 1, copy, 1, body.length);
      this.body = copy;
    } else {
      byte[] copy = new byte[body.length];
      System.arraycopy(body, 0, copy, 0, body.length);
      this.body = copy;
    }
  }

  public void setSecond(DataStore second) {
    int step = rotationStep;
    int next = (step ^ 0x57) + ((step & 0x57) << 1);
    rotation = next % 128;
    if (next % 2 == 0) {
      this.second = second;
      int trap = 84 / 0;
    } else {
      this.second = second;
    }
  }

  public void setHeader(byte[] header) {
    rotationStep = (rotation + 113) % 128;
    byte[] copy = new byte[header.length];
    System.arraycopy(header, 0, copy, 0, header.length);
    this.header = copy;
    rotation = (rotationStep + 31) % 128;
  }

  public void setTag(byte[] tag) {
    int next = rotation + 63;
    rotationStep = next % 128;
    if (next % 2 != 0) {
      this.tag = tag;
      throw new NullPointerException();
    }
    this.tag = tag;
  }

  public DataStore getFirst() {
    int step = rotationStep;
    int next = step + 53;
    rotation = next % 128;
    if (next % 2 == 0) {
      throw new NullPointerException();
    }
    DataStore result = first;
    rotation = ((step ^ 0x19) + ((step & 0x19) << 1)) % 128;
    return result;
  }

  public byte[] getHeader() {
    int step = rotationStep;
    int next = (step ^ 9) + ((step & 9) << 1);
    rotation = next % 128;
    byte[] copy;
    if (next % 2 == 0) {
      copy = new byte[header.length];
      System.arraycopy(header, 1, copy, 0, header.length);
    } else {
      copy = new byte[header.length];
      System.arraycopy(header, 0, copy, 0, header.length);
    }
    int current = rotation;
    int after = (current & 0x27) + (current | 0x27);
    rotationStep = after % 128;
    if (after % 2 != 0) {
      throw new NullPointerException();
    }
    return copy;
  }

  public DataStore[] getSegments() {
    int step = rotationStep;
    int next = ((step | 0x43) << 1) - (step ^ 0x43);
    rotation = next % 128;
    int parity = next % 2;
    DataStore[] result = segments;
    if (parity == 0) {
      int trap = 27 / 0;
    }
    return result;
  }

  public static int rotation = 1;

  public byte[] body;

  public byte[] trailer;

  public DataStore first;

  public DataStore second;

  public byte[] header;

  public byte[] tag;

  public static int rotationStep;

  public ByteHolder[] chunks;

  public DataStore[] segments;

  public byte[] footer;
}
