/*
 * Drives the home screen: four tab pages in a pager kept in step with a navigation bar. The view
 * model, resume coordinator, refresh view model and the four page presenters are built lazily on
 * first use, each page presenter being looked up with a holder factory as its parameters. onCreate
 * fills the page list and adapter before wiring the pager, and onStart starts watching billing
 * status, resetting the forecast when it changes. Actions from pages and navigation taps both move
 * the pager and the selected navigation item. Page positions come from setupPages: 0 locations, 1
 * forecasts, 2 radar, 3 settings.
 */
package com.daldelor.feature.home;

import billing.RefreshViewModel;

import databinding.HomeBinding;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.AppActivity;

import com.google.android.material.navigation.e_2;
import com.daldelor.R;
import com.daldelor.base.BasePresenter;
import com.daldelor.feature.forecast.ForecastPresenter;
import com.daldelor.feature.locations.LocationsPresenter;
import com.daldelor.feature.radar.RadarPresenter;
import com.daldelor.feature.settings.SettingsPresenter;

import main.HomeNavigationListener;
import main.HomePagerAdapter;
import main.HomeViewModel;

import coordinator.ResumeCoordinator;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

public final class HomePresenter extends BasePresenter<HomeBinding> {
    /**
     * Page presenters in pager order; filled by setupPages and handed to the adapter.
     */
    private List pages;
    private HomePagerAdapter pagerAdapter;
    /**
     * Last billing status the observer stored; it starts at 0, so a first emission of 0 changes
     * nothing, while any other value resets the forecast.
     */
    private long billingStatus;
    private String[] tabTitles;
    /**
     * Every lazy here uses LazyThreadSafetyMode.NONE: the value is built on the first getValue and
     * then cached, with no locking, so reads must stay on one thread.
     */
    private final Lazy viewModel;
    private final Lazy resumeCoordinator;
    private final Lazy refreshViewModel;
    private final Lazy locationsPresenter;
    private final Lazy forecastPresenter;
    private final Lazy radarPresenter;
    private final Lazy settingsPresenter;

