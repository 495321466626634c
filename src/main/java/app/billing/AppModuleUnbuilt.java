/*
 * Registers builders for a set of screen, helper, presenter, state and store classes into the
 * module passed in, and holds those builders as private static methods. registerDefinitions goes
 * through the classes one block at a time: it wraps the matching create method in a two-argument
 * lambda, pairs that lambda with the class and with either the Singleton or the Factory kind, and
 * hands the result to the module. The create methods are reached only through those lambdas, so
 * their null checks and positional reads run when a lambda is invoked, never during registration
 * itself. WidgetCache is the one entry of the Singleton kind; every other entry uses the Factory
 * kind. Six of the factories read an activity at position 0 and a binding at position 1 from the
 * parameters they receive, and the rest ignore their parameters.
 */
package app.billing;

import app.binding.ExportBinding;
import settings.SettingsStore;
import app.panels.WeatherSettingsPresenter;
import app.panels.WeatherIcon;
import app.settings.LayerSettingsHelper;
import app.widget.WidgetCache;
import app.widget.settings.WidgetPreviewStore;
import app.widget.settings.WidgetSettingsUpdater;
import appearance.AppearanceHelper;
import appearance.AppearanceViewModel;
import detail.DetailPresenter;
import detail.DetailScreen;
import detail.DetailState;
import export.ExportHelper;
import export.ExportPresenter;
import export.ExportScreen;
import home.HomeHelper;
import home.HomeTabs;
import layers.MapLayerPresenter;
import layers.MapLayerRepository;
import layers.MapLayerState;
import reminder.ReminderHelper;
import reminder.ReminderScreen;
import reminder.ReminderSettings;
import scroll.ScrollHelper;
import scroll.ScrollPresenter;
import scroll.ScrollState;
import settings.SettingsColorsPresenter;
import settings.SettingsOverview;
import settings.SettingsStateHolder;
import source.ForecastSourceViewModel;
import source.SourceDetails;
import source.SourceScreen;
import theme.ThemeSettingsHelper;
import theme.ThemeSettingsScreen;
import webpage.WebPageHelper;
import webpage.WebPageStore;

/**
 * The entries of AppModule whose classes exist nowhere (or are kept out of the build) and that
 * nothing asks Koin for, with their builders. Kept out of the build (see the README).
 */
