/*
 * Converts a stored WidgetSnapshot into the CurrentWeatherState that the widget renders.
 * toWidgetState reads the snapshot's fields in order and returns null as soon as location, status,
 * current, feels-like, high or low is missing. List fields that are null become empty lists. The
 * hourly and daily lists are then narrowed by the two filter helpers to entries carrying the
 * fields the widget needs. The alert count is always set to 0.
 */
package com.daldelor.feature.widget;

import kotlin.collections.CollectionsKt;

import com.daldelor.models.WidgetData;
import com.daldelor.models.WidgetHour;
import com.daldelor.models.WidgetSnapshot;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SnapshotMapper {
  // Keeps hours that have both a time and a temperature
  public static final List filterValidHours(List hours) {
    // Throws NullPointerException at once for a null list, so callers must substitute an empty
    // list themselves, as toWidgetState does.
    Intrinsics.checkNotNullParameter(hours, "<this>");
    ArrayList validHours = new ArrayList();
    Iterator iterator = hours.iterator();
    while (iterator.hasNext()) {
      Object element = iterator.next();
      WidgetHour hour = (WidgetHour) element;
      // Matching elements are added in input order and an hour missing either value is dropped;
      // for example, three hours where the middle one has no temperature yield a two-element list.
      if (hour.getTime() != null && hour.getTemp() != null) {
        validHours.add(element);
      }
    }
    return validHours;
  }

  // Keeps daily entries that have both a day name and a low temperature
  public static final List filterValidData(List days) {
    // Same contract as filterValidHours: a null list throws, and kept entries stay in input order.
    Intrinsics.checkNotNullParameter(days, "<this>");
    ArrayList validDays = new ArrayList();
    Iterator iterator = days.iterator();
    while (iterator.hasNext()) {
      Object element = iterator.next();
      WidgetData data = (WidgetData) element;
      if (data.getDayName() != null && data.getLow() != null) {
        validDays.add(element);
      }
    }
    return validDays;
  }

  /**
   * Returns null rather than a partial state when a required field is missing. iconName, nightMode
   * and minutelyType are optional and passed through even when null.
   */
  public static final WidgetState.CurrentWeatherState toWidgetState(WidgetSnapshot snapshot) {
    Intrinsics.checkNotNullParameter(snapshot, "<this>");
    String location = snapshot.getLocation();
    if (location == null) return null;
    String status = snapshot.getStatus();
    if (status == null) return null;

    // For example "Cloudy" becomes "Cloudy.", while "Cloudy." and the empty string are left as
    // they are.
    String status1 = status;
    // A non-empty status always ends with a period
    if (status1.length() != 0 && !StringsKt.endsWith(status1, ".", false)) status1 = status1.concat(".");
    status = status1;
    String iconName = snapshot.getIconName();
    Integer current = snapshot.getCurrent();
    if (current == null) return null;

    int current1 = current.intValue();
    Integer feelsLikeValue = snapshot.getFeelsLike();
    if (feelsLikeValue == null) return null;

    int feelsLike = feelsLikeValue.intValue();
    Integer highValue = snapshot.getHigh();
    if (highValue == null) return null;

    int high = highValue.intValue();
    Integer lowValue = snapshot.getLow();
    if (lowValue == null) return null;

    int low = lowValue.intValue();
    List list = snapshot.getStats();
    // Defaulting to an empty list keeps every list in the resulting state non-null, which
    // CurrentWeatherState.hashCode relies on.
    if (list == null) list = CollectionsKt.emptyList();
    List stats = list;
    Boolean nightMode = snapshot.getNightMode();
    list = snapshot.getHourly();
    if (list == null) list = CollectionsKt.emptyList();
    List hourly = SnapshotMapper.filterValidHours(list);
    Boolean showHourlyPrecip = snapshot.getShowHourlyPrecip();
    // A missing flag counts as false, so the state always holds a primitive boolean.
    boolean showHourlyPrecipValue = showHourlyPrecip != null ? showHourlyPrecip.booleanValue() : false;
    list = snapshot.getMinutely();
    if (list == null) list = CollectionsKt.emptyList();
    List minutely = list;
    String minutelyType = snapshot.getMinutelyType();
    List dailyList = snapshot.getDaily();
    if (dailyList == null) dailyList = CollectionsKt.emptyList();
    List daily = SnapshotMapper.filterValidData(dailyList);
    boolean showHourlyPrecip1 = showHourlyPrecipValue;
    String iconName1 = iconName;
    // Argument order must match the constructor exactly; the 0 is the alert count.
    WidgetState.CurrentWeatherState widgetState = new WidgetState.CurrentWeatherState(
      location,
      status,
      iconName1,
      current1,
      feelsLike,
      high,
      low,
      0,
      stats,
      nightMode,
      hourly,
      showHourlyPrecip1,
      minutely,
      minutelyType,
      daily
    );
    return widgetState;
  }
}
