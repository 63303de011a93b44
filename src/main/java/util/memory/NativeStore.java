/*
 * Keeps six groups of JNA native memory for a native binding: input bytes, a seed int, a stored
 * int, data bytes, an int array and a one-int result slot. Each group has a padded data block, and
 * most also have a pointer-sized block that holds an address inside it and a key block that stores
 * an address in encoded form. Allocate and write methods dispose the group's old blocks before
 * building new ones, and read methods copy values back or throw IOException when the block is
 * missing. setupAndReadInt needs the encoded blocks of the other five groups, passes them with its
 * own to the binding, and reads one int back. The static counters stepTick and stepSeq are shared
 * by every instance and are advanced on nearly every call, so their parity at call time decides
 * which branch runs.
 */
package util.memory;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import java.io.IOException;

import util.codec6.IntIndex;

/**
 * Manages native memory blocks handed to the native binding.
 */
public final class NativeStore {

   // Step counters; the parity of each step picks branches that may deliberately fail.
   public static int stepTick;
   /**
    * Both counters start non-negative and are only ever given sums reduced modulo 128, so they
    * stay in 0..127. Because 128 is even, reducing a sum modulo 128 never changes its parity.
    */
   public static int stepSeq = 1;

   /**
    * decodeString reads cipherChars[offset + i] for every i below length, so this table must hold
    * at least offset + length entries for the range requested.
    */
   public static final char[] cipherChars = {};

   /**
    * inputBlock receives bytes from writeInputBytes. inputPointer holds inputBlock's address plus
    * the offset from stepGuard2. keyBlock holds inputPointer's own address XORed with a constant.
    */
   public MemoryBlock inputBlock = null;
   public MemoryBlock inputPointer = null;
   public MemoryBlock keyBlock = null;

   /**
    * seedBlock holds the seed at byte offset 80. seedPointer holds the mask-encoded address of
    * that int and is the only block passed on for this group.
    */
   public MemoryBlock seedBlock = null;
   public MemoryBlock seedPointer = null;

   /**
    * intBlock holds the stored value at byte offset 90. intPointer holds that value's address
    * XORed with a constant.
    */
   public MemoryBlock intBlock = null;
   public MemoryBlock intPointer = null;

   /**
    * byteCount is recorded by allocateData and later tells readBytes how many bytes to copy from
    * offset 70 of dataBlock.
    */
   public int byteCount = 0;
   public MemoryBlock dataBlock = null;
   public MemoryBlock dataPointer = null;
   public MemoryBlock dataKeyBlock = null;

   /**
    * intCount is recorded by allocateArrays before arrayBlock is allocated, so readInts copies the
    * count from the most recent allocation.
    */
   public int intCount = 0;
   public MemoryBlock arrayBlock = null;
   public MemoryBlock arrayPointer = null;
   public MemoryBlock arrayKeyBlock = null;

   /**
    * The temp group is rebuilt on every setupAndReadInt call, and its result is read from
    * tempBlock at the offset returned by stepGuard6.
    */
   public MemoryBlock tempBlock = null;
   public MemoryBlock tempPointer = null;
   public MemoryBlock tempKeyBlock = null;

   /** Decodes {@code length} characters of {@link #cipherChars} starting at {@code offset} into {@code out[0]}. */
   public static void decodeString(int length, int offset, char key, Object[] out) {
      // The IntIndex holder serves only as the loop counter in both passes. The first pass builds
      // each value as a long, and the second narrows it to a char.
      IntIndex index = new IntIndex();
      long[] chars = new long[length];
      index.value = 0;
      while (true) {
         int position = index.value;
         if (position >= length) {
            break;
         }
         // The first cast keeps the low 16 bits of the cipher character XORed with the 64-bit
         // constant. The position product is 64-bit and may wrap, but only its low 16 bits survive
         // the narrowing in the second loop. At position 0 that term is zero, so the character is
         // just the narrowed first XOR combined with key.
         chars[position] = (char) (int) (cipherChars[offset + position] ^ 0x2fd3bb376e399c01L) ^ position * -2943072474046648215L ^ key;
         position++;
         index.value = position;
      }
      char[] resolved = new char[length];
      index.value = 0;
      while (true) {
         int position = index.value;
         if (position >= length) {
            break;
         }
         // Casting to int and then to char keeps the low 16 bits of the long built in the first
         // pass.
         resolved[position] = (char) (int) chars[position];
         position++;
         index.value = position;
      }
      // The result goes back through out[0]. Every caller in this class interns it and uses it as
      // an IOException message.
      out[0] = new String(resolved);
   }

   /**
    * stepGuard1 sets stepTick to (stepSeq + 63) % 128 and then stepSeq to (stepTick + 65) % 128,
    * and it returns normally only when the unreduced second sum is odd. Worked example: with
    * stepSeq = 1, stepTick becomes 64, the sum is 129, which is odd, and stepSeq returns to 1.
    */
   public static void stepGuard1() {
      int step = (stepTick = (stepSeq + 63) % 128) + 65;
      stepSeq = step % 128;
      if (step % 2 == 0) {
         throw null;
      }
   }

