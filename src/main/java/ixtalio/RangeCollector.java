/*
 * Records where writes land without keeping their bytes: write adds each block's offset and length
 * to a RangeList. flush sorts the ranges and merges the ones that touch. getRange spans from the
 * first range's start to the last range's end, so after flush it covers all recorded blocks.
 */
package ixtalio;

import dortenix.Range2;
import dortenix.RangeList;
import dortenix.RangeSink;

import java.util.Collections;
import java.util.Iterator;

public class RangeCollector implements RangeSink {
    public final RangeList ranges;

    public RangeCollector(){
        this.ranges=new RangeList();
    }

    @Override
    public final void write(long offset, byte buf[]) {
        ranges.add(offset, buf.length);
    }

    public final Range2 getRange(){
        long start=0;
        long length=0;
        if(!ranges.ranges.isEmpty()){
            start=ranges.ranges.get(0).start;
            Range2 last=ranges.ranges.get(ranges.ranges.size()-1);
            // Gaps are included: ranges 0x00..0x0F and 0x20..0x2F give a length of 0x30. An empty
            // list gives start 0 and length 0.
            length=last.getLength()+last.start-start;
        }

        return new Range2(start, length);
    }

    @Override
    public final void flush() {
        // Sorting first brings touching ranges next to each other. Only a range starting exactly
        // at prev.end+1 is merged, so overlapping ranges stay separate.
        Collections.sort(ranges.ranges);
        Range2 prev = null;
        for(Iterator<Range2> it = ranges.ranges.iterator();it.hasNext();){
            Range2 range = it.next();
            if(prev != null && range.start==prev.end+1){
                prev.end+= range.getLength();
                // Removing through the iterator keeps the loop valid, while prev stays in the list
                // holding the merged extent.
                it.remove();
                continue;
            }
            prev=range;
        }
    }
}
