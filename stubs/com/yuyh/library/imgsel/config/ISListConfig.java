// Stand-in for the com.yuyh imgsel library, written for this project: settings of one image
// selection (how many pictures may be picked).
package com.yuyh.library.imgsel.config;

public class ISListConfig {
    public final int maxNum;

    private ISListConfig(Builder builder) {
        maxNum = builder.maxNum;
    }

    public static class Builder {
        private int maxNum;

        /** At most this many pictures; with 1 the first tap picks and closes. */
        public Builder maxNum(int maxNum) {
            this.maxNum = maxNum;
            return this;
        }

        public ISListConfig build() {
            return new ISListConfig(this);
        }
    }
}
