/*
 * Declares the app's Koin dependency graph as one Module. Long-lived services are registered as
 * singletons: preference stores, the Room database and its location DAO, location and geocoding
 * clients, WorkManager and a file-backed forecast cache. Screens, presenters, view models and
 * settings sections are registered as factories. The static module field is built when the class
 * initializes, by passing registerDefinitions to the Koin module DSL, and getModule hands that
 * object to whoever starts Koin. Each registration pairs a private create method, which Koin calls
 * with the resolving scope and the caller's parameters, with a BeanDefinition keyed by type in the
 * root scope. Several factories need an activity and a view binding passed as positional
 * parameters.
 */
package app.billing;

import android.location.Geocoder;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.FusedLocationStandIn;

import app.api.ForecastApiProvider;
import app.binding.DetailScreenBinding;
import app.binding.WebViewScreenBinding;
import app.binding.MainNavBinding;
import app.binding.RadarBinding;
import app.binding.ScrollForecastBinding;
import app.binding.SearchBinding;
import app.binding.SettingsBinding;
import app.binding.WebPageBinding;
import app.location2.LocationRepository;
import app.location2.LocationService;
import app.location2.PlaceSelector;
import app.location2.PlacesSearchPresenter;
import app.main.NotificationHelper;
import app.main.PlacesInitializer;
import app.main.ScreenshotSaver;
import app.main.ScreenshotSharer;
import app.main.ShareUrlBuilder;
import app.main.WeatherUiHelper;
import app.main.WorkScheduler;
import panels.NavigationViewModel;
import app.radar.RadarMapFragment;
import app.radar.RadarPanel;
import app.radar.RadarSettingsViewModel;
import app.settings.RadarViewModel;
import app.settings.WeatherLayersSettings;
import app.settings2.BaseActivity;
import app.widget.settings.WidgetSettingsPresenter;
import app.wind.WindPreferences;
import app.wind.WindUnitsSettingsFragment;
import app.wind.WindViewModel;

import com.daldelor.feature.settings.appearance.SettingsAppearancePresenter;

import kotlin.Unit;

import com.daldelor.db.AppDatabase;
import com.daldelor.feature.forecast.ForecastCache;
import com.daldelor.feature.forecast.ForecastPresenter;
import com.daldelor.feature.forecast.ForecastViewModel;
import com.daldelor.feature.forecast.WeekViewModel;
import com.daldelor.feature.widget.WidgetUpdater;
import com.daldelor.prefs.CachePrefs;
import com.daldelor.prefs.SettingsPrefs;
import com.daldelor.prefs.LordeRioPrefs;


import androidx.room.Room;


import androidx.work.WorkManager;

import lorderio.LordeRioViewModel;
import lorderio.SubscriptionStatus;
import lorderio.WeatherSettings;
import lorderio.WeatherSettingsHolder;

import home.HomeFragment;
import home.HomeSettings;
import home.HomeViewModel;

import java.io.File;
import java.util.List;
import java.util.Locale;


import notification.OngoingNotificationConstants;
import notification.OngoingNotificationModule;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.ModuleDSLKt;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;



import settings.SettingsKeywordsPresenter;
import settings.SettingsNotificationsPresenter;

import settings2.PreferenceStore;
import settings2.SettingsFragment;
import settings2.SettingsViewModel;

import sections.DataSourceSection;
import sections.ForecastSettings;
import sections.ForecastSettingsSection;
import sections.SourcesFragment;
import com.daldelor.feature.settings.pressure.SettingsPressurePresenter;
import sections.SourceSettings;
import sections.SourceViewModel;

import app.settings3.WeatherIconsSection;
import app.settings3.ThemeSettingsSection;

import app.weather.WebFragment;

/**
 * Every member is static and the class is abstract, so it cannot be instantiated directly and
 * callers go through getModule. The private create methods are the bodies Koin runs when it needs
 * an instance. registerDefinitions binds each of those bodies to a type key.
 */
public abstract class AppModule {
    /**
     * Initialized when the class is first used. module(false, ...) builds a Module with
     * createdAtStart set to false and runs registerDefinitions on it straight away, so the
     * definitions are indexed before getModule can hand the module out. At this point only
     * definitions exist: no service, database or screen object is built until Koin resolves its
     * type.
     */
    private static final Module module = ModuleDSLKt.module(false, moduleDsl -> registerDefinitions(moduleDsl));

    /**
     * Factory body for the notifications settings presenter. The caller supplies two positional
     * parameters, the BaseActivity first and the SettingsBinding second, for example
     * parametersOf(activity, binding). If a position is missing, elementAt throws. If the two are
     * passed in the other order, the cast into the local variable fails.
     */
    private static final SettingsNotificationsPresenter createSettingsNotificationsPresenter(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder params) {
        // Kotlin null guard: a null argument throws NullPointerException naming the given label.
        // The next line checks the parameter holder under the label "<destruct>". The same pair of
        // checks opens most create methods in this class.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "<destruct>");
        // Position 0 must be the activity. The explicit cast throws ClassCastException if the
        // caller put another type there.
        BaseActivity activity = (BaseActivity) params.elementAt(0, Reflection.getOrCreateKotlinClass(BaseActivity.class));
        // Position 1 must be the settings screen's SettingsBinding. Many factories in this module
        // read the same pair, so one parametersOf(activity, binding) call shape serves them.
        SettingsBinding binding = (SettingsBinding) params.elementAt(1, Reflection.getOrCreateKotlinClass(SettingsBinding.class));
        return new SettingsNotificationsPresenter(activity, binding);
    }