   /**
    * stepGuard2 returns 58 when stepSeq + 19 is odd and 102 when it is even; for example, stepSeq
    * = 1 gives 20, so the result is 102. It writes only stepTick, so repeated calls return the
    * same offset while stepSeq stays unchanged. This keeps the inputPointer target in
    * allocateInputBlock and the write offset in writeInputBytes the same.
    */
   public static int stepGuard2() {
      int step = stepSeq + 19;
      stepTick = step % 128;
      return step % 2 != 0 ? 58 : 102;
   }

   /**
    * stepGuard3 has the same shape as stepGuard1 with the additions 77 and 13. It is called twice
    * in storeInt, and each call moves both counters.
    */
   public static void stepGuard3() {
      int step = (stepTick = (stepSeq + 77) % 128) + 13;
      stepSeq = step % 128;
      if (step % 2 == 0) {
         throw null;
      }
   }

   /**
    * stepGuard4 returns 50 when stepTick + 107 is even and 80 otherwise, and it writes stepSeq. It
    * supplies the int offset inside arrayBlock for allocateArrays, readInts and writeArrayInts.
    */
   public static int stepGuard4() {
      int step = stepTick + 107;
      stepSeq = step % 128;
      return step % 2 == 0 ? 50 : 80;
   }

   /**
    * stepGuard5 reads stepSeq and writes only stepTick. It returns normally only when stepSeq + 31
    * is even, which means stepSeq must be odd.
    */
   public static void stepGuard5() {
      int step = stepSeq + 31;
      stepTick = step % 128;
      if (step % 2 != 0) {
         throw null;
      }
   }

   /**
    * stepGuard6 returns 62 or 102 depending on the parity of stepTick, and it leaves stepSeq at
    * (stepTick + 125) % 128. Worked example: with stepTick = 64, the sum 95 is odd, so it returns
    * 102 and sets stepSeq to 189 % 128 = 61.
    */
   public static int stepGuard6() {
      int tick = stepTick;
      int step = tick + 31;
      stepSeq = step % 128;
      int offset = step % 2 == 0 ? 62 : 102;
      tick += 125;
      stepSeq = tick % 128;
      return offset;
   }

   /**
    * finalize calls releaseAll on both branches, so a collected instance frees the native blocks
    * of every group it still holds.
    */
   @Override
   public void finalize() {
      int step = stepSeq + 101;
      stepTick = step % 128;
      if (step % 2 != 0) {
         releaseAll();
         int fault = 72 / 0;
      } else {
         releaseAll();
      }
      int next = stepTick + 77;
      stepSeq = next % 128;
      if (next % 2 == 0) {
         throw null;
      }
   }

   /**
    * Frees the temp group in the order block, pointer, key, and skips each field that is already
    * null.
    */
   public void releaseTemps() {
      MemoryBlock temp = this.tempBlock;
      released: {
         if (temp != null) {
            int step = stepTick + 25;
            stepSeq = step % 128;
            int parity = step % 2;
            disposed: {
               try {
                  if (parity == 0) {
                     temp.dispose();
                     break disposed;
                  }
                  temp.dispose();
               } finally {
                  // The finally clause clears the field even if dispose throws, so a later release
                  // call never disposes the same block a second time.
                  this.tempBlock = null;
               }
               break released;
            }
            int fault = 44 / 0;
         }
      }
      MemoryBlock pointer = this.tempPointer;
      if (pointer != null) {
         int step = stepSeq + 55;
         stepTick = step % 128;
         int parity = step % 2;
         disposed: {
            try {
               if (parity == 0) {
                  pointer.dispose();
                  break disposed;
               }
               pointer.dispose();
            } finally {
               this.tempPointer = null;
            }
            throw null;
         }
      }
      MemoryBlock key = this.tempKeyBlock;
      if (key != null) {
         stepTick = (stepSeq + 73) % 128;
         try {
            key.dispose();
         } finally {
            this.tempKeyBlock = null;
         }
      }
   }

   /**
    * On success, returns a new array holding intCount ints copied from arrayBlock at the offset
    * given by stepGuard4. If allocateArrays has never run, or releaseArrays has cleared
    * arrayBlock, it throws IOException instead.
    */
   public int[] readInts() throws IOException {
      int step = stepSeq + 47;
      stepTick = step % 128;
      if (step % 2 != 0) {
         throw null;
      }
      Memory array = this.arrayBlock;
      if (array != null) {
         int[] buffer = new int[intCount];
         // The call to stepGuard4 inside the arguments moves stepSeq before the parity check that
         // follows.
         array.read(stepGuard4(), buffer, 0, intCount);
         int next = stepTick + 29;
         stepSeq = next % 128;
         if (next % 2 == 0) {
            throw null;
         }
         return buffer;
      }
      // The decodeString arguments come from platform calls with fixed arguments combined with
      // constants.
      int length = 44 - ExpandableListView.getPackedPositionType(0L);
      long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
      int offset = 39 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
      char key = (char) (37889 - ExpandableListView.getPackedPositionChild(0L));
      Object[] out = new Object[1];
      decodeString(length, offset, key, out);
      String message = ((String) out[0]).intern();
      throw new IOException(message);
   }

