/*
 * Copies blocks that start inside one target range into a buffer prefilled with 0xFF, and writes
 * that buffer to an output stream on flush. Every block's extent is also recorded in a RangeList,
 * whether it falls inside the range or not. In strict mode, flush writes from the range start
 * through the furthest byte written. Otherwise it writes the whole range, leaving 0xFF in
 * unwritten bytes.
 */
package ixtalio;

import dortenix.Range2;
import dortenix.RangeList;
import dortenix.RangeSink;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

public class RangeWriter implements RangeSink {
    public final Range2 range;
    public final OutputStream output;
    public final RangeList ranges;
    public final byte[] buffer;
    public final boolean strict;

    public long writtenEnd;

    public RangeWriter(Range2 range, OutputStream output, boolean strict) {
        this.range=range;
        this.output=output;
        this.strict=strict;
        // The range's length is cast to int, so it must fit in an array.
        this.buffer=new byte[(int)range.getLength()];
        Arrays.fill(this.buffer,(byte)0xFF);
        this.ranges=new RangeList();
        this.writtenEnd=range.start;
    }

    @Override
    public final void write(long offset, byte buf[]) {
        ranges.add(offset, buf.length);

        // A block whose start falls outside the range is skipped entirely, even if part of it lies
        // inside. Its extent was still recorded above.
        if(offset<range.start || offset>range.end){
            /* out of the given range start:buf.length */
            return;
        }

        int length=buf.length;
        // Tails past the range end are clipped: with range 0x00..0xFF, offset 0xF8 and 16 bytes,
        // only 8 bytes are copied.
        if(offset+length>range.end){
            length=(int)(range.end-offset+1);
        }

        int dstoffset=(int)(offset-range.start);
        System.arraycopy(buf, 0, buffer, dstoffset, length);

        // writtenEnd only grows, following the furthest byte any block reached.
        if(writtenEnd<offset+buf.length-1) {
            writtenEnd = offset + buf.length - 1;
        }
    }

    @Override
    public final void flush() {
        try {
            if(!strict) {
                writtenEnd=range.end;
            }
            // The count is writtenEnd-range.start+1, so a range starting at 0x1000 with writtenEnd
            // 0x10FF writes 0x100 bytes. IO errors are logged, not rethrown.
            output.write(buffer, 0, (int) (writtenEnd - range.start + 1));
        } catch (IOException ex) {
            Logger.getLogger(RangeWriter.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
}
