/*
 * Hosts the home screen: the view binding is inflated lazily and handed with the activity to a
 * Koin-injected presenter, which the lifecycle callbacks drive. onCreate loads saved places in a
 * coroutine, registers the sub-presenters as lifecycle observers, then restores state before the
 * initial load. onResume restarts observing saved places, and state saving, permission results and
 * low-memory trimming are all passed on to the presenter.
 */
package com.daldelor.feature.home

import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout
import base.HostActivity
import databinding.HomeBinding
import homeui.HomePresenter
import homeui.HomeViewModel
import homeui.SavedPlacesViewModel
import insets.applySystemWindowInsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import util.areAllGranted
import util.installSplashScreen

public class HomeActivityImpl : HostActivity(), CoroutineScope {

    override val binding: HomeBinding by lazy { createBinding() }
    private val homeViewModel: HomeViewModel by viewModel()
    /**
     * Building the presenter's parameters reads binding, so the first access to presenter also
     * inflates the layout if that has not happened yet.
     */
    override val presenter: HomePresenter by inject { createParameters() }

    private val forecastViewModel: SavedPlacesViewModel by viewModel()

    private fun createBinding() = HomeBinding.inflate(layoutInflater)

    // The presenter is created with this activity and its binding.
    private fun createParameters() = parametersOf(this, binding)

    private fun forecastViewModelOf() = forecastViewModel

    private fun registerLifecycleObservers() {
        // The forecast presenter is nullable and is only observed when one exists.
        presenter.forecastPresenter?.let { lifecycle.addObserver(it) }
        lifecycle.addObserver(presenter.locationPresenter)
        lifecycle.addObserver(presenter.refreshPresenter)
        lifecycle.addObserver(presenter.menuPresenter)
    }

    override fun applyInsets() {
        val root: FrameLayout = binding.root
        // System window insets are applied to every edge except the bottom.
        root.applySystemWindowInsets(bottom = false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen API is only available from Android 12 on.
        if (Build.VERSION.SDK_INT >= 31) {
            appearance.installSplashScreen(this)
        }
        super.onCreate(savedInstanceState)
        launch {
            forecastViewModelOf().loadSavedPlaces()
        }
        registerLifecycleObservers()
        // restoreState runs before loadInitial; both receive the same bundle, which is null on a
        // fresh start.
        presenter.restoreState(savedInstanceState)
        presenter.loadInitial(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter.saveState(outState)
        presenter.saveLoadedState(outState)
    }

    override fun onResume() {
        super.onResume()
        launch {
            // This runs on every resume, so observation starts again each time the activity
            // returns to the foreground.
            forecastViewModelOf().observeSavedPlaces()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 1 is handled; any other code goes no further than super.
        if (requestCode == 1) {
            if (areAllGranted(grantResults)) {
                presenter.onPermissionGranted()
            } else {
                // One denial is enough to reach this branch, for example two requested permissions
                // with only one granted.
                presenter.onPermissionDenied(grantResults)
            }
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        presenter.trimMemory()
    }
}
