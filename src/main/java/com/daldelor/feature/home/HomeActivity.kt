/*
 * HomeActivity hosts the home screen and hands most of its work to a HomeFragment controller that
 * Koin injects with this activity and its binding. onCreate starts forecast collection, attaches
 * the controller's lifecycle-aware parts, then restores the radar and settings state that
 * onSaveInstanceState writes. Location permission results for request code 1 either refresh the
 * forecast or go back to the controller.
 */
package com.daldelor.feature.home

import android.os.Bundle
import app.binding.MainNavBinding
import app.main.LocationPermissions
import app.settings2.BaseActivity
import app.util.applyInsets as applySystemBarInsets
import home.LocationViewModel
import home.HomeFragment
import home.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class HomeActivity : BaseActivity(), CoroutineScope  {
    /**
     * Lazy, so inflation waits until first access, when layoutInflater is available.
     */
    private val navBinding: MainNavBinding by lazy { MainNavBinding.inflate(layoutInflater) }
    override fun getBinding(): MainNavBinding = navBinding
    /**
     * Koin resolves this on first access and passes the activity and binding as constructor
     * parameters.
     */
    private val controller: HomeFragment by inject { parametersOf(this, binding) }
    override fun getWeatherObserver(): HomeFragment = controller
    private val viewModel: HomeViewModel by viewModel()
    private val forecastViewModel: LocationViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in the CoroutineScope this class implements.
        launch {
            forecastViewModel.collectForecast()
        }
        registerLifecycleObservers()
        // savedInstanceState is null on a fresh start and is passed through as is.
        controller.restoreRadarState(savedInstanceState)
        controller.restoreSettingsStack(savedInstanceState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        controller.releaseRadar()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 1 is handled; other codes stop after super.
        when (requestCode) {
            1 -> {
                // One granted entry is enough to refresh; if every entry is denied, the controller
                // gets the raw results.
                if (LocationPermissions.anyGranted(grantResults)) {
                    controller.refreshForecast()
                } else {
                    controller.onRequestPermissionsResult(grantResults)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume launches a new observing coroutine.
        launch {
            forecastViewModel.observeForecast()
        }
    }

    override fun setupViews() {
        // bottom = false leaves the bottom system bar inset unapplied.
        binding.root.applySystemBarInsets(bottom = false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The radar and settings state are saved in the same pair that onCreate restores.
        controller.saveRadarState(outState)
        controller.saveSettingsStack(outState)
    }

    /**
     * Registers the controller's lifecycle-aware components with this activity's lifecycle.
     */
    private fun registerLifecycleObservers() {
        // forecastFragment can be null, so it is observed only when present.
        controller.forecastFragment?.let { presenter ->
            lifecycle.addObserver(presenter)
        }
        lifecycle.addObserver(controller.radarViewModel)
        lifecycle.addObserver(controller.navigationViewModel)
        lifecycle.addObserver(controller.forecastViewModel)
    }

}
