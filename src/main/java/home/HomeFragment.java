/*
 * Runs the four-tab home screen: a bottom navigation bar paired with a ViewPager whose pages are
 * the places search, forecast, radar and settings views. Collaborators come from Koin lazily on
 * first getter call, and their bindings are inflated inside the parameter lambdas at that moment.
 * initialize wires the settings panel stack, builds the page list and then configures the pager
 * and bar. HomeActions emitted by the search and forecast presenters return through handleActions,
 * and membership LiveData emissions trigger forced forecast refreshes.
 */
package home;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import app.billing.BillingManager;

import app.binding.DetailScreenBinding;
import app.binding.MainNavBinding;
import app.binding.RadarBinding;
import app.binding.SearchBinding;
import app.binding.SettingsBinding;

import com.google.android.material.navigation.NavigationBarView;
import com.daldelor.feature.forecast.ForecastPresenter;
import com.daldelor.views.CustomViewPager;

import app.settings2.BaseActivity;
import app.settings2.BaseWeatherObserver;

import io.sentry.Sentry;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.main.NotificationHelper;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.mp.KoinPlatformTools;

import panels.NavigationViewModel;
import app.panels.PanelStack;

import app.location2.PlacesSearchPresenter;

import app.radar.RadarMapFragment;

import app.resources2.AttrIds;
import app.resources2.LayoutIds;
import app.resources2.StyleIds;
import resources.ViewIds;

import timber.log.Timber;

public final class HomeFragment extends BaseWeatherObserver {
    private final Lazy homeViewModel;
    private final Lazy sessionTracker;
    private final Lazy billingViewModel;
    private final Lazy settingsStack;
    private HomePagerAdapter pagerAdapter;
    /**
     * URLs to reopen in the settings stack; restoreSettingsStack replaces it and initialize opens
     * whatever it holds at that time, so a value set after initialize is not opened.
     */
    private List<String> settingsUrls;
    private final Lazy forecastViewModel;
    private final Lazy forecastFragment;
    private final Lazy radarViewModel;
    private final Lazy navigationViewModel;
    /**
     * Last membership status seen by onBillingStatus; it starts at 0, so the first emission that
     * is not 0 forces a forecast refresh.
     */
    private long lastBillingStatus;
    /**
     * Returned as the watched keys; holds the single key tabLabels.
     */
    private final String[] tabLabels = new String[]{"tabLabels"};

    public HomeFragment(final BaseActivity activity, final MainNavBinding binding) {
        super(activity, binding);
        // LazyThreadSafetyMode.NONE skips locking, so the first read should happen on one thread;
        // the provider resolves the view model against the activity's ViewModelStore.
        this.homeViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyHomeViewModelProvider(activity, null, null, null));

