/*
 * Runs a locations screen that switches between a saved-locations list and a place-search mode,
 * backed by the Places autocomplete and fetch-place calls. The back button enters search mode
 * through onAddLocation, each text edit goes to onQueryChanged, and that method waits 250 ms in a
 * coroutine before it requests predictions. Tapping a prediction fetches that place's details and
 * saves them through the view model. searchJob, sessionToken and fetchInProgress are shared across
 * these steps. clearSearch resets the first two and leaves search mode, and backCallback is
 * enabled only while search mode is on.
 */
package app.location2

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.SearchBinding
import app.main.PlacesInitializer
import app.resources2.ResourceIds
import app.settings2.BaseActivity
import app.settings2.BaseWeatherObserver
import com.daldelor.models.Location
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.material.snackbar.Snackbar
import home.HomeActions
import home.HomeSettings
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject
import timber.log.Timber

/**
 * Handles location UI logic and interactions.
 */
class PlacesSearchPresenter(
    activity: BaseActivity,
    binding: SearchBinding,
    private val actions: (HomeActions) -> Unit,
) : BaseWeatherObserver<SearchBinding>(activity, binding) {

    /**
     * serverColorKeys is what getWatchedKeys hands to the base class, and placeFields lists the
     * fields asked for when a picked place is fetched.
     */
    companion object {
        private val serverColorKeys = arrayOf("serverColors")
        private val placeFields =
            listOf(
                Place.Field.ID,
                Place.Field.NAME,
                Place.Field.ADDRESS,
                Place.Field.ADDRESS_COMPONENTS,
                Place.Field.LAT_LNG,
            )
    }

    /**
     * Koin scopes this view model to the activity, so the presenter shares the activity's instance
     * rather than owning one.
     */
    private val placeSelector: PlaceSelector by activity.viewModel()
    val settings: HomeSettings by inject()
    private val permissionHelper: PlacesInitializer by inject()
    /**
     * Lazy, so no client is created until the first non-blank query or place fetch needs one.
     */
    private val placesClient: PlacesClient by lazy { Places.createClient(activity) }
    /**
     * Holds the pending debounce coroutine. Each keystroke and clearSearch cancel it.
     */
    private var searchJob: Job? = null
    /**
     * Created on the first query after a clear and reused for every later autocomplete request and
     * for the place fetch. It is reset to null in clearSearch, so the next search opens a new
     * session.
     */
    private var sessionToken: com.google.android.libraries.places.api.model.AutocompleteSessionToken? = null
    private val locationsAdapter: LocationsAdapter by lazy { LocationsAdapter(activity, this, actions) }
    private val predictionAdapter: PlaceSearchAdapter = PlaceSearchAdapter { onPredictionClick(it) }
    /**
     * Set while a place fetch is running so repeated taps don't start a second fetch. Both the
     * success and the failure path clear it.
     */
    private var fetchInProgress: Boolean = false
    /**
     * setBackPressedDispatcher must run before setupListeners, because backCallback is added only
     * there, to whichever dispatcher is held at that moment.
     */
    private var backPressedDispatcher: OnBackPressedDispatcher = activity.onBackPressedDispatcher
    /**
     * Starts disabled. setSearchMode turns it on, so back exits search only while search is
     * showing.
     */
    private val backCallback =
        object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                clearSearch()
            }
        }

    override fun getWatchedKeys(): Array<String> = serverColorKeys

    override fun onPreferencesChanged() {
        locationsAdapter.notifyLocationsChanged()
    }

    /**
     * Also listens on CachePrefs so changes there reach this presenter. onDestroy removes that
     * listener.
     */
    override fun registerPreferenceListeners() {
        super.registerPreferenceListeners()
        activity.getSharedPreferences("CachePrefs", Context.MODE_PRIVATE)
            .registerOnSharedPreferenceChangeListener(this)
    }

    override fun getViewModel(): PlaceSelector = placeSelector

    override fun getLayoutResId(): Int? = null

    fun scrollToTop() {
        binding.resultsList.scrollToPosition(0)
    }

    fun setBackPressedDispatcher(dispatcher: OnBackPressedDispatcher) {
        backPressedDispatcher = dispatcher
    }

    /**
     * Flips two exclusive groups of views. When active, the header, back button and saved list are
     * hidden and the input, clear button and search bar are shown. The back callback and the
     * bottom navigation follow the same flag.
     */
    private fun setSearchMode(isActive: Boolean) {
        binding.headerText.visibility = if (isActive.not()) VISIBLE else GONE
        binding.backButton.visibility = if (isActive.not()) VISIBLE else GONE
        binding.resultsList.visibility = if (isActive.not()) VISIBLE else GONE
        binding.searchInput.visibility = if (isActive) VISIBLE else GONE
        binding.clearButton.visibility = if (isActive) VISIBLE else GONE
        binding.searchBar.visibility = if (isActive) VISIBLE else GONE
        backCallback.isEnabled = isActive
        actions(HomeActions.SetBottomNavHidden(isActive))
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        activity.getSharedPreferences("CachePrefs", Context.MODE_PRIVATE)
            .unregisterOnSharedPreferenceChangeListener(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        locationsAdapter.notifyLocationsChanged()
    }

    override fun observeData() {}

    override fun setupListeners() {
        binding.backButton.setOnClickListener { onAddClick(it) }
        binding.clearButton.setOnClickListener { onClearClick(it) }
        // Only afterTextChanged acts, so every edit reaches onQueryChanged, including the text
        // clear in clearSearch. That clear sends an empty query, which empties the suggestions.
        binding.searchInput.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {}

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {}

                override fun afterTextChanged(s: Editable?) {
                    onQueryChanged(s?.toString().orEmpty())
                }
            },
        )
        // Added with lifecycleOwner so the dispatcher drops the callback when that lifecycle is
        // destroyed.
        backPressedDispatcher.addCallback(lifecycleOwner, backCallback)
    }

    override fun setupViews() {
        observeLocations()
    }

    override fun initialize() {
        setupRecyclerViews()
        binding.headerText.text = activity.getString(ResourceIds.locationsTitle)
    }

    private fun observeLocations() {
        viewModel.observeLocations().observe(lifecycleOwner) { locations -> onLocationsLoaded(locations) }
    }

    private fun setupRecyclerViews() {
        binding.resultsList.layoutManager = LinearLayoutManager(activity)
        binding.resultsList.adapter = locationsAdapter

        binding.suggestionsList.layoutManager = LinearLayoutManager(activity)
        binding.suggestionsList.adapter = predictionAdapter
    }

    private fun onLocationsLoaded(locations: List<Location>?) {
        // A null emission is ignored and the adapter keeps its current list. Otherwise the adapter
        // gets a separate list.
        locations?.let { locationsAdapter.locations = it.toList() }
    }

    private fun onAddClick(view: View) {
        onAddLocation()
    }

    private fun onClearClick(view: View) {
        clearSearch()
    }

    /**
     * If initializePlaces returns false, a snackbar is shown (only while the activity is alive)
     * and search mode is never entered. Otherwise the screen switches to search, clears old
     * suggestions and messages, focuses the input and asks for the keyboard.
     */
    private fun onAddLocation() {
        val isPlacesInitialized = permissionHelper.initializePlaces(activity)
        if (!isPlacesInitialized) {
            if (isActivityAlive()) {
                Snackbar.make(
                    binding.root,
                    activity.getString(ResourceIds.permissionRationale),
                    Snackbar.LENGTH_LONG,
                ).show()
            }
            return
        }

        setSearchMode(true)
        showResults(emptyList(), null)
        val searchInput = binding.searchInput
        searchInput.requestFocus()
        ViewCompat.getWindowInsetsController(searchInput)
            ?.show(WindowInsetsCompat.Type.ime())
    }

    /**
     * Hides the keyboard, then clears the text, which already cancels the job via onQueryChanged.
     * Next it drops the session token and finally restores the list view.
     */
    private fun clearSearch() {
        ViewCompat.getWindowInsetsController(binding.searchInput)
            ?.hide(WindowInsetsCompat.Type.ime())
        binding.searchInput.text.clear()
        searchJob?.cancel()
        sessionToken = null
        setSearchMode(false)
    }

    private fun onQueryChanged(query: String) {
        // Cancelling first means only the last edit within 250 ms sends a request. For example,
        // typing "a", "ab", "abc" quickly queries only "abc". A blank query skips the request and
        // clears the suggestions.
        searchJob?.cancel()
        if (query.isBlank()) {
            showResults(emptyList(), null)
            return
        }

        searchJob =
            launch {
                // Debounce typing before querying the Places API
                delay(250)
                // Reuses the session's token, or makes one and stores it so later keystrokes and
                // the fetch share it.
                val token = sessionToken ?: com.google.android.libraries.places.api.model.AutocompleteSessionToken
                    .newInstance()
                    .also { sessionToken = it }
                val request =
                    FindAutocompletePredictionsRequest
                        .builder()
                        .setSessionToken(token)
                        .setQuery(query)
                        .build()
                placesClient
                    .findAutocompletePredictions(request)
                    .addOnSuccessListener { response ->
                        if (query != binding.searchInput.text
                                .toString()
                        ) {
                            return@addOnSuccessListener
                        }
                        val predictions = response.autocompletePredictions
                        // An empty prediction list shows the no-results message, and any
                        // predictions hide the message.
                        val messageRes =
                            if (predictions.isEmpty()) {
                                ResourceIds.noResults
                            } else {
                                null
                            }
                        showResults(predictions, messageRes)
                    }.addOnFailureListener { exception ->
                        if (query != binding.searchInput.text
                                .toString()
                        ) {
                            return@addOnFailureListener
                        }
                        logFailure(exception, "Place search failed")
                        showResults(emptyList(), ResourceIds.errorGeneric)
                    }
            }
    }

    /**
     * Replaces the suggestions. A null messageRes hides emptyText, and a non-null one shows it
     * with that string.
     */
    private fun showResults(
        items: List<AutocompletePrediction>,
        @StringRes messageRes: Int?,
    ) {
        predictionAdapter.setPredictions(items)
        binding.emptyText.visibility = if (messageRes == null) GONE else VISIBLE
        messageRes?.let { binding.emptyText.text = activity.getString(it) }
    }

    private fun onPredictionClick(prediction: AutocompletePrediction) {
        fetchPlaceDetails(prediction)
    }

    private fun fetchPlaceDetails(prediction: AutocompletePrediction) {
        // Ignores taps while a fetch is pending.
        if (fetchInProgress) return
        fetchInProgress = true

        val request =
            FetchPlaceRequest
                .builder(prediction.placeId, placeFields)
                .setSessionToken(sessionToken)
                .build()
        placesClient
            .fetchPlace(request)
            .addOnSuccessListener { response -> onPlaceFetched(response) }
            .addOnFailureListener { exception -> onFetchPlaceFailed(exception) }
    }

    private fun onPlaceFetched(response: com.google.android.libraries.places.api.net.FetchPlaceResponse) {
        fetchInProgress = false
        // Leaves search mode and drops the token before saving. The save, markLocationsSaved and
        // the NoAction action then run in that order inside one coroutine.
        clearSearch()
        launch {
            viewModel.savePlace(response.place)
            settings.markLocationsSaved()
            actions(HomeActions.NoAction)
        }
    }

    private fun onFetchPlaceFailed(exception: Exception) {
        fetchInProgress = false
        logFailure(exception, "Fetching the picked place failed")
        // Re-shows the current predictions with the generic error so the user can pick again.
        showResults(predictionAdapter.getPredictions(), ResourceIds.errorGeneric)
    }

    private fun logFailure(
        exception: Exception,
        message: String,
    ) {
        // An ApiException with NETWORK_ERROR is logged as a warning, and every other failure at
        // debug level.
        val isPlacesFailure =
            exception is ApiException && exception.statusCode == CommonStatusCodes.NETWORK_ERROR
        if (isPlacesFailure) {
            Timber.w(exception, message)
        } else {
            Timber.d(exception, message)
        }
    }
}
