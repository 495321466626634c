/*
 * Models what the weather widget can display: either a CurrentWeatherState holding every value
 * drawn on screen, or the EmptyState singleton. The private constructor means only the nested
 * classes can extend the type, so code checking the type can treat these two as the only cases.
 * CurrentWeatherState is filled once by the mappers and all of its fields are final. Its equals,
 * hashCode and toString cover all fifteen fields, so two states built from the same data compare
 * equal.
 */
package com.daldelor.feature.widget;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class WidgetState {
  private WidgetState() {}

  public static final class CurrentWeatherState extends WidgetState {

    /**
     * Stores the list arguments by reference without copying them. Callers must therefore not
     * modify those lists afterwards, or the state's equality and hash code will shift. The
     * alertCount argument has no getter and only takes part in equals, hashCode and toString.
     */
    public CurrentWeatherState(
      String location,
      String status,
      String iconName,
      int current,
      int feelsLike,
      int high,
      int low,
      int alertCount,
      List stats,
      Boolean nightMode,
      List hourly,
      boolean showHourlyPrecip,
      List minutely,
      String minutelyType,
      List daily
    ) {
      this.location = location;
      this.status = status;
      this.iconName = iconName;
      this.current = current;
      this.feelsLike = feelsLike;
      this.high = high;
      this.low = low;
      this.alertCount = alertCount;
      this.stats = stats;
      this.nightMode = nightMode;
      this.hourly = hourly;
      this.showHourlyPrecip = showHourlyPrecip;
      this.minutely = minutely;
      this.minutelyType = minutelyType;
      this.daily = daily;
    }

    public final String getLocation() {
      return this.location;
    }

    public final String getStatus() {
      return this.status;
    }

    public final String getIconName() {
      return this.iconName;
    }

    public final int getCurrent() {
      return this.current;
    }

    public final int getFeelsLike() {
      return this.feelsLike;
    }

    public final int getHigh() {
      return this.high;
    }

    public final int getLow() {
      return this.low;
    }

    /**
     * The list fields are declared raw, and these getters expose them under element types without
     * any check. A list built with other element types therefore fails only when one of its
     * elements is read.
     */
    public final List<com.daldelor.models.WidgetStat> getStats() {
      return this.stats;
    }

    public final Boolean getNightMode() {
      return this.nightMode;
    }

    public final List<com.daldelor.models.WidgetHour> getHourly() {
      return this.hourly;
    }

    public final boolean getShowHourlyPrecip() {
      return this.showHourlyPrecip;
    }

    /**
     * When built by WidgetStateMapper this holds bar heights, one per five-minute chunk; when
     * built by SnapshotMapper it is the snapshot's stored list as is.
     */
    public final List<Integer> getMinutely() {
      return this.minutely;
    }

    public final String getMinutelyType() {
      return this.minutelyType;
    }

    public final List<com.daldelor.models.WidgetData> getDaily() {
      return this.daily;
    }

    private final String location;
    private final String status;
    private final String iconName;
    private final int current;
    private final int feelsLike;
    private final int high;
    private final int low;
    private final int alertCount;
    private final List stats;
    private final Boolean nightMode;
    private final List hourly;
    private final boolean showHourlyPrecip;
    private final List minutely;
    private final String minutelyType;
    private final List daily;
    public static final int DEFAULT_ALERT_COUNT = 0;

    /**
     * Intrinsics.areEqual is null-safe, so optional fields such as iconName or nightMode match
     * when both are null. Lists are compared element by element through their own equals.
     */
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof CurrentWeatherState)) return false;

      CurrentWeatherState currentWeatherState = (CurrentWeatherState) other;
      if (!Intrinsics.areEqual(this.location, currentWeatherState.location)) return false;
      if (!Intrinsics.areEqual(this.status, currentWeatherState.status)) return false;
      if (!Intrinsics.areEqual(this.iconName, currentWeatherState.iconName)) return false;
      if (this.current != currentWeatherState.current) return false;
      if (this.feelsLike != currentWeatherState.feelsLike) return false;
      if (this.high != currentWeatherState.high) return false;
      if (this.low != currentWeatherState.low) return false;
      if (this.alertCount != currentWeatherState.alertCount) return false;
      if (!Intrinsics.areEqual(this.stats, currentWeatherState.stats)) return false;
      if (!Intrinsics.areEqual(this.nightMode, currentWeatherState.nightMode)) return false;
      if (!Intrinsics.areEqual(this.hourly, currentWeatherState.hourly)) return false;
      if (this.showHourlyPrecip != currentWeatherState.showHourlyPrecip) return false;
      if (!Intrinsics.areEqual(this.minutely, currentWeatherState.minutely)) return false;
      if (!Intrinsics.areEqual(this.minutelyType, currentWeatherState.minutelyType)) return false;
      if (!Intrinsics.areEqual(this.daily, currentWeatherState.daily)) return false;
      return true;
    }

    /**
     * Combines the fields in declaration order with the usual 31 multiplier. Only iconName,
     * nightMode and minutelyType are null-checked. Location, status and the four lists are
     * dereferenced directly, so a state holding null in any of them throws here.
     */
    public int hashCode() {
      int result = this.location.hashCode();
      result = 31 * result + this.status.hashCode();
      result = 31 * result + (this.iconName == null ? 0 : this.iconName.hashCode());
      result = 31 * result + Integer.hashCode(this.current);
      result = 31 * result + Integer.hashCode(this.feelsLike);
      result = 31 * result + Integer.hashCode(this.high);
      result = 31 * result + Integer.hashCode(this.low);
      result = 31 * result + Integer.hashCode(this.alertCount);
      result = 31 * result + this.stats.hashCode();
      result = 31 * result + (this.nightMode == null ? 0 : this.nightMode.hashCode());
      result = 31 * result + this.hourly.hashCode();
      result = 31 * result + Boolean.hashCode(this.showHourlyPrecip);
      result = 31 * result + this.minutely.hashCode();
      result = 31 * result + (this.minutelyType == null ? 0 : this.minutelyType.hashCode());
      result = 31 * result + this.daily.hashCode();
      return result;
    }

    /**
     * The prefix is "CurrentWeather(" rather than the full class name, and the fields appear in
     * constructor order.
     */
    public String toString() {
      return "CurrentWeather(location=" + this.location + ", status=" + this.status + ", iconName=" + this.iconName + ", current=" + this.current + ", feelsLike=" + this.feelsLike + ", high=" + this.high + ", low=" + this.low + ", alertCount=" + this.alertCount + ", stats=" + this.stats + ", nightMode=" + this.nightMode + ", hourly=" + this.hourly + ", showHourlyPrecip=" + this.showHourlyPrecip + ", minutely=" + this.minutely + ", minutelyType=" + this.minutelyType + ", daily=" + this.daily + ")";
    }
  }

  /**
   * Has no fields and no equals override, so its single INSTANCE is compared by identity.
   */
  public static final class EmptyState extends WidgetState {
    public static final EmptyState INSTANCE = new EmptyState();

    private EmptyState() {}
  }
}
