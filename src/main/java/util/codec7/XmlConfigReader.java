package util.codec7;

import android.text.TextUtils;

import com.bbpos.bbdevice.Y2;
import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.SharedHelpers;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import util.collections2.ReaderException;

public final class XmlConfigReader {
  private static int syncState;
  private static int syncCounter = 1;

  private static char[] uniqueSet = {};
  private static char[] uuid = {};

  private static long val = -1193198834875619103L;

  private static String decodeString(int frontOffset, char base, int len) {
    int state = syncState + 45;
    syncCounter = state % 128;
    char[] output;
    int index;
    if (state % 2 == 0) {
      output = new char[len];
      index = 1;
    } else {
      output = new char[len];
      index = 0;
    }
    while (index < len) {
      int step = syncState + 109;
      syncCounter = step % 128;
      if (step % 2 == 0) {
        output[index] = (char) (int) ((uuid[frontOffset - index] | (index | val)) & base);
        index += 58;
        continue;
      }
      output[index] = (char) (int) (uuid[frontOffset + index] ^ index * val ^ base);
      index++;
    }
    String s = new String(output);
    int end = syncState + 23;
    syncCounter = end % 128;
    if (end % 2 == 0) {
      throw null;
    }
    return s;
  }

  public static NativeBridge2 parse(InputStream in) throws ReaderException {
    try {
      CryptoReader crypto = new CryptoReader();
      String xmlString;
      try {
        if (in == null) {
          byte[] def = crypto.decryptDefault();
          xmlString = new String(crypto.xorWithKey(def, CryptoReader.emptyArray()));
          syncState = (-2 - ~(syncCounter + 126)) % 128;
        } else {
          byte[] api = crypto.readDecrypted(in);
          xmlString = new String(crypto.xorWithKey(api, CryptoReader.emptyArray()));
          syncCounter = (syncState + 39) % 128;
        }
      } catch (NoSuchPaddingException | NoSuchAlgorithmException | InvalidAlgorithmParameterException
          | InvalidKeyException | BadPaddingException | IllegalBlockSizeException | IllegalStateException
          | IllegalArgumentException | IOException e) {
        throw new ReaderException(127, (String) null);
      }
      int state = syncState;
      syncCounter = ((state ^ 0x5f) + ((state & 0x5f) << 1)) % 128;
      InputStream is = new ByteArrayInputStream(xmlString.getBytes(StandardCharsets.UTF_8));
      state = syncState;
      int mixed = (((state | 0x31) << 1) - (state ^ 0x31)) % 128;
      syncCounter = mixed;
      mixed = ((mixed | 0x7c) << 1) - (mixed ^ 0x7c) - 1;
      syncState = mixed % 128;
      boolean oddState = mixed % 2 != 0;
      NativeBridge2 nativeBridge;
      try {
        try {
          Object tmpClassInstance;
          try {
            tmpClassInstance = oddState
                ? Class.forName(transformString(new int[]{}, "", false).intern())
                    .getMethod(decodeString(0, '\uf20c', 39).intern()).invoke(null)
                : Class.forName(transformString(new int[]{}, "", false).intern())
                    .getMethod(decodeString(0, '\uf20c', 11).intern()).invoke(null);
          } catch (Throwable t) {
            // a failed reflective call rethrows its cause
            Throwable cause = t.getCause();
            if (cause != null) {
              throw cause;
            }
            throw t;
          }
          state = syncCounter;
          int bits = 0x11 & ~state | state & ~0x11;
          int carry = (state & 0x11) << 1;
          mixed = ((bits ^ carry) + ((bits & carry) << 1)) % 128;
          syncState = mixed;
          mixed = ((mixed | 0x3a) << 1) - (mixed ^ 0x3a);
          syncCounter = (~mixed + (mixed << 1)) % 128;
          XmlPullParser xmlParser;
          try {
            xmlParser = (XmlPullParser) Class.forName(transformString(new int[]{}, "", false).intern())
                .getMethod(decodeString(11, '\u5a40', 13).intern()).invoke(tmpClassInstance);
          } catch (Throwable t) {
            Throwable cause = t.getCause();
            if (cause != null) {
              throw cause;
            }
            throw t;
          }
          String optionName = transformString(new int[]{}, "", false).intern();
          state = syncState;
          syncCounter = (-2 - ~((state ^ 0x34) + ((state & 0x34) << 1))) % 128;
          try {
            Class.forName(decodeString(24, '\u7b52', 28).intern())
                .getMethod(decodeString(52, '\u3c72', 10).intern(), String.class, boolean.class)
                .invoke(xmlParser, optionName, Boolean.FALSE);
          } catch (Throwable t) {
            Throwable cause = t.getCause();
            if (cause != null) {
              throw cause;
            }
            throw t;
          }
          String encoding = decodeString(62, '\0', 5).intern();
          state = syncCounter;
          int low = state & 0x51;
          mixed = Y2.C((state ^ 0x51 | low) << 1, ~-((state | 0x51) & ~low), 1, 128);
          syncState = mixed;
          low = mixed & 0x61;
          syncCounter = (low + (mixed ^ 0x61 | low)) % 128;
          try {
            Class.forName(decodeString(24, '\u7b52', 28).intern())
                .getMethod(transformString(new int[]{}, "", true).intern(), InputStream.class, String.class)
                .invoke(xmlParser, is, encoding);
          } catch (Throwable t) {
            Throwable cause = t.getCause();
            if (cause != null) {
              throw cause;
            }
            throw t;
          }
          nativeBridge = readDocument(xmlParser);
        } catch (XmlPullParserException e) {
          throw new ReaderException(109, (String) null);
        }
      } catch (Throwable t) {
        try {
          is.close();
        } catch (IOException ignored) {
          // failure to close is ignored
        }
        throw t;
      }
      try {
        is.close();
        syncCounter = (syncState + 57) % 128;
      } catch (IOException e) {
        // failure to close is ignored
      }
      state = syncCounter;
      int low = state & 0x35;
      syncState = (low + (state ^ 0x35 | low)) % 128;
      return nativeBridge;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  private static String transformString(int[] p, String str, boolean noBytes) {
    try {
      int start = syncState + 47;
      syncCounter = start % 128;
      byte[] bytes = str != null ? str.getBytes("") : null;
      int index = p[0];
      int size = p[1];
      int hole = p[2];
      int shift = p[3];
      char[] buffer = new char[size];
      System.arraycopy(uniqueSet, index, buffer, 0, size);
      if (bytes != null) {
        int step = syncCounter + 65;
        syncState = step % 128;
        char[] decoded;
        char prev;
        if (step % 2 != 0) {
          decoded = new char[size];
          prev = '\u0001';
        } else {
          decoded = new char[size];
          prev = '\0';
        }
        for (int i = prev; i < size; i++) {
          if (bytes[i] == 1) {
            decoded[i] = (char) ((buffer[i] << 1) + 1 - prev);
          } else {
            decoded[i] = (char) ((buffer[i] << 1) - prev);
            syncState = (syncCounter + 53) % 128;
          }
          prev = decoded[i];
        }
        buffer = decoded;
      }
      if (shift > 0) {
        char[] copy = new char[size];
        System.arraycopy(buffer, 0, copy, 0, size);
        int rest = size - shift;
        System.arraycopy(copy, 0, buffer, rest, shift);
        System.arraycopy(copy, shift, buffer, 0, rest);
      }
      if (noBytes) {
        syncState = (syncCounter + 89) % 128;
        char[] reversed = new char[size];
        for (int i = 0; i < size; i++) {
          reversed[i] = buffer[size - i - 1];
        }
        buffer = reversed;
      }
      if (hole > 0) {
        syncCounter = (syncState + 3) % 128;
        for (int i = 0; i < size; i++) {
          buffer[i] -= p[2];
        }
      }
      return new String(buffer);
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  private static NativeBridge2.ConfigSource readSection(NativeBridge2 nb, XmlPullParser xmlParser, String sectionName) throws ReaderException {
    try {
      int start = -2 - ~(syncCounter + 116);
      syncState = start % 128;
      String name = start % 2 != 0
          ? decodeString(4, '\u7b52', 35).intern()
          : decodeString(24, '\u7b52', 28).intern();
      if (nb == null) {
        throw new ReaderException(114, (String) null);
      }
      if (xmlParser == null) {
        throw new ReaderException(115, (String) null);
      }
      if (TextUtils.isEmpty(sectionName)) {
        throw new ReaderException(116, (String) null);
      }
      // results are unused; decoding still advances the shared counters
      decodeString(104, '\u037a', 7).intern();
      transformString(new int[]{}, "", false).intern();
      transformString(new int[]{}, "", false).intern();
      transformString(new int[]{}, null, true).intern();
      decodeString(111, '\u2877', 5).intern();
      int state = syncState;
      int bits = state & ~0x11 | ~state & 0x11;
      int carry = (state & 0x11) << 1;
      int mixed = ((bits ^ carry) + ((carry & bits) << 1)) % 128;
      syncCounter = mixed;
      int low = mixed & 0x59;
      mixed = ((mixed | 0x59) & ~low) - ~-(-(low << 1)) - 1;
      syncState = mixed % 128;
      boolean result = mixed % 2 != 0;
      int high;
      int neg;
      int either;
      int diff;
      try {
        int type;
        boolean done;
        try {
          if (result) {
            type = (Integer) Class.forName(name)
                .getMethod(decodeString(85, '\u8167', 124).intern()).invoke(xmlParser);
            done = true;
          } else {
            type = (Integer) Class.forName(name)
                .getMethod(decodeString(75, '\u8167', 12).intern()).invoke(xmlParser);
            done = false;
          }
        } catch (Throwable t) {
          Throwable cause = t.getCause();
          if (cause != null) {
            throw cause;
          }
          throw t;
        }
        Map<String, String> nc1 = null;
        Map<String, String> nc2 = null;
        Map<String, String> nc3 = null;
        while (!done) {
          state = syncState;
          mixed = ((state ^ 0x7b | state & 0x7b) << 1) - (state & ~0x7b | 0x7b & ~state);
          int reduced = mixed % 128;
          syncCounter = reduced;
          if (mixed % 2 == 0) {
            throw null;
          }
          if (type == XmlPullParser.START_TAG) {
            int step = (state ^ 0x56) + ((state & 0x56) << 1);
            syncCounter = (~step + (step << 1)) % 128;
            String tagName;
            try {
              tagName = (String) Class.forName(name)
                  .getMethod(transformString(new int[]{}, "", false).intern()).invoke(xmlParser);
            } catch (Throwable t) {
              Throwable cause = t.getCause();
              if (cause != null) {
                throw cause;
              }
              throw t;
            }
            boolean matched = decodeString(104, '\u037a', 7).intern().equalsIgnoreCase(tagName);
            if (!matched) {
              state = syncState;
              mixed = (state & 0x71) + (state | 0x71);
              syncCounter = mixed % 128;
              matched = mixed % 2 == 0
                  ? transformString(new int[]{}, "", true).intern().equalsIgnoreCase(tagName)
                  : transformString(new int[]{}, "", false).intern().equalsIgnoreCase(tagName);
            }
            if (!matched) {
              state = syncState;
              mixed = (state & ~0x23 | ~state & 0x23) - ~-(-((state & 0x23) << 1)) - 1;
              syncCounter = mixed % 128;
              matched = transformString(new int[]{}, "", false).intern().equalsIgnoreCase(tagName);
            }
            if (matched) {
              String keyName = transformString(new int[]{}, null, true).intern();
              state = syncCounter;
              syncState = (-2 - ~((state ^ 0x60) + ((state & 0x60) << 1))) % 128;
              String key;
              try {
                key = (String) Class.forName(name)
                    .getMethod(decodeString(87, '\0', 17).intern(), String.class, String.class)
                    .invoke(xmlParser, null, keyName);
              } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw t;
              }
              String valueName = decodeString(111, '\u2877', 5).intern();
              state = syncCounter;
              syncState = ((state & 0x2b) + (state | 0x2b)) % 128;
              String value;
              try {
                value = (String) Class.forName(name)
                    .getMethod(decodeString(87, '\0', 17).intern(), String.class, String.class)
                    .invoke(xmlParser, null, valueName);
              } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw t;
              }
              if (value == null) {
                throw new ReaderException(125, (String) null);
              }
              state = syncState;
              high = (state ^ 3 | state & 3) << 1;
              neg = -(~state & 3 | state & ~3);
              syncCounter = ((high ^ neg) + ((neg & high) << 1)) % 128;
              if (value.trim().length() == 0 || key == null) {
                throw new ReaderException(125, (String) null);
              }
              state = syncState;
              syncCounter = ((state & 0x43) + (state | 0x43)) % 128;
              if (key.trim().length() == 0) {
                throw new ReaderException(125, (String) null);
              }
              if (decodeString(104, '\u037a', 7).intern().equalsIgnoreCase(tagName)) {
                syncState = (syncCounter + 67) % 128;
                if (nc1 == null) {
                  nc1 = new HashMap<>();
                  syncCounter = (syncState + 5) % 128;
                }
                nc1.put(key, value);
                syncCounter = (syncState + 79) % 128;
              } else if (transformString(new int[]{}, "", false).intern().equalsIgnoreCase(tagName)) {
                state = syncState;
                low = state & 0x37;
                mixed = low + (state ^ 0x37 | low);
                syncCounter = mixed % 128;
                if (nc2 == null) {
                  nc2 = new HashMap<>();
                  state = syncState;
                  syncCounter = (-2 - ~((state ^ 0x34) + ((state & 0x34) << 1))) % 128;
                }
                nc2.put(key, value);
                state = syncCounter;
                syncState = ((state & 0x53) + (state | 0x53)) % 128;
              } else if (transformString(new int[]{}, "", false).intern().equalsIgnoreCase(tagName)) {
                state = syncState;
                low = state & 0x71;
                either = state ^ 0x71 | low;
                mixed = (low ^ either) + ((either & low) << 1);
                syncCounter = mixed % 128;
                if (mixed % 2 == 0) {
                  throw null;
                }
                if (nc3 == null) {
                  nc3 = new HashMap<>();
                  state = syncState;
                  low = state & 0x79;
                  syncCounter = Y2.C(low, ~-(-(state ^ 0x79 | low)), 1, 128);
                }
                nc3.put(key, value);
                state = syncState;
                syncCounter = ((state & 0x59) + (state | 0x59)) % 128;
              }
              syncCounter = (syncState + 17) % 128;
            }
          } else if (type == XmlPullParser.END_TAG) {
            low = reduced & 0x65;
            high = (reduced ^ 0x65 | low) << 1;
            neg = -(~low & (reduced | 0x65));
            mixed = ((high & neg) + (high | neg)) % 128;
            syncState = mixed;
            bits = mixed & ~0x6b | ~mixed & 0x6b;
            neg = -(-((mixed & 0x6b) << 1));
            syncCounter = ((bits & neg) + (bits | neg)) % 128;
            String tagName;
            try {
              tagName = (String) Class.forName(name)
                  .getMethod(transformString(new int[]{}, "", false).intern()).invoke(xmlParser);
            } catch (Throwable t) {
              Throwable cause = t.getCause();
              if (cause != null) {
                throw cause;
              }
              throw t;
            }
            if (sectionName.equalsIgnoreCase(tagName)) {
              state = syncState;
              syncCounter = ((state ^ 5) + ((state & 5) << 1)) % 128;
              done = true;
            }
          }
          type = xmlParser.next();
          state = syncState;
          syncCounter = Y2.C((state | 0x34) << 1, state ^ 0x34, 1, 128);
        }
        state = syncCounter;
        low = state & 7;
        int shifted = Y2.C((state | 7) & ~low, ~(low << 1), 1, 128);
        syncState = shifted;
        int inverted = ~shifted;
        bits = shifted & ~0x1b | inverted & 0x1b;
        carry = (shifted & 0x1b) << 1;
        syncCounter = ((bits & carry) + (bits | carry)) % 128;
        boolean empty = false;
        if (nc1 == null) {
          mixed = ((shifted ^ 0x51 | shifted & 0x51) << 1) - (shifted & ~0x51 | 0x51 & inverted);
          syncCounter = mixed % 128;
          empty = nc2 == null && nc3 == null;
        }
        NativeBridge2.ConfigSource ret = null;
        if (!empty) {
          ret = nb.new ConfigSource();
          if (nc1 != null) {
            state = syncCounter;
            syncState = (((state | 0x47) << 1) - (state ^ 0x47)) % 128;
            ret.setValue(NativeBridge2.Attr.ATTR_ONE, nc1);
            state = syncCounter;
            low = state & 0x4f;
            syncState = (((state ^ 0x4f | low) << 1) - ((state | 0x4f) & ~low)) % 128;
          }
          if (nc2 != null) {
            state = syncState;
            high = (state | 0x59) << 1;
            neg = -(state ^ 0x59);
            syncCounter = ((high & neg) + (neg | high)) % 128;
            ret.setValue(NativeBridge2.Attr.ATTR_TWO, nc2);
            state = syncCounter;
            syncState = ((state ^ 0x23) + ((state & 0x23) << 1)) % 128;
          }
          if (nc3 != null) {
            state = syncCounter;
            diff = state ^ 0x1f;
            carry = (state & 0x1f) << 1;
            syncState = (((diff | carry) << 1) - (carry ^ diff)) % 128;
            ret.setValue(NativeBridge2.Attr.ATTR_THREE, nc3);
            state = syncCounter;
            diff = state ^ 0x2d;
            high = (state & 0x2d | diff) << 1;
            neg = -diff;
            syncState = ((high ^ neg) + ((high & neg) << 1)) % 128;
          }
        }
        state = syncState;
        mixed = (state & 0x53) + (state | 0x53);
        syncCounter = mixed % 128;
        if (mixed % 2 == 0) {
          throw null;
        }
        return ret;
      } catch (XmlPullParserException e) {
        throw new ReaderException(109, (String) null);
      } catch (IOException e) {
        throw new ReaderException(110, (String) null);
      }
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  private static NativeBridge2 readDocument(XmlPullParser xmlParser) throws ReaderException {
    try {
      int state = syncCounter;
      int mixed = (state & 0x13) + (state | 0x13);
      syncState = mixed % 128;
      String className = mixed % 2 != 0
          ? decodeString(61, '\u7b52', 116).intern()
          : decodeString(24, '\u7b52', 28).intern();
      if (xmlParser == null) {
        throw new ReaderException(115, (String) null);
      }
      // results are unused; decoding still advances the shared counters
      transformString(new int[]{}, "", false).intern();
      transformString(new int[]{}, "", false).intern();
      decodeString(67, '\u822f', 8).intern();
      transformString(new int[]{}, "", true).intern();
      transformString(new int[]{}, "", false).intern();
      transformString(new int[]{}, "", false).intern();
      transformString(new int[]{}, "", true).intern();
      transformString(new int[]{}, "", false).intern();
      transformString(new int[]{}, "", true).intern();
      state = syncState;
      int low = state & 0x2b;
      int high = (state ^ 0x2b | low) << 1;
      int neg = -(~low & (state | 0x2b));
      syncCounter = ((high & neg) + (high | neg)) % 128;
      int bits;
      int carry;
      int diff;
      int either;
      try {
        int number;
        try {
          number = (Integer) Class.forName(className)
              .getMethod(decodeString(75, '\u8167', 12).intern()).invoke(xmlParser);
        } catch (Throwable t) {
          Throwable cause = t.getCause();
          if (cause != null) {
            throw cause;
          }
          throw t;
        }
        state = syncState;
        low = state & 0x67;
        neg = -(-(state ^ 0x67 | low));
        syncCounter = (((low | neg) << 1) - (neg ^ low)) % 128;
        boolean inDoc = false;
        NativeBridge2 nb = null;
        NativeBridge2.ConfigSource nameSrc = null;
        NativeBridge2.ConfigSource idSrc = null;
        NativeBridge2.ConfigSource typeSrc = null;
        NativeBridge2.ConfigSource firmwareSrc = null;
        while (true) {
          if (number == XmlPullParser.END_DOCUMENT) {
            state = syncCounter;
            low = state & 0x3d;
            neg = -(-(state ^ 0x3d | low));
            syncState = (((low | neg) << 1) - (neg ^ low)) % 128;
            if (nb == null) {
              throw new ReaderException(126, (String) null);
            }
            String configName = nb.getValue(NativeBridge2.Tag2.NAME);
            boolean needsFirmware = SectionRules.isRequired(NativeBridge2.Key.FIRMWARE, configName);
            boolean needsId = SectionRules.isRequired(NativeBridge2.Key.ID, configName);
            boolean needsName = SectionRules.isRequired(NativeBridge2.Key.NAME, configName);
            boolean needsType = SectionRules.isRequired(NativeBridge2.Key.TYPE, configName);
            if (needsName) {
              syncState = (syncCounter + 95) % 128;
              if (nameSrc == null) {
                throw new ReaderException(126, (String) null);
              }
            }
            if (needsId) {
              state = syncState;
              mixed = (state & 0x62) + (state | 0x62);
              mixed = (0xffffffff ^ mixed) + (mixed << 1);
              syncCounter = mixed % 128;
              if (mixed % 2 == 0) {
                throw null;
              }
              if (idSrc == null) {
                throw new ReaderException(126, (String) null);
              }
            }
            if (needsType) {
              state = syncState;
              low = state & 0x2f;
              syncCounter = Y2.C(low, ~-(-(state ^ 0x2f | low)), 1, 128);
              if (typeSrc == null) {
                throw new ReaderException(126, (String) null);
              }
            }
            if (needsFirmware) {
              state = syncState;
              high = (state ^ 0x53 | state & 0x53) << 1;
              neg = -(~state & 0x53 | state & ~0x53);
              mixed = (high & neg) + (neg | high);
              syncCounter = mixed % 128;
              if (firmwareSrc == null) {
                throw new ReaderException(126, (String) null);
              }
            }
            state = syncCounter;
            low = state & 0x79;
            int rest = (state | 0x79) & ~low;
            int twice = low << 1;
            syncState = (((rest | twice) << 1) - (rest ^ twice)) % 128;
            return nb;
          }
          state = syncCounter;
          high = (state | 3) << 1;
          neg = -(state & ~3 | ~state & 3);
          mixed = ((high & neg) + (high | neg)) % 128;
          syncState = mixed;
          if (number == XmlPullParser.START_TAG) {
            syncCounter = (-2 - ~(((mixed | 0x7e) << 1) - (mixed ^ 0x7e))) % 128;
            int step = syncCounter + 64;
            step = ~step + (step << 1);
            syncState = step % 128;
            Object tagName;
            try {
              tagName = Class.forName(className)
                  .getMethod(transformString(new int[]{}, "", false).intern()).invoke(xmlParser);
            } catch (Throwable t) {
              Throwable cause = t.getCause();
              if (cause != null) {
                throw cause;
              }
              throw t;
            }
            if (transformString(new int[]{}, "", false).intern().equals(tagName)) {
              state = syncCounter;
              low = state & 0x2b;
              either = state ^ 0x2b | low;
              mixed = (low & either) + (either | low);
              syncState = mixed % 128;
              String nameKey = mixed % 2 != 0
                  ? transformString(new int[]{}, "", true).intern()
                  : transformString(new int[]{}, "", false).intern();
              state = syncCounter;
              syncState = ((state ^ 0x1b) + ((state & 0x1b) << 1)) % 128;
              String nameValue;
              try {
                nameValue = (String) Class.forName(className)
                    .getMethod(decodeString(87, '\0', 17).intern(), String.class, String.class)
                    .invoke(xmlParser, null, nameKey);
              } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw t;
              }
              String idKey = decodeString(67, '\u822f', 8).intern();
              state = syncState;
              diff = state ^ 7;
              high = (state & 7 | diff) << 1;
              neg = -diff;
              syncCounter = ((high ^ neg) + ((high & neg) << 1)) % 128;
              String idValue;
              try {
                idValue = (String) Class.forName(className)
                    .getMethod(decodeString(87, '\0', 17).intern(), String.class, String.class)
                    .invoke(xmlParser, null, idKey);
              } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw t;
              }
              String typeKey = transformString(new int[]{}, "", true).intern();
              syncState = (syncCounter + 3) % 128;
              String typeValue;
              try {
                typeValue = (String) Class.forName(className)
                    .getMethod(decodeString(87, '\0', 17).intern(), String.class, String.class)
                    .invoke(xmlParser, null, typeKey);
              } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw t;
              }
              boolean hasName;
              if (nameValue != null) {
                syncCounter = (syncState + 17) % 128;
                if (nameValue.trim().length() != 0) {
                  state = syncState;
                  low = state & 0x23;
                  high = (state ^ 0x23 | low) << 1;
                  neg = -((state | 0x23) & ~low);
                  syncCounter = (((high | neg) << 1) - (neg ^ high)) % 128;
                  hasName = true;
                } else {
                  state = syncCounter;
                  syncState = Y2.d(state ^ 0x56, (state & 0x56) << 1, 1, 128);
                  hasName = false;
                }
              } else {
                state = syncCounter;
                syncState = Y2.d(state ^ 0x56, (state & 0x56) << 1, 1, 128);
                hasName = false;
              }
              boolean hasId = false;
              if (idValue != null) {
                state = syncState;
                bits = state & ~0x31 | ~state & 0x31;
                neg = -(-((state & 0x31) << 1));
                syncCounter = ((bits & neg) + (neg | bits)) % 128;
                if (idValue.trim().length() != 0) {
                  state = syncState;
                  low = state & 0x23;
                  syncCounter = (low + (state ^ 0x23 | low)) % 128;
                  hasId = true;
                }
              }
              if (!hasId) {
                state = syncState;
                low = state & 0x15;
                syncCounter = (((state | 0x15) & ~low) + (low << 1)) % 128;
              }
              boolean hasType;
              if (typeValue != null) {
                state = syncCounter;
                mixed = ((state | 0x33) << 1) - (state ^ 0x33);
                syncState = mixed % 128;
                if (mixed % 2 != 0) {
                  typeValue.trim().length();
                  throw null;
                }
                if (typeValue.trim().length() != 0) {
                  state = syncCounter;
                  low = state & 9;
                  either = state ^ 9 | low;
                  syncState = ((low ^ either) + ((either & low) << 1)) % 128;
                  syncCounter = (syncState + 103) % 128;
                  hasType = true;
                } else {
                  state = syncCounter;
                  syncState = Y2.C((state | 0x24) << 1, state ^ 0x24, 1, 128);
                  hasType = false;
                }
              } else {
                state = syncCounter;
                syncState = Y2.C((state | 0x24) << 1, state ^ 0x24, 1, 128);
                hasType = false;
              }
              // results are unused; decoding still advances the shared counters
              if (!hasName) {
                state = syncCounter;
                mixed = -2 - ~(((state | 0x36) << 1) - (state ^ 0x36));
                syncState = mixed % 128;
                if (mixed % 2 != 0) {
                  transformString(new int[]{}, "", true).intern();
                } else {
                  transformString(new int[]{}, "", false).intern();
                }
              } else if (!hasId) {
                state = syncCounter;
                mixed = (state ^ 0x1d) + ((state & 0x1d) << 1);
                syncState = mixed % 128;
                if (mixed % 2 != 0) {
                  decodeString(4, '\u822f', 76).intern();
                } else {
                  decodeString(67, '\u822f', 8).intern();
                }
              } else if (!hasType) {
                state = syncState;
                syncCounter = Y2.C(state ^ 0x31, ~-(-((state & 0x31) << 1)), 1, 128);
                transformString(new int[]{}, "", true).intern();
              }
              if (hasId) {
                state = syncCounter;
                syncState = SharedHelpers.modularSum(state ^ 0x70, (state & 0x70) << 1, -1, 128);
                if (!transformString(new int[]{}, "", false).intern().equals(idValue)) {
                  throw new ReaderException(128, (String) null);
                }
              }
              boolean created = false;
              if (hasName) {
                state = syncCounter;
                syncState = (-2 - ~(state + 40)) % 128;
                if (hasId) {
                  diff = state ^ 0x5d;
                  high = (state & 0x5d | diff) << 1;
                  neg = -diff;
                  mixed = (high & neg) + (high | neg);
                  syncState = mixed % 128;
                  if (mixed % 2 != 0) {
                    throw null;
                  }
                  if (hasType) {
                    nb = new NativeBridge2();
                    nb.setValue(NativeBridge2.Tag2.NAME, nameValue);
                    nb.setValue(NativeBridge2.Tag2.ID, idValue);
                    nb.setValue(NativeBridge2.Tag2.TYPE, typeValue);
                    state = syncCounter;
                    syncState = ((state ^ 0x6f) + ((state & 0x6f) << 1)) % 128;
                    inDoc = true;
                    created = true;
                  }
                }
              }
              if (!created) {
                throw new ReaderException(125, (String) null);
              }
            } else if (inDoc) {
              state = syncCounter;
              mixed = (state & 0x1b) + (state | 0x1b);
              syncState = mixed % 128;
              boolean typeTag = mixed % 2 != 0
                  ? transformString(new int[]{}, "", true).intern().equals(tagName)
                  : transformString(new int[]{}, "", false).intern().equals(tagName);
              if (typeTag) {
                state = syncState;
                syncCounter = ((state ^ 5) + ((state & 5) << 1)) % 128;
                typeSrc = readSection(nb, xmlParser, transformString(new int[]{}, "", false).intern());
                if (nb != null) {
                  int next = syncState + 87;
                  syncCounter = next % 128;
                  nb.setSection(NativeBridge2.Key.TYPE, typeSrc);
                  state = syncCounter;
                  low = state & 0x25;
                  syncState = Y2.C((state | 0x25) & ~low, ~-(-(low << 1)), 1, 128);
                }
              } else if (transformString(new int[]{}, "", true).intern().equals(tagName)) {
                state = syncCounter;
                mixed = (state & 0x74) + (state | 0x74);
                mixed = ~mixed + (mixed << 1);
                syncState = mixed % 128;
                if (mixed % 2 != 0) {
                  nameSrc = readSection(nb, xmlParser, transformString(new int[]{}, "", false).intern());
                } else {
                  nameSrc = readSection(nb, xmlParser, transformString(new int[]{}, "", true).intern());
                }
                if (nb != null) {
                  state = syncState;
                  low = state & 9;
                  either = state ^ 9 | low;
                  syncCounter = (((low | either) << 1) - (either ^ low)) % 128;
                  nb.setSection(NativeBridge2.Key.NAME, nameSrc);
                  state = syncCounter;
                  low = state & 0x39;
                  syncState = (low + (state ^ 0x39 | low)) % 128;
                }
              } else if (transformString(new int[]{}, "", false).intern().equals(tagName)) {
                state = syncCounter;
                syncState = Y2.d(state ^ 0x50, (state & 0x50) << 1, 1, 128);
                idSrc = readSection(nb, xmlParser, transformString(new int[]{}, "", false).intern());
                if (nb != null) {
                  state = syncCounter;
                  low = state & 0x7b;
                  mixed = low - ~-(-(state ^ 0x7b | low)) - 1;
                  syncState = mixed % 128;
                  nb.setSection(NativeBridge2.Key.ID, idSrc);
                  state = syncCounter;
                  low = state & 0x31;
                  neg = -(-(state | 0x31));
                  syncState = ((low & neg) + (neg | low)) % 128;
                }
              } else if (transformString(new int[]{}, "", true).intern().equals(tagName)) {
                state = syncCounter;
                bits = state & ~0x63 | ~state & 0x63;
                carry = (state & 0x63) << 1;
                syncState = ((bits ^ carry) + ((carry & bits) << 1)) % 128;
                firmwareSrc = readSection(nb, xmlParser, transformString(new int[]{}, "", true).intern());
                if (nb != null) {
                  state = syncState;
                  diff = state ^ 0x67;
                  high = (state & 0x67 | diff) << 1;
                  neg = -diff;
                  syncCounter = ((high & neg) + (neg | high)) % 128;
                  nb.setSection(NativeBridge2.Key.FIRMWARE, firmwareSrc);
                  syncState = (syncCounter + 109) % 128;
                }
              }
            }
          }
          number = xmlParser.next();
        }
      } catch (XmlPullParserException e) {
        throw new ReaderException(109, (String) null);
      } catch (IOException e) {
        throw new ReaderException(110, (String) null);
      }
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  // rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