    /**
     * Factory for the widget settings presenter, built from the same activity-then-SettingsBinding
     * pair. Each resolution yields a new presenter bound to whichever activity was passed, so
     * instances are not shared between lookups.
     */
    private static final WidgetSettingsPresenter createWidgetSettingsPresenter(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder params) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "<destruct>");
        BaseActivity activity = (BaseActivity) params.elementAt(0, Reflection.getOrCreateKotlinClass(BaseActivity.class));
        SettingsBinding binding = (SettingsBinding) params.elementAt(1, Reflection.getOrCreateKotlinClass(SettingsBinding.class));
        return new WidgetSettingsPresenter(activity, binding);
    }

    /**
     * Registered as a singleton, unlike the other lorderio types, which are factories. Subscription
     * state is therefore shared across screens instead of being rebuilt per request.
     */
    private static final SubscriptionStatus createSubscriptionStatus(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The constructor takes no arguments, so the first lookup cannot fail for want of a
        // Context. That object is then returned to later lookups in the same Koin application.
        return new SubscriptionStatus();
    }

    /**
     * Factory for the keywords settings presenter. Parameters are read as in
     * createSettingsNotificationsPresenter: activity at index 0, SettingsBinding at index 1.
     */
    private static final SettingsKeywordsPresenter createSettingsKeywordsPresenter(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder params) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "<destruct>");
        BaseActivity activity = (BaseActivity) params.elementAt(0, Reflection.getOrCreateKotlinClass(BaseActivity.class));
        SettingsBinding binding = (SettingsBinding) params.elementAt(1, Reflection.getOrCreateKotlinClass(SettingsBinding.class));
        return new SettingsKeywordsPresenter(activity, binding);
    }

    /**
     * Builds a WindUnitsSettingsFragment by calling its constructor with the activity and
     * SettingsBinding. It is registered as a factory, so each lookup constructs a fresh object,
     * and the caller must pass both values in that order.
     */
    private static final WindUnitsSettingsFragment createWindUnitsSettingsFragment(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder params) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "<destruct>");
        BaseActivity activity = (BaseActivity) params.elementAt(0, Reflection.getOrCreateKotlinClass(BaseActivity.class));
        SettingsBinding binding = (SettingsBinding) params.elementAt(1, Reflection.getOrCreateKotlinClass(SettingsBinding.class));
        return new WindUnitsSettingsFragment(activity, binding);
    }

    /**
     * No-argument factory: it does not read the holder, so a lookup needs no parameters. Each
     * lookup returns a new WindViewModel, so two screens that resolve it do not share state
     * through Koin.
     */
    private static final WindViewModel createWindViewModel(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new WindViewModel();
    }

    /**
     * Singleton body that builds the Room database from the application Context obtained through
     * androidContext. That call throws if Koin was started without an Android context. Being a
     * singleton, one RoomDatabase object serves the Koin application, and createLocationDao reads
     * its DAO from this same instance.
     */
    private static final AppDatabase createDatabase(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // "hw-database" is the on-disk database name; renaming it makes Room create a new, empty
        // database instead of opening the existing one. The cast narrows the builder's generic
        // result to AppDatabase. build() sets up the database object without opening the file, so
        // opening happens on first DAO use.
        return (AppDatabase) Room.databaseBuilder(ModuleExtKt.androidContext($this$single), AppDatabase.class, "hw-database").build();
    }

    /**
     * Despite the method name, this builds and returns a ThemeSettingsSection, which is the type
     * it is registered and looked up under. Parameters are the activity, then the SettingsBinding.
     */
    private static final ThemeSettingsSection createThemeSettingsPresenter(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder params) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "<destruct>");
        BaseActivity activity = (BaseActivity) params.elementAt(0, Reflection.getOrCreateKotlinClass(BaseActivity.class));
        SettingsBinding binding = (SettingsBinding) params.elementAt(1, Reflection.getOrCreateKotlinClass(SettingsBinding.class));
        return new ThemeSettingsSection(activity, binding);
    }

    /**
     * Factory with no inputs. Each lookup builds a separate WindPreferences, so values held in one
     * object's fields are not visible through another resolved later.
     */
    private static final WindPreferences createWindPreferences(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new WindPreferences();
    }

    /**
     * Builds a WeatherIconsSection, which is the registered key type, from the activity and
     * SettingsBinding passed by the caller in that order.
     */
    private static final WeatherIconsSection createThemeSchemePresenter(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder params) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "<destruct>");
        BaseActivity activity = (BaseActivity) params.elementAt(0, Reflection.getOrCreateKotlinClass(BaseActivity.class));
        SettingsBinding binding = (SettingsBinding) params.elementAt(1, Reflection.getOrCreateKotlinClass(SettingsBinding.class));
        return new WeatherIconsSection(activity, binding);
    }

    /**
     * Factory for the settings2 SettingsFragment, constructed with the activity and
     * SettingsBinding. The caller must supply these at positions 0 and 1.
     */
    private static final SettingsFragment createSettingsFragment(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder params) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "<destruct>");
        BaseActivity activity = (BaseActivity) params.elementAt(0, Reflection.getOrCreateKotlinClass(BaseActivity.class));
        SettingsBinding binding = (SettingsBinding) params.elementAt(1, Reflection.getOrCreateKotlinClass(SettingsBinding.class));
        return new SettingsFragment(activity, binding);
    }

    /**
     * Returns a new PreferenceStore per lookup. The holder is only null-checked, so no parameters
     * are needed.
     */
    private static final PreferenceStore createPreferenceStore(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new PreferenceStore();
    }

    /**
     * Builds settings2.SettingsViewModel, the class imported at the top.
     * settings3.SettingsViewModel, built by createSupportViewModel, is a separate class and a
     * separate key, so a lookup must name the package it wants.
     */
    private static final SettingsViewModel createSettingsViewModel(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new SettingsViewModel();
    }

    /**
     * Returns the Module created during class initialization, the same object on every call, for
     * passing to Koin when the application starts. The first use of any static member loads the
     * class, which is what runs registerDefinitions.
     */
    public static final Module getModule() {
        return module;
    }

    /**
     * Singleton with a no-argument constructor. It is built on first lookup, and the same
     * ScreenshotSaver is then returned for the rest of the Koin application's life.
     */
    private static final ScreenshotSaver createScreenshotSaver(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ScreenshotSaver();
    }

    /**
     * Reads the activity at index 0 and the SettingsBinding at index 1 and builds a
     * SettingsPressurePresenter from them. It is registered as a factory near the end of
     * registerDefinitions.
     */
    private static final SettingsPressurePresenter createPressurePresenter(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder params) {
        BaseActivity activity = (BaseActivity) params.elementAt(0, Reflection.getOrCreateKotlinClass(BaseActivity.class));
        SettingsBinding binding = (SettingsBinding) params.elementAt(1, Reflection.getOrCreateKotlinClass(SettingsBinding.class));
        return new SettingsPressurePresenter(activity, binding);
    }

    /**
     * Returns a SourcesFragment, which is the key it is registered under despite the method name.
     * The caller supplies the activity first and the SettingsBinding second.
     */
    private static final SourcesFragment createSourcePresenter(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder params) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "<destruct>");
        BaseActivity activity = (BaseActivity) params.elementAt(0, Reflection.getOrCreateKotlinClass(BaseActivity.class));
        SettingsBinding binding = (SettingsBinding) params.elementAt(1, Reflection.getOrCreateKotlinClass(SettingsBinding.class));
        return new SourcesFragment(activity, binding);
    }

    /**
     * Factory for ForecastSettingsSection from the activity and SettingsBinding. It is a different
     * type and key from ForecastSettings, which createForecastSettings builds without parameters.
     */
    private static final ForecastSettingsSection createForecastSettingsSection(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder params) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "<destruct>");
        BaseActivity activity = (BaseActivity) params.elementAt(0, Reflection.getOrCreateKotlinClass(BaseActivity.class));
        SettingsBinding binding = (SettingsBinding) params.elementAt(1, Reflection.getOrCreateKotlinClass(SettingsBinding.class));
        return new ForecastSettingsSection(activity, binding);
    }

    // Registers the shared singletons first, then the factories that build a new instance per request.
    private static final Unit registerDefinitions(Module $this$module) {
        // Runs once, while the module field is being initialized, with the new Module as receiver.
        // Each block below follows the same steps: wrap a create method, describe it in a
        // BeanDefinition, wrap that in an instance factory, then index it on the module.
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        // Adapts createSettingsPrefs to the two-argument function type that BeanDefinition stores.
        // Koin later calls it with the resolving scope and the caller's parameters. The casts
        // restore the static types that the raw Function2 loses.
        kotlin.jvm.functions.Function2 settingsPrefsProvider = (scope, params) -> createSettingsPrefs((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        // ScopeRegistry's companion supplies the root scope's qualifier, which every definition
        // below uses.
        ScopeRegistry.Companion scopeRegistry = ScopeRegistry.Companion;
        // The root scope qualifier places the definition in the root scope, so it can be resolved
        // from the application-level Koin context and from scopes that reach the root.
        Qualifier settingsPrefsQualifier = scopeRegistry.getRootScopeQualifier();
        // Shared by the singleton blocks that follow, up to and including the ForecastCache
        // registration; factoryKind takes over after that.
        Kind singletonKind = Kind.Singleton;
        // An empty list of secondary types means the instance is indexed under SettingsPrefs
        // alone. A lookup by a supertype or interface would not find it.
        List settingsPrefsTypes = kotlin.collections.CollectionsKt.emptyList();
        // Arguments in order: scope qualifier, primary type, null for no named qualifier, the
        // creation function, the kind and the secondary types. Because there is no named
        // qualifier, a plain request for SettingsPrefs without a name resolves this definition.
        BeanDefinition settingsPrefsDefinition = new BeanDefinition(settingsPrefsQualifier, Reflection.getOrCreateKotlinClass(SettingsPrefs.class), null, settingsPrefsProvider, singletonKind, settingsPrefsTypes);
        // SingleInstanceFactory keeps the first instance it creates and returns it to later
        // lookups; this is what makes the definition a singleton.
        SingleInstanceFactory settingsPrefsInstanceFactory = new SingleInstanceFactory(settingsPrefsDefinition);
        // Records the factory under a key built from the primary type, the named qualifier and the
        // scope qualifier. This indexing is the step that makes the type resolvable, so skipping
        // it would leave the type unknown to Koin.
        $this$module.indexPrimaryType(settingsPrefsInstanceFactory);
        // The module was created with module(false, ...), so this flag is false. The
        // eager-creation branch is skipped here and in each matching check below, and singletons
        // are therefore built on their first lookup rather than when Koin starts.
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(settingsPrefsInstanceFactory);
        }
        new KoinDefinition($this$module, settingsPrefsInstanceFactory);
        // CachePrefs is registered as a singleton built by createAppPrefs from the application
        // Context. Despite the provider's name, lookups must request CachePrefs.
        kotlin.jvm.functions.Function2 appPrefsProvider = (scope, params) -> createAppPrefs((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        Qualifier appPrefsQualifier = scopeRegistry.getRootScopeQualifier();
        List appPrefsTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition appPrefsDefinition = new BeanDefinition(appPrefsQualifier, Reflection.getOrCreateKotlinClass(CachePrefs.class), null, appPrefsProvider, singletonKind, appPrefsTypes);
        SingleInstanceFactory appPrefsInstanceFactory = new SingleInstanceFactory(appPrefsDefinition);
        $this$module.indexPrimaryType(appPrefsInstanceFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(appPrefsInstanceFactory);
        }
        new KoinDefinition($this$module, appPrefsInstanceFactory);
        // LordeRioPrefs is created by createUnitPrefs, so the method name and the key type differ;
        // look it up as LordeRioPrefs.
        kotlin.jvm.functions.Function2 unitPrefsProvider = (scope, params) -> createUnitPrefs((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        Qualifier unitPrefsQualifier = scopeRegistry.getRootScopeQualifier();
        List unitPrefsTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition unitPrefsDefinition = new BeanDefinition(unitPrefsQualifier, Reflection.getOrCreateKotlinClass(LordeRioPrefs.class), null, unitPrefsProvider, singletonKind, unitPrefsTypes);
        SingleInstanceFactory unitPrefsInstanceFactory = new SingleInstanceFactory(unitPrefsDefinition);
        $this$module.indexPrimaryType(unitPrefsInstanceFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(unitPrefsInstanceFactory);
        }
        new KoinDefinition($this$module, unitPrefsInstanceFactory);
        // BillingManager is a type from this package and is registered as a singleton. The object
        // built with the application Context on first lookup is the one later consumers receive.
        kotlin.jvm.functions.Function2 billingManagerProvider = (scope, params) -> createBillingManager((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        Qualifier billingManagerQualifier = scopeRegistry.getRootScopeQualifier();
        List billingManagerTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition billingManagerDefinition = new BeanDefinition(billingManagerQualifier, Reflection.getOrCreateKotlinClass(BillingManager.class), null, billingManagerProvider, singletonKind, billingManagerTypes);
        SingleInstanceFactory billingManagerInstanceFactory = new SingleInstanceFactory(billingManagerDefinition);
        $this$module.indexPrimaryType(billingManagerInstanceFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(billingManagerInstanceFactory);
        }
        new KoinDefinition($this$module, billingManagerInstanceFactory);
        kotlin.jvm.functions.Function2 subscriptionStatusProvider = (scope, params) -> createSubscriptionStatus((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        Qualifier subscriptionStatusQualifier = scopeRegistry.getRootScopeQualifier();
        List subscriptionStatusTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition subscriptionStatusDefinition = new BeanDefinition(subscriptionStatusQualifier, Reflection.getOrCreateKotlinClass(SubscriptionStatus.class), null, subscriptionStatusProvider, singletonKind, subscriptionStatusTypes);
        SingleInstanceFactory subscriptionStatusInstanceFactory = new SingleInstanceFactory(subscriptionStatusDefinition);
        $this$module.indexPrimaryType(subscriptionStatusInstanceFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(subscriptionStatusInstanceFactory);
        }
        new KoinDefinition($this$module, subscriptionStatusInstanceFactory);
        // ScreenshotSaver and, in the next block, ScreenshotSharer are singletons with no-argument
        // constructors. Each is created on its own first request.
        kotlin.jvm.functions.Function2 screenshotSaverProvider = (scope, params) -> createScreenshotSaver((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        Qualifier screenshotSaverQualifier = scopeRegistry.getRootScopeQualifier();
        List screenshotSaverTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition screenshotSaverDefinition = new BeanDefinition(screenshotSaverQualifier, Reflection.getOrCreateKotlinClass(ScreenshotSaver.class), null, screenshotSaverProvider, singletonKind, screenshotSaverTypes);
        SingleInstanceFactory screenshotSaverInstanceFactory = new SingleInstanceFactory(screenshotSaverDefinition);
        $this$module.indexPrimaryType(screenshotSaverInstanceFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(screenshotSaverInstanceFactory);
        }
        new KoinDefinition($this$module, screenshotSaverInstanceFactory);
        kotlin.jvm.functions.Function2 screenshotSharerProvider = (scope, params) -> createScreenshotSharer((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        Qualifier screenshotSharerQualifier = scopeRegistry.getRootScopeQualifier();
        List screenshotSharerTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition screenshotSharerDefinition = new BeanDefinition(screenshotSharerQualifier, Reflection.getOrCreateKotlinClass(ScreenshotSharer.class), null, screenshotSharerProvider, singletonKind, screenshotSharerTypes);
        SingleInstanceFactory screenshotSharerInstanceFactory = new SingleInstanceFactory(screenshotSharerDefinition);
        $this$module.indexPrimaryType(screenshotSharerInstanceFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(screenshotSharerInstanceFactory);
        }
        new KoinDefinition($this$module, screenshotSharerInstanceFactory);
        // WeatherUiHelper singleton. createWeatherUiHelper reads no parameters, so a plain request
        // resolves it.
        kotlin.jvm.functions.Function2 weatherUiHelperProvider = (scope, params) -> createWeatherUiHelper((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        Qualifier weatherUiHelperQualifier = scopeRegistry.getRootScopeQualifier();
        List weatherUiHelperTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition weatherUiHelperDefinition = new BeanDefinition(weatherUiHelperQualifier, Reflection.getOrCreateKotlinClass(WeatherUiHelper.class), null, weatherUiHelperProvider, singletonKind, weatherUiHelperTypes);
        SingleInstanceFactory weatherUiHelperInstanceFactory = new SingleInstanceFactory(weatherUiHelperDefinition);
        $this$module.indexPrimaryType(weatherUiHelperInstanceFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(weatherUiHelperInstanceFactory);
        }
        new KoinDefinition($this$module, weatherUiHelperInstanceFactory);
        // ShareUrlBuilder singleton, built by createShareUrlBuilder without inputs.
        kotlin.jvm.functions.Function2 shareUrlBuilderProvider = (scope, params) -> createShareUrlBuilder((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        Qualifier shareUrlBuilderQualifier = scopeRegistry.getRootScopeQualifier();
        List shareUrlBuilderTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition shareUrlBuilderDefinition = new BeanDefinition(shareUrlBuilderQualifier, Reflection.getOrCreateKotlinClass(ShareUrlBuilder.class), null, shareUrlBuilderProvider, singletonKind, shareUrlBuilderTypes);
        SingleInstanceFactory shareUrlBuilderInstanceFactory = new SingleInstanceFactory(shareUrlBuilderDefinition);
        $this$module.indexPrimaryType(shareUrlBuilderInstanceFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(shareUrlBuilderInstanceFactory);
        }
        new KoinDefinition($this$module, shareUrlBuilderInstanceFactory);
        // AppDatabase is kept a singleton so that createLocationDao and every other Koin consumer
        // get the same RoomDatabase object. A factory here would build a new database object over
        // the same file on each lookup.
        kotlin.jvm.functions.Function2 databaseProvider = (scope, params) -> createDatabase((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        Qualifier databaseQualifier = scopeRegistry.getRootScopeQualifier();
        List databaseTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition databaseDefinition = new BeanDefinition(databaseQualifier, Reflection.getOrCreateKotlinClass(AppDatabase.class), null, databaseProvider, singletonKind, databaseTypes);
        SingleInstanceFactory databaseInstanceFactory = new SingleInstanceFactory(databaseDefinition);
        $this$module.indexPrimaryType(databaseInstanceFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(databaseInstanceFactory);
        }
        new KoinDefinition($this$module, databaseInstanceFactory);
        // Keyed on LocationRepository, the type that getLocationDao returns. As a singleton, the
        // DAO is fetched from AppDatabase once and then reused. Registration order does not matter
        // for this dependency, because the database is only resolved when the body actually runs.
        kotlin.jvm.functions.Function2 locationDaoProvider = (scope, params) -> createLocationDao((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        Qualifier locationDaoQualifier = scopeRegistry.getRootScopeQualifier();
        List locationDaoTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition locationDaoDefinition = new BeanDefinition(locationDaoQualifier, Reflection.getOrCreateKotlinClass(LocationRepository.class), null, locationDaoProvider, singletonKind, locationDaoTypes);
        SingleInstanceFactory locationDaoInstanceFactory = new SingleInstanceFactory(locationDaoDefinition);
        $this$module.indexPrimaryType(locationDaoInstanceFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(locationDaoInstanceFactory);
        }
        new KoinDefinition($this$module, locationDaoInstanceFactory);
        // ForecastApiProvider singleton built with the application Context.
        kotlin.jvm.functions.Function2 forecastApiProviderProvider = (scope, params) -> createForecastApiProvider((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        Qualifier forecastApiProviderQualifier = scopeRegistry.getRootScopeQualifier();
        List forecastApiProviderTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition forecastApiProviderDefinition = new BeanDefinition(forecastApiProviderQualifier, Reflection.getOrCreateKotlinClass(ForecastApiProvider.class), null, forecastApiProviderProvider, singletonKind, forecastApiProviderTypes);
        SingleInstanceFactory forecastApiProviderInstanceFactory = new SingleInstanceFactory(forecastApiProviderDefinition);
        $this$module.indexPrimaryType(forecastApiProviderInstanceFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(forecastApiProviderInstanceFactory);
        }
        new KoinDefinition($this$module, forecastApiProviderInstanceFactory);
        // DeepLinkRouter is a type from this package, registered as a no-argument singleton.
        kotlin.jvm.functions.Function2 deepLinkRouterProvider = (scope, params) -> createDeepLinkRouter((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        Qualifier deepLinkRouterQualifier = scopeRegistry.getRootScopeQualifier();
        List deepLinkRouterTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition deepLinkRouterDefinition = new BeanDefinition(deepLinkRouterQualifier, Reflection.getOrCreateKotlinClass(DeepLinkRouter.class), null, deepLinkRouterProvider, singletonKind, deepLinkRouterTypes);
        SingleInstanceFactory deepLinkRouterInstanceFactory = new SingleInstanceFactory(deepLinkRouterDefinition);
        $this$module.indexPrimaryType(deepLinkRouterInstanceFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(deepLinkRouterInstanceFactory);
        }
        new KoinDefinition($this$module, deepLinkRouterInstanceFactory);
        // NotificationHelper and, in the next block, PlacesInitializer are no-argument singletons.
        kotlin.jvm.functions.Function2 notificationHelperProvider = (scope, params) -> createNotificationHelper((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        Qualifier notificationHelperQualifier = scopeRegistry.getRootScopeQualifier();
        List notificationHelperTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition notificationHelperDefinition = new BeanDefinition(notificationHelperQualifier, Reflection.getOrCreateKotlinClass(NotificationHelper.class), null, notificationHelperProvider, singletonKind, notificationHelperTypes);
        SingleInstanceFactory notificationHelperInstanceFactory = new SingleInstanceFactory(notificationHelperDefinition);
        $this$module.indexPrimaryType(notificationHelperInstanceFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(notificationHelperInstanceFactory);
        }
        new KoinDefinition($this$module, notificationHelperInstanceFactory);
        kotlin.jvm.functions.Function2 placesInitializerProvider = (scope, params) -> createPlacesInitializer((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        Qualifier placesInitializerQualifier = scopeRegistry.getRootScopeQualifier();
        List placesInitializerTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition placesInitializerDefinition = new BeanDefinition(placesInitializerQualifier, Reflection.getOrCreateKotlinClass(PlacesInitializer.class), null, placesInitializerProvider, singletonKind, placesInitializerTypes);
        SingleInstanceFactory placesInitializerInstanceFactory = new SingleInstanceFactory(placesInitializerDefinition);
        $this$module.indexPrimaryType(placesInitializerInstanceFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(placesInitializerInstanceFactory);
        }
        new KoinDefinition($this$module, placesInitializerInstanceFactory);
        // Registered under FusedLocationProviderClient, while createLocationClient returns a
        // FusedLocationStandIn. With no secondary types, callers must ask for
        // FusedLocationProviderClient; a request for the concrete class finds no definition.
        kotlin.jvm.functions.Function2 locationClientProvider = (scope, params) -> createLocationClient((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        Qualifier locationClientQualifier = scopeRegistry.getRootScopeQualifier();
        List locationClientTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition locationClientDefinition = new BeanDefinition(locationClientQualifier, Reflection.getOrCreateKotlinClass(FusedLocationProviderClient.class), null, locationClientProvider, singletonKind, locationClientTypes);
        SingleInstanceFactory locationClientInstanceFactory = new SingleInstanceFactory(locationClientDefinition);
        $this$module.indexPrimaryType(locationClientInstanceFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(locationClientInstanceFactory);
        }
        new KoinDefinition($this$module, locationClientInstanceFactory);
        // Geocoder singleton. Its locale is read once, when the first lookup builds it, so a later
        // change to the default locale does not reach the cached object.
        kotlin.jvm.functions.Function2 geocoderProvider = (scope, params) -> createGeocoder((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        Qualifier geocoderQualifier = scopeRegistry.getRootScopeQualifier();
        List geocoderTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition geocoderDefinition = new BeanDefinition(geocoderQualifier, Reflection.getOrCreateKotlinClass(Geocoder.class), null, geocoderProvider, singletonKind, geocoderTypes);
        SingleInstanceFactory geocoderInstanceFactory = new SingleInstanceFactory(geocoderDefinition);
        $this$module.indexPrimaryType(geocoderInstanceFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(geocoderInstanceFactory);
        }
        new KoinDefinition($this$module, geocoderInstanceFactory);
        // Registers WorkManager as a singleton around the instance that WorkManager.getInstance
        // returns.
        kotlin.jvm.functions.Function2 workManagerProvider = (scope, params) -> createWorkManager((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        Qualifier workManagerQualifier = scopeRegistry.getRootScopeQualifier();
        List workManagerTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition workManagerDefinition = new BeanDefinition(workManagerQualifier, Reflection.getOrCreateKotlinClass(WorkManager.class), null, workManagerProvider, singletonKind, workManagerTypes);
        SingleInstanceFactory workManagerInstanceFactory = new SingleInstanceFactory(workManagerDefinition);
        $this$module.indexPrimaryType(workManagerInstanceFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(workManagerInstanceFactory);
        }
        new KoinDefinition($this$module, workManagerInstanceFactory);
        // WorkScheduler singleton built with the application Context. It is a separate key from
        // WorkManager.
        kotlin.jvm.functions.Function2 workSchedulerProvider = (scope, params) -> createWorkScheduler((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        Qualifier workSchedulerQualifier = scopeRegistry.getRootScopeQualifier();
        List workSchedulerTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition workSchedulerDefinition = new BeanDefinition(workSchedulerQualifier, Reflection.getOrCreateKotlinClass(WorkScheduler.class), null, workSchedulerProvider, singletonKind, workSchedulerTypes);
        SingleInstanceFactory workSchedulerInstanceFactory = new SingleInstanceFactory(workSchedulerDefinition);
        $this$module.indexPrimaryType(workSchedulerInstanceFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(workSchedulerInstanceFactory);
        }
        new KoinDefinition($this$module, workSchedulerInstanceFactory);
        // WidgetUpdater singleton with no constructor inputs.
        kotlin.jvm.functions.Function2 widgetUpdaterProvider = (scope, params) -> createWidgetUpdater((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        Qualifier widgetUpdaterQualifier = scopeRegistry.getRootScopeQualifier();
        List widgetUpdaterTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition widgetUpdaterDefinition = new BeanDefinition(widgetUpdaterQualifier, Reflection.getOrCreateKotlinClass(WidgetUpdater.class), null, widgetUpdaterProvider, singletonKind, widgetUpdaterTypes);
        SingleInstanceFactory widgetUpdaterInstanceFactory = new SingleInstanceFactory(widgetUpdaterDefinition);
        $this$module.indexPrimaryType(widgetUpdaterInstanceFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(widgetUpdaterInstanceFactory);
        }
        new KoinDefinition($this$module, widgetUpdaterInstanceFactory);
        // ForecastCache is the last singleton. Consumers that resolve it through Koin share one
        // object holding the forecast.json path.
        kotlin.jvm.functions.Function2 forecastCacheProvider = (scope, params) -> createForecastCache((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        Qualifier forecastCacheQualifier = scopeRegistry.getRootScopeQualifier();
        List forecastCacheTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition forecastCacheDefinition = new BeanDefinition(forecastCacheQualifier, Reflection.getOrCreateKotlinClass(ForecastCache.class), null, forecastCacheProvider, singletonKind, forecastCacheTypes);
        SingleInstanceFactory forecastCacheInstanceFactory = new SingleInstanceFactory(forecastCacheDefinition);
        $this$module.indexPrimaryType(forecastCacheInstanceFactory);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(forecastCacheInstanceFactory);
        }
        new KoinDefinition($this$module, forecastCacheInstanceFactory);
        // First factory definition. RadarMapFragment is rebuilt on each lookup from the caller's
        // activity and RadarBinding.
        kotlin.jvm.functions.Function2 radarMapFragmentProvider = (scope, params) -> createRadarMapFragment((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        Qualifier radarMapFragmentQualifier = scopeRegistry.getRootScopeQualifier();
        // Factory kind, reused by the remaining definitions. Koin does not cache these instances;
        // each get runs the creation function again.
        Kind factoryKind = Kind.Factory;
        List radarMapFragmentTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition radarMapFragmentDefinition = new BeanDefinition(radarMapFragmentQualifier, Reflection.getOrCreateKotlinClass(RadarMapFragment.class), null, radarMapFragmentProvider, factoryKind, radarMapFragmentTypes);
        // FactoryInstanceFactory calls the creation function on each get. There is no
        // createdAtStart check for factories because they have nothing to build ahead of time.
        FactoryInstanceFactory radarMapFragmentInstanceFactory = new FactoryInstanceFactory(radarMapFragmentDefinition);
        $this$module.indexPrimaryType(radarMapFragmentInstanceFactory);
        new KoinDefinition($this$module, radarMapFragmentInstanceFactory);
        // RadarPanel factory with no inputs.
        kotlin.jvm.functions.Function2 radarPanelProvider = (scope, params) -> createRadarPanel((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        Qualifier radarPanelQualifier = scopeRegistry.getRootScopeQualifier();
        List radarPanelTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition radarPanelDefinition = new BeanDefinition(radarPanelQualifier, Reflection.getOrCreateKotlinClass(RadarPanel.class), null, radarPanelProvider, factoryKind, radarPanelTypes);
        FactoryInstanceFactory radarPanelInstanceFactory = new FactoryInstanceFactory(radarPanelDefinition);
        $this$module.indexPrimaryType(radarPanelInstanceFactory);
        new KoinDefinition($this$module, radarPanelInstanceFactory);
        // RadarSettingsViewModel factory; each lookup returns a new object.
        kotlin.jvm.functions.Function2 radarSettingsViewModelProvider = (scope, params) -> createRadarSettingsViewModel((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        Qualifier radarSettingsViewModelQualifier = scopeRegistry.getRootScopeQualifier();
        List radarSettingsViewModelTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition radarSettingsViewModelDefinition = new BeanDefinition(radarSettingsViewModelQualifier, Reflection.getOrCreateKotlinClass(RadarSettingsViewModel.class), null, radarSettingsViewModelProvider, factoryKind, radarSettingsViewModelTypes);
        FactoryInstanceFactory radarSettingsViewModelInstanceFactory = new FactoryInstanceFactory(radarSettingsViewModelDefinition);
        $this$module.indexPrimaryType(radarSettingsViewModelInstanceFactory);
        new KoinDefinition($this$module, radarSettingsViewModelInstanceFactory);
        // PlacesSearchPresenter takes three positional parameters: the activity, a SearchBinding
        // and a one-argument callback function, in that order.
        kotlin.jvm.functions.Function2 placesSearchPresenterProvider = (scope, params) -> createPlacesSearchPresenter((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        Qualifier placesSearchPresenterQualifier = scopeRegistry.getRootScopeQualifier();
        List placesSearchPresenterTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition placesSearchPresenterDefinition = new BeanDefinition(placesSearchPresenterQualifier, Reflection.getOrCreateKotlinClass(PlacesSearchPresenter.class), null, placesSearchPresenterProvider, factoryKind, placesSearchPresenterTypes);
        FactoryInstanceFactory placesSearchPresenterInstanceFactory = new FactoryInstanceFactory(placesSearchPresenterDefinition);
        $this$module.indexPrimaryType(placesSearchPresenterInstanceFactory);
        new KoinDefinition($this$module, placesSearchPresenterInstanceFactory);
        // PlaceSelector and, in the next block, LocationService are no-argument factories.
        kotlin.jvm.functions.Function2 placeSelectorProvider = (scope, params) -> createPlaceSelector((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        Qualifier placeSelectorQualifier = scopeRegistry.getRootScopeQualifier();
        List placeSelectorTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition placeSelectorDefinition = new BeanDefinition(placeSelectorQualifier, Reflection.getOrCreateKotlinClass(PlaceSelector.class), null, placeSelectorProvider, factoryKind, placeSelectorTypes);
        FactoryInstanceFactory placeSelectorInstanceFactory = new FactoryInstanceFactory(placeSelectorDefinition);
        $this$module.indexPrimaryType(placeSelectorInstanceFactory);
        new KoinDefinition($this$module, placeSelectorInstanceFactory);
        kotlin.jvm.functions.Function2 locationServiceProvider = (scope, params) -> createLocationService((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        Qualifier locationServiceQualifier = scopeRegistry.getRootScopeQualifier();
        List locationServiceTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition locationServiceDefinition = new BeanDefinition(locationServiceQualifier, Reflection.getOrCreateKotlinClass(LocationService.class), null, locationServiceProvider, factoryKind, locationServiceTypes);
        FactoryInstanceFactory locationServiceInstanceFactory = new FactoryInstanceFactory(locationServiceDefinition);
        $this$module.indexPrimaryType(locationServiceInstanceFactory);
        new KoinDefinition($this$module, locationServiceInstanceFactory);
        // ForecastPresenter takes three positional parameters: the activity, a DetailScreenBinding
        // and a one-argument callback, in that order.
        kotlin.jvm.functions.Function2 forecastPresenterProvider = (scope, params) -> createForecastPresenter((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        Qualifier forecastPresenterQualifier = scopeRegistry.getRootScopeQualifier();
        List forecastPresenterTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition forecastPresenterDefinition = new BeanDefinition(forecastPresenterQualifier, Reflection.getOrCreateKotlinClass(ForecastPresenter.class), null, forecastPresenterProvider, factoryKind, forecastPresenterTypes);
        FactoryInstanceFactory forecastPresenterInstanceFactory = new FactoryInstanceFactory(forecastPresenterDefinition);
        $this$module.indexPrimaryType(forecastPresenterInstanceFactory);
        new KoinDefinition($this$module, forecastPresenterInstanceFactory);
        // WeekViewModel, a no-argument factory.
        kotlin.jvm.functions.Function2 weekViewModelProvider = (scope, params) -> createWeekViewModel((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        Qualifier weekViewModelQualifier = scopeRegistry.getRootScopeQualifier();
        List weekViewModelTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition weekViewModelDefinition = new BeanDefinition(weekViewModelQualifier, Reflection.getOrCreateKotlinClass(WeekViewModel.class), null, weekViewModelProvider, factoryKind, weekViewModelTypes);
        FactoryInstanceFactory weekViewModelInstanceFactory = new FactoryInstanceFactory(weekViewModelDefinition);
        $this$module.indexPrimaryType(weekViewModelInstanceFactory);
        new KoinDefinition($this$module, weekViewModelInstanceFactory);
        // This key is com.daldelor.feature.forecast.ForecastViewModel. sections.ForecastViewModel
        // is registered separately further down, and because they are different classes, neither
        // lookup returns the other.
        kotlin.jvm.functions.Function2 forecastViewModelProvider = (scope, params) -> createForecastViewModel((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        Qualifier forecastViewModelQualifier = scopeRegistry.getRootScopeQualifier();
        List forecastViewModelTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition forecastViewModelDefinition = new BeanDefinition(forecastViewModelQualifier, Reflection.getOrCreateKotlinClass(ForecastViewModel.class), null, forecastViewModelProvider, factoryKind, forecastViewModelTypes);
        FactoryInstanceFactory forecastViewModelInstanceFactory = new FactoryInstanceFactory(forecastViewModelDefinition);
        $this$module.indexPrimaryType(forecastViewModelInstanceFactory);
        new KoinDefinition($this$module, forecastViewModelInstanceFactory);
        // WeatherLayersSettings is built from the activity and SettingsBinding, so resolving it
        // without those two parameters fails.
        kotlin.jvm.functions.Function2 weatherLayersSettingsProvider = (scope, params) -> createWeatherLayersSettings((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        Qualifier weatherLayersSettingsQualifier = scopeRegistry.getRootScopeQualifier();
        List weatherLayersSettingsTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition weatherLayersSettingsDefinition = new BeanDefinition(weatherLayersSettingsQualifier, Reflection.getOrCreateKotlinClass(WeatherLayersSettings.class), null, weatherLayersSettingsProvider, factoryKind, weatherLayersSettingsTypes);
        FactoryInstanceFactory weatherLayersSettingsInstanceFactory = new FactoryInstanceFactory(weatherLayersSettingsDefinition);
        $this$module.indexPrimaryType(weatherLayersSettingsInstanceFactory);
        new KoinDefinition($this$module, weatherLayersSettingsInstanceFactory);
        // RadarViewModel from app.settings, a no-argument factory and a separate key from
        // RadarSettingsViewModel above.
        kotlin.jvm.functions.Function2 radarViewModelProvider = (scope, params) -> createRadarViewModel((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        Qualifier radarViewModelQualifier = scopeRegistry.getRootScopeQualifier();
        List radarViewModelTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition radarViewModelDefinition = new BeanDefinition(radarViewModelQualifier, Reflection.getOrCreateKotlinClass(RadarViewModel.class), null, radarViewModelProvider, factoryKind, radarViewModelTypes);
        FactoryInstanceFactory radarViewModelInstanceFactory = new FactoryInstanceFactory(radarViewModelDefinition);
        $this$module.indexPrimaryType(radarViewModelInstanceFactory);
        new KoinDefinition($this$module, radarViewModelInstanceFactory);
        // The key is NavigationViewModel, built by createSettingsPanel from the activity and
        // SettingsBinding.
        kotlin.jvm.functions.Function2 settingsPanelProvider = (scope, params) -> createSettingsPanel((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        Qualifier settingsPanelQualifier = scopeRegistry.getRootScopeQualifier();
        List settingsPanelTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition settingsPanelDefinition = new BeanDefinition(settingsPanelQualifier, Reflection.getOrCreateKotlinClass(NavigationViewModel.class), null, settingsPanelProvider, factoryKind, settingsPanelTypes);
        FactoryInstanceFactory settingsPanelInstanceFactory = new FactoryInstanceFactory(settingsPanelDefinition);
        $this$module.indexPrimaryType(settingsPanelInstanceFactory);
        new KoinDefinition($this$module, settingsPanelInstanceFactory);
        // SettingsNotificationsPresenter factory. Parameters are the activity, then the
        // SettingsBinding.
        kotlin.jvm.functions.Function2 settingsNotificationsPresenterProvider = (scope, params) -> createSettingsNotificationsPresenter((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        Qualifier settingsNotificationsPresenterQualifier = scopeRegistry.getRootScopeQualifier();
        List settingsNotificationsPresenterTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition settingsNotificationsPresenterDefinition = new BeanDefinition(settingsNotificationsPresenterQualifier, Reflection.getOrCreateKotlinClass(SettingsNotificationsPresenter.class), null, settingsNotificationsPresenterProvider, factoryKind, settingsNotificationsPresenterTypes);
        FactoryInstanceFactory settingsNotificationsPresenterInstanceFactory = new FactoryInstanceFactory(settingsNotificationsPresenterDefinition);
        $this$module.indexPrimaryType(settingsNotificationsPresenterInstanceFactory);
        new KoinDefinition($this$module, settingsNotificationsPresenterInstanceFactory);
        // SettingsKeywordsPresenter factory with the same activity and SettingsBinding pair.
        kotlin.jvm.functions.Function2 settingsKeywordsPresenterProvider = (scope, params) -> createSettingsKeywordsPresenter((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        Qualifier settingsKeywordsPresenterQualifier = scopeRegistry.getRootScopeQualifier();
        List settingsKeywordsPresenterTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition settingsKeywordsPresenterDefinition = new BeanDefinition(settingsKeywordsPresenterQualifier, Reflection.getOrCreateKotlinClass(SettingsKeywordsPresenter.class), null, settingsKeywordsPresenterProvider, factoryKind, settingsKeywordsPresenterTypes);
        FactoryInstanceFactory settingsKeywordsPresenterInstanceFactory = new FactoryInstanceFactory(settingsKeywordsPresenterDefinition);
        $this$module.indexPrimaryType(settingsKeywordsPresenterInstanceFactory);
        new KoinDefinition($this$module, settingsKeywordsPresenterInstanceFactory);
        // Keyed on ThemeSettingsSection, though the provider is named for a presenter; request it
        // by the section type.
        kotlin.jvm.functions.Function2 themeSettingsPresenterProvider = (scope, params) -> createThemeSettingsPresenter((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        Qualifier themeSettingsPresenterQualifier = scopeRegistry.getRootScopeQualifier();
        List themeSettingsPresenterTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition themeSettingsPresenterDefinition = new BeanDefinition(themeSettingsPresenterQualifier, Reflection.getOrCreateKotlinClass(ThemeSettingsSection.class), null, themeSettingsPresenterProvider, factoryKind, themeSettingsPresenterTypes);
        FactoryInstanceFactory themeSettingsPresenterInstanceFactory = new FactoryInstanceFactory(themeSettingsPresenterDefinition);
        $this$module.indexPrimaryType(themeSettingsPresenterInstanceFactory);
        new KoinDefinition($this$module, themeSettingsPresenterInstanceFactory);
        // Keyed on WeatherIconsSection and built by createThemeSchemePresenter, with the activity
        // and SettingsBinding as parameters.
        kotlin.jvm.functions.Function2 themeSchemePresenterProvider = (scope, params) -> createThemeSchemePresenter((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        Qualifier themeSchemePresenterQualifier = scopeRegistry.getRootScopeQualifier();
        List themeSchemePresenterTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition themeSchemePresenterDefinition = new BeanDefinition(themeSchemePresenterQualifier, Reflection.getOrCreateKotlinClass(WeatherIconsSection.class), null, themeSchemePresenterProvider, factoryKind, themeSchemePresenterTypes);
        FactoryInstanceFactory themeSchemePresenterInstanceFactory = new FactoryInstanceFactory(themeSchemePresenterDefinition);
        $this$module.indexPrimaryType(themeSchemePresenterInstanceFactory);
        new KoinDefinition($this$module, themeSchemePresenterInstanceFactory);
        // SettingsFragment from settings2, built with the activity and SettingsBinding.
        kotlin.jvm.functions.Function2 settingsFragmentProvider = (scope, params) -> createSettingsFragment((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        Qualifier settingsFragmentQualifier = scopeRegistry.getRootScopeQualifier();
        List settingsFragmentTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition settingsFragmentDefinition = new BeanDefinition(settingsFragmentQualifier, Reflection.getOrCreateKotlinClass(SettingsFragment.class), null, settingsFragmentProvider, factoryKind, settingsFragmentTypes);
        FactoryInstanceFactory settingsFragmentInstanceFactory = new FactoryInstanceFactory(settingsFragmentDefinition);
        $this$module.indexPrimaryType(settingsFragmentInstanceFactory);
        new KoinDefinition($this$module, settingsFragmentInstanceFactory);
        // PreferenceStore is a factory, unlike the preference singletons registered at the top, so
        // each lookup gets a distinct object.
        kotlin.jvm.functions.Function2 preferenceStoreProvider = (scope, params) -> createPreferenceStore((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        Qualifier preferenceStoreQualifier = scopeRegistry.getRootScopeQualifier();
        List preferenceStoreTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition preferenceStoreDefinition = new BeanDefinition(preferenceStoreQualifier, Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, preferenceStoreProvider, factoryKind, preferenceStoreTypes);
        FactoryInstanceFactory preferenceStoreInstanceFactory = new FactoryInstanceFactory(preferenceStoreDefinition);
        $this$module.indexPrimaryType(preferenceStoreInstanceFactory);
        new KoinDefinition($this$module, preferenceStoreInstanceFactory);
        // The imported settings2.SettingsViewModel; not the settings3 class registered later.
        kotlin.jvm.functions.Function2 settingsViewModelProvider = (scope, params) -> createSettingsViewModel((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        Qualifier settingsViewModelQualifier = scopeRegistry.getRootScopeQualifier();
        List settingsViewModelTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition settingsViewModelDefinition = new BeanDefinition(settingsViewModelQualifier, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), null, settingsViewModelProvider, factoryKind, settingsViewModelTypes);
        FactoryInstanceFactory settingsViewModelInstanceFactory = new FactoryInstanceFactory(settingsViewModelDefinition);
        $this$module.indexPrimaryType(settingsViewModelInstanceFactory);
        new KoinDefinition($this$module, settingsViewModelInstanceFactory);
        // Keyed on SourcesFragment and built by createSourcePresenter, with the activity and
        // SettingsBinding.
        kotlin.jvm.functions.Function2 sourcePresenterProvider = (scope, params) -> createSourcePresenter((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        Qualifier sourcePresenterQualifier = scopeRegistry.getRootScopeQualifier();
        List sourcePresenterTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition sourcePresenterDefinition = new BeanDefinition(sourcePresenterQualifier, Reflection.getOrCreateKotlinClass(SourcesFragment.class), null, sourcePresenterProvider, factoryKind, sourcePresenterTypes);
        FactoryInstanceFactory sourcePresenterInstanceFactory = new FactoryInstanceFactory(sourcePresenterDefinition);
        $this$module.indexPrimaryType(sourcePresenterInstanceFactory);
        new KoinDefinition($this$module, sourcePresenterInstanceFactory);
        // The qualifier and the empty secondary list are inlined here, but the definition has the
        // same shape as its neighbours: root scope, no named qualifier, factory kind.
        kotlin.jvm.functions.Function2 pressurePresenterProvider = (scope, params) -> createPressurePresenter((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        BeanDefinition pressurePresenterDefinition = new BeanDefinition(scopeRegistry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SettingsPressurePresenter.class), null, pressurePresenterProvider, factoryKind, kotlin.collections.CollectionsKt.emptyList());
        FactoryInstanceFactory pressurePresenterInstanceFactory = new FactoryInstanceFactory(pressurePresenterDefinition);
        $this$module.indexPrimaryType(pressurePresenterInstanceFactory);
        new KoinDefinition($this$module, pressurePresenterInstanceFactory);
        // ForecastSettingsSection, built from the activity and SettingsBinding.
        kotlin.jvm.functions.Function2 forecastSettingsSectionProvider = (scope, params) -> createForecastSettingsSection((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        Qualifier forecastSettingsSectionQualifier = scopeRegistry.getRootScopeQualifier();
        List forecastSettingsSectionTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition forecastSettingsSectionDefinition = new BeanDefinition(forecastSettingsSectionQualifier, Reflection.getOrCreateKotlinClass(ForecastSettingsSection.class), null, forecastSettingsSectionProvider, factoryKind, forecastSettingsSectionTypes);
        FactoryInstanceFactory forecastSettingsSectionInstanceFactory = new FactoryInstanceFactory(forecastSettingsSectionDefinition);
        $this$module.indexPrimaryType(forecastSettingsSectionInstanceFactory);
        new KoinDefinition($this$module, forecastSettingsSectionInstanceFactory);
        // ForecastSettings, a no-argument factory separate from the section above.
        kotlin.jvm.functions.Function2 forecastSettingsProvider = (scope, params) -> createForecastSettings((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        Qualifier forecastSettingsQualifier = scopeRegistry.getRootScopeQualifier();
        List forecastSettingsTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition forecastSettingsDefinition = new BeanDefinition(forecastSettingsQualifier, Reflection.getOrCreateKotlinClass(ForecastSettings.class), null, forecastSettingsProvider, factoryKind, forecastSettingsTypes);
        FactoryInstanceFactory forecastSettingsInstanceFactory = new FactoryInstanceFactory(forecastSettingsDefinition);
        $this$module.indexPrimaryType(forecastSettingsInstanceFactory);
        new KoinDefinition($this$module, forecastSettingsInstanceFactory);
        // Named in full as sections.ForecastViewModel, so it stays apart from the imported
        // com.daldelor ForecastViewModel; each class forms its own key.
        kotlin.jvm.functions.Function2 forecastSectionViewModelProvider = (scope, params) -> createForecastSectionViewModel((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        BeanDefinition forecastSectionViewModelDefinition = new BeanDefinition(scopeRegistry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(sections.ForecastViewModel.class), null, forecastSectionViewModelProvider, factoryKind, kotlin.collections.CollectionsKt.emptyList());
        FactoryInstanceFactory forecastSectionViewModelInstanceFactory = new FactoryInstanceFactory(forecastSectionViewModelDefinition);
        $this$module.indexPrimaryType(forecastSectionViewModelInstanceFactory);
        new KoinDefinition($this$module, forecastSectionViewModelInstanceFactory);
        // settings3.SettingsViewModel, distinct from the imported settings2 one; built by
        // createSupportViewModel.
        kotlin.jvm.functions.Function2 supportViewModelProvider = (scope, params) -> createSupportViewModel((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        BeanDefinition supportViewModelDefinition = new BeanDefinition(scopeRegistry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(settings3.SettingsViewModel.class), null, supportViewModelProvider, factoryKind, kotlin.collections.CollectionsKt.emptyList());
        FactoryInstanceFactory supportViewModelInstanceFactory = new FactoryInstanceFactory(supportViewModelDefinition);
        $this$module.indexPrimaryType(supportViewModelInstanceFactory);
        new KoinDefinition($this$module, supportViewModelInstanceFactory);
        // Keyed on settings3.SettingsDefaults and built by createSupportSettings with no
        // parameters.
        kotlin.jvm.functions.Function2 supportSettingsProvider = (scope, params) -> createSupportSettings((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        BeanDefinition supportSettingsDefinition = new BeanDefinition(scopeRegistry.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(settings3.SettingsDefaults.class), null, supportSettingsProvider, factoryKind, kotlin.collections.CollectionsKt.emptyList());
        FactoryInstanceFactory supportSettingsInstanceFactory = new FactoryInstanceFactory(supportSettingsDefinition);
        $this$module.indexPrimaryType(supportSettingsInstanceFactory);
        new KoinDefinition($this$module, supportSettingsInstanceFactory);
        // DataSourceSection, built from the activity and SettingsBinding.
        kotlin.jvm.functions.Function2 dataSourceSectionProvider = (scope, params) -> createDataSourceSection((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        Qualifier dataSourceSectionQualifier = scopeRegistry.getRootScopeQualifier();
        List dataSourceSectionTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition dataSourceSectionDefinition = new BeanDefinition(dataSourceSectionQualifier, Reflection.getOrCreateKotlinClass(DataSourceSection.class), null, dataSourceSectionProvider, factoryKind, dataSourceSectionTypes);
        FactoryInstanceFactory dataSourceSectionInstanceFactory = new FactoryInstanceFactory(dataSourceSectionDefinition);
        $this$module.indexPrimaryType(dataSourceSectionInstanceFactory);
        new KoinDefinition($this$module, dataSourceSectionInstanceFactory);
        // SourceViewModel and, in the next block, SourceSettings are no-argument factories.
        kotlin.jvm.functions.Function2 sourceViewModelProvider = (scope, params) -> createSourceViewModel((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        Qualifier sourceViewModelQualifier = scopeRegistry.getRootScopeQualifier();
        List sourceViewModelTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition sourceViewModelDefinition = new BeanDefinition(sourceViewModelQualifier, Reflection.getOrCreateKotlinClass(SourceViewModel.class), null, sourceViewModelProvider, factoryKind, sourceViewModelTypes);
        FactoryInstanceFactory sourceViewModelInstanceFactory = new FactoryInstanceFactory(sourceViewModelDefinition);
        $this$module.indexPrimaryType(sourceViewModelInstanceFactory);
        new KoinDefinition($this$module, sourceViewModelInstanceFactory);
        kotlin.jvm.functions.Function2 sourceSettingsProvider = (scope, params) -> createSourceSettings((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        Qualifier sourceSettingsQualifier = scopeRegistry.getRootScopeQualifier();
        List sourceSettingsTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition sourceSettingsDefinition = new BeanDefinition(sourceSettingsQualifier, Reflection.getOrCreateKotlinClass(SourceSettings.class), null, sourceSettingsProvider, factoryKind, sourceSettingsTypes);
        FactoryInstanceFactory sourceSettingsInstanceFactory = new FactoryInstanceFactory(sourceSettingsDefinition);
        $this$module.indexPrimaryType(sourceSettingsInstanceFactory);
        new KoinDefinition($this$module, sourceSettingsInstanceFactory);
        // Keyed on WebFragment. The caller passes the activity and a WebPageBinding.
        kotlin.jvm.functions.Function2 webPagePresenterProvider = (scope, params) -> createWebPagePresenter((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        Qualifier webPagePresenterQualifier = scopeRegistry.getRootScopeQualifier();
        List webPagePresenterTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition webPagePresenterDefinition = new BeanDefinition(webPagePresenterQualifier, Reflection.getOrCreateKotlinClass(WebFragment.class), null, webPagePresenterProvider, factoryKind, webPagePresenterTypes);
        FactoryInstanceFactory webPagePresenterInstanceFactory = new FactoryInstanceFactory(webPagePresenterDefinition);
        $this$module.indexPrimaryType(webPagePresenterInstanceFactory);
        new KoinDefinition($this$module, webPagePresenterInstanceFactory);
        // HomeViewModel and, in the next block, HomeSettings take no parameters.
        kotlin.jvm.functions.Function2 homeViewModelProvider = (scope, params) -> createHomeViewModel((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        Qualifier homeViewModelQualifier = scopeRegistry.getRootScopeQualifier();
        List homeViewModelTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition homeViewModelDefinition = new BeanDefinition(homeViewModelQualifier, Reflection.getOrCreateKotlinClass(HomeViewModel.class), null, homeViewModelProvider, factoryKind, homeViewModelTypes);
        FactoryInstanceFactory homeViewModelInstanceFactory = new FactoryInstanceFactory(homeViewModelDefinition);
        $this$module.indexPrimaryType(homeViewModelInstanceFactory);
        new KoinDefinition($this$module, homeViewModelInstanceFactory);
        kotlin.jvm.functions.Function2 homeSettingsProvider = (scope, params) -> createHomeSettings((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        Qualifier homeSettingsQualifier = scopeRegistry.getRootScopeQualifier();
        List homeSettingsTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition homeSettingsDefinition = new BeanDefinition(homeSettingsQualifier, Reflection.getOrCreateKotlinClass(HomeSettings.class), null, homeSettingsProvider, factoryKind, homeSettingsTypes);
        FactoryInstanceFactory homeSettingsInstanceFactory = new FactoryInstanceFactory(homeSettingsDefinition);
        $this$module.indexPrimaryType(homeSettingsInstanceFactory);
        new KoinDefinition($this$module, homeSettingsInstanceFactory);
        // HomeFragment takes the activity and a MainNavBinding, unlike the settings screens, which
        // take a SettingsBinding.
        kotlin.jvm.functions.Function2 homeFragmentProvider = (scope, params) -> createHomeFragment((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        Qualifier homeFragmentQualifier = scopeRegistry.getRootScopeQualifier();
        List homeFragmentTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition homeFragmentDefinition = new BeanDefinition(homeFragmentQualifier, Reflection.getOrCreateKotlinClass(HomeFragment.class), null, homeFragmentProvider, factoryKind, homeFragmentTypes);
        FactoryInstanceFactory homeFragmentInstanceFactory = new FactoryInstanceFactory(homeFragmentDefinition);
        $this$module.indexPrimaryType(homeFragmentInstanceFactory);
        new KoinDefinition($this$module, homeFragmentInstanceFactory);
        // LordeRioViewModel takes the activity and a WebViewScreenBinding and is registered as a
        // factory.
        kotlin.jvm.functions.Function2 lordeRioViewModelProvider = (scope, params) -> createLordeRioViewModel((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        Qualifier lordeRioViewModelQualifier = scopeRegistry.getRootScopeQualifier();
        List lordeRioViewModelTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition lordeRioViewModelDefinition = new BeanDefinition(lordeRioViewModelQualifier, Reflection.getOrCreateKotlinClass(LordeRioViewModel.class), null, lordeRioViewModelProvider, factoryKind, lordeRioViewModelTypes);
        FactoryInstanceFactory lordeRioViewModelInstanceFactory = new FactoryInstanceFactory(lordeRioViewModelDefinition);
        $this$module.indexPrimaryType(lordeRioViewModelInstanceFactory);
        new KoinDefinition($this$module, lordeRioViewModelInstanceFactory);
        // WeatherSettingsHolder and, in the next block, WeatherSettings are no-argument factories.
        // Each lookup creates its own object, so field state is not shared through Koin.
        kotlin.jvm.functions.Function2 weatherSettingsHolderProvider = (scope, params) -> createWeatherSettingsHolder((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        Qualifier weatherSettingsHolderQualifier = scopeRegistry.getRootScopeQualifier();
        List weatherSettingsHolderTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition weatherSettingsHolderDefinition = new BeanDefinition(weatherSettingsHolderQualifier, Reflection.getOrCreateKotlinClass(WeatherSettingsHolder.class), null, weatherSettingsHolderProvider, factoryKind, weatherSettingsHolderTypes);
        FactoryInstanceFactory weatherSettingsHolderInstanceFactory = new FactoryInstanceFactory(weatherSettingsHolderDefinition);
        $this$module.indexPrimaryType(weatherSettingsHolderInstanceFactory);
        new KoinDefinition($this$module, weatherSettingsHolderInstanceFactory);
        kotlin.jvm.functions.Function2 weatherSettingsProvider = (scope, params) -> createWeatherSettings((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        Qualifier weatherSettingsQualifier = scopeRegistry.getRootScopeQualifier();
        List weatherSettingsTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition weatherSettingsDefinition = new BeanDefinition(weatherSettingsQualifier, Reflection.getOrCreateKotlinClass(WeatherSettings.class), null, weatherSettingsProvider, factoryKind, weatherSettingsTypes);
        FactoryInstanceFactory weatherSettingsInstanceFactory = new FactoryInstanceFactory(weatherSettingsDefinition);
        $this$module.indexPrimaryType(weatherSettingsInstanceFactory);
        new KoinDefinition($this$module, weatherSettingsInstanceFactory);
        // OngoingNotificationModule and, in the next block, OngoingNotificationConstants are
        // factories with no inputs.
        kotlin.jvm.functions.Function2 ongoingNotificationModuleProvider = (scope, params) -> createOngoingNotificationModule((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        Qualifier ongoingNotificationModuleQualifier = scopeRegistry.getRootScopeQualifier();
        List ongoingNotificationModuleTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition ongoingNotificationModuleDefinition = new BeanDefinition(ongoingNotificationModuleQualifier, Reflection.getOrCreateKotlinClass(OngoingNotificationModule.class), null, ongoingNotificationModuleProvider, factoryKind, ongoingNotificationModuleTypes);
        FactoryInstanceFactory ongoingNotificationModuleInstanceFactory = new FactoryInstanceFactory(ongoingNotificationModuleDefinition);
        $this$module.indexPrimaryType(ongoingNotificationModuleInstanceFactory);
        new KoinDefinition($this$module, ongoingNotificationModuleInstanceFactory);
        kotlin.jvm.functions.Function2 ongoingNotificationConstantsProvider = (scope, params) -> createOngoingNotificationConstants((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        Qualifier ongoingNotificationConstantsQualifier = scopeRegistry.getRootScopeQualifier();
        List ongoingNotificationConstantsTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition ongoingNotificationConstantsDefinition = new BeanDefinition(ongoingNotificationConstantsQualifier, Reflection.getOrCreateKotlinClass(OngoingNotificationConstants.class), null, ongoingNotificationConstantsProvider, factoryKind, ongoingNotificationConstantsTypes);
        FactoryInstanceFactory ongoingNotificationConstantsInstanceFactory = new FactoryInstanceFactory(ongoingNotificationConstantsDefinition);
        $this$module.indexPrimaryType(ongoingNotificationConstantsInstanceFactory);
        new KoinDefinition($this$module, ongoingNotificationConstantsInstanceFactory);
        // Keyed on SettingsAppearancePresenter and built by createAppearanceSettings from the
        // activity and SettingsBinding.
        kotlin.jvm.functions.Function2 appearanceSettingsProvider = (scope, params) -> createAppearanceSettings((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        Qualifier appearanceSettingsQualifier = scopeRegistry.getRootScopeQualifier();
        List appearanceSettingsTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition appearanceSettingsDefinition = new BeanDefinition(appearanceSettingsQualifier, Reflection.getOrCreateKotlinClass(SettingsAppearancePresenter.class), null, appearanceSettingsProvider, factoryKind, appearanceSettingsTypes);
        FactoryInstanceFactory appearanceSettingsInstanceFactory = new FactoryInstanceFactory(appearanceSettingsDefinition);
        $this$module.indexPrimaryType(appearanceSettingsInstanceFactory);
        new KoinDefinition($this$module, appearanceSettingsInstanceFactory);
        // WidgetSettingsPresenter, built from the activity and SettingsBinding.
        kotlin.jvm.functions.Function2 widgetSettingsPresenterProvider = (scope, params) -> createWidgetSettingsPresenter((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        Qualifier widgetSettingsPresenterQualifier = scopeRegistry.getRootScopeQualifier();
        List widgetSettingsPresenterTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition widgetSettingsPresenterDefinition = new BeanDefinition(widgetSettingsPresenterQualifier, Reflection.getOrCreateKotlinClass(WidgetSettingsPresenter.class), null, widgetSettingsPresenterProvider, factoryKind, widgetSettingsPresenterTypes);
        FactoryInstanceFactory widgetSettingsPresenterInstanceFactory = new FactoryInstanceFactory(widgetSettingsPresenterDefinition);
        $this$module.indexPrimaryType(widgetSettingsPresenterInstanceFactory);
        new KoinDefinition($this$module, widgetSettingsPresenterInstanceFactory);
        // WindUnitsSettingsFragment, built from the activity and SettingsBinding. WindViewModel
        // and WindPreferences follow as no-argument factories.
        kotlin.jvm.functions.Function2 windUnitsSettingsFragmentProvider = (scope, params) -> createWindUnitsSettingsFragment((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        Qualifier windUnitsSettingsFragmentQualifier = scopeRegistry.getRootScopeQualifier();
        List windUnitsSettingsFragmentTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition windUnitsSettingsFragmentDefinition = new BeanDefinition(windUnitsSettingsFragmentQualifier, Reflection.getOrCreateKotlinClass(WindUnitsSettingsFragment.class), null, windUnitsSettingsFragmentProvider, factoryKind, windUnitsSettingsFragmentTypes);
        FactoryInstanceFactory windUnitsSettingsFragmentInstanceFactory = new FactoryInstanceFactory(windUnitsSettingsFragmentDefinition);
        $this$module.indexPrimaryType(windUnitsSettingsFragmentInstanceFactory);
        new KoinDefinition($this$module, windUnitsSettingsFragmentInstanceFactory);
        kotlin.jvm.functions.Function2 windViewModelProvider = (scope, params) -> createWindViewModel((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        Qualifier windViewModelQualifier = scopeRegistry.getRootScopeQualifier();
        List windViewModelTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition windViewModelDefinition = new BeanDefinition(windViewModelQualifier, Reflection.getOrCreateKotlinClass(WindViewModel.class), null, windViewModelProvider, factoryKind, windViewModelTypes);
        FactoryInstanceFactory windViewModelInstanceFactory = new FactoryInstanceFactory(windViewModelDefinition);
        $this$module.indexPrimaryType(windViewModelInstanceFactory);
        new KoinDefinition($this$module, windViewModelInstanceFactory);
        kotlin.jvm.functions.Function2 windPreferencesProvider = (scope, params) -> createWindPreferences((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        Qualifier windPreferencesQualifier = scopeRegistry.getRootScopeQualifier();
        List windPreferencesTypes = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition windPreferencesDefinition = new BeanDefinition(windPreferencesQualifier, Reflection.getOrCreateKotlinClass(WindPreferences.class), null, windPreferencesProvider, factoryKind, windPreferencesTypes);
        FactoryInstanceFactory windPreferencesInstanceFactory = new FactoryInstanceFactory(windPreferencesDefinition);
        $this$module.indexPrimaryType(windPreferencesInstanceFactory);
        new KoinDefinition($this$module, windPreferencesInstanceFactory);
        // Unit is returned to satisfy the function type the module DSL expects. The work is the
        // set of changes made to the Module in place.
        return Unit.INSTANCE;
    }

    /**
     * No-argument factory body for ForecastSettings. The holder is checked but not read, so a
     * lookup needs no parameters.
     */
    private static final ForecastSettings createForecastSettings(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ForecastSettings();
    }

    /**
     * Creates the sections package's ForecastViewModel, written out in full because the
     * com.daldelor ForecastViewModel is the imported one.
     */
    private static final sections.ForecastViewModel createForecastSectionViewModel(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new sections.ForecastViewModel();
    }

    /**
     * Builds settings3.SettingsViewModel. The registration keys it on that type, not on the method
     * name.
     */
    private static final settings3.SettingsViewModel createSupportViewModel(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new settings3.SettingsViewModel();
    }

    /**
     * Builds settings3.SettingsDefaults with no inputs.
     */
    private static final settings3.SettingsDefaults createSupportSettings(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new settings3.SettingsDefaults();
    }

    /**
     * Singleton body for SettingsPrefs. It takes the application Context from the scope through
     * androidContext, which throws if Koin was started without one. The object is built once and
     * shared.
     */
    private static final SettingsPrefs createSettingsPrefs(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new SettingsPrefs(ModuleExtKt.androidContext($this$single));
    }

    /**
     * DataSourceSection factory: activity at index 0, SettingsBinding at index 1.
     */
    private static final DataSourceSection createDataSourceSection(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder params) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "<destruct>");
        BaseActivity activity = (BaseActivity) params.elementAt(0, Reflection.getOrCreateKotlinClass(BaseActivity.class));
        SettingsBinding binding = (SettingsBinding) params.elementAt(1, Reflection.getOrCreateKotlinClass(SettingsBinding.class));
        return new DataSourceSection(activity, binding);
    }

    /**
     * Builds CachePrefs from the application Context. It is registered as a singleton, so later
     * lookups return this object.
     */
    private static final CachePrefs createAppPrefs(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new CachePrefs(ModuleExtKt.androidContext($this$single));
    }

    /**
     * SourceViewModel with no inputs.
     */
    private static final SourceViewModel createSourceViewModel(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new SourceViewModel();
    }

    /**
     * Resolves AppDatabase from the same scope, creating it through createDatabase if this is the
     * first use, and returns the result of getLocationDao(). Because this definition is a
     * singleton, the DAO is obtained once. If AppDatabase had no definition, get would throw and
     * this lookup would fail.
     */
    private static final LocationRepository createLocationDao(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Passing null as the qualifier and null as the parameters asks for the unnamed
        // AppDatabase definition with no caller parameters.
        return ((AppDatabase) $this$single.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null)).getLocationDao();
    }

    /**
     * SourceSettings with no inputs.
     */
    private static final SourceSettings createSourceSettings(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new SourceSettings();
    }

    /**
     * ForecastApiProvider built with the application Context from androidContext.
     */
    private static final ForecastApiProvider createForecastApiProvider(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ForecastApiProvider(ModuleExtKt.androidContext($this$single));
    }

    /**
     * DeepLinkRouter has a no-argument constructor, so no Context is needed.
     */
    private static final DeepLinkRouter createDeepLinkRouter(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new DeepLinkRouter();
    }

    /**
     * ScreenshotSharer singleton body with a no-argument constructor.
     */
    private static final ScreenshotSharer createScreenshotSharer(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ScreenshotSharer();
    }

    /**
     * NotificationHelper singleton body with a no-argument constructor.
     */
    private static final NotificationHelper createNotificationHelper(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new NotificationHelper();
    }

    /**
     * PlacesInitializer singleton body with a no-argument constructor.
     */
    private static final PlacesInitializer createPlacesInitializer(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new PlacesInitializer();
    }

    /**
     * Returns a FusedLocationStandIn built from the application Context, typed as
     * FusedLocationProviderClient to match the registration key.
     */
    private static final FusedLocationProviderClient createLocationClient(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new FusedLocationStandIn(ModuleExtKt.androidContext($this$single));
    }

    /**
     * Builds the Geocoder with the default locale at the moment of the first lookup. For example,
     * if the default is English then and later becomes French, the cached Geocoder keeps English.
     */
    private static final Geocoder createGeocoder(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new Geocoder(ModuleExtKt.androidContext($this$single), Locale.getDefault());
    }

    /**
     * Returns WorkManager.getInstance(context), the library's process-wide instance, so caching it
     * as a Koin singleton does not add a second WorkManager.
     */
    private static final WorkManager createWorkManager(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return WorkManager.getInstance(ModuleExtKt.androidContext($this$single));
    }

    /**
     * WorkScheduler built with the application Context.
     */
    private static final WorkScheduler createWorkScheduler(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new WorkScheduler(ModuleExtKt.androidContext($this$single));
    }

    /**
     * Builds LordeRioPrefs from the application Context. It is registered under LordeRioPrefs,
     * although the method is named createUnitPrefs.
     */
    private static final LordeRioPrefs createUnitPrefs(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new LordeRioPrefs(ModuleExtKt.androidContext($this$single));
    }

    /**
     * WidgetUpdater with no inputs.
     */
    private static final WidgetUpdater createWidgetUpdater(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new WidgetUpdater();
    }

    /**
     * Builds ForecastCache over a file named forecast.json in the app's internal files directory,
     * that is <filesDir>/forecast.json. Constructing the File object does not create the file on
     * disk. As a singleton, one ForecastCache holds this path for the Koin application.
     */
    private static final ForecastCache createForecastCache(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ForecastCache(new File(ModuleExtKt.androidContext($this$single).getFilesDir(),
                "forecast.json"));
    }

    /**
     * RadarMapFragment factory: activity at index 0 and RadarBinding at index 1. A SettingsBinding
     * at position 1 would fail the cast.
     */
    private static final RadarMapFragment createRadarMapFragment(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder params) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "<destruct>");
        BaseActivity activity = (BaseActivity) params.elementAt(0, Reflection.getOrCreateKotlinClass(BaseActivity.class));
        RadarBinding binding = (RadarBinding) params.elementAt(1, Reflection.getOrCreateKotlinClass(RadarBinding.class));
        return new RadarMapFragment(activity, binding);
    }

    /**
     * WeatherUiHelper singleton body with no inputs.
     */
    private static final WeatherUiHelper createWeatherUiHelper(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new WeatherUiHelper();
    }

    /**
     * RadarPanel with no inputs.
     */
    private static final RadarPanel createRadarPanel(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new RadarPanel();
    }

    /**
     * RadarSettingsViewModel with no inputs.
     */
    private static final RadarSettingsViewModel createRadarSettingsViewModel(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new RadarSettingsViewModel();
    }

    /**
     * WebFragment built from the activity and a WebPageBinding, read at positions 0 and 1.
     */
    private static final WebFragment createWebPagePresenter(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder params) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "<destruct>");
        BaseActivity activity = (BaseActivity) params.elementAt(0, Reflection.getOrCreateKotlinClass(BaseActivity.class));
        WebPageBinding binding = (WebPageBinding) params.elementAt(1, Reflection.getOrCreateKotlinClass(WebPageBinding.class));
        return new WebFragment(activity, binding);
    }

    /**
     * Three positional parameters: the activity, a SearchBinding, and a Function1 callback at
     * index 2. The callback is cast to the raw Function1 type, so its argument type is not checked
     * here.
     */
    private static final PlacesSearchPresenter createPlacesSearchPresenter(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder params) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "<destruct>");
        BaseActivity activity = (BaseActivity) params.elementAt(0, Reflection.getOrCreateKotlinClass(BaseActivity.class));
        SearchBinding binding = (SearchBinding) params.elementAt(1, Reflection.getOrCreateKotlinClass(SearchBinding.class));
        kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) params.elementAt(2, Reflection.getOrCreateKotlinClass(kotlin.jvm.functions.Function1.class));
        return new PlacesSearchPresenter(activity, binding, callback);
    }

    /**
     * PlaceSelector with no inputs.
     */
    private static final PlaceSelector createPlaceSelector(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new PlaceSelector();
    }

    /**
     * LocationService with no inputs.
     */
    private static final LocationService createLocationService(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new LocationService();
    }

    /**
     * HomeFragment built from the activity and a MainNavBinding.
     */
    private static final HomeFragment createHomeFragment(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder params) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "<destruct>");
        BaseActivity activity = (BaseActivity) params.elementAt(0, Reflection.getOrCreateKotlinClass(BaseActivity.class));
        MainNavBinding binding = (MainNavBinding) params.elementAt(1, Reflection.getOrCreateKotlinClass(MainNavBinding.class));
        return new HomeFragment(activity, binding);
    }

    /**
     * ForecastPresenter reads the activity, then a DetailScreenBinding, then a Function1 callback
     * at index 2. Omitting the callback makes elementAt throw.
     */
    private static final ForecastPresenter createForecastPresenter(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder params) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "<destruct>");
        BaseActivity activity = (BaseActivity) params.elementAt(0, Reflection.getOrCreateKotlinClass(BaseActivity.class));
        DetailScreenBinding binding = (DetailScreenBinding) params.elementAt(1, Reflection.getOrCreateKotlinClass(DetailScreenBinding.class));
        kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) params.elementAt(2, Reflection.getOrCreateKotlinClass(kotlin.jvm.functions.Function1.class));
        return new ForecastPresenter(activity, binding, callback);
    }

    /**
     * HomeSettings with no inputs.
     */
    private static final HomeSettings createHomeSettings(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new HomeSettings();
    }

    /**
     * WeekViewModel with no inputs.
     */
    private static final WeekViewModel createWeekViewModel(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new WeekViewModel();
    }

    /**
     * HomeViewModel with no inputs.
     */
    private static final HomeViewModel createHomeViewModel(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new HomeViewModel();
    }

    /**
     * Singleton body for BillingManager, a type in this package, constructed with the application
     * Context.
     */
    private static final BillingManager createBillingManager(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new BillingManager(ModuleExtKt.androidContext($this$single));
    }

    /**
     * LordeRioViewModel built from the activity and a WebViewScreenBinding.
     */
    private static final LordeRioViewModel createLordeRioViewModel(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder params) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "<destruct>");
        BaseActivity activity = (BaseActivity) params.elementAt(0, Reflection.getOrCreateKotlinClass(BaseActivity.class));
        WebViewScreenBinding binding = (WebViewScreenBinding) params.elementAt(1, Reflection.getOrCreateKotlinClass(WebViewScreenBinding.class));
        return new LordeRioViewModel(activity, binding);
    }

    /**
     * Builds the imported com.daldelor ForecastViewModel.
     */
    private static final ForecastViewModel createForecastViewModel(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ForecastViewModel();
    }

    /**
     * WeatherSettingsHolder with no inputs.
     */
    private static final WeatherSettingsHolder createWeatherSettingsHolder(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new WeatherSettingsHolder();
    }

    /**
     * WeatherLayersSettings from the activity at index 0 and the SettingsBinding at index 1.
     */
    private static final WeatherLayersSettings createWeatherLayersSettings(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder params) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "<destruct>");
        BaseActivity activity = (BaseActivity) params.elementAt(0, Reflection.getOrCreateKotlinClass(BaseActivity.class));
        SettingsBinding binding = (SettingsBinding) params.elementAt(1, Reflection.getOrCreateKotlinClass(SettingsBinding.class));
        return new WeatherLayersSettings(activity, binding);
    }

    /**
     * WeatherSettings with no inputs.
     */
    private static final WeatherSettings createWeatherSettings(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new WeatherSettings();
    }

    /**
     * ShareUrlBuilder singleton body with no inputs.
     */
    private static final ShareUrlBuilder createShareUrlBuilder(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ShareUrlBuilder();
    }

    /**
     * RadarViewModel with no inputs.
     */
    private static final RadarViewModel createRadarViewModel(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new RadarViewModel();
    }

    /**
     * OngoingNotificationModule with no inputs.
     */
    private static final OngoingNotificationModule createOngoingNotificationModule(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new OngoingNotificationModule();
    }

    /**
     * Builds a NavigationViewModel, the registered key type, from the activity and
     * SettingsBinding.
     */
    private static final NavigationViewModel createSettingsPanel(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder params) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "<destruct>");
        BaseActivity activity = (BaseActivity) params.elementAt(0, Reflection.getOrCreateKotlinClass(BaseActivity.class));
        SettingsBinding binding = (SettingsBinding) params.elementAt(1, Reflection.getOrCreateKotlinClass(SettingsBinding.class));
        return new NavigationViewModel(activity, binding);
    }

    /**
     * OngoingNotificationConstants with no inputs.
     */
    private static final OngoingNotificationConstants createOngoingNotificationConstants(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new OngoingNotificationConstants();
    }

    /**
     * SettingsAppearancePresenter built from the activity at index 0 and the SettingsBinding at
     * index 1.
     */
    private static final SettingsAppearancePresenter createAppearanceSettings(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder params) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "<destruct>");
        BaseActivity activity = (BaseActivity) params.elementAt(0, Reflection.getOrCreateKotlinClass(BaseActivity.class));
        SettingsBinding binding = (SettingsBinding) params.elementAt(1, Reflection.getOrCreateKotlinClass(SettingsBinding.class));
        return new SettingsAppearancePresenter(activity, binding);
    }
}
