/*
 * Turns a url string into navigation: an in-app screen, an explicit activity Intent, an external
 * handler, or an error toast. routeUrl first asks the companion's findUrlKind for a LinkType and
 * shows that screen. Urls without a kind go through openUrl, which tries resolveIntent's table of
 * activities and then, only for mailto, http and https schemes, openExternalUrl. External failures
 * are logged through Timber and end in the linkError toast, and openSubscriptionPage falls back to
 * openExternalUrl when its own view intent cannot start. The router keeps no state, and
 * findSettingsPage mirrors the settings part of resolveIntent's table with SettingsPage values.
 */
package app.di2;

import ad.o_2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import resources.Strings;

import com.daldelor.feature.lorderio.LordeRioActivity;
import com.daldelor.feature.home.HomeActivityImpl;
import com.daldelor.feature.radar.settings.RadarSettingsActivity;
import com.daldelor.feature.settings.appearance.SettingsAppearanceActivity;
import com.daldelor.feature.settings.appicon.SettingsAppIconActivity;
import com.daldelor.feature.settings.credits.CreditsActivity;
import com.daldelor.feature.settings.datasource.SettingsBonusActivity;
import com.daldelor.feature.settings.datasource.SettingsDataSourceActivity;
import com.daldelor.feature.settings.datasource.SourceInfoActivity;
import com.daldelor.feature.settings.notifications.SettingsAlertOptionsActivity;
import com.daldelor.feature.settings.notifications.SettingsNotificationsActivity;
import com.daldelor.feature.settings.pressure.SettingsPressureActivity;
import com.daldelor.feature.settings.privacy.PrivacyActivity;
import com.daldelor.feature.settings.support.SupportActivity;
import com.daldelor.feature.settings.theme.SettingsIconsActivity;
import com.daldelor.feature.settings.theme.SettingsThemeActivity;
import com.daldelor.feature.settings.time.SettingsTimeActivity;
import com.daldelor.feature.settings.units.SettingsUnitsActivity;
import com.daldelor.feature.settings.wind.SettingsWindActivity;
import com.daldelor.feature.web.WebActivity;

import lorderio.LordeRioScreen;

import dc.l_2;

import java.util.Locale;

import changelog.ChangelogScreen;

import credits.CreditsScreen;

import privacy.PrivacyScreen;

import support.SupportScreen;

import timber.log.Timber;

import web.WebScreen;

public final class UrlRouter implements ud.a_2 {
   /**
    * Single shared companion holding the url classifiers; openUrl and routeUrl call it directly,
    * and it needs no router instance.
    */
   public static final UrlRouter.Companion companion = new UrlRouter.Companion(null);

   /**
    * Common failure feedback: openExternalUrl's catch and openUrl's no-handler branch both end
    * here.
    */
   private final void showErrorToast(Context context) {
      Toast.makeText(context, context.getString(Strings.linkError), 0).show();
   }

   /**
    * Delegates to the default b() declared on ud.a_2 and adds no behavior.
    */
   @Override
   public td.a_2 b() {
      return ud.a_2.super.b();
   }

   public final void openExternalUrl(Context context, String url) {
      rc.o_2.f(context, "context");
      rc.o_2.f(url, "url");

      // Any Exception from this call chain is logged together with the url and turned into the
      // error toast, so callers never see the failure.
      try {
         (new p.b_2.e_2()).a().b(context, Uri.parse(url));
      } catch (Exception e) {
         Timber.a.n(e, "Cannot open external url: %s", url);
         this.showErrorToast(context);
      }

   }

