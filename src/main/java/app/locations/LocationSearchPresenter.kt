/*
 * Drives a locations screen that switches between a saved-locations list and a Places autocomplete
 * search. Typing starts a debounced prediction query under one session token, and tapping a
 * prediction fetches the place details with that same token. The place is then stored through the
 * view model, saved places are refreshed, and actionHandler gets Done. openSearch and closeSearch
 * swap the views through setSearchMode, which also turns the back callback on or off so Back
 * closes the search first. closeSearch cancels the pending query and drops the token, so the next
 * search begins a new session.
 */
package app.locations

import app.databinding.LocationsBinding
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.resources.R
import app.jobs.JobScheduler
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.material.snackbar.Snackbar
import app.places.LocationAction
import app.places.SavedPlacesViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject
import timber.log.Timber
import app.base.BaseLocationsPresenter
import app.base.HostActivity

class LocationSearchPresenter(
    activity: HostActivity,
    binding: LocationsBinding,
    private val actionHandler: (LocationAction) -> Unit
) : BaseLocationsPresenter(activity, binding) {

    /**
     * Starts disabled, and only setSearchMode enables it while search is shown, so Back leaves the
     * screen normally otherwise.
     */
    private val backCallback =
        object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                closeSearch()
            }
        }
    /**
     * Read once in attachListeners when backCallback is registered, so replacing it must happen
     * before that call to take effect.
     */
    var backPressedDispatcher: OnBackPressedDispatcher = activity.onBackPressedDispatcher

    private val viewModel by activity.viewModel<LocationSelectionRepository>()
    val savedPlacesViewModel by activity.viewModel<SavedPlacesViewModel>()
    private val savedLocationsAdapter by lazy { SavedLocationsAdapter(activity, this, actionHandler) }
    private val permissionChecker: JobScheduler by inject()
    private val placesClient by lazy { Places.createClient(activity) }
    /**
     * Each tapped prediction is passed to fetchPlace.
     */
    private val predictionsAdapter = PlaceResultsAdapter(this::fetchPlace)
    /**
     * The pending debounced query, cancelled on every text change and in closeSearch, so only the
     * latest text can reach the Places request.
     */
    private var searchJob: Job? = null
    /**
     * Shared by the prediction queries and fetchPlace within one search; it stays null until the
     * first non-blank query and is reset by closeSearch.
     */
    private var sessionToken: AutocompleteSessionToken? = null
    /**
     * Blocks a second fetch while one is in flight; both the success and failure listeners clear
     * it.
     */
    private var fetchingPlace = false
    private val preferenceKeys = arrayOf("serverColors")

    override fun getPreferenceKeys(): Array<String> {
        return preferenceKeys
    }

    override fun registerListeners() {
        super.registerListeners()
        // Also listens to the "CachePrefs" file; onDestroy unregisters from the same file name, so
        // the two names must stay equal.
        context.getSharedPreferences("CachePrefs", Context.MODE_PRIVATE)
            .registerOnSharedPreferenceChangeListener(this)
    }

    override fun refreshSavedLocations() {
        savedLocationsAdapter.refresh()
    }

    override fun getViewModel() = viewModel

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        savedLocationsAdapter.refresh()
    }

    override fun initViews() {
        setupRecyclerViews()
        setTitle()
    }

    private fun setupRecyclerViews() {
        with(binding.locationsList) {
            layoutManager = LinearLayoutManager(this@LocationSearchPresenter.context)
            adapter = savedLocationsAdapter
        }
        with(binding.locationsPredictions) {
            layoutManager = LinearLayoutManager(this@LocationSearchPresenter.context)
            adapter = predictionsAdapter
        }
    }

    fun scrollToTop() {
        binding.locationsList.scrollToPosition(0)
    }

    private fun setTitle() {
        binding.locationsToolbarTitle.text = context.getString(R.string.locations_title)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        context.getSharedPreferences("CachePrefs", Context.MODE_PRIVATE)
            .unregisterOnSharedPreferenceChangeListener(this)
    }

    override fun attachListeners() {
        binding.locationsAddButton.setOnClickListener { openSearch() }
        binding.locationsSearchClose.setOnClickListener { closeSearch() }
        binding.locationsSearchField.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // Ignore
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Ignore
                }

                // A null Editable becomes an empty string, which searchPlaces treats as blank.
                override fun afterTextChanged(s: Editable?) = searchPlaces(s?.toString() ?: "")
            }
        )
        val lifecycleOwner = lifecycleOwner
        // Bound to lifecycleOwner, so the dispatcher drops the callback when that owner is
        // destroyed.
        backPressedDispatcher.addCallback(lifecycleOwner, backCallback)
    }

    private fun logError(e: Exception, message: String) {
        // Network failures are logged as warnings, and every other failure at debug level.
        if (e is ApiException && e.statusCode == CommonStatusCodes.NETWORK_ERROR) {
            Timber.w(e, message)
        } else {
            Timber.d(e, message)
        }
    }

    override fun onUnbind() {
        // no-op
    }

    override fun observeData() {
        viewModel.observeLocations().observe(lifecycleOwner) {
            // Null emissions are skipped so the shown list stays as it was; toList hands the
            // adapter its own list copy.
            if (it != null) {
                savedLocationsAdapter.submitList(it.toList())
            }
        }
    }

    private fun searchPlaces(query: String) {
        // Cancelling first means even a blank query stops a request that is still waiting out its
        // delay.
        searchJob?.cancel()
        if (query.isBlank()) {
            // A blank query clears the predictions and hides the message without any network call.
            showPredictions(emptyList(), null)
        } else {
            searchJob =
                launch {
                    // Debounce typing before querying Places
                    delay(250L)
                    // Reuses the session token of the current search, or creates and stores one on
                    // the first query.
                    val token =
                        sessionToken ?: run {
                            val newToken = AutocompleteSessionToken.newInstance()
                            sessionToken = newToken
                            newToken
                        }
                    val request =
                        FindAutocompletePredictionsRequest.builder()
                            .setSessionToken(token)
                            .setQuery(query)
                            .build()
                    // Results for an outdated query are ignored
                    placesClient.findAutocompletePredictions(request)
                        .addOnSuccessListener {
                            // Cancelling the job cannot stop a request already sent, so results
                            // are dropped unless the field still holds this query. For example, if
                            // the answer for "par" arrives after the user has typed "pari", it is
                            // ignored.
                            if (query == binding.locationsSearchField.text.toString()) {
                                val predictions = it.autocompletePredictions
                                // An empty result shows the no-places message, while a non-empty
                                // one hides the message.
                                showPredictions(
                                    predictions,
                                    if (predictions.isEmpty()) R.string.no_places_found else null
                                )
                            }
                        }
                        .addOnFailureListener {
                            // The same staleness check applies to failures, so an old error cannot
                            // overwrite newer results.
                            if (query == binding.locationsSearchField.text.toString()) {
                                logError(it, "Place search failed")
                                showPredictions(emptyList(), R.string.place_search_error)
                            }
                        }
                }
        }
    }

    private fun fetchPlace(prediction: AutocompletePrediction) {
        // Taps that arrive while a fetch is running are ignored rather than queued.
        if (fetchingPlace) {
            return
        }
        fetchingPlace = true
        val request =
            FetchPlaceRequest.builder(prediction.placeId, PLACE_FIELDS)
                .setSessionToken(sessionToken)
                .build()
        placesClient.fetchPlace(request)
            .addOnSuccessListener {
                fetchingPlace = false
                // Closes the search before storing the place, which clears the field text and the
                // session token.
                closeSearch()
                // addPlace finishes before saved places are refreshed, and Done is sent only after
                // both.
                launch {
                    viewModel.addPlace(it.place)
                    savedPlacesViewModel.refreshSavedPlaces()
                    actionHandler.invoke(LocationAction.Done)
                }
            }
            .addOnFailureListener {
                fetchingPlace = false
                logError(it, "Fetching the picked place failed")
                // Keeps the current predictions on screen with an error message, so the user can
                // tap again.
                showPredictions(predictionsAdapter.getPredictions(), R.string.place_search_error)
            }
    }

    private fun setSearchMode(searchEnabled: Boolean) {
        // The title, add button and list are always shown opposite to the search field, close
        // button and search layout.
        binding.locationsToolbarTitle.visibility = if (searchEnabled) View.GONE else View.VISIBLE
        binding.locationsAddButton.visibility = if (searchEnabled) View.GONE else View.VISIBLE
        binding.locationsList.visibility = if (searchEnabled) View.GONE else View.VISIBLE
        binding.locationsSearchField.visibility = if (searchEnabled) View.VISIBLE else View.GONE
        binding.locationsSearchClose.visibility = if (searchEnabled) View.VISIBLE else View.GONE
        binding.locationsSearchLayout.visibility = if (searchEnabled) View.VISIBLE else View.GONE
        backCallback.isEnabled = searchEnabled
        // Runs on every toggle, including a close while search is already closed.
        actionHandler.invoke(LocationAction.SearchModeChanged(inSearchMode = searchEnabled))
    }

    private fun showPredictions(
        predictions: List<AutocompletePrediction>?,
        @StringRes message: Int?
    ) {
        predictionsAdapter.setPredictions(predictions)
        // A null message hides the message view and leaves its old text in place.
        binding.locationsSearchMessage.visibility = if (message != null) View.VISIBLE else View.GONE
        if (message != null) {
            binding.locationsSearchMessage.text = context.getString(message)
        }
    }

    private fun openSearch() {
        // Without permission, search stays closed, and the rationale snackbar appears only when
        // shouldShowRationale returns true.
        if (!permissionChecker.isGranted(context)) {
            if (shouldShowRationale()) {
                Snackbar.make(
                    binding.root,
                    context.getString(R.string.location_permission_rationale),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        } else {
            setSearchMode(true)
            // Clears predictions and any message left from an earlier search.
            showPredictions(emptyList(), null)
            val searchField = binding.locationsSearchField
            searchField.requestFocus()
            // The controller can be null, in which case the keyboard is simply not shown.
            ViewCompat.getWindowInsetsController(searchField)
                ?.show(WindowInsetsCompat.Type.ime())
        }
    }

    private fun closeSearch() {
        ViewCompat.getWindowInsetsController(binding.locationsSearchField)
            ?.hide(WindowInsetsCompat.Type.ime())
        // Clearing the text fires afterTextChanged, which runs searchPlaces with an empty string
        // and so empties the predictions.
        binding.locationsSearchField.text.clear()
        searchJob?.cancel()
        // Dropping the token makes the next query create a new session.
        sessionToken = null
        setSearchMode(false)
    }

    companion object {

        /**
         * The place details requested in fetchPlace; the picked Place carries only these fields.
         */
        private val PLACE_FIELDS =
            listOf(
                Place.Field.ID,
                Place.Field.NAME,
                Place.Field.ADDRESS,
                Place.Field.ADDRESS_COMPONENTS,
                Place.Field.LAT_LNG
            )
    }
}