   /**
    * Requires keyBlock, seedPointer, intPointer, dataKeyBlock and arrayKeyBlock, which are set by
    * allocateInputBlock, allocateSeed, storeInt, allocateData and allocateArrays or by the write
    * methods that call them. If any of them is null, it throws IOException.
    */
   public int setupAndReadInt() throws IOException {
      if (this.keyBlock != null && seedPointer != null && intPointer != null && dataKeyBlock != null) {
         int step = (stepSeq + 119) % 128;
         stepTick = step;
         if (arrayKeyBlock != null) {
            step += 45;
            stepSeq = step % 128;
            released: {
               if (step % 2 == 0) {
                  MemoryBlock temp = this.tempBlock;
                  int fault = 1 / 0;
                  if (temp == null) {
                     break released;
                  }
               } else if (this.tempBlock == null) {
                  break released;
               }
               try {
                  this.tempBlock.dispose();
               } finally {
                  this.tempBlock = null;
               }
            }
            // The result slot holds a native int plus 7720 or 139 bytes of padding. Since
            // stepGuard6 offsets are at most 102, even the smaller size, 4 + 139 = 143, holds an
            // int at offset 102.
            int nativeSize = Native.getNativeSize(int.class);
            int sizeStep = stepSeq + 11;
            int tick = sizeStep % 128;
            stepTick = tick;
            int padding = sizeStep % 2 != 0 ? 7720 : 139;
            tick += 119;
            stepSeq = tick % 128;
            if (tick % 2 == 0) {
               throw null;
            }
            this.tempBlock = new MemoryBlock(nativeSize + padding);
            MemoryBlock pointer = this.tempPointer;
            if (pointer != null) {
               stepSeq = (stepTick + 47) % 128;
               try {
                  pointer.dispose();
               } finally {
                  this.tempPointer = null;
               }
               stepTick = (stepSeq + 33) % 128;
            }
            Class<Long> longType = long.class;
            long pointerSize = Native.getNativeSize(longType);
            MemoryBlock newPointer = this.tempPointer = new MemoryBlock(pointerSize);
            // tempPointer stores tempBlock's address plus a stepGuard6 offset. Code that changes
            // stepTick between this call and the read below can change which offset the read uses.
            long address = Pointer.nativeValue(this.tempBlock) + stepGuard6();
            newPointer.setPointer(0L, new Pointer(address));
            MemoryBlock key = this.tempKeyBlock;
            if (key != null) {
               int keyStep = stepSeq + 35;
               stepTick = keyStep % 128;
               int parity = keyStep % 2;
               disposed: {
                  try {
                     if (parity == 0) {
                        key.dispose();
                        break disposed;
                     }
                     key.dispose();
                  } finally {
                     this.tempKeyBlock = null;
                  }
                  throw null;
               }
            }
            long pointerValue = Pointer.nativeValue(this.tempPointer);
            long keySize = Native.getNativeSize(longType);
            MemoryBlock newKey = new MemoryBlock(keySize);
            // The loop splits tempPointer's address into Native.getNativeSize(long.class) bytes,
            // least significant first. For example, 0x1234 becomes 0x34, 0x12 and then zeros.
            byte[] keyBytes = new byte[Native.getNativeSize(longType) / Native.getNativeSize(byte.class)];
            for (int index = 0; index < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); index++) {
               int shift = index * 8;
               // The mask 255 << shift picks one byte. Any sign bits carried in by the arithmetic
               // right shift on the top byte are dropped by the cast to byte.
               keyBytes[index] = (byte) (int) ((255L << shift & pointerValue) >> shift);
            }
            // Each byte is XORed with the low 8 bits of a running mask, so the first byte is XORed
            // with 0x04. The mask is then rebuilt from two shifted copies of itself and multiplied
            // by the complement of the byte before the XOR, so every later byte depends on all
            // earlier address bytes.
            int mask = 1874714628;
            for (int index = 0; index < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); index++) {
               stepSeq = (stepTick + 125) % 128;
               byte original = keyBytes[index];
               keyBytes[index] = (byte) (original ^ (byte) (mask & 0xff));
               Class<Integer> intType = int.class;
               int shifted = mask << org.bouncycastle.jce.provider.a.o(intType, 8, index);
               mask = (mask >>> org.bouncycastle.jce.provider.a.b(8, intType, index,
                     org.bouncycastle.jce.provider.a.c(intType, 8, 1)) | shifted) * ~(original & 0xff);
            }
            long encoded = 0L;
            int index = 0;
            // The bytes are reassembled least significant first. The & 0xff stops a negative byte
            // from sign-extending into the upper bits of encoded.
            while (index < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
               int seq = stepSeq = (stepTick + 25) % 128;
               encoded |= (long) (keyBytes[index] & 0xff) << index * 8;
               index++;
               stepTick = (seq + 67) % 128;
            }
            newKey.setLong(0L, encoded);
            this.tempKeyBlock = newKey;
            // The binding receives six encoded blocks: this call's temp key, then the input, seed,
            // int, data and array blocks. It receives tempKeyBlock, not tempBlock.
            BindingK.INSTANCE._BAvwmAysqzVkeV6uRSb5XK(newKey, this.keyBlock, seedPointer, intPointer, dataKeyBlock, arrayKeyBlock);
            int[] result = new int[1];
            // The method's result is the single int read from tempBlock after the binding call.
            this.tempBlock.read(stepGuard6(), result, 0, 1);
            int value = result[0];
            stepTick = (stepSeq + 47) % 128;
            return value;
         }
      }
      // Builds the IOException message from platform calls with fixed arguments, in the same way
      // as readInts.
      long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
      int length = 51 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
      int offset = Drawable.resolveOpacity(0, 0) + 83;
      float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
      char key = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 48428);
      Object[] out = new Object[1];
      decodeString(length, offset, key, out);
      String message = ((String) out[0]).intern();
      throw new IOException(message);
   }

   /**
    * Copies byteCount bytes from offset 70 of dataBlock. That is the offset allocateData points
    * dataPointer at and the offset writeDataBytes writes to.
    */
   public byte[] readBytes() throws IOException {
      stepTick = (stepSeq + 21) % 128;
      Memory data = this.dataBlock;
      if (data != null) {
         byte[] bytes = new byte[byteCount];
         stepGuard5();
         data.read(70, bytes, 0, byteCount);
         stepTick = (stepSeq + 79) % 128;
         return bytes;
      }
      // Builds the IOException message the same way as the other read paths.
      float minVolume = AudioTrack.getMinVolume();
      int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 39;
      int offset = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
      char key = (char) (TextUtils.lastIndexOf("", '0') + 61270);
      Object[] out = new Object[1];
      decodeString(length, offset, key, out);
      String message = ((String) out[0]).intern();
      throw new IOException(message);
   }

   /**
    * Replaces the int group: the old blocks are disposed, value is written at offset 90 of a fresh
    * block, and intPointer receives the encoded address.
    */
   public void storeInt(int value) {
      MemoryBlock block = this.intBlock;
      if (block != null) {
         int step = stepTick + 79;
         stepSeq = step % 128;
         int parity = step % 2;
         disposed: {
            try {
               if (parity != 0) {
                  block.dispose();
                  break disposed;
               }
               block.dispose();
            } finally {
               this.intBlock = null;
            }
            throw null;
         }
      }
      int nativeSize = Native.getNativeSize(int.class);
      int sizeStep = stepSeq + 39;
      stepTick = sizeStep % 128;
      int padding = sizeStep % 2 != 0 ? 63 : 105;
      // The block is the native int size plus 63 or 105 bytes of padding, chosen by the parity of
      // stepSeq + 39.
      MemoryBlock newBlock = this.intBlock = new MemoryBlock(nativeSize + padding);
      stepGuard3();
      long valueOffset = 90;
      newBlock.setInt(valueOffset, value);
      MemoryBlock pointer = this.intPointer;
      if (pointer != null) {
         int step = stepSeq + 71;
         stepTick = step % 128;
         int parity = step % 2;
         disposed: {
            try {
               if (parity == 0) {
                  pointer.dispose();
                  break disposed;
               }
               pointer.dispose();
            } finally {
               this.intPointer = null;
            }
            throw null;
         }
      }
      long address = Pointer.nativeValue(this.intBlock);
      stepGuard3();
      long pointerSize = Native.getNativeSize(long.class);
      MemoryBlock newPointer = new MemoryBlock(pointerSize);
      // Because + binds tighter than ^, the constant is XORed with address + 90. For example,
      // address 0x1000 encodes 0x105A ^ 0x4198b703.
      newPointer.setLong(0L, 0x4198b703L ^ address + valueOffset);
      int step = stepTick + 53;
      stepSeq = step % 128;
      if (step % 2 == 0) {
         throw null;
      }
      this.intPointer = newPointer;
   }

   /**
    * Frees seedBlock and then seedPointer, clearing each field in finally so a failing dispose
    * still leaves the field null.
    */
   public void releaseSeed() {
      int tick = stepTick;
      int step = tick + 17;
      stepSeq = step % 128;
      if (step % 2 == 0) {
         throw null;
      }
      MemoryBlock block = this.seedBlock;
      if (block != null) {
         tick += 25;
         stepSeq = tick % 128;
         int parity = tick % 2;
         disposed: {
            try {
               if (parity != 0) {
                  block.dispose();
                  break disposed;
               }
               block.dispose();
            } finally {
               this.seedBlock = null;
            }
            throw null;
         }
      }
      MemoryBlock pointer = this.seedPointer;
      if (pointer != null) {
         stepSeq = (stepTick + 73) % 128;
         try {
            pointer.dispose();
         } finally {
            this.seedPointer = null;
         }
         stepSeq = (stepTick + 27) % 128;
      }
   }

   /**
    * Rebuilds the input group: it allocates a block of size bytes plus 48 or 115 bytes of padding,
    * points inputPointer at an offset from stepGuard2, and stores the encoded address of
    * inputPointer in keyBlock.
    */
   public void allocateInputBlock(int size) {
      int seq = stepSeq;
      stepTick = (seq + 97) % 128;
      MemoryBlock block = this.inputBlock;
      released: {
         if (block != null) {
            seq += 89;
            stepTick = seq % 128;
            int parity = seq % 2;
            disposed: {
               try {
                  if (parity != 0) {
                     block.dispose();
                     break disposed;
                  }
                  block.dispose();
               } finally {
                  this.inputBlock = null;
               }
               break released;
            }
            int fault = 70 / 0;
         }
      }
      int byteSize = Native.getNativeSize(byte.class) * size;
      int sizeStep = stepSeq + 77;
      stepTick = sizeStep % 128;
      int padding = sizeStep % 2 != 0 ? 48 : 115;
      this.inputBlock = new MemoryBlock(byteSize + padding);
      MemoryBlock pointer = this.inputPointer;
      if (pointer != null) {
         try {
            pointer.dispose();
         } finally {
            this.inputPointer = null;
         }
         stepTick = (stepSeq + 43) % 128;
      }
      Class<Long> longType = long.class;
      long pointerSize = Native.getNativeSize(longType);
      MemoryBlock newPointer = this.inputPointer = new MemoryBlock(pointerSize);
      // stepGuard2 writes only stepTick, and nothing in this method writes stepSeq. A stepGuard2
      // call made right after this method returns therefore gives the same offset.
      long address = Pointer.nativeValue(this.inputBlock) + stepGuard2();
      newPointer.setPointer(0L, new Pointer(address));
      MemoryBlock key = this.keyBlock;
      if (key != null) {
         try {
            key.dispose();
         } finally {
            this.keyBlock = null;
         }
      }
      long pointerValue = Pointer.nativeValue(this.inputPointer);
      long keySize = Native.getNativeSize(longType);
      MemoryBlock newKey = new MemoryBlock(keySize);
      // The encoded value is the address of the pointer block, not of inputBlock, XORed with a
      // constant. So inputPointer must be allocated before this line.
      newKey.setLong(0L, pointerValue ^ 0x73d0a1d8L);
      int step = stepSeq + 11;
      stepTick = step % 128;
      if (step % 2 != 0) {
         int fault = 41 / 0;
      }
      this.keyBlock = newKey;
   }

   /**
    * Frees the groups in the order input, seed, ints, data, arrays, temps on both branches, so the
    * native blocks of every group are released.
    */
   public void releaseAll() {
      int step = stepTick + 7;
      stepSeq = step % 128;
      if (step % 2 != 0) {
         releaseInput();
         releaseSeed();
         releaseInts();
         releaseData();
         releaseArrays();
         releaseTemps();
         int next = stepSeq + 33;
         stepTick = next % 128;
         if (next % 2 != 0) {
            throw null;
         }
         return;
      }
      releaseInput();
      releaseSeed();
      releaseInts();
      releaseData();
      releaseArrays();
      releaseTemps();
      throw null;
   }

   /**
    * Frees inputBlock, inputPointer and keyBlock in that order. Each field is nulled in finally,
    * so a repeated call skips blocks that are already freed.
    */
   public void releaseInput() {
      MemoryBlock input = this.inputBlock;
      released: {
         if (input != null) {
            int step = stepTick + 49;
            stepSeq = step % 128;
            int parity = step % 2;
            disposed: {
               try {
                  if (parity == 0) {
                     input.dispose();
                     break disposed;
                  }
                  input.dispose();
               } finally {
                  this.inputBlock = null;
               }
               break released;
            }
            int fault = 98 / 0;
         }
      }
      MemoryBlock pointer = this.inputPointer;
      if (pointer != null) {
         int step = stepTick + 5;
         stepSeq = step % 128;
         int parity = step % 2;
         disposed: {
            try {
               if (parity != 0) {
                  pointer.dispose();
                  break disposed;
               }
               pointer.dispose();
            } finally {
               this.inputPointer = null;
            }
            throw null;
         }
      }
      MemoryBlock key = this.keyBlock;
      if (key != null) {
         stepSeq = (stepTick + 97) % 128;
         try {
            key.dispose();
         } finally {
            this.keyBlock = null;
         }
         stepTick = (stepSeq + 35) % 128;
      }
   }

   /**
    * Frees the array group with no parity checks. The finally clauses null each field even if
    * dispose throws.
    */
   public void releaseArrays() {
      MemoryBlock array = this.arrayBlock;
      if (array != null) {
         stepTick = (stepSeq + 89) % 128;
         try {
            array.dispose();
         } finally {
            this.arrayBlock = null;
         }
      }
      MemoryBlock pointer = this.arrayPointer;
      if (pointer != null) {
         try {
            pointer.dispose();
         } finally {
            this.arrayPointer = null;
         }
         stepTick = (stepSeq + 101) % 128;
      }
      MemoryBlock key = this.arrayKeyBlock;
      if (key != null) {
         try {
            key.dispose();
         } finally {
            this.arrayKeyBlock = null;
         }
      }
   }

   /**
    * Records intCount before anything else, then rebuilds the array group: a block of count native
    * ints plus 901 or 131 bytes of padding, a pointer to the stepGuard4 offset, and a mask-encoded
    * key.
    */
   public void allocateArrays(int count) {
      int step = (stepSeq + 101) % 128;
      stepTick = step;
      intCount = count;
      MemoryBlock block = this.arrayBlock;
      if (block != null) {
         step += 33;
         stepSeq = step % 128;
         try {
            block.dispose();
         } finally {
            this.arrayBlock = null;
         }
      }
      int intSize = Native.getNativeSize(int.class) * count;
      int sizeStep = stepTick + 25;
      int seq = stepSeq = sizeStep % 128;
      int padding = sizeStep % 2 == 0 ? 901 : 131;
      int next = seq + 1;
      stepTick = next % 128;
      if (next % 2 != 0) {
         throw null;
      }
      // With either padding, count * 4 + 131 covers ints written from offset 80, the larger
      // stepGuard4 result.
      this.arrayBlock = new MemoryBlock(intSize + padding);
      MemoryBlock pointer = this.arrayPointer;
      int byteIndex = 0;
      released: {
         if (pointer != null) {
            int pointerStep = stepTick + 83;
            stepSeq = pointerStep % 128;
            int parity = pointerStep % 2;
            disposed: {
               try {
                  if (parity == 0) {
                     pointer.dispose();
                     break disposed;
                  }
                  pointer.dispose();
               } finally {
                  this.arrayPointer = null;
               }
               break released;
            }
            int fault = 73 / 0;
         }
      }
      Class<Long> longType = long.class;
      long pointerSize = Native.getNativeSize(longType);
      MemoryBlock newPointer = this.arrayPointer = new MemoryBlock(pointerSize);
      long address = Pointer.nativeValue(this.arrayBlock) + stepGuard4();
      newPointer.setPointer(0L, new Pointer(address));
      MemoryBlock key = this.arrayKeyBlock;
      if (key != null) {
         try {
            key.dispose();
         } finally {
            this.arrayKeyBlock = null;
         }
      }
      // As in the temp group, the key encodes arrayPointer's own address, and its first byte is
      // XORed with 0xED, the low byte of the starting mask.
      long pointerValue = Pointer.nativeValue(this.arrayPointer);
      long keySize = Native.getNativeSize(longType);
      MemoryBlock newKey = new MemoryBlock(keySize);
      byte[] keyBytes = new byte[Native.getNativeSize(longType) / Native.getNativeSize(byte.class)];
      stepTick = (stepSeq + 31) % 128;
      for (int index = 0; index < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); index++) {
         int shift = index * 8;
         keyBytes[index] = (byte) (int) ((255L << shift & pointerValue) >> shift);
      }
      int mask = 1543356141;
      for (int index = 0; index < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); index++) {
         stepTick = (stepSeq + 115) % 128;
         byte original = keyBytes[index];
         keyBytes[index] = (byte) (original ^ (byte) (mask & 0xff));
         Class<Integer> intType = int.class;
         int shifted = mask << org.bouncycastle.jce.provider.a.o(intType, 8, index);
         mask = (mask >>> org.bouncycastle.jce.provider.a.b(8, intType, index, org.bouncycastle.jce.provider.a.c(intType, 8, 1)) | shifted)
               * ~(original & 0xff);
      }
      long encoded = 0L;
      for (; byteIndex < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); byteIndex++) {
         stepSeq = (stepTick + 95) % 128;
         encoded |= (long) (keyBytes[byteIndex] & 0xff) << byteIndex * 8;
      }
      newKey.setLong(0L, encoded);
      this.arrayKeyBlock = newKey;
   }

   /**
    * Rebuilds the seed group. seed is written at offset 80 of a block of native int size plus 104
    * or 107 bytes of padding. For example, 4 + 104 = 108 bytes covers bytes 80 to 83.
    */
   public void allocateSeed(int seed) {
      int seq = stepSeq;
      int step = seq + 3;
      stepTick = step % 128;
      if (step % 2 != 0) {
         throw null;
      }
      MemoryBlock block = this.seedBlock;
      if (block != null) {
         seq += 7;
         stepTick = seq % 128;
         int parity = seq % 2;
         disposed: {
            try {
               if (parity == 0) {
                  block.dispose();
                  break disposed;
               }
               block.dispose();
            } finally {
               this.seedBlock = null;
            }
            throw null;
         }
      }
      int nativeSize = Native.getNativeSize(int.class);
      int sizeStep = stepTick + 49;
      stepSeq = sizeStep % 128;
      int padding = sizeStep % 2 == 0 ? 104 : 107;
      MemoryBlock newBlock = this.seedBlock = new MemoryBlock(nativeSize + padding);
      stepGuard1();
      long seedOffset = 80;
      newBlock.setInt(seedOffset, seed);
      MemoryBlock pointer = this.seedPointer;
      if (pointer != null) {
         try {
            pointer.dispose();
         } finally {
            this.seedPointer = null;
         }
         stepSeq = (stepTick + 17) % 128;
      }
      long address = Pointer.nativeValue(this.seedBlock);
      stepGuard1();
      // target is the seed's own address, not a pointer block's. The group has no pointer block,
      // and the encoded target goes straight into seedPointer.
      long target = address + seedOffset;
      Class<Long> longType = long.class;
      long keySize = Native.getNativeSize(longType);
      MemoryBlock newKey = new MemoryBlock(keySize);
      byte[] keyBytes = new byte[Native.getNativeSize(longType) / Native.getNativeSize(byte.class)];
      int byteIndex = 0;
      int index = 0;
      while (index < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
         int shift = index * 8;
         keyBytes[index] = (byte) (int) ((255L << shift & target) >> shift);
         index++;
         stepTick = (stepSeq + 25) % 128;
      }
      // The bytes are encoded the same way as in setupAndReadInt, but with a different starting
      // mask whose low byte, 0x2F, is XORed with the first byte.
      int mask = 1032189231;
      for (int round = 0; round < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); round++) {
         stepTick = (stepSeq + 31) % 128;
         byte original = keyBytes[round];
         keyBytes[round] = (byte) (original ^ (byte) (mask & 0xff));
         Class<Integer> intType = int.class;
         int shifted = mask << org.bouncycastle.jce.provider.a.o(intType, 8, round);
         mask = (mask >>> org.bouncycastle.jce.provider.a.b(8, intType, round, org.bouncycastle.jce.provider.a.c(intType, 8, 1)) | shifted)
               * ~(original & 0xff);
      }
      long encoded = 0L;
      for (; byteIndex < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); byteIndex++) {
         encoded |= (long) (keyBytes[byteIndex] & 0xff) << byteIndex * 8;
      }
      newKey.setLong(0L, encoded);
      this.seedPointer = newKey;
   }

   /**
    * Records byteCount, then rebuilds the data group. The block holds count bytes plus 89, so data
    * written from offset 70 always fits, since count + 70 < count + 89.
    */
   public void allocateData(int count) {
      int step = (stepTick + 43) % 128;
      stepSeq = step;
      this.byteCount = count;
      MemoryBlock block = this.dataBlock;
      if (block != null) {
         step += 119;
         stepTick = step % 128;
         int parity = step % 2;
         disposed: {
            try {
               if (parity == 0) {
                  block.dispose();
                  break disposed;
               }
               block.dispose();
            } finally {
               this.dataBlock = null;
            }
            throw null;
         }
      }
      int byteSize = Native.getNativeSize(byte.class) * count;
      stepTick = (stepSeq + 33) % 128;
      this.dataBlock = new MemoryBlock(byteSize + 89);
      MemoryBlock pointer = this.dataPointer;
      if (pointer != null) {
         try {
            pointer.dispose();
         } finally {
            this.dataPointer = null;
         }
      }
      Class<Long> longType = long.class;
      long pointerSize = Native.getNativeSize(longType);
      MemoryBlock newPointer = this.dataPointer = new MemoryBlock(pointerSize);
      long address = Pointer.nativeValue(this.dataBlock);
      stepGuard5();
      newPointer.setPointer(0L, new Pointer(address + 70));
      MemoryBlock key = this.dataKeyBlock;
      if (key != null) {
         try {
            key.dispose();
         } finally {
            this.dataKeyBlock = null;
         }
      }
      long pointerValue = Pointer.nativeValue(this.dataPointer);
      long keySize = Native.getNativeSize(longType);
      MemoryBlock newKey = new MemoryBlock(keySize);
      // dataKeyBlock stores dataPointer's own address XORed with a constant. dataPointer itself
      // points 70 bytes into dataBlock.
      newKey.setLong(0L, pointerValue ^ 0x57eafd19L);
      int next = stepTick + 31;
      stepSeq = next % 128;
      if (next % 2 == 0) {
         int fault = 12 / 0;
      }
      this.dataKeyBlock = newKey;
   }

   /**
    * Reallocates the input group to bytes.length and copies bytes into the new block. The
    * stepGuard2 call right after allocateInputBlock returns the same offset that inputPointer was
    * pointed at.
    */
   public void writeInputBytes(byte[] bytes) throws IOException {
      int step = stepSeq + 47;
      stepTick = step % 128;
      if (step % 2 != 0) {
         allocateInputBlock(bytes.length);
         Memory input = this.inputBlock;
         stepGuard2();
         input.write(0, bytes, 1, bytes.length);
      } else {
         allocateInputBlock(bytes.length);
         this.inputBlock.write(stepGuard2(), bytes, 0, bytes.length);
      }
   }

   /**
    * Frees dataBlock, dataPointer and dataKeyBlock in that order, skipping null fields and
    * clearing each one in finally.
    */
   public void releaseData() {
      MemoryBlock data = this.dataBlock;
      if (data != null) {
         try {
            data.dispose();
         } finally {
            this.dataBlock = null;
         }
         stepSeq = (stepTick + 99) % 128;
      }
      MemoryBlock pointer = this.dataPointer;
      if (pointer != null) {
         stepTick = (stepSeq + 79) % 128;
         try {
            pointer.dispose();
         } finally {
            this.dataPointer = null;
         }
      }
      MemoryBlock key = this.dataKeyBlock;
      if (key != null) {
         try {
            key.dispose();
         } finally {
            this.dataKeyBlock = null;
         }
         stepTick = (stepSeq + 41) % 128;
      }
   }

   /**
    * Frees intBlock and intPointer. The parity check at the end runs even when both fields were
    * already null.
    */
   public void releaseInts() {
      MemoryBlock block = this.intBlock;
      if (block != null) {
         stepSeq = (stepTick + 51) % 128;
         try {
            block.dispose();
         } finally {
            this.intBlock = null;
         }
      }
      MemoryBlock pointer = this.intPointer;
      if (pointer != null) {
         stepSeq = (stepTick + 111) % 128;
         try {
            pointer.dispose();
         } finally {
            this.intPointer = null;
         }
      }
      int step = stepSeq + 43;
      stepTick = step % 128;
      if (step % 2 != 0) {
         throw null;
      }
   }

   /**
    * Allocates a data group sized to bytes and copies the array to offset 70, where dataPointer
    * points and where readBytes reads.
    */
   public void writeDataBytes(byte[] bytes) throws IOException {
      stepSeq = (stepTick + 125) % 128;
      allocateData(bytes.length);
      Memory data = this.dataBlock;
      stepGuard5();
      data.write(70, bytes, 0, bytes.length);
      int step = stepTick + 63;
      stepSeq = step % 128;
      if (step % 2 == 0) {
         int fault = 23 / 0;
      }
   }

   /**
    * Allocates the array group for ints.length values and writes them at the current stepGuard4
    * offset. Because allocateArrays changes stepTick after it sets the pointer, this offset can
    * differ from the one inputPointer-style pointer targeting used.
    */
   public void writeArrayInts(int[] ints) throws IOException {
      stepTick = (stepSeq + 27) % 128;
      allocateArrays(ints.length);
      arrayBlock.write(stepGuard4(), ints, 0, ints.length);
      stepTick = (stepSeq + 55) % 128;
   }

   /**
    * A JNA Memory of a fixed byte size whose dispose also advances a private pair of counters,
    * kept separate from the outer class's stepTick and stepSeq.
    */
   public static final class MemoryBlock extends Memory {
      private static int disposeSeq = 1;
      private static int disposeTick;

      public MemoryBlock(long size) {
         super(size);
      }

      /**
       * Frees the native memory through Memory.dispose on both branches.
       */
      @Override
      public void dispose() {
         int tick = disposeTick;
         // (tick ^ 0x4f) + ((tick & 0x4f) << 1) equals tick + 79, because XOR gives the sum
         // without carries and the shifted AND adds the carries back. Worked example: disposeTick
         // = 0 gives 79, which is odd.
         int step = (tick ^ 0x4f) + ((tick & 0x4f) << 1);
         disposeSeq = step % 128;
         if (step % 2 == 0) {
            super.dispose();
            throw null;
         }
         super.dispose();
         int seq = disposeSeq;
         // The same identity adds 15 here. Continuing the example, disposeSeq = 79 sets
         // disposeTick to (79 + 15) % 128 = 94, so the next call's sum is 94 + 79 = 173, which is
         // odd.
         disposeTick = ((seq ^ 0xf) + ((seq & 0xf) << 1)) % 128;
      }
   }
}