   public final void openSubscriptionPage(Context context, String sku) {
      rc.o_2.f(context, "context");
      rc.o_2.f(sku, "sku");
      // The sku and this app's package name are appended as the sku and package query parameters
      // of the store's subscription page, so the page opens on that subscription for this app.
      String subscriptionUrl = (new StringBuilder())
         .append("https://play.google.com/store/account/subscriptions?sku=")
         .append(sku)
         .append("&package=")
         .append(context.getPackageName())
         .toString();

      // A plain VIEW intent is tried first; if no activity accepts it or starting fails, the same
      // address goes to openExternalUrl, whose own catch ends in the toast, so this method never
      // throws from starting.
      try {
         context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(subscriptionUrl)));
      } catch (Exception e) {
         Timber.a.n(e, "Couldn't open Play's subscription page");
         this.openExternalUrl(context, subscriptionUrl);
      }

   }

   /**
    * Order matters: an in-app activity from resolveIntent wins over external handling, so an http
    * url that resolveIntent recognizes opens inside the app rather than in a browser.
    * startActivity here sits outside any try, so a failure to start propagates to the caller.
    */
   public final void openUrl(Context context, String url) {
      rc.o_2.f(context, "context");
      rc.o_2.f(url, "url");
      Intent intent = this.resolveIntent(context, url);
      if (intent != null) {
         context.startActivity(intent);
      } else if (companion.isExternalScheme(url)) {
         this.openExternalUrl(context, url);
      } else {
         // Reached only for urls with no in-app target and a scheme other than mailto, http or
         // https.
         Timber.a.m("No handler for url: %s", url);
         this.showErrorToast(context);
      }

   }

   /**
    * Entry point for links that have a dedicated screen: findUrlKind is consulted first, and only
    * urls without a LinkType fall back to openUrl. Because the /contact test is claimed here as
    * LinkType.Contact, resolveIntent's contact branch runs only when openUrl is called directly.
    */
   public final void routeUrl(FragmentActivity activity, String url) {
      rc.o_2.f(activity, "activity");
      rc.o_2.f(url, "url");
      LinkType linkType = companion.findUrlKind(url);
      // The null check must come before the switch, since switching on a null enum throws
      // NullPointerException.
      if (linkType == null) {
         this.openUrl((Context)activity, url);
      } else {
         switch (linkType) {
            case LordeRio:
               LordeRioScreen.Companion.show(activity);
               break;
            case Support:
               SupportScreen.Companion.show(activity, "support");
               break;
            case Credits:
               CreditsScreen.Companion.show(activity);
               break;
            // Contact is the only kind whose screen receives the url itself, with the localized
            // contactTitle as its title.
            case Contact:
               WebScreen.Companion launcher = WebScreen.Companion;
               String title = activity.getString(Strings.contactTitle);
               rc.o_2.e(title, "getString(...)");
               launcher.show(activity, url, title);
               break;
            case Changelog:
               ChangelogScreen.Companion.show(activity);
               break;
            case Privacy:
               PrivacyScreen.Companion.show(activity);
               break;
            // All six LinkType constants have cases, so this branch runs only if a constant is
            // added to LinkType without a case here.
            default:
               throw new l_2();
         }
      }

   }

   /**
    * Maps a url to an explicit activity Intent, or null when no test passes. Tests run top to
    * bottom and the first that passes decides, so a url passing several tests gets the earliest
    * target; both /radar/settings and /settings/radar lead to RadarSettingsActivity. Every Intent
    * carries the url under intentUrl, and only the contact branch sets a non-null
    * intentToolbarTitle. There is no /changelog test here, so openUrl treats a changelog url like
    * any unmatched url.
    */
   private final Intent resolveIntent(Context context, String url) {
      Intent result;
      if (o_2.V(url, "/contact", false, 2, (Object)null)) {
         String title = context.getString(Strings.contactTitle);
         // WebActivity is also used by a branch further down; only this use sets a toolbar title,
         // read from the contactTitle resource so it follows the device language.
         Intent intent = new Intent(context, WebActivity.class);
         intent.putExtra("intentUrl", url);
         intent.putExtra("intentToolbarTitle", title);
         result = intent;
      } else if (o_2.A(url, "/lorderio", false, 2, (Object)null)) {
         result = new Intent(context, LordeRioActivity.class);
         result.putExtra("intentUrl", url);
         result.putExtra("intentToolbarTitle", (String)null);
      } else if (o_2.A(url, "/home", false, 2, (Object)null)) {
         result = new Intent(context, HomeActivityImpl.class);
         result.putExtra("intentUrl", url);
         result.putExtra("intentToolbarTitle", (String)null);
      } else if (o_2.A(url, "/radar/settings", false, 2, (Object)null)) {
         result = new Intent(context, RadarSettingsActivity.class);
         result.putExtra("intentUrl", url);
         result.putExtra("intentToolbarTitle", (String)null);
      } else if (!o_2.V(url, "https://skyapp.example/app/faq", false, 2, (Object)null)
            && !o_2.V(url, "skyapp://faq", false, 2, (Object)null)) {
         if (o_2.V(url, "https://skyapp.example/about", false, 2, (Object)null)) {
            result = new Intent(context, CreditsActivity.class);
            result.putExtra("intentUrl", url);
            result.putExtra("intentToolbarTitle", (String)null);
         } else if (o_2.V(url, "https://skyapp.example/app/sources", false, 2, (Object)null)) {
            result = new Intent(context, SourceInfoActivity.class);
            result.putExtra("intentUrl", url);
            result.putExtra("intentToolbarTitle", (String)null);
         } else if (o_2.V(url, "https://skyapp.example/terms", false, 2, (Object)null)) {
            result = new Intent(context, PrivacyActivity.class);
            result.putExtra("intentUrl", url);
            result.putExtra("intentToolbarTitle", (String)null);
         } else if (o_2.V(url, "https://weatherkit.apple.com", false, 2, (Object)null)) {
            result = new Intent(context, WebActivity.class);
            result.putExtra("intentUrl", url);
            result.putExtra("intentToolbarTitle", (String)null);
         } else if (o_2.A(url, "/settings/theme", false, 2, (Object)null)) {
            result = new Intent(context, SettingsThemeActivity.class);
            result.putExtra("intentUrl", url);
            result.putExtra("intentToolbarTitle", (String)null);
         } else if (o_2.A(url, "/settings/icons", false, 2, (Object)null)) {
            result = new Intent(context, SettingsIconsActivity.class);
            result.putExtra("intentUrl", url);
            result.putExtra("intentToolbarTitle", (String)null);
         } else if (o_2.A(url, "/settings/app-icon", false, 2, (Object)null)) {
            result = new Intent(context, SettingsAppIconActivity.class);
            result.putExtra("intentUrl", url);
            result.putExtra("intentToolbarTitle", (String)null);
         } else if (o_2.A(url, "/settings/notifications", false, 2, (Object)null)) {
            result = new Intent(context, SettingsNotificationsActivity.class);
            result.putExtra("intentUrl", url);
            result.putExtra("intentToolbarTitle", (String)null);
         } else if (o_2.A(url, "/settings/alert_options", false, 2, (Object)null)) {
            result = new Intent(context, SettingsAlertOptionsActivity.class);
            result.putExtra("intentUrl", url);
            result.putExtra("intentToolbarTitle", (String)null);
         } else if (o_2.A(url, "/settings/units", false, 2, (Object)null)) {
            result = new Intent(context, SettingsUnitsActivity.class);
            result.putExtra("intentUrl", url);
            result.putExtra("intentToolbarTitle", (String)null);
         } else if (o_2.A(url, "/settings/radar", false, 2, (Object)null)) {
            result = new Intent(context, RadarSettingsActivity.class);
            result.putExtra("intentUrl", url);
            result.putExtra("intentToolbarTitle", (String)null);
         } else if (o_2.A(url, "/settings/source", false, 2, (Object)null) || rc.o_2.b(url, "skyapp://source")) {
            result = new Intent(context, SettingsDataSourceActivity.class);
            result.putExtra("intentUrl", url);
            result.putExtra("intentToolbarTitle", (String)null);
         } else if (o_2.A(url, "/settings/bonus_info", false, 2, (Object)null)) {
            result = new Intent(context, SettingsBonusActivity.class);
            result.putExtra("intentUrl", url);
            result.putExtra("intentToolbarTitle", (String)null);
         } else if (o_2.A(url, "/settings/appearance", false, 2, (Object)null)) {
            result = new Intent(context, SettingsAppearanceActivity.class);
            result.putExtra("intentUrl", url);
            result.putExtra("intentToolbarTitle", (String)null);
         } else if (o_2.A(url, "/settings/wind_units", false, 2, (Object)null)) {
            result = new Intent(context, SettingsWindActivity.class);
            result.putExtra("intentUrl", url);
            result.putExtra("intentToolbarTitle", (String)null);
         } else if (o_2.A(url, "/settings/pressure_units", false, 2, (Object)null)) {
            result = new Intent(context, SettingsPressureActivity.class);
            result.putExtra("intentUrl", url);
            result.putExtra("intentToolbarTitle", (String)null);
         } else if (o_2.A(url, "/settings/time_format", false, 2, (Object)null)) {
            result = new Intent(context, SettingsTimeActivity.class);
            result.putExtra("intentUrl", url);
            result.putExtra("intentToolbarTitle", (String)null);
         } else {
            // Null tells openUrl to try the external-scheme check next.
            result = null;
         }
      } else {
         // Faq urls land here, the only branch that adds launch flags.
         result = new Intent(context, SupportActivity.class);
         result.putExtra("intentUrl", url);
         result.putExtra("intentToolbarTitle", (String)null);
         // The fixed flag value is added only for SupportActivity; no other Intent built here gets
         // added flags.
         result.addFlags(603979776);
      }

      return result;
   }

   /**
    * Stateless url classifiers: findUrlKind feeds routeUrl, isExternalScheme feeds openUrl, and
    * findSettingsPage turns a url into a SettingsPage using the same tests as resolveIntent's
    * settings branches.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(rc.h_2 constructorMarker) {
         this();
      }

      // True for schemes that are handed to an external browser or mail app.
      public final boolean isExternalScheme(String url) {
         rc.o_2.f(url, "url");
         String scheme = o_2.S0(url, ":", "").toLowerCase(Locale.ROOT);
         rc.o_2.e(scheme, "toLowerCase(...)");
         return scheme.equals("mailto") || scheme.equals("http") || scheme.equals("https");
      }

      /**
       * Returns the SettingsPage for a url, or null. The /contact test comes first and returns
       * null even for a url that would pass a later settings test. The sources address maps to
       * SourceInfo, matching resolveIntent's SourceInfoActivity branch.
       */
      public final SettingsPage findSettingsPage(String url) {
         rc.o_2.f(url, "url");
         SettingsPage page;
         if (o_2.V(url, "/contact", false, 2, (Object)null)) {
            page = null;
         } else if (o_2.V(url, "https://skyapp.example/app/sources", false, 2, (Object)null)) {
            page = SettingsPage.SourceInfo;
         } else if (!o_2.A(url, "/radar/settings", false, 2, (Object)null) && !o_2.A(url, "/settings/radar", false, 2, (Object)null)) {
            if (o_2.A(url, "/settings/theme", false, 2, (Object)null)) {
               page = SettingsPage.Theme;
            } else if (o_2.A(url, "/settings/icons", false, 2, (Object)null)) {
               page = SettingsPage.Icons;
            } else if (o_2.A(url, "/settings/app-icon", false, 2, (Object)null)) {
               page = SettingsPage.AppIcon;
            } else if (o_2.A(url, "/settings/notifications", false, 2, (Object)null)) {
               page = SettingsPage.Notifications;
            } else if (o_2.A(url, "/settings/alert_options", false, 2, (Object)null)) {
               page = SettingsPage.AlertOptions;
            } else if (o_2.A(url, "/settings/units", false, 2, (Object)null)) {
               page = SettingsPage.Units;
            } else if (!o_2.A(url, "/settings/source", false, 2, (Object)null) && !rc.o_2.b(url, "skyapp://source")) {
               if (o_2.A(url, "/settings/bonus_info", false, 2, (Object)null)) {
                  page = SettingsPage.Bonus;
               } else if (o_2.A(url, "/settings/appearance", false, 2, (Object)null)) {
                  page = SettingsPage.Appearance;
               } else if (o_2.A(url, "/settings/wind_units", false, 2, (Object)null)) {
                  page = SettingsPage.Wind;
               } else if (o_2.A(url, "/settings/pressure_units", false, 2, (Object)null)) {
                  page = SettingsPage.Pressure;
               } else if (o_2.A(url, "/settings/time_format", false, 2, (Object)null)) {
                  page = SettingsPage.TimeFormat;
               } else {
                  // Null for anything without a settings test, including the faq, home and
                  // lorderio urls that resolveIntent handles.
                  page = null;
               }
            } else {
               page = SettingsPage.DataSource;
            }
         } else {
            page = SettingsPage.Radar;
         }

         return page;
      }

      /**
       * Assigns a LinkType, or null, which makes routeUrl fall back to openUrl. As in
       * resolveIntent, /contact is tested first and /lorderio second, while /changelog is
       * recognized only here. For a url that passes /lorderio but not /contact, routeUrl therefore
       * shows LordeRioScreen, and resolveIntent's LordeRioActivity branch is reached only through
       * a direct openUrl call.
       */
      public final LinkType findUrlKind(String url) {
         rc.o_2.f(url, "url");
         LinkType linkType;
         if (o_2.V(url, "/contact", false, 2, (Object)null)) {
            linkType = LinkType.Contact;
         } else if (o_2.A(url, "/lorderio", false, 2, (Object)null)) {
            linkType = LinkType.LordeRio;
         } else if (o_2.A(url, "/changelog", false, 2, (Object)null)) {
            linkType = LinkType.Changelog;
         } else if (!o_2.V(url, "https://skyapp.example/app/faq", false, 2, (Object)null)
            && !o_2.V(url, "skyapp://faq", false, 2, (Object)null)) {
            if (o_2.V(url, "https://skyapp.example/about", false, 2, (Object)null)) {
               linkType = LinkType.Credits;
            } else if (o_2.V(url, "https://skyapp.example/terms", false, 2, (Object)null)) {
               linkType = LinkType.Privacy;
            } else {
               // Anything failing every test gets null and continues to resolveIntent through
               // openUrl.
               linkType = null;
            }
         } else {
            linkType = LinkType.Support;
         }

         return linkType;
      }
   }
}