    public HomePresenter(AppActivity activity, HomeBinding binding) {
        super(activity, binding);
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new HomeViewModelLookup(activity, null, null));
        this.resumeCoordinator = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ResumeCoordinatorLookup(this, null, null));
        this.pages = new ArrayList();
        this.refreshViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new RefreshViewModelLookup(this, null, null));
        // The locations and forecast factories get this presenter so their pages can send
        // HomeActions back; the radar and settings factories do not.
        this.locationsPresenter = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LocationsPresenterLookup(this, null, new LocationsHolderFactory(activity, binding, this)));
        this.forecastPresenter = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ForecastPresenterLookup(this, null, new ForecastHolderFactory(activity, binding, this)));
        this.radarPresenter = LazyKt.lazy(LazyThreadSafetyMode.NONE, new RadarPresenterLookup(this, null, new RadarHolderFactory(activity, binding)));
        this.settingsPresenter = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SettingsPresenterLookup(this, null, new SettingsHolderFactory(activity, binding)));
    }

    /**
     * These static bridges let code outside this class reach the private onNavigationItemSelected,
     * handleActions and billingStatus.
     */
    public static boolean dispatchNavigationItemSelected(HomePresenter presenter, MenuItem item) {
        return onNavigationItemSelected(presenter, item);
    }

    public static final long getBillingStatus(HomePresenter presenter) {
        return presenter.billingStatus;
    }

    public static final void dispatchActions(HomePresenter presenter, HomeActions action) {
        presenter.handleActions(action);
    }

    public static final void setBillingStatus(HomePresenter presenter, long status) {
        presenter.billingStatus = status;
    }
    
    @Override
    public HomeViewModel getViewModel() {
        return (HomeViewModel) this.viewModel.getValue();
    }
    
    private ResumeCoordinator getResumeCoordinator() {
        return (ResumeCoordinator) this.resumeCoordinator.getValue();
    }
    
    private RefreshViewModel getRefreshViewModel() {
        return (RefreshViewModel) this.refreshViewModel.getValue();
    }
    
    public final LocationsPresenter getLocationsPresenter() {
        return (LocationsPresenter) this.locationsPresenter.getValue();
    }
    
    public final ForecastPresenter getForecastPresenter() {
        return (ForecastPresenter) this.forecastPresenter.getValue();
    }
    
    public final RadarPresenter getRadarPresenter() {
        return (RadarPresenter) this.radarPresenter.getValue();
    }
    
    public final SettingsPresenter getSettingsPresenter() {
        return (SettingsPresenter) this.settingsPresenter.getValue();
    }
    
    /**
     * Applies one HomeAction. Actions that carry a tab are matched by type, ThemeChanged and
     * ResetTabs by equality with their single instances, and any other action does nothing.
     */
    private void handleActions(final HomeActions action) {
        if (action instanceof HomeActions.SwitchTab) {
            HomeBinding homeBinding = this.getBinding();
            // Passing false turns off smooth scrolling, so the page switches at once; the
            // navigation item is then set to match it.
            homeBinding.pager.setCurrentItem(((HomeActions.SwitchTab) action).getTab().getPosition(), false);
            homeBinding.navigation.setSelectedItemId(((HomeActions.SwitchTab) action).getTab().getItemId());
        } else if (action instanceof HomeActions.SelectTabItem) {
            this.getBinding().navigation.setSelectedItemId(((HomeActions.SelectTabItem) action).getTab().getItemId());
        } else if (Intrinsics.areEqual(action, HomeActions.ThemeChanged.INSTANCE)) {
            // The accent colour of the current theme tints both item text and icons, so the two
            // stay the same colour.
            int tintColor = this.getViewModel().getTheme().getAccentColor();
            ColorStateList navColors = this.getColorHelper().createNavigationColors(this.getActivity(), tintColor);
            e_2 navigationBar = this.getBinding().navigation;
            navigationBar.setItemTextColor(navColors);
            navigationBar.setItemIconTintList(navColors);
        } else if (Intrinsics.areEqual(action, HomeActions.ResetTabs.INSTANCE)) {
            HomeBinding binding = this.getBinding();
            // Return to the forecasts tab when on locations, or on radar without fan club access
            if (binding.navigation.getSelectedItemId() == R.id.action_locations || binding.navigation.getSelectedItemId() == R.id.action_radar && !this.getViewModel().isLordeRioMember()) {
                binding.pager.setCurrentItem(1, false);
                binding.navigation.setSelectedItemId(R.id.action_forecasts);
            }
        }
        
    }
    
    /**
     * Observes with the activity as lifecycle owner, so LiveData delivers values only while the
     * activity is active and drops the observer when it is destroyed.
     */
    private void observeBillingStatus() {
        LiveData billingStatusData = this.getRefreshViewModel().getBillingStatus();
        final class BillingStatusCallback extends Lambda implements Function1 {
            BillingStatusCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                this.onBillingStatus((Long) p1);
                return Unit.INSTANCE;
            }
            
            public final void onBillingStatus(Long it) {
                Timber.Forest.a("*** LiveData billing status observed: " + it);
                // Example: with 0 stored, an emission of 5 resets the forecast and stores 5; a
                // second 5 then does nothing.
                long lastStatus = HomePresenter.getBillingStatus(HomePresenter.this);
                // Reload the forecast whenever the billing status changes
                if (it == null || it.longValue() != lastStatus) {
                    HomePresenter.this.getForecastPresenter().reset();
                    HomePresenter.setBillingStatus(HomePresenter.this, it);
                }
                
            }
        }
        // LiveDataObserver turns the callback into the Observer that LiveData expects.
        Observer observer = new LiveDataObserver(new BillingStatusCallback());
        billingStatusData.observe(this.getActivity(), observer);
    }
    
    /**
     * Relies on setupPages having built pagerAdapter first.
     */
    private void setupPager() {
        this.getBinding().navigation.setSelectedItemId(R.id.action_forecasts);
        this.getBinding().pager.setAdapter(this.pagerAdapter);
        // Keeps one page on each side of the current page alive off screen.
        this.getBinding().pager.setOffscreenPageLimit(1);
        // Starts on the forecast page at index 1, matching the navigation item selected above.
        this.getBinding().pager.setCurrentItem(1, false);
        // The navigation listener is attached only after the initial item and page are set.
        setupViewListeners();
    }
    
    private void setupViewListeners() {
        this.getBinding().navigation.setOnNavigationItemSelectedListener(new HomeNavigationListener(this));
    }
    
    /**
     * The add order fixes the page positions that handleActions and onNavigationItemSelected use,
     * and reading each presenter here forces its lazy lookup.
     */
    private void setupPages() {
        this.pages.add(this.getLocationsPresenter());
        this.pages.add(this.getForecastPresenter());
        this.pages.add(this.getRadarPresenter());
        this.pages.add(this.getSettingsPresenter());
        this.pagerAdapter = new HomePagerAdapter(this.pages);
    }
    
    private void clearViewModel() {
        this.getViewModel().detach();
        this.getViewModel().clear();
    }
    
    @Override
    public void onCreate() {
        // Pages and adapter must exist before setupPager installs the adapter.
        this.setupPages();
        this.setupPager();
    }
    
    @Override
    public void onStart() {
        this.observeBillingStatus();
    }
    
    @Override
    public void onResume(LifecycleOwner owner) {
        super.onResume(owner);
        this.getResumeCoordinator().onActivityResumed(this.getActivity());
    }
    
    @Override
    public void onDetach() {
        this.clearViewModel();
    }
    
    @Override
    public String[] getTabTitles() {
        return this.tabTitles;
    }
    
    @Override
    public void onDestroy() {
    }
    
    @Override
    public void setupListeners() {
    }
    
    /**
     * Map lifecycle calls go to the map view held by the radar presenter; calling
     * getRadarPresenter creates that presenter if nothing has yet.
     */
    public final void onMapCreate(Bundle savedInstanceState) {
        this.getRadarPresenter().getAerisMapView().n(savedInstanceState);
    }
    
    public final void onMapStart() {
        this.getRadarPresenter().getAerisMapView().p();
    }
    
    public final void onMapSaveState(Bundle outState) {
        this.getRadarPresenter().getAerisMapView().s(outState);
    }
    
    public final void resetForecast() {
        this.getForecastPresenter().reset();
    }
    
    public final void refreshForecast() {
        this.getForecastPresenter().refresh();
    }
    
    /**
     * Every selection first notifies the radar presenter and then moves the pager; true is
     * returned for every item, including radar for non-members, who get the link launched instead
     * of the radar page.
     */
    private static boolean onNavigationItemSelected(HomePresenter presenter, MenuItem item) {
        presenter.getRadarPresenter().onTabSelected();
        switch (item.getItemId()) {
            case R.id.action_settings:
                presenter.getBinding().pager.setCurrentItem(3, false);
                break;
            case R.id.action_radar:
                // Radar is only shown to fan club members; others are sent to the fan club page
                if (presenter.getViewModel().isLordeRioMember()) {
                    presenter.getBinding().pager.setCurrentItem(2, false);
                } else {
                    presenter.getUrlLauncher().launch(presenter.getActivity(), "https://forecastapp.example/app/lorderio");
                }
                break;
            case R.id.action_forecasts:
                // Tapping forecasts while already on page 1 resets the forecast before the same
                // page is selected again.
                if (presenter.getBinding().pager.getCurrentItem() == 1) {
                    presenter.getForecastPresenter().reset();
                }
                
                presenter.getBinding().pager.setCurrentItem(1, false);
                break;
            case R.id.action_locations:
                // This is the last case, so no break is needed; any other item id leaves the pager
                // where it is.
                presenter.getBinding().pager.setCurrentItem(0, false);
        }
        
        return true;
    }
}
