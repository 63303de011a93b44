package util.buffer;

public final class PayloadPacket extends PacketBuffer {

  public void setPayload(byte[] payload) {
    int current = id;
    this.payload = payload;
    int next = (current & 0x53) + (current | 0x53);
    step = next % 128;
    if (next % 2 != 0) {
      int trap = 3 / 0;
    }
  }

  public byte[] getPayload() {
    int current = step;
    int next = current + 79;
    id = next % 128;
    if (next % 2 == 0) {
      throw new NullPointerException();
    }
    byte[] data = this.payload;
    if (data == null) {
      int after = (((current | 0x19) << 1) - (current ^ 0x19)) % 128;
      id = after;
      int last = (after ^ 1) + ((after & 1) << 1);
      step = last % 128;
      if (last % 2 != 0) {
        int trap = 77 / 0;
      }
      return null;
    }
    return data.clone();
  }

  public byte[] payload;
  public static int step;
  public static int id = 1;
}
