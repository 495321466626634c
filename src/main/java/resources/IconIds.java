/*
 * Static fields that map names to drawable ids from the generated R class. The class is abstract,
 * so it cannot be instantiated itself. Every resource referenced here begins with ic_. Each field
 * name is that resource name, either with the prefix dropped (air_quality) or kept (ic_alerts).
 */
package resources;

import com.daldelor.R;

/** Resources by the names the code reads them with. */
public abstract class IconIds {
    public static final int air_quality = R.drawable.ic_air_quality;
    public static final int cyclone = R.drawable.ic_cyclone;
    public static final int dew_point = R.drawable.ic_dew_point;
    public static final int fire = R.drawable.ic_fire;
    public static final int ic_alert_options = R.drawable.ic_alert_options;
    public static final int ic_alerts = R.drawable.ic_alerts;
    public static final int ic_alerts_filter = R.drawable.ic_alerts_filter;
    public static final int ic_evening = R.drawable.ic_evening;
    public static final int ic_morning = R.drawable.ic_morning;
    public static final int ic_ongoing = R.drawable.ic_ongoing;
    public static final int ic_precip = R.drawable.ic_precip;
    public static final int lightning = R.drawable.ic_lightning;
    public static final int rain = R.drawable.ic_rain;
    public static final int satellite = R.drawable.ic_satellite;
    public static final int snow = R.drawable.ic_snow;
    public static final int temperature = R.drawable.ic_temperature;
    public static final int wind = R.drawable.ic_wind;
}
