/*
 * Declares read-only accessors describing a forecast range and whether it is enabled.
 */
package forecast;

public interface ForecastRange {
    int getCount();

    int getForecastDays();

    int getLimit();

    int getStartHour();

    boolean isEnabled();
}
