/*
 * Builds the application's dependency registry as one module value, created once in a static
 * field, into which buildModule registers one definition per class. Each definition pairs a class
 * value from g0_2.b with a provider method of this class. Definitions of kind Singleton come first
 * and cover app-wide services such as the preference stores, the database and the data source
 * taken from it, the geocoder and the forecast cache. Definitions of kind Factory follow and cover
 * screens, settings pages and their helper objects. Most providers read nothing from their params.
 * The screen and page providers read a HostActivity at index 0 and a view binding at index 1, and
 * the two presenters also read a qc.l_2 at index 2. The WeatherDataSource provider resolves
 * AppDatabase through the scope, so it depends on that registration.
 */
package app.di2;

import about.AboutActions;
import about.AboutOptions;
import about.AboutPage;

import advanced.AdvancedActions;
import advanced.AdvancedOptions;
import advanced.AdvancedSettingsPage;

import alerts.AlertsActions;
import alerts.AlertsItems;
import alerts.AlertsScreen;

import android.location.Geocoder;

import api.ForecastApiProvider;

import appearance.AppearanceActions;
import appearance.AppearanceOptions;
import appearance.AppearanceSettingsPage;

import billing.PurchaseManager;

import bindings.AlertsBinding;
import bindings.DailyBinding;
import bindings.ForecastBinding;
import bindings.HourlyBinding;
import bindings.LocationsBinding;
import bindings.MembershipBinding;
import bindings.PlacesBinding;
import bindings.RadarBinding;
import bindings.SettingsPageBinding;
import bindings.WelcomeBinding;

import app.settings.ChartsFacesSettingsPage;

import com.daldelor.db.AppDatabase;
import com.daldelor.feature.forecast.ForecastActions;
import com.daldelor.feature.forecast.ForecastCache;
import com.daldelor.feature.forecast.ForecastItems;
import com.daldelor.feature.forecast.ForecastPresenter;
import com.daldelor.feature.widget.WidgetRefresher;
import com.daldelor.prefs.CachePrefs;
import com.daldelor.prefs.LordeRioPrefs;
import com.daldelor.prefs.SettingsPrefs;

import daily.DailyActions;
import daily.DailyFormatter;
import daily.DailyItems;
import daily.DailyScreen;
import daily.DailySummary;

import db.MembershipActions;
import db.MembershipItems;
import db.MembershipRepository;
import db.MembershipScreen;

import dc.x_2;

import host.HostActivity;

import hourly.HourlyActions;
import hourly.HourlyItems;
import hourly.HourlyScreen;

import icons.AppIconPage;
import icons.IconActions;
import icons.IconOptions;
import icons.IconSettingsPage;

import java.io.File;
import java.util.Locale;

import language.LanguageActions;
import language.LanguageOptions;
import language.LanguagePage;

import app.locations.LocationRepository;
import app.locations.LocationSearchPresenter;
import app.locations.LocationSelectionRepository;
import app.locations.WeatherDataSource;

import notifications.NotificationActions;
import notifications.NotificationOptions;
import notifications.NotificationSettingsPage;
import notifications.NotificationTimesActions;
import notifications.NotificationTimesOptions;
import notifications.NotificationTimesPage;

import places.PlacesActions;
import places.PlacesItems;
import places.PlacesScreen;

import privacy.PrivacyActions;
import privacy.PrivacyOptions;
import privacy.PrivacyPage;

import radar.RadarActions;
import radar.RadarItems;
import radar.RadarScreen;

import rc.g0_2;
import rc.o_2;

import services.Analytics;
import services.ChainScheduler;
import services.IconMapper;
import services.JobScheduler;
import services.Notifier;
import services.ThemeManager;
import services.UnitFormatter;

import sources.DataSourceActions;
import sources.DataSourceOptions;
import sources.DataSourcePage;

import store.StoreActions;
import store.StoreOptions;

import support.SupportPage;

import app.settings2.UnitPreferences;
import app.settings2.UnitsSettingsScreen;
import app.settings2.UnitsViewModel;

import settings.ui.WeatherPrefs;
import settings.ui.WeatherSettings;
import weather.WeatherSettingsPage;

import welcome.WelcomeActions;
import welcome.WelcomeItems;
import welcome.WelcomeScreen;

import widgets.WidgetActions;
import widgets.WidgetLayoutActions;
import widgets.WidgetLayoutOptions;
import widgets.WidgetLayoutPage;
import widgets.WidgetOptions;
import widgets.WidgetSettingsPage;
import widgets.WidgetThemeActions;
import widgets.WidgetThemeOptions;
import widgets.WidgetThemePage;

/**
 * Dependency injection module: app-wide singletons first, then the factories
 * that build each screen from its activity and view binding.
 */
public abstract class AppModules {
    /**
     * Set during class initialization by calling je.b_2.b with false, a lambda that casts its
     * argument to be.a_2 and runs buildModule on it, then 1 and null. Whether buildModule runs at
     * that moment or later is decided inside je.b_2.b. Because the field is static final, every
     * caller of getAppModule gets this one reference.
     */
    private static final be.a_2 appModule = je.b_2.b(false, module -> buildModule((be.a_2) module), 1, null);

