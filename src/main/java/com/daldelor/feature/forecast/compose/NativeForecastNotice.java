/*
 * Models the notices a forecast screen can show as a closed family of nested subclasses. Notices
 * that carry no data are singletons reached through INSTANCE, so callers compare them by identity.
 * Notices that carry data (Failure, RetiredSource, UnsupportedLocation) are value classes whose
 * equals, hashCode and toString depend only on their fields. Each subclass reaches the private
 * base constructor through the marker constructor at the end of the file.
 */
package com.daldelor.feature.forecast.compose;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class NativeForecastNotice {
    public static final int $stable = 8;

    private NativeForecastNotice() {
    }

    /**
     * Holds one flag, online, which alone decides equality and hashing.
     */
    public static final class Failure extends NativeForecastNotice {
        public static final int $stable = 0;
        private final boolean online;

        public Failure(boolean online) {
            super((DefaultConstructorMarker) null);
            this.online = online;
        }

        public final boolean getOnline() {
            return this.online;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Failure)) {
                return false;
            }
            Failure failure = (Failure) o;
            return this.online == failure.online;
        }

        @Override
        public int hashCode() {
            // Boolean.hashCode returns 1231 for true and 1237 for false, so the two possible
            // Failure values always hash apart.
            return Boolean.hashCode(this.online);
        }

        @Override
        public String toString() {
            return "Failure(online=" + this.online + ")";
        }
    }

    /**
     * There is no equals override here, so equality is identity; this is enough because the
     * private constructor leaves INSTANCE as the only instance.
     */
    public static final class News extends NativeForecastNotice {
        public static final int $stable = 0;
        public static final News INSTANCE = new News();

        private News() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class PermissionDenied extends NativeForecastNotice {
        public static final int $stable = 0;
        public static final PermissionDenied INSTANCE = new PermissionDenied();

        private PermissionDenied() {
            super((DefaultConstructorMarker) null);
        }
    }

    /** Asks for the location permission before it was ever refused. */
    public static final class LocationAsk extends NativeForecastNotice {
        public static final int $stable = 0;
        public static final LocationAsk INSTANCE = new LocationAsk();

        private LocationAsk() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class ProUpgrade extends NativeForecastNotice {
        public static final int $stable = 0;
        public static final ProUpgrade INSTANCE = new ProUpgrade();

        private ProUpgrade() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * Holds the source being retired and the one replacing it; two notices are equal only when
     * both strings match in order.
     */
    public static final class RetiredSource extends NativeForecastNotice {
        public static final int $stable = 0;
        private final String newSource;
        private final String oldSource;

        public RetiredSource(String oldSource, String newSource) {
            super((DefaultConstructorMarker) null);
            this.oldSource = oldSource;
            this.newSource = newSource;
        }

        public final String getNewSource() {
            return this.newSource;
        }

        public final String getOldSource() {
            return this.oldSource;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RetiredSource)) {
                return false;
            }
            RetiredSource source = (RetiredSource) o;
            if (!Intrinsics.areEqual(this.oldSource, source.oldSource)) {
                return false;
            }
            return Intrinsics.areEqual(this.newSource, source.newSource);
        }

        @Override
        public int hashCode() {
            // The hash combines the two strings in order, so swapping them changes it: old "a"
            // (97) and new "b" (98) give 97*31+98 = 3105, while the reverse gives 98*31+97 = 3135.
            return this.oldSource.hashCode() * 31 + this.newSource.hashCode();
        }

        @Override
        public String toString() {
            return "RetiredSource(oldSource=" + this.oldSource + ", newSource=" + this.newSource + ")";
        }
    }

    /**
     * Holds the source that cannot serve the current location; equality and hashing follow that
     * string alone.
     */
    public static final class UnsupportedLocation extends NativeForecastNotice {
        public static final int $stable = 0;
        private final String source;

        public UnsupportedLocation(String source) {
            super((DefaultConstructorMarker) null);
            this.source = source;
        }

        public final String getSource() {
            return this.source;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UnsupportedLocation)) {
                return false;
            }
            UnsupportedLocation location = (UnsupportedLocation) o;
            return Intrinsics.areEqual(this.source, location.source);
        }

        @Override
        public int hashCode() {
            return this.source.hashCode();
        }

        @Override
        public String toString() {
            return "UnsupportedLocation(source=" + this.source + ")";
        }
    }

    public static final class UpgradeRequired extends NativeForecastNotice {
        public static final int $stable = 0;
        public static final UpgradeRequired INSTANCE = new UpgradeRequired();

        private UpgradeRequired() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * The marker argument is ignored and always passed as null; it only tells this constructor
     * apart from the private no-argument one.
     */
    public /* synthetic */ NativeForecastNotice(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
