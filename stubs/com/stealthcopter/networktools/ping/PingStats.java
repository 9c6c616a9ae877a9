// Stand-in for the networktools PingStats: the summary of a run of pings (times in ms, over
// the pings that got through).
package com.stealthcopter.networktools.ping;

public class PingStats {

    private final long noPings;
    private final long packetsLost;
    private final float minTimeTaken;
    private final float averageTimeTaken;
    private final float maxTimeTaken;

    public PingStats(long noPings, long packetsLost, float minTimeTaken, float averageTimeTaken, float maxTimeTaken) {
        this.noPings = noPings;
        this.packetsLost = packetsLost;
        this.minTimeTaken = minTimeTaken;
        this.averageTimeTaken = averageTimeTaken;
        this.maxTimeTaken = maxTimeTaken;
    }

    public long getNoPings() {
        return noPings;
    }

    public long getPacketsLost() {
        return packetsLost;
    }

    public float getMinTimeTaken() {
        return minTimeTaken;
    }

    public float getAverageTimeTaken() {
        return averageTimeTaken;
    }

    public float getMaxTimeTaken() {
        return maxTimeTaken;
    }
}