    /**
     * Registers every definition on the given module in one fixed pass, then returns x_2.a. Each
     * block follows one template. It wraps a provider method in a qc.p_2 lambda that casts the
     * scope to he.b_2 and the params to de.a_2. It describes that lambda in a wd.b_2 along with
     * the class it answers for and its kind, wraps the wd.b_2 in an instance factory, and hands
     * the factory to module.f. The other wd.b_2 arguments are identical in every block, so a new
     * registration can copy a block of the same kind and change only the class, the provider and
     * nothing else.
     */
    private static final x_2 buildModule(be.a_2 module) {
        // The module is handed to o_2.f under the label "$this$module". Every provider below makes
        // the same call on its scope, with "$this$single" when registered as Singleton and
        // "$this$factory" when registered as Factory, so keep the label in step with the kind if a
        // definition moves between groups.
        o_2.f(module, "$this$module");
        {
            // The Singleton registrations start here. SettingsPrefs is answered by
            // providePreferences, whose name doesn't match the type it returns, so find providers
            // by the class in g0_2.b rather than by method name.
            qc.p_2 definition = (scope, params) -> providePreferences((he.b_2) scope, (de.a_2) params);
            // g0_2.b(SettingsPrefs.class) is the class this definition answers for, and
            // wd.d_2.Singleton sets its kind. The lambda above is the only link between this entry
            // and its provider method.
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(SettingsPrefs.class), null, definition, wd.d_2.Singleton, ec.t_2.l(), null, 64, null);
            // Singleton definitions are wrapped in zd.f_2, while every Factory definition further
            // down uses zd.a_2. Keep the wrapper paired with the kind when moving a block from one
            // group to the other.
            zd.f_2 instanceFactory = new zd.f_2(bean);
            // module.f receives the wrapper, not the bare wd.b_2. Each block in this method makes
            // this call exactly once.
            module.f(instanceFactory);
            // Only the Singleton blocks consult module.e(). When it returns true, the same wrapper
            // is also handed to module.g, and the Factory blocks have no such step.
            if (module.e()) {
                module.g(instanceFactory);
            }
            // The final step of each block builds a wd.e_2 from the module and the wrapper. This
            // happens after module.f and, for Singletons, after the optional module.g call.
            new wd.e_2(module, instanceFactory);
        }
        {
            // CachePrefs is registered with provideSettings as its provider. That method builds a
            // CachePrefs, not a SettingsPrefs, so the two preference classes are separate
            // registrations with separate providers.
            qc.p_2 definition = (scope, params) -> provideSettings((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(CachePrefs.class), null, definition, wd.d_2.Singleton, ec.t_2.l(), null, 64, null);
            zd.f_2 instanceFactory = new zd.f_2(bean);
            module.f(instanceFactory);
            if (module.e()) {
                module.g(instanceFactory);
            }
            new wd.e_2(module, instanceFactory);
        }
        {
            // LordeRioPrefs is answered by provideCityPrefs. Like the two preference registrations
            // above, its provider passes on only the result of rd.e_2.a(scope).
            qc.p_2 definition = (scope, params) -> provideCityPrefs((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(LordeRioPrefs.class), null, definition, wd.d_2.Singleton, ec.t_2.l(), null, 64, null);
            zd.f_2 instanceFactory = new zd.f_2(bean);
            module.f(instanceFactory);
            if (module.e()) {
                module.g(instanceFactory);
            }
            new wd.e_2(module, instanceFactory);
        }
        {
            // WeatherApi has no import statement, so by Java's rules it names a type in this
            // file's own package app.di2. Its provider hands it the rd.e_2.a(scope) result.
            qc.p_2 definition = (scope, params) -> provideWeatherApi((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(WeatherApi.class), null, definition, wd.d_2.Singleton, ec.t_2.l(), null, 64, null);
            zd.f_2 instanceFactory = new zd.f_2(bean);
            module.f(instanceFactory);
            if (module.e()) {
                module.g(instanceFactory);
            }
            new wd.e_2(module, instanceFactory);
        }
        {
            // MembershipRepository, imported from package db, is answered by createDatabaseStats.
            // Despite that method's name, it builds the repository with no constructor arguments.
            qc.p_2 definition = (scope, params) -> createDatabaseStats((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(MembershipRepository.class), null, definition, wd.d_2.Singleton, ec.t_2.l(), null, 64, null);
            zd.f_2 instanceFactory = new zd.f_2(bean);
            module.f(instanceFactory);
            if (module.e()) {
                module.g(instanceFactory);
            }
            new wd.e_2(module, instanceFactory);
        }
        {
            // Analytics is a Singleton whose provider calls a no-argument constructor, so nothing
            // from the scope or the params reaches the object.
            qc.p_2 definition = (scope, params) -> createAnalytics((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(Analytics.class), null, definition, wd.d_2.Singleton, ec.t_2.l(), null, 64, null);
            zd.f_2 instanceFactory = new zd.f_2(bean);
            module.f(instanceFactory);
            if (module.e()) {
                module.g(instanceFactory);
            }
            new wd.e_2(module, instanceFactory);
        }
        {
            // ThemeManager is registered as Singleton and uses the same no-argument provider shape
            // as Analytics above.
            qc.p_2 definition = (scope, params) -> createThemeManager((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(ThemeManager.class), null, definition, wd.d_2.Singleton, ec.t_2.l(), null, 64, null);
            zd.f_2 instanceFactory = new zd.f_2(bean);
            module.f(instanceFactory);
            if (module.e()) {
                module.g(instanceFactory);
            }
            new wd.e_2(module, instanceFactory);
        }
        {
            // IconMapper is a Singleton whose provider constructs it without arguments.
            qc.p_2 definition = (scope, params) -> createIconMapper((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(IconMapper.class), null, definition, wd.d_2.Singleton, ec.t_2.l(), null, 64, null);
            zd.f_2 instanceFactory = new zd.f_2(bean);
            module.f(instanceFactory);
            if (module.e()) {
                module.g(instanceFactory);
            }
            new wd.e_2(module, instanceFactory);
        }
        {
            // UnitFormatter is a Singleton whose provider takes nothing from the scope, and its
            // registration is otherwise identical to the three before it.
            qc.p_2 definition = (scope, params) -> createUnitFormatter((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(UnitFormatter.class), null, definition, wd.d_2.Singleton, ec.t_2.l(), null, 64, null);
            zd.f_2 instanceFactory = new zd.f_2(bean);
            module.f(instanceFactory);
            if (module.e()) {
                module.g(instanceFactory);
            }
            new wd.e_2(module, instanceFactory);
        }
        {
            // AppDatabase has to stay registered under g0_2.b(AppDatabase.class).
            // provideForecastDao looks it up through scope.c with that same class value, and that
            // lookup is how WeatherDataSource is obtained.
            qc.p_2 definition = (scope, params) -> provideAppDatabase((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(AppDatabase.class), null, definition, wd.d_2.Singleton, ec.t_2.l(), null, 64, null);
            zd.f_2 instanceFactory = new zd.f_2(bean);
            module.f(instanceFactory);
            if (module.e()) {
                module.g(instanceFactory);
            }
            new wd.e_2(module, instanceFactory);
        }
        {
            // WeatherDataSource is answered by provideForecastDao. That provider takes the data
            // source from the AppDatabase registration above instead of constructing one.
            qc.p_2 definition = (scope, params) -> provideForecastDao((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(WeatherDataSource.class), null, definition, wd.d_2.Singleton, ec.t_2.l(), null, 64, null);
            zd.f_2 instanceFactory = new zd.f_2(bean);
            module.f(instanceFactory);
            if (module.e()) {
                module.g(instanceFactory);
            }
            new wd.e_2(module, instanceFactory);
        }
        {
            // ForecastApiProvider is registered through provideLocationClient. Whatever that name
            // suggests, the provider returns a ForecastApiProvider built from the rd.e_2.a(scope)
            // result.
            qc.p_2 definition = (scope, params) -> provideLocationClient((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(ForecastApiProvider.class), null, definition, wd.d_2.Singleton, ec.t_2.l(), null, 64, null);
            zd.f_2 instanceFactory = new zd.f_2(bean);
            module.f(instanceFactory);
            if (module.e()) {
                module.g(instanceFactory);
            }
            new wd.e_2(module, instanceFactory);
        }
        {
            // UrlRouter, like WeatherApi, has no import and resolves to a type in package app.di2.
            // Its provider constructs it with no arguments.
            qc.p_2 definition = (scope, params) -> createUrlRouter((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(UrlRouter.class), null, definition, wd.d_2.Singleton, ec.t_2.l(), null, 64, null);
            zd.f_2 instanceFactory = new zd.f_2(bean);
            module.f(instanceFactory);
            if (module.e()) {
                module.g(instanceFactory);
            }
            new wd.e_2(module, instanceFactory);
        }
        {
            // Notifier, from the services package, is a Singleton whose provider calls a
            // no-argument constructor.
            qc.p_2 definition = (scope, params) -> createNotifier((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(Notifier.class), null, definition, wd.d_2.Singleton, ec.t_2.l(), null, 64, null);
            zd.f_2 instanceFactory = new zd.f_2(bean);
            module.f(instanceFactory);
            if (module.e()) {
                module.g(instanceFactory);
            }
            new wd.e_2(module, instanceFactory);
        }
        {
            // JobScheduler is a no-argument Singleton. ChainScheduler further down is a separate
            // registration whose provider does pass the rd.e_2.a(scope) result.
            qc.p_2 definition = (scope, params) -> createJobScheduler((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(JobScheduler.class), null, definition, wd.d_2.Singleton, ec.t_2.l(), null, 64, null);
            zd.f_2 instanceFactory = new zd.f_2(bean);
            module.f(instanceFactory);
            if (module.e()) {
                module.g(instanceFactory);
            }
            new wd.e_2(module, instanceFactory);
        }
        {
            // The h9.c_2 registration is answered by provideSystemClock. That provider gets its
            // value from h9.f_2.a rather than calling a constructor.
            qc.p_2 definition = (scope, params) -> provideSystemClock((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(h9.c_2.class), null, definition, wd.d_2.Singleton, ec.t_2.l(), null, 64, null);
            zd.f_2 instanceFactory = new zd.f_2(bean);
            module.f(instanceFactory);
            if (module.e()) {
                module.g(instanceFactory);
            }
            new wd.e_2(module, instanceFactory);
        }
        {
            // android.location.Geocoder is registered as the platform class itself. Code that
            // resolves Geocoder receives what provideGeocoder builds, carrying the default locale
            // read when that provider ran.
            qc.p_2 definition = (scope, params) -> provideGeocoder((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(Geocoder.class), null, definition, wd.d_2.Singleton, ec.t_2.l(), null, 64, null);
            zd.f_2 instanceFactory = new zd.f_2(bean);
            module.f(instanceFactory);
            if (module.e()) {
                module.g(instanceFactory);
            }
            new wd.e_2(module, instanceFactory);
        }
        {
            // PurchaseManager, from package billing, is a Singleton whose provider calls a
            // no-argument constructor.
            qc.p_2 definition = (scope, params) -> createPurchaseManager((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(PurchaseManager.class), null, definition, wd.d_2.Singleton, ec.t_2.l(), null, 64, null);
            zd.f_2 instanceFactory = new zd.f_2(bean);
            module.f(instanceFactory);
            if (module.e()) {
                module.g(instanceFactory);
            }
            new wd.e_2(module, instanceFactory);
        }
        {
            // f6.a0_2 is answered by provideNotificationHelper. That provider obtains the object
            // from the static f6.a0_2.h call, not from a constructor.
            qc.p_2 definition = (scope, params) -> provideNotificationHelper((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(f6.a0_2.class), null, definition, wd.d_2.Singleton, ec.t_2.l(), null, 64, null);
            zd.f_2 instanceFactory = new zd.f_2(bean);
            module.f(instanceFactory);
            if (module.e()) {
                module.g(instanceFactory);
            }
            new wd.e_2(module, instanceFactory);
        }
        {
            // ChainScheduler is a Singleton that, unlike JobScheduler above, is built with the
            // rd.e_2.a(scope) result.
            qc.p_2 definition = (scope, params) -> provideChainScheduler((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(ChainScheduler.class), null, definition, wd.d_2.Singleton, ec.t_2.l(), null, 64, null);
            zd.f_2 instanceFactory = new zd.f_2(bean);
            module.f(instanceFactory);
            if (module.e()) {
                module.g(instanceFactory);
            }
            new wd.e_2(module, instanceFactory);
        }
        {
            // WidgetRefresher is a Singleton built without arguments by its provider.
            qc.p_2 definition = (scope, params) -> createWidgetRefresher((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(WidgetRefresher.class), null, definition, wd.d_2.Singleton, ec.t_2.l(), null, 64, null);
            zd.f_2 instanceFactory = new zd.f_2(bean);
            module.f(instanceFactory);
            if (module.e()) {
                module.g(instanceFactory);
            }
            new wd.e_2(module, instanceFactory);
        }
        {
            // ForecastCache is the last Singleton registration, and its provider binds it to a
            // file named forecast.json.
            qc.p_2 definition = (scope, params) -> provideForecastStore((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(ForecastCache.class), null, definition, wd.d_2.Singleton, ec.t_2.l(), null, 64, null);
            zd.f_2 instanceFactory = new zd.f_2(bean);
            module.f(instanceFactory);
            if (module.e()) {
                module.g(instanceFactory);
            }
            new wd.e_2(module, instanceFactory);
        }
        {
            // The Factory registrations start here and run to the end of the method. They use kind
            // wd.d_2.Factory and the zd.a_2 wrapper, and they skip the module.e()/module.g step.
            // WelcomeScreen needs a HostActivity and a WelcomeBinding from the caller's params.
            qc.p_2 definition = (scope, params) -> createWelcomeScreen((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(WelcomeScreen.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // WelcomeItems is registered apart from WelcomeScreen and needs no params, so it can
            // be resolved without a HostActivity or binding.
            qc.p_2 definition = (scope, params) -> createWelcomeItems((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(WelcomeItems.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // WelcomeActions is a Factory with a no-argument provider, separate from both
            // WelcomeScreen and WelcomeItems.
            qc.p_2 definition = (scope, params) -> createWelcomeActions((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(WelcomeActions.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // LocationSearchPresenter is one of two registrations whose callers must pass three
            // params in this order: a HostActivity, a LocationsBinding and a qc.l_2.
            qc.p_2 definition = (scope, params) -> createLocationSearchPresenter((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(LocationSearchPresenter.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // LocationSelectionRepository is registered as Factory, not Singleton, so it uses
            // zd.a_2 and the Factory kind despite its repository name.
            qc.p_2 definition = (scope, params) -> createLocationSelectionRepository((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(LocationSelectionRepository.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // LocationRepository is a Factory with a no-argument provider, registered separately
            // from LocationSelectionRepository.
            qc.p_2 definition = (scope, params) -> createLocationRepository((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(LocationRepository.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // ForecastPresenter is the other three-param registration. Its callers pass a
            // HostActivity, a ForecastBinding and a qc.l_2, in that order.
            qc.p_2 definition = (scope, params) -> createForecastPresenter((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(ForecastPresenter.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // ForecastItems needs no params, unlike ForecastPresenter, so it can be resolved on
            // its own.
            qc.p_2 definition = (scope, params) -> createForecastItems((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(ForecastItems.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // ForecastActions is a no-argument Factory that sits beside ForecastItems.
            qc.p_2 definition = (scope, params) -> createForecastActions((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(ForecastActions.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // AppearanceSettingsPage is the first of the settings pages that take a HostActivity
            // and a SettingsPageBinding. SettingsPageBinding is one binding type shared by many
            // pages, while the main screens each have their own binding class.
            qc.p_2 definition = (scope, params) -> createAppearanceSettingsPage((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(AppearanceSettingsPage.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // AppearanceOptions takes no params, so it can be resolved without the page's
            // HostActivity or binding.
            qc.p_2 definition = (scope, params) -> createAppearanceOptions((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(AppearanceOptions.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // AppearanceActions is a no-argument Factory that sits beside AppearanceOptions.
            qc.p_2 definition = (scope, params) -> createAppearanceActions((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(AppearanceActions.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // WeatherSettingsPage takes the same two params as AppearanceSettingsPage: a
            // HostActivity at index 0 and a SettingsPageBinding at index 1.
            qc.p_2 definition = (scope, params) -> createWeatherSettingsPage((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(WeatherSettingsPage.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // WeatherSettings is imported from settings.ui, not from the weather package that
            // holds WeatherSettingsPage. It needs no params.
            qc.p_2 definition = (scope, params) -> createWeatherSettings((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(WeatherSettings.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // WeatherPrefs also comes from settings.ui and is a no-argument Factory. It is
            // separate from the Singleton preference registrations at the top.
            qc.p_2 definition = (scope, params) -> createWeatherPrefs((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(WeatherPrefs.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // NotificationSettingsPage needs a HostActivity and a SettingsPageBinding from the
            // caller.
            qc.p_2 definition = (scope, params) -> createNotificationSettingsPage((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(NotificationSettingsPage.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // NotificationOptions is a no-argument Factory for the notification settings.
            qc.p_2 definition = (scope, params) -> createNotificationOptions((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(NotificationOptions.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // NotificationActions is a no-argument Factory. It is a different class from the
            // Notifier Singleton registered above.
            qc.p_2 definition = (scope, params) -> createNotificationActions((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(NotificationActions.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // NotificationTimesPage is a page of its own with its own registration, and it takes
            // the same HostActivity and SettingsPageBinding pair as NotificationSettingsPage.
            qc.p_2 definition = (scope, params) -> createNotificationTimesPage((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(NotificationTimesPage.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // NotificationTimesOptions needs no params.
            qc.p_2 definition = (scope, params) -> createNotificationTimesOptions((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(NotificationTimesOptions.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // NotificationTimesActions needs no params.
            qc.p_2 definition = (scope, params) -> createNotificationTimesActions((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(NotificationTimesActions.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // IconSettingsPage takes a HostActivity and a SettingsPageBinding.
            qc.p_2 definition = (scope, params) -> createIconSettingsPage((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(IconSettingsPage.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // IconOptions is a no-argument Factory. It is unrelated in construction to the
            // IconMapper Singleton.
            qc.p_2 definition = (scope, params) -> createIconOptions((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(IconOptions.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // IconActions is a no-argument Factory.
            qc.p_2 definition = (scope, params) -> createIconActions((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(IconActions.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // AppIconPage, from the icons package, is another page built from a HostActivity and a
            // SettingsPageBinding.
            qc.p_2 definition = (scope, params) -> createAppIconPage((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(AppIconPage.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // ChartsFacesSettingsPage is imported from app.settings and takes the usual
            // HostActivity and SettingsPageBinding pair.
            qc.p_2 definition = (scope, params) -> createChartsFacesSettingsPage((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(ChartsFacesSettingsPage.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // UnitsSettingsScreen, from app.settings2, is named a screen but is built like the
            // settings pages, with a HostActivity and a SettingsPageBinding.
            qc.p_2 definition = (scope, params) -> createUnitsSettingsScreen((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(UnitsSettingsScreen.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // UnitPreferences is a no-argument Factory from app.settings2.
            qc.p_2 definition = (scope, params) -> createUnitPreferences((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(UnitPreferences.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // UnitsViewModel is registered as Factory.
            qc.p_2 definition = (scope, params) -> createUnitsViewModel((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(UnitsViewModel.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // WidgetSettingsPage takes a HostActivity and a SettingsPageBinding.
            qc.p_2 definition = (scope, params) -> createWidgetSettingsPage((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(WidgetSettingsPage.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // WidgetOptions needs no params.
            qc.p_2 definition = (scope, params) -> createWidgetOptions((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(WidgetOptions.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // WidgetActions needs no params. It is unrelated in construction to the
            // WidgetRefresher Singleton.
            qc.p_2 definition = (scope, params) -> createWidgetActions((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(WidgetActions.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // WidgetThemePage is a separate page registration with the same HostActivity and
            // SettingsPageBinding params.
            qc.p_2 definition = (scope, params) -> createWidgetThemePage((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(WidgetThemePage.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // WidgetThemeOptions is a no-argument Factory.
            qc.p_2 definition = (scope, params) -> createWidgetThemeOptions((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(WidgetThemeOptions.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // WidgetThemeActions is a no-argument Factory.
            qc.p_2 definition = (scope, params) -> createWidgetThemeActions((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(WidgetThemeActions.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // WidgetLayoutPage is built from a HostActivity and a SettingsPageBinding like the
            // other widget pages.
            qc.p_2 definition = (scope, params) -> createWidgetLayoutPage((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(WidgetLayoutPage.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // WidgetLayoutOptions is a no-argument Factory.
            qc.p_2 definition = (scope, params) -> createWidgetLayoutOptions((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(WidgetLayoutOptions.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // WidgetLayoutActions is a no-argument Factory.
            qc.p_2 definition = (scope, params) -> createWidgetLayoutActions((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(WidgetLayoutActions.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // DataSourcePage, from the sources package, needs a HostActivity and a
            // SettingsPageBinding.
            qc.p_2 definition = (scope, params) -> createDataSourcePage((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(DataSourcePage.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // DataSourceOptions takes no params, and it is a different class from
            // WeatherDataSource registered above.
            qc.p_2 definition = (scope, params) -> createDataSourceOptions((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(DataSourceOptions.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // DataSourceActions is a no-argument Factory.
            qc.p_2 definition = (scope, params) -> createDataSourceActions((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(DataSourceActions.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // RadarScreen has its own binding class: callers pass a HostActivity at index 0 and a
            // RadarBinding at index 1.
            qc.p_2 definition = (scope, params) -> createRadarScreen((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(RadarScreen.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // RadarItems needs no params.
            qc.p_2 definition = (scope, params) -> createRadarItems((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(RadarItems.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // RadarActions needs no params.
            qc.p_2 definition = (scope, params) -> createRadarActions((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(RadarActions.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // AlertsScreen is built from a HostActivity and an AlertsBinding.
            qc.p_2 definition = (scope, params) -> createAlertsScreen((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(AlertsScreen.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // AlertsItems is a no-argument Factory.
            qc.p_2 definition = (scope, params) -> createAlertsItems((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(AlertsItems.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // AlertsActions is a no-argument Factory.
            qc.p_2 definition = (scope, params) -> createAlertsActions((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(AlertsActions.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // HourlyScreen is built from a HostActivity and an HourlyBinding, in that order.
            qc.p_2 definition = (scope, params) -> createHourlyScreen((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(HourlyScreen.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // HourlyItems needs no params.
            qc.p_2 definition = (scope, params) -> createHourlyItems((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(HourlyItems.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // HourlyActions needs no params.
            qc.p_2 definition = (scope, params) -> createHourlyActions((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(HourlyActions.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // PlacesScreen is built from a HostActivity and a PlacesBinding.
            qc.p_2 definition = (scope, params) -> createPlacesScreen((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(PlacesScreen.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // PlacesItems is a no-argument Factory.
            qc.p_2 definition = (scope, params) -> createPlacesItems((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(PlacesItems.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // PlacesActions is a no-argument Factory.
            qc.p_2 definition = (scope, params) -> createPlacesActions((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(PlacesActions.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // DailyScreen is built from a HostActivity and a DailyBinding. DailySummary and
            // DailyFormatter are registered separately near the end of this method.
            qc.p_2 definition = (scope, params) -> createDailyScreen((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(DailyScreen.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // DailyItems needs no params.
            qc.p_2 definition = (scope, params) -> createDailyItems((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(DailyItems.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // DailyActions needs no params.
            qc.p_2 definition = (scope, params) -> createDailyActions((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(DailyActions.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // MembershipScreen is built from a HostActivity and a MembershipBinding. It is
            // separate from the MembershipRepository Singleton.
            qc.p_2 definition = (scope, params) -> createMembershipScreen((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(MembershipScreen.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // MembershipItems is a no-argument Factory.
            qc.p_2 definition = (scope, params) -> createMembershipItems((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(MembershipItems.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // MembershipActions is a no-argument Factory.
            qc.p_2 definition = (scope, params) -> createMembershipActions((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(MembershipActions.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // StoreOptions is a no-argument Factory, and no store page is registered in this
            // method.
            qc.p_2 definition = (scope, params) -> createStoreOptions((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(StoreOptions.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // StoreActions is a no-argument Factory.
            qc.p_2 definition = (scope, params) -> createStoreActions((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(StoreActions.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // PrivacyPage takes a HostActivity and a SettingsPageBinding.
            qc.p_2 definition = (scope, params) -> createPrivacyPage((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(PrivacyPage.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // PrivacyOptions needs no params.
            qc.p_2 definition = (scope, params) -> createPrivacyOptions((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(PrivacyOptions.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // PrivacyActions needs no params.
            qc.p_2 definition = (scope, params) -> createPrivacyActions((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(PrivacyActions.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // AboutPage takes a HostActivity and a SettingsPageBinding.
            qc.p_2 definition = (scope, params) -> createAboutPage((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(AboutPage.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // AboutOptions is a no-argument Factory.
            qc.p_2 definition = (scope, params) -> createAboutOptions((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(AboutOptions.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // AboutActions is a no-argument Factory.
            qc.p_2 definition = (scope, params) -> createAboutActions((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(AboutActions.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // AdvancedSettingsPage takes a HostActivity and a SettingsPageBinding. Its Options and
            // Actions registrations come after SupportPage rather than directly after it.
            qc.p_2 definition = (scope, params) -> createAdvancedSettingsPage((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(AdvancedSettingsPage.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // SupportPage is built from a HostActivity and a SettingsPageBinding, and it has no
            // Options or Actions registration of its own here.
            qc.p_2 definition = (scope, params) -> createSupportPage((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(SupportPage.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // AdvancedOptions belongs with AdvancedSettingsPage above and needs no params.
            qc.p_2 definition = (scope, params) -> createAdvancedOptions((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(AdvancedOptions.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // AdvancedActions is a no-argument Factory.
            qc.p_2 definition = (scope, params) -> createAdvancedActions((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(AdvancedActions.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // LanguagePage takes a HostActivity and a SettingsPageBinding.
            qc.p_2 definition = (scope, params) -> createLanguagePage((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(LanguagePage.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // LanguageOptions needs no params.
            qc.p_2 definition = (scope, params) -> createLanguageOptions((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(LanguageOptions.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // LanguageActions needs no params.
            qc.p_2 definition = (scope, params) -> createLanguageActions((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(LanguageActions.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // DailySummary is registered apart from the other daily-package classes and needs no
            // params.
            qc.p_2 definition = (scope, params) -> createDailySummary((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(DailySummary.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        {
            // DailyFormatter is the last registration and is a no-argument Factory.
            qc.p_2 definition = (scope, params) -> createDailyFormatter((he.b_2) scope, (de.a_2) params);
            wd.b_2 bean = new wd.b_2(fe.d_2.e.a(), g0_2.b(DailyFormatter.class), null, definition, wd.d_2.Factory, ec.t_2.l(), null, 64, null);
            zd.a_2 instanceFactory = new zd.a_2(bean);
            module.f(instanceFactory);
            new wd.e_2(module, instanceFactory);
        }
        // This return is reached only after every block above has run, and the value returned is
        // the constant x_2.a whatever was registered.
        return x_2.a;
    }

    /**
     * Returns the module held in appModule and does not call buildModule itself, so repeated calls
     * give the same reference.
     */
    public static final be.a_2 getAppModule() {
        return appModule;
    }

    /**
     * Answers the SettingsPrefs registration and builds it from the rd.e_2.a(scope) result. params
     * is passed only to the label call and contributes nothing to the object.
     */
    private static final SettingsPrefs providePreferences(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$single");
        o_2.f(params, "it");
        return new SettingsPrefs(rd.e_2.a(scope));
    }

    /**
     * Provider of the CachePrefs registration, whatever its name says. It builds a CachePrefs from
     * the same rd.e_2.a(scope) result the other preference providers use.
     */
    private static final CachePrefs provideSettings(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$single");
        o_2.f(params, "it");
        return new CachePrefs(rd.e_2.a(scope));
    }

    /**
     * Builds LordeRioPrefs, the key it is registered under.
     */
    private static final LordeRioPrefs provideCityPrefs(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$single");
        o_2.f(params, "it");
        // The construction matches the SettingsPrefs and CachePrefs providers: one constructor
        // argument taken from rd.e_2.a(scope), and params left unread.
        return new LordeRioPrefs(rd.e_2.a(scope));
    }

    /**
     * Each call builds a new WeatherApi from the rd.e_2.a(scope) result. Whether callers share one
     * instance rests on the Singleton registration, not on this method.
     */
    private static final WeatherApi provideWeatherApi(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$single");
        o_2.f(params, "it");
        return new WeatherApi(rd.e_2.a(scope));
    }

    /**
     * Returns a new MembershipRepository built without arguments, despite the method's name.
     * Nothing from scope or params reaches the object.
     */
    private static final MembershipRepository createDatabaseStats(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$single");
        o_2.f(params, "it");
        return new MembershipRepository();
    }

    /**
     * Constructs a fresh Analytics on every call. Any sharing rests on its Singleton registration.
     */
    private static final Analytics createAnalytics(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$single");
        o_2.f(params, "it");
        return new Analytics();
    }

    /**
     * Constructs a ThemeManager with no arguments, and scope is used only for the label call.
     */
    private static final ThemeManager createThemeManager(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$single");
        o_2.f(params, "it");
        return new ThemeManager();
    }

    /**
     * Constructs an IconMapper with no arguments on each call.
     */
    private static final IconMapper createIconMapper(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$single");
        o_2.f(params, "it");
        return new IconMapper();
    }

    /**
     * Constructs a UnitFormatter with no arguments on each call.
     */
    private static final UnitFormatter createUnitFormatter(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$single");
        o_2.f(params, "it");
        return new UnitFormatter();
    }

    /**
     * Passes the rd.e_2.a(scope) result, AppDatabase.class and the name "hw-database" to e5.p_2.a,
     * calls d() on what that returns, and casts the outcome to AppDatabase. The cast throws
     * ClassCastException if d() yields a different type.
     */
    private static final AppDatabase provideAppDatabase(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$single");
        o_2.f(params, "it");
        return (AppDatabase) e5.p_2.a(rd.e_2.a(scope), AppDatabase.class, "hw-database").d();
    }

    /**
     * Builds no data source of its own. It resolves AppDatabase from scope via scope.c with
     * g0_2.b(AppDatabase.class) and two nulls, casts the result, and returns its W(), so it relies
     * on the AppDatabase registration staying in buildModule.
     */
    private static final WeatherDataSource provideForecastDao(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$single");
        o_2.f(params, "it");
        return ((AppDatabase) scope.c(g0_2.b(AppDatabase.class), null, null)).W();
    }

    /**
     * Returns a ForecastApiProvider built from the rd.e_2.a(scope) result, whatever its method
     * name suggests.
     */
    private static final ForecastApiProvider provideLocationClient(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$single");
        o_2.f(params, "it");
        return new ForecastApiProvider(rd.e_2.a(scope));
    }

    /**
     * Constructs a UrlRouter, a type from this package, with no arguments.
     */
    private static final UrlRouter createUrlRouter(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$single");
        o_2.f(params, "it");
        return new UrlRouter();
    }

    /**
     * Constructs a Notifier with no arguments on each call.
     */
    private static final Notifier createNotifier(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$single");
        o_2.f(params, "it");
        return new Notifier();
    }

    /**
     * Constructs a JobScheduler with no arguments, unlike provideChainScheduler, which passes the
     * scope's result.
     */
    private static final JobScheduler createJobScheduler(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$single");
        o_2.f(params, "it");
        return new JobScheduler();
    }

    /**
     * The returned value is whatever h9.f_2.a gives for the rd.e_2.a(scope) result, typed as
     * h9.c_2. The method name alone says nothing about that type.
     */
    private static final h9.c_2 provideSystemClock(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$single");
        o_2.f(params, "it");
        return h9.f_2.a(rd.e_2.a(scope));
    }

    /**
     * Uses the rd.e_2.a(scope) result as the Geocoder's Context, which requires it to be a
     * Context. Locale.getDefault() is read when this method runs, so a later change to the default
     * locale doesn't reach a Geocoder already built here.
     */
    private static final Geocoder provideGeocoder(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$single");
        o_2.f(params, "it");
        return new Geocoder(rd.e_2.a(scope), Locale.getDefault());
    }

    /**
     * Constructs a PurchaseManager with no arguments on each call.
     */
    private static final PurchaseManager createPurchaseManager(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$single");
        o_2.f(params, "it");
        return new PurchaseManager();
    }

    /**
     * Returns whatever the static f6.a0_2.h gives for the rd.e_2.a(scope) result. The result is
     * typed f6.a0_2, and no constructor is called here.
     */
    private static final f6.a0_2 provideNotificationHelper(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$single");
        o_2.f(params, "it");
        return f6.a0_2.h(rd.e_2.a(scope));
    }

    /**
     * Unlike createJobScheduler, passes the rd.e_2.a(scope) result into the ChainScheduler
     * constructor.
     */
    private static final ChainScheduler provideChainScheduler(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$single");
        o_2.f(params, "it");
        return new ChainScheduler(rd.e_2.a(scope));
    }

    /**
     * Constructs a WidgetRefresher with no arguments on each call.
     */
    private static final WidgetRefresher createWidgetRefresher(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$single");
        o_2.f(params, "it");
        return new WidgetRefresher();
    }

    /**
     * Builds ForecastCache on a File named forecast.json inside getFilesDir() of the
     * rd.e_2.a(scope) result, which on Android is the app's private files directory. new File only
     * forms a path, so nothing is created or read on disk by this method.
     */
    private static final ForecastCache provideForecastStore(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$single");
        o_2.f(params, "it");
        return new ForecastCache(new File(rd.e_2.a(scope).getFilesDir(), "forecast.json"));
    }

    /**
     * Reads index 0 as a HostActivity and index 1 as a WelcomeBinding from params, casts each, and
     * passes them in that order to the WelcomeScreen constructor. Callers must supply both, in
     * this order.
     */
    private static final WelcomeScreen createWelcomeScreen(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        // The "<destruct>" label marks providers that read positional entries from params, while
        // providers that ignore params use "it".
        o_2.f(params, "<destruct>");
        return new WelcomeScreen((HostActivity) params.a(0, g0_2.b(HostActivity.class)), (WelcomeBinding) params.a(1, g0_2.b(WelcomeBinding.class)));
    }

    /**
     * Builds a WelcomeItems with no arguments. params is labelled "it" because no entry is read
     * from it.
     */
    private static final WelcomeItems createWelcomeItems(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "it");
        return new WelcomeItems();
    }

    /**
     * Builds a WelcomeActions with no arguments on each call.
     */
    private static final WelcomeActions createWelcomeActions(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "it");
        return new WelcomeActions();
    }

    /**
     * Reads three params: a HostActivity at index 0, a LocationsBinding at index 1 and a qc.l_2 at
     * index 2. It passes all three unchanged, in that order, to the LocationSearchPresenter
     * constructor.
     */
    private static final LocationSearchPresenter createLocationSearchPresenter(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "<destruct>");
        return new LocationSearchPresenter((HostActivity) params.a(0, g0_2.b(HostActivity.class)), (LocationsBinding) params.a(1, g0_2.b(LocationsBinding.class)), (qc.l_2) params.a(2, g0_2.b(qc.l_2.class)));
    }

    /**
     * Builds a LocationSelectionRepository with no arguments. Because it is registered as Factory,
     * each resolution goes through this method.
     */
    private static final LocationSelectionRepository createLocationSelectionRepository(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "it");
        return new LocationSelectionRepository();
    }

    /**
     * Builds a LocationRepository with no arguments on each call.
     */
    private static final LocationRepository createLocationRepository(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "it");
        return new LocationRepository();
    }

    /**
     * Mirrors createLocationSearchPresenter but takes a ForecastBinding at index 1. The qc.l_2 at
     * index 2 becomes the third ForecastPresenter argument.
     */
    private static final ForecastPresenter createForecastPresenter(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "<destruct>");
        return new ForecastPresenter((HostActivity) params.a(0, g0_2.b(HostActivity.class)), (ForecastBinding) params.a(1, g0_2.b(ForecastBinding.class)), (qc.l_2) params.a(2, g0_2.b(qc.l_2.class)));
    }

    /**
     * Builds a ForecastItems with no arguments.
     */
    private static final ForecastItems createForecastItems(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "it");
        return new ForecastItems();
    }

    /**
     * Builds a ForecastActions with no arguments.
     */
    private static final ForecastActions createForecastActions(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "it");
        return new ForecastActions();
    }

    /**
     * Reads a HostActivity at index 0 and a SettingsPageBinding at index 1, the same pair the
     * other settings pages below read.
     */
    private static final AppearanceSettingsPage createAppearanceSettingsPage(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "<destruct>");
        return new AppearanceSettingsPage((HostActivity) params.a(0, g0_2.b(HostActivity.class)), (SettingsPageBinding) params.a(1, g0_2.b(SettingsPageBinding.class)));
    }

    /**
     * Builds an AppearanceOptions with no arguments.
     */
    private static final AppearanceOptions createAppearanceOptions(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "it");
        return new AppearanceOptions();
    }

    /**
     * Builds an AppearanceActions with no arguments.
     */
    private static final AppearanceActions createAppearanceActions(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "it");
        return new AppearanceActions();
    }

    /**
     * Builds WeatherSettingsPage from the HostActivity at index 0 and the SettingsPageBinding at
     * index 1.
     */
    private static final WeatherSettingsPage createWeatherSettingsPage(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "<destruct>");
        return new WeatherSettingsPage((HostActivity) params.a(0, g0_2.b(HostActivity.class)), (SettingsPageBinding) params.a(1, g0_2.b(SettingsPageBinding.class)));
    }

    /**
     * Builds a WeatherSettings with no arguments. It is not connected to WeatherSettingsPage by
     * anything in this method.
     */
    private static final WeatherSettings createWeatherSettings(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "it");
        return new WeatherSettings();
    }

    /**
     * Builds a WeatherPrefs with no arguments, unlike the Singleton preference providers, which
     * take the scope's result.
     */
    private static final WeatherPrefs createWeatherPrefs(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "it");
        return new WeatherPrefs();
    }

    /**
     * Builds NotificationSettingsPage from the HostActivity at index 0 and the SettingsPageBinding
     * at index 1.
     */
    private static final NotificationSettingsPage createNotificationSettingsPage(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "<destruct>");
        return new NotificationSettingsPage((HostActivity) params.a(0, g0_2.b(HostActivity.class)), (SettingsPageBinding) params.a(1, g0_2.b(SettingsPageBinding.class)));
    }

    /**
     * Builds a NotificationOptions with no arguments.
     */
    private static final NotificationOptions createNotificationOptions(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "it");
        return new NotificationOptions();
    }

    /**
     * Builds a NotificationActions with no arguments.
     */
    private static final NotificationActions createNotificationActions(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "it");
        return new NotificationActions();
    }

    /**
     * Builds NotificationTimesPage from the same two positional params as
     * NotificationSettingsPage.
     */
    private static final NotificationTimesPage createNotificationTimesPage(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "<destruct>");
        return new NotificationTimesPage((HostActivity) params.a(0, g0_2.b(HostActivity.class)), (SettingsPageBinding) params.a(1, g0_2.b(SettingsPageBinding.class)));
    }

    /**
     * Builds a NotificationTimesOptions with no arguments.
     */
    private static final NotificationTimesOptions createNotificationTimesOptions(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "it");
        return new NotificationTimesOptions();
    }

    /**
     * Builds a NotificationTimesActions with no arguments.
     */
    private static final NotificationTimesActions createNotificationTimesActions(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "it");
        return new NotificationTimesActions();
    }

    /**
     * Builds IconSettingsPage from a HostActivity at index 0 and a SettingsPageBinding at index 1.
     */
    private static final IconSettingsPage createIconSettingsPage(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "<destruct>");
        return new IconSettingsPage((HostActivity) params.a(0, g0_2.b(HostActivity.class)), (SettingsPageBinding) params.a(1, g0_2.b(SettingsPageBinding.class)));
    }

    /**
     * Builds an IconOptions with no arguments.
     */
    private static final IconOptions createIconOptions(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "it");
        return new IconOptions();
    }

    /**
     * Builds an IconActions with no arguments.
     */
    private static final IconActions createIconActions(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "it");
        return new IconActions();
    }

    /**
     * Builds AppIconPage from the HostActivity and SettingsPageBinding params.
     */
    private static final AppIconPage createAppIconPage(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "<destruct>");
        return new AppIconPage((HostActivity) params.a(0, g0_2.b(HostActivity.class)), (SettingsPageBinding) params.a(1, g0_2.b(SettingsPageBinding.class)));
    }

    /**
     * Builds ChartsFacesSettingsPage from the HostActivity and SettingsPageBinding params, read by
     * index 0 and 1.
     */
    private static final ChartsFacesSettingsPage createChartsFacesSettingsPage(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "<destruct>");
        return new ChartsFacesSettingsPage((HostActivity) params.a(0, g0_2.b(HostActivity.class)), (SettingsPageBinding) params.a(1, g0_2.b(SettingsPageBinding.class)));
    }

    /**
     * Builds UnitsSettingsScreen from the same HostActivity and SettingsPageBinding pair the
     * settings pages use.
     */
    private static final UnitsSettingsScreen createUnitsSettingsScreen(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "<destruct>");
        return new UnitsSettingsScreen((HostActivity) params.a(0, g0_2.b(HostActivity.class)), (SettingsPageBinding) params.a(1, g0_2.b(SettingsPageBinding.class)));
    }

    /**
     * Builds a UnitPreferences with no arguments.
     */
    private static final UnitPreferences createUnitPreferences(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "it");
        return new UnitPreferences();
    }

    /**
     * Builds a UnitsViewModel with no arguments, with nothing drawn from scope.
     */
    private static final UnitsViewModel createUnitsViewModel(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "it");
        return new UnitsViewModel();
    }

    /**
     * Builds WidgetSettingsPage from the HostActivity at index 0 and the SettingsPageBinding at
     * index 1.
     */
    private static final WidgetSettingsPage createWidgetSettingsPage(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "<destruct>");
        return new WidgetSettingsPage((HostActivity) params.a(0, g0_2.b(HostActivity.class)), (SettingsPageBinding) params.a(1, g0_2.b(SettingsPageBinding.class)));
    }

    /**
     * Builds a WidgetOptions with no arguments.
     */
    private static final WidgetOptions createWidgetOptions(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "it");
        return new WidgetOptions();
    }

    /**
     * Builds a WidgetActions with no arguments.
     */
    private static final WidgetActions createWidgetActions(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "it");
        return new WidgetActions();
    }

    /**
     * Builds WidgetThemePage from the HostActivity and SettingsPageBinding params.
     */
    private static final WidgetThemePage createWidgetThemePage(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "<destruct>");
        return new WidgetThemePage((HostActivity) params.a(0, g0_2.b(HostActivity.class)), (SettingsPageBinding) params.a(1, g0_2.b(SettingsPageBinding.class)));
    }

    /**
     * Builds a WidgetThemeOptions with no arguments.
     */
    private static final WidgetThemeOptions createWidgetThemeOptions(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "it");
        return new WidgetThemeOptions();
    }

    /**
     * Builds a WidgetThemeActions with no arguments.
     */
    private static final WidgetThemeActions createWidgetThemeActions(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "it");
        return new WidgetThemeActions();
    }

    /**
     * Builds WidgetLayoutPage from the HostActivity and SettingsPageBinding params.
     */
    private static final WidgetLayoutPage createWidgetLayoutPage(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "<destruct>");
        return new WidgetLayoutPage((HostActivity) params.a(0, g0_2.b(HostActivity.class)), (SettingsPageBinding) params.a(1, g0_2.b(SettingsPageBinding.class)));
    }

    /**
     * Builds a WidgetLayoutOptions with no arguments.
     */
    private static final WidgetLayoutOptions createWidgetLayoutOptions(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "it");
        return new WidgetLayoutOptions();
    }

    /**
     * Builds a WidgetLayoutActions with no arguments.
     */
    private static final WidgetLayoutActions createWidgetLayoutActions(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "it");
        return new WidgetLayoutActions();
    }

    /**
     * Builds DataSourcePage from a HostActivity at index 0 and a SettingsPageBinding at index 1.
     */
    private static final DataSourcePage createDataSourcePage(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "<destruct>");
        return new DataSourcePage((HostActivity) params.a(0, g0_2.b(HostActivity.class)), (SettingsPageBinding) params.a(1, g0_2.b(SettingsPageBinding.class)));
    }

    /**
     * Builds a DataSourceOptions with no arguments.
     */
    private static final DataSourceOptions createDataSourceOptions(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "it");
        return new DataSourceOptions();
    }

    /**
     * Builds a DataSourceActions with no arguments.
     */
    private static final DataSourceActions createDataSourceActions(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "it");
        return new DataSourceActions();
    }

    /**
     * Builds RadarScreen from a HostActivity at index 0 and a RadarBinding at index 1. A
     * SettingsPageBinding in that slot would fail the cast.
     */
    private static final RadarScreen createRadarScreen(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "<destruct>");
        return new RadarScreen((HostActivity) params.a(0, g0_2.b(HostActivity.class)), (RadarBinding) params.a(1, g0_2.b(RadarBinding.class)));
    }

    /**
     * Builds a RadarItems with no arguments.
     */
    private static final RadarItems createRadarItems(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "it");
        return new RadarItems();
    }

    /**
     * Builds a RadarActions with no arguments.
     */
    private static final RadarActions createRadarActions(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "it");
        return new RadarActions();
    }

    /**
     * Builds AlertsScreen from a HostActivity at index 0 and an AlertsBinding at index 1.
     */
    private static final AlertsScreen createAlertsScreen(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "<destruct>");
        return new AlertsScreen((HostActivity) params.a(0, g0_2.b(HostActivity.class)), (AlertsBinding) params.a(1, g0_2.b(AlertsBinding.class)));
    }

    /**
     * Builds an AlertsItems with no arguments.
     */
    private static final AlertsItems createAlertsItems(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "it");
        return new AlertsItems();
    }

    /**
     * Builds an AlertsActions with no arguments.
     */
    private static final AlertsActions createAlertsActions(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "it");
        return new AlertsActions();
    }

    /**
     * Builds HourlyScreen from a HostActivity at index 0 and an HourlyBinding at index 1.
     */
    private static final HourlyScreen createHourlyScreen(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "<destruct>");
        return new HourlyScreen((HostActivity) params.a(0, g0_2.b(HostActivity.class)), (HourlyBinding) params.a(1, g0_2.b(HourlyBinding.class)));
    }

    /**
     * Builds an HourlyItems with no arguments.
     */
    private static final HourlyItems createHourlyItems(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "it");
        return new HourlyItems();
    }

    /**
     * Builds an HourlyActions with no arguments.
     */
    private static final HourlyActions createHourlyActions(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "it");
        return new HourlyActions();
    }

    /**
     * Builds PlacesScreen from a HostActivity at index 0 and a PlacesBinding at index 1.
     */
    private static final PlacesScreen createPlacesScreen(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "<destruct>");
        return new PlacesScreen((HostActivity) params.a(0, g0_2.b(HostActivity.class)), (PlacesBinding) params.a(1, g0_2.b(PlacesBinding.class)));
    }

    /**
     * Builds a PlacesItems with no arguments.
     */
    private static final PlacesItems createPlacesItems(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "it");
        return new PlacesItems();
    }

    /**
     * Builds a PlacesActions with no arguments.
     */
    private static final PlacesActions createPlacesActions(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "it");
        return new PlacesActions();
    }

    /**
     * Builds DailyScreen from a HostActivity at index 0 and a DailyBinding at index 1.
     */
    private static final DailyScreen createDailyScreen(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "<destruct>");
        return new DailyScreen((HostActivity) params.a(0, g0_2.b(HostActivity.class)), (DailyBinding) params.a(1, g0_2.b(DailyBinding.class)));
    }

    /**
     * Builds a DailyItems with no arguments.
     */
    private static final DailyItems createDailyItems(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "it");
        return new DailyItems();
    }

    /**
     * Builds a DailyActions with no arguments.
     */
    private static final DailyActions createDailyActions(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "it");
        return new DailyActions();
    }

    /**
     * Builds MembershipScreen from a HostActivity at index 0 and a MembershipBinding at index 1.
     * It does not receive the MembershipRepository Singleton from here.
     */
    private static final MembershipScreen createMembershipScreen(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "<destruct>");
        return new MembershipScreen((HostActivity) params.a(0, g0_2.b(HostActivity.class)), (MembershipBinding) params.a(1, g0_2.b(MembershipBinding.class)));
    }

    /**
     * Builds a MembershipItems with no arguments.
     */
    private static final MembershipItems createMembershipItems(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "it");
        return new MembershipItems();
    }

    /**
     * Builds a MembershipActions with no arguments.
     */
    private static final MembershipActions createMembershipActions(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "it");
        return new MembershipActions();
    }

    /**
     * Builds a StoreOptions with no arguments.
     */
    private static final StoreOptions createStoreOptions(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "it");
        return new StoreOptions();
    }

    /**
     * Builds a StoreActions with no arguments.
     */
    private static final StoreActions createStoreActions(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "it");
        return new StoreActions();
    }

    /**
     * Builds PrivacyPage from the HostActivity and SettingsPageBinding params.
     */
    private static final PrivacyPage createPrivacyPage(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "<destruct>");
        return new PrivacyPage((HostActivity) params.a(0, g0_2.b(HostActivity.class)), (SettingsPageBinding) params.a(1, g0_2.b(SettingsPageBinding.class)));
    }

    /**
     * Builds a PrivacyOptions with no arguments.
     */
    private static final PrivacyOptions createPrivacyOptions(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "it");
        return new PrivacyOptions();
    }

    /**
     * Builds a PrivacyActions with no arguments.
     */
    private static final PrivacyActions createPrivacyActions(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "it");
        return new PrivacyActions();
    }

    /**
     * Builds AboutPage from the HostActivity and SettingsPageBinding params.
     */
    private static final AboutPage createAboutPage(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "<destruct>");
        return new AboutPage((HostActivity) params.a(0, g0_2.b(HostActivity.class)), (SettingsPageBinding) params.a(1, g0_2.b(SettingsPageBinding.class)));
    }

    /**
     * Builds an AboutOptions with no arguments.
     */
    private static final AboutOptions createAboutOptions(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "it");
        return new AboutOptions();
    }

    /**
     * Builds an AboutActions with no arguments.
     */
    private static final AboutActions createAboutActions(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "it");
        return new AboutActions();
    }

    /**
     * Builds AdvancedSettingsPage from the HostActivity at index 0 and the SettingsPageBinding at
     * index 1.
     */
    private static final AdvancedSettingsPage createAdvancedSettingsPage(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "<destruct>");
        return new AdvancedSettingsPage((HostActivity) params.a(0, g0_2.b(HostActivity.class)), (SettingsPageBinding) params.a(1, g0_2.b(SettingsPageBinding.class)));
    }

    /**
     * Builds SupportPage from the same HostActivity and SettingsPageBinding pair as the other
     * pages.
     */
    private static final SupportPage createSupportPage(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "<destruct>");
        return new SupportPage((HostActivity) params.a(0, g0_2.b(HostActivity.class)), (SettingsPageBinding) params.a(1, g0_2.b(SettingsPageBinding.class)));
    }

    /**
     * Builds an AdvancedOptions with no arguments.
     */
    private static final AdvancedOptions createAdvancedOptions(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "it");
        return new AdvancedOptions();
    }

    /**
     * Builds an AdvancedActions with no arguments.
     */
    private static final AdvancedActions createAdvancedActions(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "it");
        return new AdvancedActions();
    }

    /**
     * Builds LanguagePage from the HostActivity and SettingsPageBinding params.
     */
    private static final LanguagePage createLanguagePage(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "<destruct>");
        return new LanguagePage((HostActivity) params.a(0, g0_2.b(HostActivity.class)), (SettingsPageBinding) params.a(1, g0_2.b(SettingsPageBinding.class)));
    }

    /**
     * Builds a LanguageOptions with no arguments.
     */
    private static final LanguageOptions createLanguageOptions(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "it");
        return new LanguageOptions();
    }

    /**
     * Builds a LanguageActions with no arguments.
     */
    private static final LanguageActions createLanguageActions(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "it");
        return new LanguageActions();
    }

    /**
     * Builds a DailySummary with no arguments, independent of any DailyScreen params.
     */
    private static final DailySummary createDailySummary(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "it");
        return new DailySummary();
    }

    /**
     * Builds a DailyFormatter with no arguments. It is the provider for the last registration in
     * buildModule.
     */
    private static final DailyFormatter createDailyFormatter(he.b_2 scope, de.a_2 params) {
        o_2.f(scope, "$this$factory");
        o_2.f(params, "it");
        return new DailyFormatter();
    }
}