        // Koin-backed lazies use Koin's default lazy mode, and nothing is resolved until the
        // matching getter first runs.
        this.sessionTracker = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new LazyServiceProvider(this, null, null));

        this.billingViewModel = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new LazyBillingViewModelProvider(this, null, null));
        this.settingsStack = LazyKt.lazy(() -> createSettingsStack(activity, binding));
        this.settingsUrls = CollectionsKt.emptyList();
        // Evaluated only when Koin resolves the places search presenter: it inflates a fresh
        // SearchBinding and passes a HandleActionsDelegate so that presenter's HomeActions reach
        // handleActions.
        Function0 forecastParams = () -> createForecastViewModelParams(activity, binding, this);

        this.forecastViewModel = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new LazyForecastViewModelProvider(this, null, forecastParams));
        // Built outside Koin's lazy helper so createForecastFragment can catch a failure and yield
        // null; every use of getForecastFragment checks for null.
        this.forecastFragment = LazyKt.lazy(() -> createForecastFragment(this, activity, binding));
        // Inflates a fresh RadarBinding only when the radar presenter is resolved.
        Function0 radarParams = () -> createRadarParams(activity, binding);

        this.radarViewModel = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new LazyRadarViewModelProvider(this, null, radarParams));
        // Inflates a fresh SettingsBinding only when the navigation view model is resolved.
        Function0 navigationParams = () -> createNavigationParams(activity, binding);

        this.navigationViewModel = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new LazyNavigationViewModelProvider(this, null, navigationParams));
    }

    @Override
    public void observeData() {
    }

    @Override
    public Integer getLayoutResId() {
        return null;
    }

    @Override
    public String[] getWatchedKeys() {
        return this.tabLabels;
    }

    @Override
    public void setupListeners() {
        // Requests a membership check, then queues the delayed pending-purchase restore; both are
        // gated inside HomeViewModel.
        getViewModel().refreshBilling();
        getViewModel().scheduleRatingPrompt();
    }

    @Override
    public void setupViews() {
        this.observeBillingStatus();
    }

    @Override
    public void initialize() {
        // URLs the navigation view model opens are routed to PanelStack.open on the same lazily
        // built settings stack.
        this.getNavigationViewModel().setUrlOpener(new UrlOpenerAdapter(this.getSettingsStack()));
        // Reopens the URLs written by saveSettingsStack and read back by restoreSettingsStack; the
        // list is empty when nothing was restored.
        this.getSettingsStack().openAll(this.settingsUrls);
        // Must run before setupViewPager, which hands the pagerAdapter field to the pager.
        this.setupPagerAdapter();
        this.setupViewPager();
    }

    @Override
    public void onPreferencesChanged() {
        this.updateLabelVisibility();
    }

    /**
     * Mode 1 (labelled) when the tabLabels setting is on, otherwise mode 2; it is re-run whenever
     * an observed preference changes.
     */
    private final void updateLabelVisibility() {
        ((MainNavBinding) this.getBinding()).bottomNav.setLabelVisibilityMode(this.getViewModel().isAlertsEnabled() ? 1 : 2);
    }

    /**
     * Builds the page that stands in for the forecast; its more button, when the layout has one,
     * recreates the activity through onMoreButtonClicked.
     */
    private final View inflateSettingsView() {
        View settings = this.inflateView(LayoutIds.settingsLayoutId, null);
        View moreButton = settings.findViewById(ViewIds.moreButtonId);
        if (moreButton != null) {
            moreButton.setOnClickListener(view -> onMoreButtonClicked(this, view));
        }

        return settings;
    }

    @Override
    public HomeViewModel getViewModel() {
        return (HomeViewModel) this.homeViewModel.getValue();
    }

    public final RadarMapFragment getRadarViewModel() {
        return (RadarMapFragment) this.radarViewModel.getValue();
    }

    public final PlacesSearchPresenter getForecastViewModel() {
        return (PlacesSearchPresenter) this.forecastViewModel.getValue();
    }

    public final ForecastPresenter getForecastFragment() {
        return (ForecastPresenter) this.forecastFragment.getValue();
    }

    private final NotificationHelper getSessionTracker() {
        return (NotificationHelper) this.sessionTracker.getValue();
    }

    public final NavigationViewModel getNavigationViewModel() {
        return (NavigationViewModel) this.navigationViewModel.getValue();
    }

    private final BillingManager getBillingViewModel() {
        return (BillingManager) this.billingViewModel.getValue();
    }

    private final PanelStack getSettingsStack() {
        return (PanelStack) this.settingsStack.getValue();
    }

    /**
     * A null bundle and a missing settings_stack_urls entry both give an empty list, so initialize
     * then opens nothing.
     */
    public final void restoreSettingsStack(Bundle savedInstanceState) {
        List<String> urls;
        if (savedInstanceState != null) {
            urls = savedInstanceState.getStringArrayList("settings_stack_urls");
        } else {
            urls = null;
        }

        if (urls == null) {
            urls = CollectionsKt.emptyList();
        }

        this.settingsUrls = urls;
    }

    public final void restoreRadarState(Bundle savedInstanceState) {
        // Forwards the saved state to the radar map view's onCreate, resolving the radar presenter
        // first if needed.
        this.getRadarViewModel().getMapView().onCreate(savedInstanceState);
    }

    public final void releaseRadar() {
        // Passes the low-memory signal on to the radar map view.
        this.getRadarViewModel().getMapView().onLowMemory();
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        super.onResume(owner);
        // After the base resume handling, cancels NotificationHelper's default notification for
        // this activity.
        this.getSessionTracker().cancelDefault(this.getActivity());
    }

    public final void saveSettingsStack(Bundle outState) {
        // Copies the stack's URLs into an ArrayList because Bundle.putStringArrayList accepts only
        // that type; the key matches restoreSettingsStack.
        outState.putStringArrayList("settings_stack_urls", new ArrayList(this.getSettingsStack().getUrls()));
    }

    public final void saveRadarState(Bundle outState) {
        this.getRadarViewModel().getMapView().onSaveInstanceState(outState);
    }

    /**
     * Grants are forwarded only when the forecast presenter was created.
     */
    public final void onRequestPermissionsResult(int[] grantResults) {
        ForecastPresenter forecast = this.getForecastFragment();
        if (forecast != null) {
            forecast.onPermissionsResult(grantResults);
        }

    }

    /**
     * Inflates without attaching (false), leaving placement to the caller; parent may be null.
     */
    private final View inflateView(int layoutId, ViewGroup parent) {
        return LayoutInflater.from(this.getActivity()).inflate(layoutId, parent, false);
    }

    private final void setupPagerAdapter() {
        View forecastView;
        ForecastPresenter forecast = this.getForecastFragment();
        DetailScreenBinding forecastBinding;
        // Without a forecast screen the fallback view takes its page
        if (forecast == null
                || (forecastBinding = (DetailScreenBinding) forecast.getBinding()) == null
                || (forecastView = forecastBinding.getRoot()) == null) {
            forecastView = this.inflateSettingsView();
        }

        // List order must match HomeTab positions: 0 places search, 1 forecast or fallback, 2
        // radar, 3 settings; each getter here resolves its presenter if not already done.
        List views = CollectionsKt.listOf(new View[]{((SearchBinding) this.getForecastViewModel().getBinding()).getRoot(), forecastView, ((RadarBinding) this.getRadarViewModel().getBinding()).getRoot(), ((SettingsBinding) this.getNavigationViewModel().getBinding()).getRoot()});
        this.pagerAdapter = new HomePagerAdapter(views);
    }

    public final void refreshForecast() {
        // Unforced refresh; does nothing when the forecast presenter failed to build.
        ForecastPresenter forecast = this.getForecastFragment();
        if (forecast != null) {
            forecast.refreshForecast(false);
        }

    }

    private final void observeBillingStatus() {
        LiveData membership = this.getBillingViewModel().getMembershipLiveData();
        BaseActivity activity = this.getActivity();
        // Runs for each emission while the activity is at least started; onBillingStatus drops
        // repeated values.
        Function1 onStatus = status -> onBillingStatus(this, (Long) status);
        // The activity is the lifecycle owner, so LiveData stops delivering and removes the
        // observer once the activity is destroyed.
        membership.observe(activity, new FunctionObserver(onStatus));
    }

    private final void setupViewPager() {
        // Above a 1.35 font scale, e.g. 1.5, every label state uses the single
        // StyleIds.resourceIdFirst appearance; at 1.0 the bar keeps its default styles.
        if (this.getActivity().getResources().getConfiguration().fontScale > 1.35F) {
            NavigationBarView bottomNav = ((MainNavBinding) this.getBinding()).bottomNav;
            int textAppearance = StyleIds.resourceIdFirst;
            bottomNav.setItemTextAppearanceActive(textAppearance);
            bottomNav.setItemTextAppearanceInactive(textAppearance);
            bottomNav.setHorizontalItemTextAppearanceActive(textAppearance);
            bottomNav.setHorizontalItemTextAppearanceInactive(textAppearance);
        }

        this.updateLabelVisibility();
        ((MainNavBinding) this.getBinding()).bottomNav.setSelectedItemId(ViewIds.forecastId);
        ((MainNavBinding) this.getBinding()).bottomNavPager.setAdapter(this.pagerAdapter);
        ((MainNavBinding) this.getBinding()).bottomNavPager.setOffscreenPageLimit(1);
        ((MainNavBinding) this.getBinding()).bottomNavPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // On each page change the radar animation runs only on the Radar page, the settings
            // stack is visible only on Settings, and Locations and Settings get the secondary
            // background while Forecast and Radar get the primary. E.g. position 3 suspends radar,
            // shows the stack and uses backgroundSecondary.
            @Override
            public void onPageSelected(int position) {
                if (position == HomeTab.Radar.getPosition()) {
                    HomeFragment.this.getRadarViewModel().resumeAnimation();
                } else {
                    HomeFragment.this.getRadarViewModel().suspendAnimation();
                }

                HomeFragment.settingsStackOf(HomeFragment.this).setVisible(position == HomeTab.Settings.getPosition());
                boolean secondaryBackground = position == HomeTab.Locations.getPosition() || position == HomeTab.Settings.getPosition();
                ((MainNavBinding) HomeFragment.this.getBinding()).getRoot().setBackgroundColor(ContextCompat.getColor(HomeFragment.this.getActivity(), secondaryBackground ? AttrIds.backgroundSecondary : AttrIds.backgroundPrimary));
            }
        });
        ((MainNavBinding) this.getBinding()).bottomNavPager.setCurrentItem(1, false);
        if (((MainNavBinding) this.getBinding()).bottomNavPager.getCurrentItem() == HomeTab.Radar.getPosition()) {
            this.getRadarViewModel().resumeAnimation();
        }

        // The item listener is installed after the forecastId selection above, so that initial
        // selection does not pass through onNavigationItemSelected.
        this.setupNavigation();
    }

    private final void setupNavigation() {
        ((MainNavBinding) this.getBinding()).bottomNav.setOnNavigationItemSelectedListener(item -> onNavigationItemSelected(this, item));
    }

    /**
     * Dispatch over the HomeActions cases; a subclass not listed here raises
     * NoWhenBranchMatchedException.
     */
    private final void handleActions(HomeActions actions) {
        if (actions instanceof HomeActions.SwitchTab) {
            MainNavBinding binding = (MainNavBinding) this.getBinding();
            ViewPager pager = binding.bottomNavPager;
            // Moves the pager without animation, then marks the tab's menu item so bar and pager
            // agree.
            pager.setCurrentItem(((HomeActions.SwitchTab) actions).getTab().getPosition(), false);
            binding.bottomNav.setSelectedItemId(((HomeActions.SwitchTab) actions).getTab().getMenuId());
        } else if (actions instanceof HomeActions.SelectTab) {
            ((MainNavBinding) this.getBinding()).bottomNav.setSelectedItemId(((HomeActions.SelectTab) actions).getTab().getMenuId());
        } else if (Intrinsics.areEqual(actions, HomeActions.NoAction.INSTANCE)) {
            // nothing to do
        } else if (actions instanceof HomeActions.SetBottomNavHidden) {
            View bottomNav = ((MainNavBinding) this.getBinding()).bottomNav;
            // 8 and 0 are View.GONE and View.VISIBLE, so a hidden bar also gives up its layout
            // space.
            bottomNav.setVisibility(((HomeActions.SetBottomNavHidden) actions).isHidden() ? 8 : 0);
        } else if (Intrinsics.areEqual(actions, HomeActions.ApplyTheme.INSTANCE)) {
            // Text and icons take a state list built from the server accent colour; the active
            // indicator uses that colour with alpha 41 of 255, about 16 percent opaque.
            int themeColor = this.getViewModel().getServerColors().getThemeAccentColor();
            ColorStateList themeColors = this.getLocationRepository().createColorStateList(this.getActivity(), themeColor);
            NavigationBarView bottomNav = ((MainNavBinding) this.getBinding()).bottomNav;
            bottomNav.setItemTextColor(themeColors);
            bottomNav.setItemIconTintList(themeColors);
            bottomNav.setItemActiveIndicatorColor(ColorStateList.valueOf(ColorUtils.setAlphaComponent(themeColor, 41)));
        } else {
            if (!(actions instanceof HomeActions.FeatureChanged)) {
                throw new NoWhenBranchMatchedException();
            }

            MainNavBinding binding = (MainNavBinding) this.getBinding();
            // Falls back to Forecast when Locations is selected and the change reports active, or
            // when Radar is selected while radar access is off. E.g. on Radar with isRadarEnabled
            // false, the pager jumps to page 1 and forecastId is selected.
            if (binding.bottomNav.getSelectedItemId() == ViewIds.locationsId && ((HomeActions.FeatureChanged) actions).isActive() || binding.bottomNav.getSelectedItemId() == ViewIds.radarId && !this.getViewModel().isRadarEnabled()) {
                binding.bottomNavPager.setCurrentItem(HomeTab.Forecast.getPosition(), false);
                binding.bottomNav.setSelectedItemId(ViewIds.forecastId);
            }
        }

    }

    /**
     * Parameters for the places search presenter: the activity, a SearchBinding inflated with the
     * root view's context, and a HandleActionsDelegate.
     */
    public static ParametersHolder createForecastViewModelParams(BaseActivity activity, MainNavBinding binding, HomeFragment fragment) {
        return ParametersHolderKt.parametersOf(activity, SearchBinding.inflate(LayoutInflater.from(binding.getRoot().getContext())), new HandleActionsDelegate(fragment));
    }

    /**
     * Forces a forecast refresh whenever the status is null or differs from the last one seen.
     * E.g. last 0 and status 5 refreshes and stores 5; a second 5 is skipped; null refreshes but
     * keeps 5. Returns Unit for the Function1 wrapper.
     */
    public static Unit onBillingStatus(HomeFragment fragment, Long status) {
        Timber.Forest.d("*** LiveData billing status observed: " + status);
        long lastStatus = fragment.lastBillingStatus;
        if (status == null || status.longValue() != lastStatus) {
            ForecastPresenter forecast = fragment.getForecastFragment();
            if (forecast != null) {
                forecast.refreshForecast(true);
            }

            fragment.lastBillingStatus = status != null ? status : lastStatus;
        }

        return Unit.INSTANCE;
    }

    /**
     * Resolves ForecastPresenter from Koin's root scope with a DetailScreenBinding and a
     * HandleActionsAdapter; any exception is logged, reported to Sentry and turned into null,
     * which makes setupPagerAdapter use the fallback page.
     */
    public static ForecastPresenter createForecastFragment(HomeFragment fragment, BaseActivity activity, MainNavBinding binding) {
        try {
            Function0 parameters = () -> createForecastParams(activity, binding, fragment);
            return (ForecastPresenter) fragment.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ForecastPresenter.class), null, parameters);
        } catch (Exception e) {
            Timber.Forest.e(e, "Forecast WebView unavailable; showing fallback");
            Sentry.captureException(e);
            return null;
        }
    }

    /**
     * The stack is built over the overlay container and is also given the bottom-nav pager.
     */
    public static PanelStack createSettingsStack(BaseActivity activity, MainNavBinding binding) {
        FrameLayout stackContainer = binding.overlay;
        CustomViewPager pager = binding.bottomNavPager;
        return new PanelStack(activity, stackContainer, pager);
    }

    /**
     * Parameters for the radar presenter: the activity and a RadarBinding inflated with the root
     * view's context.
     */
    public static ParametersHolder createRadarParams(BaseActivity activity, MainNavBinding binding) {
        return ParametersHolderKt.parametersOf(activity, RadarBinding.inflate(LayoutInflater.from(binding.getRoot().getContext())));
    }

    /**
     * Each selection first stops radar animation. Reselecting the tab already shown does extra
     * work: Locations scrolls the search list to the top, Forecast refreshes unforced, and
     * Settings opens the root panel when the stack is empty or collapses it otherwise. Every path
     * returns true, so the tapped item is shown as selected.
     */
    public static boolean onNavigationItemSelected(HomeFragment fragment, MenuItem item) {
        fragment.getRadarViewModel().stopAnimation();
        int itemId = item.getItemId();
        if (itemId == ViewIds.locationsId) {
            // Page 0 is the Locations position, so this only runs on a reselect.
            if (((MainNavBinding) fragment.getBinding()).bottomNavPager.getCurrentItem() == 0) {
                fragment.getForecastViewModel().scrollToTop();
            }

            ((MainNavBinding) fragment.getBinding()).bottomNavPager.setCurrentItem(HomeTab.Locations.getPosition(), false);
            return true;
        }
        if (itemId == ViewIds.forecastId) {
            if (((MainNavBinding) fragment.getBinding()).bottomNavPager.getCurrentItem() == HomeTab.Forecast.getPosition()) {
                ForecastPresenter forecast = fragment.getForecastFragment();
                if (forecast != null) {
                    forecast.refreshForecast(false);
                }
            }

            ((MainNavBinding) fragment.getBinding()).bottomNavPager.setCurrentItem(HomeTab.Forecast.getPosition(), false);
            return true;
        }
        if (itemId == ViewIds.radarId) {
            if (fragment.getViewModel().isRadarEnabled()) {
                ((MainNavBinding) fragment.getBinding()).bottomNavPager.setCurrentItem(HomeTab.Radar.getPosition(), false);
                return true;
            }
            // Without radar access the pager stays where it is and the weather service handles a
            // fixed URL instead.
            fragment.getWeatherService().handleUrl(fragment.getActivity(), "https://skyapp.example/app/lorderio");
            return true;
        }
        if (itemId == ViewIds.settingsId) {
            if (((MainNavBinding) fragment.getBinding()).bottomNavPager.getCurrentItem() == HomeTab.Settings.getPosition()) {
                if (fragment.getSettingsStack().getUrls().isEmpty()) {
                    fragment.getNavigationViewModel().openRootPanel();
                } else {
                    fragment.getSettingsStack().collapseToRoot();
                }
            }

            ((MainNavBinding) fragment.getBinding()).bottomNavPager.setCurrentItem(HomeTab.Settings.getPosition(), false);
        }

        return true;
    }

    /**
     * Parameters for the navigation view model: the activity and a SettingsBinding inflated with
     * the root view's context.
     */
    public static ParametersHolder createNavigationParams(BaseActivity activity, MainNavBinding binding) {
        return ParametersHolderKt.parametersOf(activity, SettingsBinding.inflate(LayoutInflater.from(binding.getRoot().getContext())));
    }

    public static void onMoreButtonClicked(HomeFragment fragment, View view) {
        // Wired only to the fallback page's more button.
        fragment.getActivity().recreate();
    }

    /**
     * Static bridge that lets the anonymous page listener reach the private settings stack getter.
     */
    public static final PanelStack settingsStackOf(HomeFragment fragment) {
        return fragment.getSettingsStack();
    }

    /**
     * Static bridge that HandleActionsAdapter and HandleActionsDelegate use to reach the private
     * handleActions.
     */
    public static final void forwardActions(HomeFragment fragment, HomeActions actions) {
        fragment.handleActions(actions);
    }

    /**
     * Parameters for the forecast presenter: the activity, a DetailScreenBinding inflated with the
     * root view's context, and a HandleActionsAdapter.
     */
    private static ParametersHolder createForecastParams(BaseActivity activity, MainNavBinding binding, HomeFragment fragment) {
        return ParametersHolderKt.parametersOf(activity, DetailScreenBinding.inflate(LayoutInflater.from(binding.getRoot().getContext())), new HandleActionsAdapter(fragment));
    }
}