public abstract class AppModuleUnbuilt {
    /**
     * Receives the module as $this$module and returns Unit.INSTANCE once every entry has been
     * handed over. Each block repeats the same steps in the same order: build the provider lambda,
     * call scopeRegistry.a() for a qualifier, take an empty list, construct the definition from
     * these plus the class literal and the kind, wrap the definition, pass the wrapper to
     * $this$module.f, and finally construct ud.e_2 from the module and the wrapper. Adding a class
     * means copying one whole block and pointing its lambda and class literal at the new type; a
     * lambda left pointing at another builder would produce the wrong type under the new class.
     */
    private static final Unit registerDefinitions(zd.a_2 $this$module) {
        // Read once here and shared: every block below takes its qualifier from this same object
        // by calling a() again, rather than reusing an earlier block's qualifier.
        de.d_2.a_2 scopeRegistry = de.d_2.e;
        // Both kinds are read once and reused by every block. singletonKind appears only in the
        // WidgetCache block; each of the other blocks passes factoryKind.
        ud.d_2 singletonKind = ud.d_2.Singleton;
        // Moving an entry from factoryKind to singletonKind would not by itself match the
        // WidgetCache block, which also uses a different wrapper type and an extra conditional
        // call on the module.
        ud.d_2 factoryKind = ud.d_2.Factory;
        // The lambda takes two untyped arguments, casts them to Scope and ParametersHolder and
        // forwards them unchanged; an argument of any other type fails with a ClassCastException
        // before createWidgetCache runs, while a null passes the cast and is then rejected by the
        // builder's own null check.
        kotlin.jvm.functions.Function2 widgetCacheProvider = (scope, params) -> createWidgetCache((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        // The qualifier comes from the shared scopeRegistry object; no block here builds a
        // qualifier of its own from a name or a string.
        ce.c_2 widgetCacheQualifier = scopeRegistry.a();
        // This list is empty in every block, and nothing in this method ever adds to it.
        List widgetCacheTypes = kotlin.collections.CollectionsKt.emptyList();
        // The definition combines the qualifier, the WidgetCache class, the provider and
        // singletonKind. The remaining null and numeric arguments are identical in every block, so
        // those four values are the only things that tell one entry from another.
        ud.b_2 widgetCacheDefinition = new ud.b_2(widgetCacheQualifier, Reflection.getOrCreateKotlinClass(WidgetCache.class), null, widgetCacheProvider, singletonKind, widgetCacheTypes, null, 64, null);
        // Only this block wraps its definition in xd.f_2; every factory block below uses xd.a_2
        // instead.
        xd.f_2 widgetCacheInstanceFactory = new xd.f_2(widgetCacheDefinition);
        // As in every block, the wrapper is handed to the module through f before any other step
        // involving that wrapper.
        $this$module.f(widgetCacheInstanceFactory);
        // Only this block makes the additional call to g, and only when e() on the module returns
        // true; the factory blocks register through f alone and do not consult e().
        if ($this$module.e()) {
            $this$module.g(widgetCacheInstanceFactory);
        }
        // Each block ends with this construction from the module and its wrapper, which always
        // runs after f has already received the wrapper.
        new ud.e_2($this$module, widgetCacheInstanceFactory);
        // First of the factory blocks. From here to the end, each block differs from its
        // neighbours only in its create method, its class literal and its variable names.
        kotlin.jvm.functions.Function2 layerSettingsHelperProvider = (scope, params) -> createLayerSettingsHelper((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 layerSettingsHelperQualifier = scopeRegistry.a();
        List layerSettingsHelperTypes = kotlin.collections.CollectionsKt.emptyList();
        // factoryKind here, as in every block after this one, together with the xd.a_2 wrapper on
        // the following line.
        ud.b_2 layerSettingsHelperDefinition = new ud.b_2(layerSettingsHelperQualifier, Reflection.getOrCreateKotlinClass(LayerSettingsHelper.class), null, layerSettingsHelperProvider, factoryKind, layerSettingsHelperTypes, null, 64, null);
        xd.a_2 layerSettingsHelperInstanceFactory = new xd.a_2(layerSettingsHelperDefinition);
        $this$module.f(layerSettingsHelperInstanceFactory);
        new ud.e_2($this$module, layerSettingsHelperInstanceFactory);
        // WeatherIcon is registered like the other no-argument factories; its lambda forwards
        // parameters that createWeatherIcon checks for null and otherwise ignores.
        kotlin.jvm.functions.Function2 weatherIconProvider = (scope, params) -> createWeatherIcon((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 weatherIconQualifier = scopeRegistry.a();
        List weatherIconTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 weatherIconDefinition = new ud.b_2(weatherIconQualifier, Reflection.getOrCreateKotlinClass(WeatherIcon.class), null, weatherIconProvider, factoryKind, weatherIconTypes, null, 64, null);
        xd.a_2 weatherIconInstanceFactory = new xd.a_2(weatherIconDefinition);
        $this$module.f(weatherIconInstanceFactory);
        new ud.e_2($this$module, weatherIconInstanceFactory);
        // The order of blocks is only the order in which f sees the wrappers; no block reads
        // anything that an earlier block produced.
        kotlin.jvm.functions.Function2 settingsOverviewProvider = (scope, params) -> createSettingsOverview((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 settingsOverviewQualifier = scopeRegistry.a();
        List settingsOverviewTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 settingsOverviewDefinition = new ud.b_2(settingsOverviewQualifier, Reflection.getOrCreateKotlinClass(SettingsOverview.class), null, settingsOverviewProvider, factoryKind, settingsOverviewTypes, null, 64, null);
        xd.a_2 settingsOverviewInstanceFactory = new xd.a_2(settingsOverviewDefinition);
        $this$module.f(settingsOverviewInstanceFactory);
        new ud.e_2($this$module, settingsOverviewInstanceFactory);
        // Like every factory provider, this lambda holds no state of its own, so each invocation
        // defers entirely to createSettingsColorsPresenter.
        kotlin.jvm.functions.Function2 settingsColorsPresenterProvider = (scope, params) -> createSettingsColorsPresenter((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 settingsColorsPresenterQualifier = scopeRegistry.a();
        List settingsColorsPresenterTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 settingsColorsPresenterDefinition = new ud.b_2(settingsColorsPresenterQualifier, Reflection.getOrCreateKotlinClass(SettingsColorsPresenter.class), null, settingsColorsPresenterProvider, factoryKind, settingsColorsPresenterTypes, null, 64, null);
        xd.a_2 settingsColorsPresenterInstanceFactory = new xd.a_2(settingsColorsPresenterDefinition);
        $this$module.f(settingsColorsPresenterInstanceFactory);
        new ud.e_2($this$module, settingsColorsPresenterInstanceFactory);
        kotlin.jvm.functions.Function2 settingsStateHolderProvider = (scope, params) -> createSettingsStateHolder((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 settingsStateHolderQualifier = scopeRegistry.a();
        List settingsStateHolderTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 settingsStateHolderDefinition = new ud.b_2(settingsStateHolderQualifier, Reflection.getOrCreateKotlinClass(SettingsStateHolder.class), null, settingsStateHolderProvider, factoryKind, settingsStateHolderTypes, null, 64, null);
        xd.a_2 settingsStateHolderInstanceFactory = new xd.a_2(settingsStateHolderDefinition);
        $this$module.f(settingsStateHolderInstanceFactory);
        new ud.e_2($this$module, settingsStateHolderInstanceFactory);
        // Screens, helpers and state classes are all registered the same way; nothing in the
        // definition distinguishes a screen from a helper beyond its class literal.
        kotlin.jvm.functions.Function2 themeSettingsScreenProvider = (scope, params) -> createThemeSettingsScreen((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 themeSettingsScreenQualifier = scopeRegistry.a();
        List themeSettingsScreenTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 themeSettingsScreenDefinition = new ud.b_2(themeSettingsScreenQualifier, Reflection.getOrCreateKotlinClass(ThemeSettingsScreen.class), null, themeSettingsScreenProvider, factoryKind, themeSettingsScreenTypes, null, 64, null);
        xd.a_2 themeSettingsScreenInstanceFactory = new xd.a_2(themeSettingsScreenDefinition);
        $this$module.f(themeSettingsScreenInstanceFactory);
        new ud.e_2($this$module, themeSettingsScreenInstanceFactory);
        kotlin.jvm.functions.Function2 themeSettingsHelperProvider = (scope, params) -> createThemeSettingsHelper((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 themeSettingsHelperQualifier = scopeRegistry.a();
        List themeSettingsHelperTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 themeSettingsHelperDefinition = new ud.b_2(themeSettingsHelperQualifier, Reflection.getOrCreateKotlinClass(ThemeSettingsHelper.class), null, themeSettingsHelperProvider, factoryKind, themeSettingsHelperTypes, null, 64, null);
        xd.a_2 themeSettingsHelperInstanceFactory = new xd.a_2(themeSettingsHelperDefinition);
        $this$module.f(themeSettingsHelperInstanceFactory);
        new ud.e_2($this$module, themeSettingsHelperInstanceFactory);
        // The three source-related entries below are registered as separate, independent blocks,
        // each with its own qualifier call and its own wrapper.
        kotlin.jvm.functions.Function2 sourceScreenProvider = (scope, params) -> createSourceScreen((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 sourceScreenQualifier = scopeRegistry.a();
        List sourceScreenTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 sourceScreenDefinition = new ud.b_2(sourceScreenQualifier, Reflection.getOrCreateKotlinClass(SourceScreen.class), null, sourceScreenProvider, factoryKind, sourceScreenTypes, null, 64, null);
        xd.a_2 sourceScreenInstanceFactory = new xd.a_2(sourceScreenDefinition);
        $this$module.f(sourceScreenInstanceFactory);
        new ud.e_2($this$module, sourceScreenInstanceFactory);
        kotlin.jvm.functions.Function2 sourceDetailsProvider = (scope, params) -> createSourceDetails((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 sourceDetailsQualifier = scopeRegistry.a();
        List sourceDetailsTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 sourceDetailsDefinition = new ud.b_2(sourceDetailsQualifier, Reflection.getOrCreateKotlinClass(SourceDetails.class), null, sourceDetailsProvider, factoryKind, sourceDetailsTypes, null, 64, null);
        xd.a_2 sourceDetailsInstanceFactory = new xd.a_2(sourceDetailsDefinition);
        $this$module.f(sourceDetailsInstanceFactory);
        new ud.e_2($this$module, sourceDetailsInstanceFactory);
        kotlin.jvm.functions.Function2 forecastSourceViewModelProvider = (scope, params) -> createForecastSourceViewModel((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 forecastSourceViewModelQualifier = scopeRegistry.a();
        List forecastSourceViewModelTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 forecastSourceViewModelDefinition = new ud.b_2(forecastSourceViewModelQualifier, Reflection.getOrCreateKotlinClass(ForecastSourceViewModel.class), null, forecastSourceViewModelProvider, factoryKind, forecastSourceViewModelTypes, null, 64, null);
        xd.a_2 forecastSourceViewModelInstanceFactory = new xd.a_2(forecastSourceViewModelDefinition);
        $this$module.f(forecastSourceViewModelInstanceFactory);
        new ud.e_2($this$module, forecastSourceViewModelInstanceFactory);
        // The lambda passes the parameters through untouched; the positional contract for this
        // class lives entirely inside createReminderSettings, and the definition records nothing
        // about it.
        kotlin.jvm.functions.Function2 reminderSettingsProvider = (scope, params) -> createReminderSettings((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 reminderSettingsQualifier = scopeRegistry.a();
        List reminderSettingsTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 reminderSettingsDefinition = new ud.b_2(reminderSettingsQualifier, Reflection.getOrCreateKotlinClass(ReminderSettings.class), null, reminderSettingsProvider, factoryKind, reminderSettingsTypes, null, 64, null);
        xd.a_2 reminderSettingsInstanceFactory = new xd.a_2(reminderSettingsDefinition);
        $this$module.f(reminderSettingsInstanceFactory);
        new ud.e_2($this$module, reminderSettingsInstanceFactory);
        kotlin.jvm.functions.Function2 reminderScreenProvider = (scope, params) -> createReminderScreen((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 reminderScreenQualifier = scopeRegistry.a();
        List reminderScreenTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 reminderScreenDefinition = new ud.b_2(reminderScreenQualifier, Reflection.getOrCreateKotlinClass(ReminderScreen.class), null, reminderScreenProvider, factoryKind, reminderScreenTypes, null, 64, null);
        xd.a_2 reminderScreenInstanceFactory = new xd.a_2(reminderScreenDefinition);
        $this$module.f(reminderScreenInstanceFactory);
        new ud.e_2($this$module, reminderScreenInstanceFactory);
        kotlin.jvm.functions.Function2 reminderHelperProvider = (scope, params) -> createReminderHelper((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 reminderHelperQualifier = scopeRegistry.a();
        List reminderHelperTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 reminderHelperDefinition = new ud.b_2(reminderHelperQualifier, Reflection.getOrCreateKotlinClass(ReminderHelper.class), null, reminderHelperProvider, factoryKind, reminderHelperTypes, null, 64, null);
        xd.a_2 reminderHelperInstanceFactory = new xd.a_2(reminderHelperDefinition);
        $this$module.f(reminderHelperInstanceFactory);
        new ud.e_2($this$module, reminderHelperInstanceFactory);
        // Shaped exactly like the settings presenter blocks; the different binding type expected
        // at position 1 is enforced only inside createExportPresenter, not by anything in this
        // registration.
        kotlin.jvm.functions.Function2 exportPresenterProvider = (scope, params) -> createExportPresenter((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 exportPresenterQualifier = scopeRegistry.a();
        List exportPresenterTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 exportPresenterDefinition = new ud.b_2(exportPresenterQualifier, Reflection.getOrCreateKotlinClass(ExportPresenter.class), null, exportPresenterProvider, factoryKind, exportPresenterTypes, null, 64, null);
        xd.a_2 exportPresenterInstanceFactory = new xd.a_2(exportPresenterDefinition);
        $this$module.f(exportPresenterInstanceFactory);
        new ud.e_2($this$module, exportPresenterInstanceFactory);
        kotlin.jvm.functions.Function2 exportHelperProvider = (scope, params) -> createExportHelper((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 exportHelperQualifier = scopeRegistry.a();
        List exportHelperTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 exportHelperDefinition = new ud.b_2(exportHelperQualifier, Reflection.getOrCreateKotlinClass(ExportHelper.class), null, exportHelperProvider, factoryKind, exportHelperTypes, null, 64, null);
        xd.a_2 exportHelperInstanceFactory = new xd.a_2(exportHelperDefinition);
        $this$module.f(exportHelperInstanceFactory);
        new ud.e_2($this$module, exportHelperInstanceFactory);
        kotlin.jvm.functions.Function2 exportScreenProvider = (scope, params) -> createExportScreen((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 exportScreenQualifier = scopeRegistry.a();
        List exportScreenTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 exportScreenDefinition = new ud.b_2(exportScreenQualifier, Reflection.getOrCreateKotlinClass(ExportScreen.class), null, exportScreenProvider, factoryKind, exportScreenTypes, null, 64, null);
        xd.a_2 exportScreenInstanceFactory = new xd.a_2(exportScreenDefinition);
        $this$module.f(exportScreenInstanceFactory);
        new ud.e_2($this$module, exportScreenInstanceFactory);
        // Another two-position factory: createDetailPresenter reads its activity and binding from
        // whatever parameters reach this lambda.
        kotlin.jvm.functions.Function2 detailPresenterProvider = (scope, params) -> createDetailPresenter((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 detailPresenterQualifier = scopeRegistry.a();
        List detailPresenterTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 detailPresenterDefinition = new ud.b_2(detailPresenterQualifier, Reflection.getOrCreateKotlinClass(DetailPresenter.class), null, detailPresenterProvider, factoryKind, detailPresenterTypes, null, 64, null);
        xd.a_2 detailPresenterInstanceFactory = new xd.a_2(detailPresenterDefinition);
        $this$module.f(detailPresenterInstanceFactory);
        new ud.e_2($this$module, detailPresenterInstanceFactory);
        kotlin.jvm.functions.Function2 detailStateProvider = (scope, params) -> createDetailState((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 detailStateQualifier = scopeRegistry.a();
        List detailStateTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 detailStateDefinition = new ud.b_2(detailStateQualifier, Reflection.getOrCreateKotlinClass(DetailState.class), null, detailStateProvider, factoryKind, detailStateTypes, null, 64, null);
        xd.a_2 detailStateInstanceFactory = new xd.a_2(detailStateDefinition);
        $this$module.f(detailStateInstanceFactory);
        new ud.e_2($this$module, detailStateInstanceFactory);
        kotlin.jvm.functions.Function2 detailScreenProvider = (scope, params) -> createDetailScreen((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 detailScreenQualifier = scopeRegistry.a();
        List detailScreenTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 detailScreenDefinition = new ud.b_2(detailScreenQualifier, Reflection.getOrCreateKotlinClass(DetailScreen.class), null, detailScreenProvider, factoryKind, detailScreenTypes, null, 64, null);
        xd.a_2 detailScreenInstanceFactory = new xd.a_2(detailScreenDefinition);
        $this$module.f(detailScreenInstanceFactory);
        new ud.e_2($this$module, detailScreenInstanceFactory);
        // Registered the same way as the other presenters; createScrollPresenter, reached through
        // this lambda, expects its own binding type at position 1.
        kotlin.jvm.functions.Function2 scrollPresenterProvider = (scope, params) -> createScrollPresenter((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 scrollPresenterQualifier = scopeRegistry.a();
        List scrollPresenterTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 scrollPresenterDefinition = new ud.b_2(scrollPresenterQualifier, Reflection.getOrCreateKotlinClass(ScrollPresenter.class), null, scrollPresenterProvider, factoryKind, scrollPresenterTypes, null, 64, null);
        xd.a_2 scrollPresenterInstanceFactory = new xd.a_2(scrollPresenterDefinition);
        $this$module.f(scrollPresenterInstanceFactory);
        new ud.e_2($this$module, scrollPresenterInstanceFactory);
        kotlin.jvm.functions.Function2 scrollHelperProvider = (scope, params) -> createScrollHelper((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 scrollHelperQualifier = scopeRegistry.a();
        List scrollHelperTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 scrollHelperDefinition = new ud.b_2(scrollHelperQualifier, Reflection.getOrCreateKotlinClass(ScrollHelper.class), null, scrollHelperProvider, factoryKind, scrollHelperTypes, null, 64, null);
        xd.a_2 scrollHelperInstanceFactory = new xd.a_2(scrollHelperDefinition);
        $this$module.f(scrollHelperInstanceFactory);
        new ud.e_2($this$module, scrollHelperInstanceFactory);
        kotlin.jvm.functions.Function2 scrollStateProvider = (scope, params) -> createScrollState((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 scrollStateQualifier = scopeRegistry.a();
        List scrollStateTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 scrollStateDefinition = new ud.b_2(scrollStateQualifier, Reflection.getOrCreateKotlinClass(ScrollState.class), null, scrollStateProvider, factoryKind, scrollStateTypes, null, 64, null);
        xd.a_2 scrollStateInstanceFactory = new xd.a_2(scrollStateDefinition);
        $this$module.f(scrollStateInstanceFactory);
        new ud.e_2($this$module, scrollStateInstanceFactory);
        // Both web page entries are no-argument factories, so no parameters need to be supplied
        // when either of them is built.
        kotlin.jvm.functions.Function2 webPageHelperProvider = (scope, params) -> createWebPageHelper((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 webPageHelperQualifier = scopeRegistry.a();
        List webPageHelperTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 webPageHelperDefinition = new ud.b_2(webPageHelperQualifier, Reflection.getOrCreateKotlinClass(WebPageHelper.class), null, webPageHelperProvider, factoryKind, webPageHelperTypes, null, 64, null);
        xd.a_2 webPageHelperInstanceFactory = new xd.a_2(webPageHelperDefinition);
        $this$module.f(webPageHelperInstanceFactory);
        new ud.e_2($this$module, webPageHelperInstanceFactory);
        kotlin.jvm.functions.Function2 webPageStoreProvider = (scope, params) -> createWebPageStore((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 webPageStoreQualifier = scopeRegistry.a();
        List webPageStoreTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 webPageStoreDefinition = new ud.b_2(webPageStoreQualifier, Reflection.getOrCreateKotlinClass(WebPageStore.class), null, webPageStoreProvider, factoryKind, webPageStoreTypes, null, 64, null);
        xd.a_2 webPageStoreInstanceFactory = new xd.a_2(webPageStoreDefinition);
        $this$module.f(webPageStoreInstanceFactory);
        new ud.e_2($this$module, webPageStoreInstanceFactory);
        kotlin.jvm.functions.Function2 appearanceViewModelProvider = (scope, params) -> createAppearanceViewModel((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 appearanceViewModelQualifier = scopeRegistry.a();
        List appearanceViewModelTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 appearanceViewModelDefinition = new ud.b_2(appearanceViewModelQualifier, Reflection.getOrCreateKotlinClass(AppearanceViewModel.class), null, appearanceViewModelProvider, factoryKind, appearanceViewModelTypes, null, 64, null);
        xd.a_2 appearanceViewModelInstanceFactory = new xd.a_2(appearanceViewModelDefinition);
        $this$module.f(appearanceViewModelInstanceFactory);
        new ud.e_2($this$module, appearanceViewModelInstanceFactory);
        kotlin.jvm.functions.Function2 appearanceHelperProvider = (scope, params) -> createAppearanceHelper((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 appearanceHelperQualifier = scopeRegistry.a();
        List appearanceHelperTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 appearanceHelperDefinition = new ud.b_2(appearanceHelperQualifier, Reflection.getOrCreateKotlinClass(AppearanceHelper.class), null, appearanceHelperProvider, factoryKind, appearanceHelperTypes, null, 64, null);
        xd.a_2 appearanceHelperInstanceFactory = new xd.a_2(appearanceHelperDefinition);
        $this$module.f(appearanceHelperInstanceFactory);
        new ud.e_2($this$module, appearanceHelperInstanceFactory);
        // The two widget settings entries are factories, unlike WidgetCache at the top, so they do
        // not share a single instance the way the cache does.
        kotlin.jvm.functions.Function2 widgetPreviewStoreProvider = (scope, params) -> createWidgetPreviewStore((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 widgetPreviewStoreQualifier = scopeRegistry.a();
        List widgetPreviewStoreTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 widgetPreviewStoreDefinition = new ud.b_2(widgetPreviewStoreQualifier, Reflection.getOrCreateKotlinClass(WidgetPreviewStore.class), null, widgetPreviewStoreProvider, factoryKind, widgetPreviewStoreTypes, null, 64, null);
        xd.a_2 widgetPreviewStoreInstanceFactory = new xd.a_2(widgetPreviewStoreDefinition);
        $this$module.f(widgetPreviewStoreInstanceFactory);
        new ud.e_2($this$module, widgetPreviewStoreInstanceFactory);
        kotlin.jvm.functions.Function2 widgetSettingsUpdaterProvider = (scope, params) -> createWidgetSettingsUpdater((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 widgetSettingsUpdaterQualifier = scopeRegistry.a();
        List widgetSettingsUpdaterTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 widgetSettingsUpdaterDefinition = new ud.b_2(widgetSettingsUpdaterQualifier, Reflection.getOrCreateKotlinClass(WidgetSettingsUpdater.class), null, widgetSettingsUpdaterProvider, factoryKind, widgetSettingsUpdaterTypes, null, 64, null);
        xd.a_2 widgetSettingsUpdaterInstanceFactory = new xd.a_2(widgetSettingsUpdaterDefinition);
        $this$module.f(widgetSettingsUpdaterInstanceFactory);
        new ud.e_2($this$module, widgetSettingsUpdaterInstanceFactory);
        // MapLayerPresenter is the only map layer entry whose builder reads parameters; the
        // repository and state entries that follow ignore theirs.
        kotlin.jvm.functions.Function2 mapLayerPresenterProvider = (scope, params) -> createMapLayerPresenter((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 mapLayerPresenterQualifier = scopeRegistry.a();
        List mapLayerPresenterTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 mapLayerPresenterDefinition = new ud.b_2(mapLayerPresenterQualifier, Reflection.getOrCreateKotlinClass(MapLayerPresenter.class), null, mapLayerPresenterProvider, factoryKind, mapLayerPresenterTypes, null, 64, null);
        xd.a_2 mapLayerPresenterInstanceFactory = new xd.a_2(mapLayerPresenterDefinition);
        $this$module.f(mapLayerPresenterInstanceFactory);
        new ud.e_2($this$module, mapLayerPresenterInstanceFactory);
        kotlin.jvm.functions.Function2 mapLayerRepositoryProvider = (scope, params) -> createMapLayerRepository((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 mapLayerRepositoryQualifier = scopeRegistry.a();
        List mapLayerRepositoryTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 mapLayerRepositoryDefinition = new ud.b_2(mapLayerRepositoryQualifier, Reflection.getOrCreateKotlinClass(MapLayerRepository.class), null, mapLayerRepositoryProvider, factoryKind, mapLayerRepositoryTypes, null, 64, null);
        xd.a_2 mapLayerRepositoryInstanceFactory = new xd.a_2(mapLayerRepositoryDefinition);
        $this$module.f(mapLayerRepositoryInstanceFactory);
        new ud.e_2($this$module, mapLayerRepositoryInstanceFactory);
        kotlin.jvm.functions.Function2 mapLayerStateProvider = (scope, params) -> createMapLayerState((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 mapLayerStateQualifier = scopeRegistry.a();
        List mapLayerStateTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 mapLayerStateDefinition = new ud.b_2(mapLayerStateQualifier, Reflection.getOrCreateKotlinClass(MapLayerState.class), null, mapLayerStateProvider, factoryKind, mapLayerStateTypes, null, 64, null);
        xd.a_2 mapLayerStateInstanceFactory = new xd.a_2(mapLayerStateDefinition);
        $this$module.f(mapLayerStateInstanceFactory);
        new ud.e_2($this$module, mapLayerStateInstanceFactory);
        // The two home entries both use no-argument builders and differ only in their class
        // literals and create methods.
        kotlin.jvm.functions.Function2 homeTabsProvider = (scope, params) -> createHomeTabs((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 homeTabsQualifier = scopeRegistry.a();
        List homeTabsTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 homeTabsDefinition = new ud.b_2(homeTabsQualifier, Reflection.getOrCreateKotlinClass(HomeTabs.class), null, homeTabsProvider, factoryKind, homeTabsTypes, null, 64, null);
        xd.a_2 homeTabsInstanceFactory = new xd.a_2(homeTabsDefinition);
        $this$module.f(homeTabsInstanceFactory);
        new ud.e_2($this$module, homeTabsInstanceFactory);
        kotlin.jvm.functions.Function2 homeHelperProvider = (scope, params) -> createHomeHelper((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 homeHelperQualifier = scopeRegistry.a();
        List homeHelperTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 homeHelperDefinition = new ud.b_2(homeHelperQualifier, Reflection.getOrCreateKotlinClass(HomeHelper.class), null, homeHelperProvider, factoryKind, homeHelperTypes, null, 64, null);
        xd.a_2 homeHelperInstanceFactory = new xd.a_2(homeHelperDefinition);
        $this$module.f(homeHelperInstanceFactory);
        new ud.e_2($this$module, homeHelperInstanceFactory);
        kotlin.jvm.functions.Function2 weatherSettingsPresenterProvider = (scope, params) -> createWeatherSettingsPresenter((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 weatherSettingsPresenterQualifier = scopeRegistry.a();
        List weatherSettingsPresenterTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 weatherSettingsPresenterDefinition = new ud.b_2(weatherSettingsPresenterQualifier, Reflection.getOrCreateKotlinClass(WeatherSettingsPresenter.class), null, weatherSettingsPresenterProvider, factoryKind, weatherSettingsPresenterTypes, null, 64, null);
        xd.a_2 weatherSettingsPresenterInstanceFactory = new xd.a_2(weatherSettingsPresenterDefinition);
        $this$module.f(weatherSettingsPresenterInstanceFactory);
        new ud.e_2($this$module, weatherSettingsPresenterInstanceFactory);
        // Last block: SettingsStore is registered as a factory, which is what lets each caller
        // pass its own activity and binding.
        kotlin.jvm.functions.Function2 settingsStoreProvider = (scope, params) -> createSettingsStore((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) params);
        ce.c_2 settingsStoreQualifier = scopeRegistry.a();
        List settingsStoreTypes = kotlin.collections.CollectionsKt.emptyList();
        ud.b_2 settingsStoreDefinition = new ud.b_2(settingsStoreQualifier, Reflection.getOrCreateKotlinClass(SettingsStore.class), null, settingsStoreProvider, factoryKind, settingsStoreTypes, null, 64, null);
        xd.a_2 settingsStoreInstanceFactory = new xd.a_2(settingsStoreDefinition);
        $this$module.f(settingsStoreInstanceFactory);
        new ud.e_2($this$module, settingsStoreInstanceFactory);
        // Reached only after every block has run; an exception thrown by any f, g or wrapper call
        // stops the remaining entries from being registered, and this value is never returned in
        // that case.
        return Unit.INSTANCE;
    }

    /**
     * Each call builds a new SettingsOverview with its no-argument constructor; both arguments are
     * checked and then left unused.
     */
    private static final SettingsOverview createSettingsOverview(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        // Throws at once if the scope is null, naming "$this$factory" in the message; the scope is
        // never read after this check.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        // The parameters are checked for null but never read, so any values a caller supplies are
        // ignored rather than rejected.
        Intrinsics.checkNotNullParameter(it, "it");
        return new SettingsOverview();
    }

    /**
     * Takes nothing from its parameters, so every WidgetPreviewStore it returns comes from the
     * no-argument constructor; giving it a dependency would mean reading a position here and
     * having callers pass that position.
     */
    private static final WidgetPreviewStore createWidgetPreviewStore(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new WidgetPreviewStore();
    }

    /**
     * Same shape as the other plain builders: two null checks, then a fresh WidgetSettingsUpdater
     * on every call.
     */
    private static final WidgetSettingsUpdater createWidgetSettingsUpdater(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new WidgetSettingsUpdater();
    }

    /**
     * Returns a new SettingsColorsPresenter on each call, even though, unlike MapLayerPresenter,
     * it receives neither an activity nor a binding.
     */
    private static final SettingsColorsPresenter createSettingsColorsPresenter(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new SettingsColorsPresenter();
    }

    /**
     * Builds SettingsStateHolder without arguments, so whatever state it holds starts from its
     * constructor's defaults on every call.
     */
    private static final SettingsStateHolder createSettingsStateHolder(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new SettingsStateHolder();
    }

    /**
     * Plain builder; both checks throw on null before the constructor runs, so a null scope never
     * yields a half-built screen.
     */
    private static final ThemeSettingsScreen createThemeSettingsScreen(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ThemeSettingsScreen();
    }

    /**
     * One of the six builders that read the parameters by position, with the activity at 0 and the
     * settings binding at 1.
     */
    private static final MapLayerPresenter createMapLayerPresenter(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder params) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        // The message name passed here is "<destruct>" instead of the parameter's own name; it
        // appears only in the null-check failure.
        Intrinsics.checkNotNullParameter(params, "<destruct>");
        // The value at position 0 is cast to BaseActivity; a value of any other type throws
        // ClassCastException here, before any presenter exists, while a null value passes the cast
        // unchanged.
        BaseActivity activity = (BaseActivity) params.a(0, Reflection.getOrCreateKotlinClass(BaseActivity.class));
        // Position 1 must hold a SettingsBinding, the same requirement as in
        // createReminderSettings and createSettingsStore, so a single argument pair can serve all
        // three builders.
        SettingsBinding binding = (SettingsBinding) params.a(1, Reflection.getOrCreateKotlinClass(SettingsBinding.class));
        // The two values go to the constructor in the order they were read: activity first,
        // binding second.
        return new MapLayerPresenter(activity, binding);
    }

    /**
     * No parameters are read, so a caller that passes an activity and a binding here gets the same
     * result as one that passes nothing.
     */
    private static final ThemeSettingsHelper createThemeSettingsHelper(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ThemeSettingsHelper();
    }

    /**
     * Each call builds a new MapLayerRepository with no arguments, independent of the presenter
     * built by createMapLayerPresenter.
     */
    private static final MapLayerRepository createMapLayerRepository(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new MapLayerRepository();
    }

    /**
     * Plain builder; MapLayerState is constructed without arguments on every call.
     */
    private static final MapLayerState createMapLayerState(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new MapLayerState();
    }

    /**
     * Checks both arguments for null, then ignores them and returns a new HomeTabs.
     */
    private static final HomeTabs createHomeTabs(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new HomeTabs();
    }

    /**
     * Same no-argument pattern as createHomeTabs; the two home builders share nothing between
     * their instances.
     */
    private static final HomeHelper createHomeHelper(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new HomeHelper();
    }

    /**
     * Plain builder for SourceScreen; the scope check comes first, so a null scope fails before
     * the parameters are looked at.
     */
    private static final SourceScreen createSourceScreen(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new SourceScreen();
    }

    /**
     * Returns a new SourceDetails on each call; nothing is read from the scope or the parameters.
     */
    private static final SourceDetails createSourceDetails(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new SourceDetails();
    }

    /**
     * Builds ForecastSourceViewModel with its no-argument constructor, so no forecast source is
     * supplied to it here.
     */
    private static final ForecastSourceViewModel createForecastSourceViewModel(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ForecastSourceViewModel();
    }

    /**
     * Same positional contract as the other settings sections: activity at index 0, settings
     * binding at index 1.
     */
    private static final ReminderSettings createReminderSettings(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder params) {
        // As in the other positional builders, the scope is checked first and then the holder,
        // under the "<destruct>" name.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "<destruct>");
        // Only the holder itself is null-checked; if the value at position 0 is null, the cast
        // lets it through and the constructor receives null.
        BaseActivity activity = (BaseActivity) params.a(0, Reflection.getOrCreateKotlinClass(BaseActivity.class));
        SettingsBinding binding = (SettingsBinding) params.a(1, Reflection.getOrCreateKotlinClass(SettingsBinding.class));
        // Passes the activity and binding on in the same order as createSettingsStore, so both
        // classes take their arguments in identical positions.
        return new ReminderSettings(activity, binding);
    }

    /**
     * Plain builder; ReminderScreen receives nothing from the caller's parameters.
     */
    private static final ReminderScreen createReminderScreen(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ReminderScreen();
    }

    /**
     * Returns a new ReminderHelper per call, unconnected to the ReminderSettings built by the
     * previous positional builder.
     */
    private static final ReminderHelper createReminderHelper(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ReminderHelper();
    }

    /**
     * Reads two positions like the settings builders, but its position 1 type differs, so its
     * caller cannot reuse the argument pair meant for those builders.
     */
    private static final ExportPresenter createExportPresenter(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder params) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "<destruct>");
        // Position 0 holds the activity here as well, so only the type at position 1 sets this
        // builder apart.
        BaseActivity activity = (BaseActivity) params.a(0, Reflection.getOrCreateKotlinClass(BaseActivity.class));
        // Unlike the settings presenters, this one expects an export binding at index 1. Passing a
        // settings binding here fails the cast.
        ExportBinding binding = (ExportBinding) params.a(1, Reflection.getOrCreateKotlinClass(ExportBinding.class));
        // Activity first, export binding second, matching the order in which the two values were
        // read.
        return new ExportPresenter(activity, binding);
    }

    /**
     * Plain builder; ExportHelper needs neither the activity nor the export binding that
     * createExportPresenter reads.
     */
    private static final ExportHelper createExportHelper(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ExportHelper();
    }

    /**
     * Registered as a singleton, so every widget lookup reads and writes the same cache.
     */
    private static final WidgetCache createWidgetCache(org.koin.core.scope.Scope $this$single, org.koin.core.parameter.ParametersHolder it) {
        // The only builder whose scope check uses the name "$this$single", which goes with its
        // Singleton registration.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Built without arguments, so nothing in a caller's parameters can shape the one shared
        // cache instance.
        return new WidgetCache();
    }

    /**
     * Returns a new ExportScreen on every call, after the usual two null checks.
     */
    private static final ExportScreen createExportScreen(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ExportScreen();
    }

    /**
     * Reads an activity at position 0 and a detail screen binding at position 1.
     */
    private static final DetailPresenter createDetailPresenter(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder params) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "<destruct>");
        // The same BaseActivity read as every other positional builder; a value of the wrong type
        // here fails before the binding is read.
        BaseActivity activity = (BaseActivity) params.a(0, Reflection.getOrCreateKotlinClass(BaseActivity.class));
        // Index 1 must be a detail screen binding for this factory.
        DetailScreenBinding binding = (DetailScreenBinding) params.a(1, Reflection.getOrCreateKotlinClass(DetailScreenBinding.class));
        // Hands both values to the constructor, activity first.
        return new DetailPresenter(activity, binding);
    }

    /**
     * Plain builder; DetailState is constructed fresh with no arguments on every call.
     */
    private static final DetailState createDetailState(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new DetailState();
    }

    /**
     * Checks, then ignores, its arguments and returns a new DetailScreen.
     */
    private static final DetailScreen createDetailScreen(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new DetailScreen();
    }

    /**
     * Positional builder: activity at 0, scroll forecast binding at 1.
     */
    private static final ScrollPresenter createScrollPresenter(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder params) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "<destruct>");
        // A wrong type at position 0 throws ClassCastException here, so position 1 is only read
        // once position 0 has passed its cast.
        BaseActivity activity = (BaseActivity) params.a(0, Reflection.getOrCreateKotlinClass(BaseActivity.class));
        // Index 1 must be the scroll forecast binding.
        ScrollForecastBinding binding = (ScrollForecastBinding) params.a(1, Reflection.getOrCreateKotlinClass(ScrollForecastBinding.class));
        // Activity first, binding second, as in the other presenter builders.
        return new ScrollPresenter(activity, binding);
    }

    /**
     * Plain builder; ScrollHelper takes nothing from the parameters that ScrollPresenter's builder
     * reads.
     */
    private static final ScrollHelper createScrollHelper(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ScrollHelper();
    }

    /**
     * Returns a new ScrollState with its no-argument constructor on each call.
     */
    private static final ScrollState createScrollState(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ScrollState();
    }

    /**
     * Plain builder for WebPageHelper; both arguments are only null-checked.
     */
    private static final WebPageHelper createWebPageHelper(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new WebPageHelper();
    }

    /**
     * Each call returns a separate WebPageStore, since it is registered as a factory and built
     * without arguments.
     */
    private static final WebPageStore createWebPageStore(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new WebPageStore();
    }

    /**
     * Builds LayerSettingsHelper with no arguments, and it is registered second, right after the
     * widget cache.
     */
    private static final LayerSettingsHelper createLayerSettingsHelper(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new LayerSettingsHelper();
    }

    /**
     * Returns a new WeatherIcon per call; nothing from the scope or the parameters is passed on.
     */
    private static final WeatherIcon createWeatherIcon(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new WeatherIcon();
    }

    /**
     * Plain builder; AppearanceViewModel gets no activity or binding from its caller.
     */
    private static final AppearanceViewModel createAppearanceViewModel(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new AppearanceViewModel();
    }

    /**
     * Same no-argument pattern as createAppearanceViewModel, producing an independent instance
     * each time.
     */
    private static final AppearanceHelper createAppearanceHelper(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new AppearanceHelper();
    }

    /**
     * Returns a new WeatherSettingsPresenter without arguments, unlike the presenters that read an
     * activity and a binding.
     */
    private static final WeatherSettingsPresenter createWeatherSettingsPresenter(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new WeatherSettingsPresenter();
    }

    /**
     * Same positional contract. Because this is a factory, each settings screen gets its own store
     * tied to the activity it passed in.
     */
    private static final SettingsStore createSettingsStore(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.ParametersHolder params) {
        // Checks the scope and then the holder, in the same order as every other positional
        // builder.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "<destruct>");
        // The activity comes from position 0, just as for the map layer, reminder, export, detail
        // and scroll builders.
        BaseActivity activity = (BaseActivity) params.a(0, Reflection.getOrCreateKotlinClass(BaseActivity.class));
        // Position 1 must be a SettingsBinding; a binding of any other type throws
        // ClassCastException here.
        SettingsBinding binding = (SettingsBinding) params.a(1, Reflection.getOrCreateKotlinClass(SettingsBinding.class));
        // The store receives exactly the activity and binding read above, in that order.
        return new SettingsStore(activity, binding);
    }
}
