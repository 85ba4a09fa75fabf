// Stand-in for the game-centre SDK's tracking event: a number and an event type.
package com.xiaomi.gamecenter.sdk.statistics;

public class OneTrackNumBean {
    final int num;
    final String eventType;

    private OneTrackNumBean(Builder builder) {
        this.num = builder.num;
        this.eventType = builder.eventType;
    }

    public static class Builder {
        private int num;
        private String eventType;

        public Builder num(int num) {
            this.num = num;
            return this;
        }

        public Builder eventType(String eventType) {
            this.eventType = eventType;
            return this;
        }

        public OneTrackNumBean build() {
            return new OneTrackNumBean(this);
        }
    }
}
