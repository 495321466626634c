/*
 * The fourteen settings destinations UrlRouter's findSettingsPage can map a url to.
 */
package app.di2;

public enum SettingsPage {
   Units,
   Wind,
   Pressure,
   TimeFormat,
   DataSource,
   SourceInfo,
   Radar,
   Appearance,
   Theme,
   Icons,
   AppIcon,
   Bonus,
   Notifications,
   AlertOptions;

   private static final jc.a_2 entries = jc.b_2.a(values());
}
