/*
 * Describes the result of checking minute-by-minute precipitation. Cleared and None are single
 * shared instances that callers compare with equality. Sent is a value type whose equals and
 * hashCode cover all three of its fields. NotificationHelper.minutePrecipState produces these
 * states and NotificationPlanner acts on each one.
 */
package com.daldelor.feature.notifications;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class MinutePrecipState {
    private MinutePrecipState() {
    }

    /**
     * Chosen when the minute data holds no precipitation at all; the planner then resets its
     * last-sent timestamp.
     */
    public static final class Cleared extends MinutePrecipState {
        public static final Cleared INSTANCE = new Cleared();

        private Cleared() {
            super(null);
        }
    }

    /**
     * Chosen when there is nothing to post: a notification went out recently, or no upcoming
     * minute has positive intensity.
     */
    public static final class None extends MinutePrecipState {
        public static final None INSTANCE = new None();

        private None() {
            super(null);
        }
    }

    public static final class Sent extends MinutePrecipState {
        public static final int VERSION = 0;
        /**
         * Whole minutes from now until the first wet minute, truncated toward zero.
         */
        private final int minutes;
        private final String precipType;
        /**
         * False when produced during a quiet run; the planner then records the send time but posts
         * nothing.
         */
        private final boolean post;

        public Sent(int minutes, String precipType, boolean post) {
            super(null);
            Intrinsics.checkNotNullParameter(precipType, "precipType");
            this.minutes = minutes;
            this.precipType = precipType;
            this.post = post;
        }

        public final int getMinutes() {
            return this.minutes;
        }

        public final boolean isPost() {
            return this.post;
        }

        public final String getPrecipType() {
            return this.precipType;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Sent)) {
                return false;
            }
            Sent other = (Sent) o;
            if (this.minutes != other.minutes) {
                return false;
            }
            if (!Intrinsics.areEqual(this.precipType, other.precipType)) {
                return false;
            }
            return this.post == other.post;
        }

        @Override
        public int hashCode() {
            return (((Integer.hashCode(this.minutes) * 31) + this.precipType.hashCode()) * 31) + Boolean.hashCode(this.post);
        }

        @Override
        public String toString() {
            return "Sent(minutes=" + this.minutes + ", precipType=" + this.precipType + ", post=" + this.post + ")";
        }
    }

    /**
     * The marker argument is never read; each nested state passes null.
     */
    public MinutePrecipState(DefaultConstructorMarker marker) {
        this();
    }
}
