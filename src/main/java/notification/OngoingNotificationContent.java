/*
 * Immutable value holder for one ongoing notification. Its equality, hash and string form cover
 * all four fields, so two instances built from the same values compare equal. Only the summary is
 * required; feels-like and icon name may be null.
 */
package notification;

import kotlin.jvm.internal.Intrinsics;

public final class OngoingNotificationContent {
    private final Integer feelsLike;
    private final String iconName;
    private final String summary;
    private final int temperature;

    public OngoingNotificationContent(final int temperature, final Integer feelsLike, final String summary, final String iconName) {
        // A null summary throws here. The feels-like and icon name arguments are stored even when
        // null.
        Intrinsics.checkNotNullParameter(summary, "summary");

        this.temperature = temperature;
        this.feelsLike = feelsLike;
        this.summary = summary;
        this.iconName = iconName;
    }

    public final Integer getFeelsLike() {
        return this.feelsLike;
    }

    public final String getIconName() {
        return this.iconName;
    }

    public final String getSummary() {
        return this.summary;
    }

    public final int getTemperature() {
        return this.temperature;
    }

    /**
     * Compares every field, using null-aware equality for the three reference fields.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof OngoingNotificationContent)) return false;
        final OngoingNotificationContent other = (OngoingNotificationContent) o;

        if (this.temperature != other.temperature) return false;
        if (!Intrinsics.areEqual(this.feelsLike, other.feelsLike)) return false;
        if (!Intrinsics.areEqual(this.summary, other.summary)) return false;
        return Intrinsics.areEqual(this.iconName, other.iconName);
    }

    /**
     * Combines the fields in declaration order with multiplier 31. Null fields hash as 0, which
     * keeps it consistent with equals.
     */
    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.temperature);
        result = result * 31 + (this.feelsLike == null ? 0 : this.feelsLike.hashCode());
        result = result * 31 + this.summary.hashCode();
        result = result * 31 + (this.iconName == null ? 0 : this.iconName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "OngoingNotificationContent(temperature=" + temperature + ", feelsLike=" + this.feelsLike + ", summary=" + this.summary + ", iconName=" + this.iconName + ")";
    }
}
