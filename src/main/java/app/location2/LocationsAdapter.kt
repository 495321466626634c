/*
 * Shows a RecyclerView list of locations in which position 0 is the device's current-location row
 * and every later position is a saved location. Saved rows can be reordered by long-press drag or
 * by accessibility move actions, deleted, or tapped to select. A reorder swaps entries in the
 * shared `locations` list in place and renumbers each Location.position, then scheduleRefresh
 * rebinds all rows and saves the order through the presenter's view model. Taps go to
 * updateCurrentLocation, which either changes the selection and syncs settings or switches to the
 * forecast tab. All coroutines run on the main dispatcher under one supervisor job.
 */
package app.location2

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.binding.ItemBinding
import app.binding.ProfileRowBinding
import com.google.android.material.color.MaterialColors as ColorUtils
import app.util.dpToPx
import app.main.LocationPermissions
import app.resources2.LayoutIds
import app.resources2.ResourceIdGroupB
import app.resources2.ResourceIdGroupE
import app.resources2.ResourceIds
import app.settings2.BaseActivity
import app.settings2.RippleBackgrounds
import com.daldelor.models.Location
import com.daldelor.models.LocationNameType
import com.daldelor.models.formatName
import home.HomeActions
import home.HomeTab
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import timber.log.Timber
import java.util.Collections
import kotlin.coroutines.CoroutineContext

class LocationsAdapter(
    private val activity: BaseActivity,
    val presenter: PlacesSearchPresenter,
    private val actions: (HomeActions) -> Unit
) : ListAdapter<Location, LocationsAdapter.BaseViewHolder>(DIFF_CALLBACK), KoinComponent,
    CoroutineScope {
    /**
     * Assigning replaces the backing list and submits it to ListAdapter. Because swapItems calls
     * Collections.swap on this list, the assigned list must support set, or moving a row throws.
     */
    var locations: List<Location> = mutableListOf()
        set(value) {
            field = value
            submitList(value)
        }
    /**
     * Attached in init to the presenter's results list, so presenter.binding must already exist
     * when the adapter is constructed.
     */
    private val itemTouchHelper = ItemTouchHelper(LocationItemTouchCallback())

    /**
     * A SupervisorJob keeps one failed launch from cancelling the others. With Main.immediate, a
     * launch made on the main thread starts its body at once instead of being posted.
     */
    private val scope: Job = SupervisorJob()
    private val dispatcher: MainCoroutineDispatcher = Dispatchers.Main.immediate

    override val coroutineContext: CoroutineContext
        get() = dispatcher + scope

    companion object {
        /**
         * A unique non-null payload marker. Passing a payload lets RecyclerView rebind the
         * existing holder in place rather than swapping in a new one.
         */
        private val CHANGE_PAYLOAD = Any()

        /**
         * Items match by equals, and contents compare only position, so a moved item counts as
         * changed. Other field changes, such as isSelected, go unseen here, but
         * onCurrentListChanged rebinds every row anyway.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Location>() {
            override fun areItemsTheSame(oldItem: Location, newItem: Location) =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: Location, newItem: Location) =
                oldItem.position == newItem.position
        }
    }

    init {
        // Ids come from Location.id, so they must be unique within the list. This is set in init,
        // before the adapter has any observers.
        setHasStableIds(true)

        itemTouchHelper.attachToRecyclerView(presenter.binding.resultsList)
    }

    override fun getItemId(position: Int) = getItem(position).id.toLong()

    /**
     * The view type is the layout resource itself, and onCreateViewHolder inflates it directly.
     */
    override fun getItemViewType(position: Int) = if (position == 0) {
        LayoutIds.CURRENT_LOCATION
    } else {
        LayoutIds.SAVED_LOCATION
    }

    override fun onCurrentListChanged(
        previousList: MutableList<Location>,
        currentList: MutableList<Location>
    ) {
        // Rebinds every row after each diff, because row shape, margins and accessibility actions
        // depend on index and itemCount. For example, after a move the previous bottom row must
        // lose its rounded bottom corners.
        notifyItemRangeChanged(0, currentList.size, CHANGE_PAYLOAD)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LayoutInflater.from(parent.context).inflate(viewType, parent, false).let {
            when (viewType) {
                LayoutIds.CURRENT_LOCATION -> CurrentLocationViewHolder(it)
                else                       -> SavedLocationViewHolder(it)
            }
        }

    /**
     * If `locations` is the same instance that was already submitted, ListAdapter skips the diff.
     * The posted notifyLocationsChanged is then what actually rebinds rows, and posting runs it
     * after the current layout or drag pass.
     */
    private fun scheduleRefresh() {
        submitList(locations)
        presenter.binding.resultsList.post { notifyLocationsChanged() }
        launch {
            presenter.viewModel.saveLocationList(locations)
        }
    }

    fun notifyLocationsChanged() =
        notifyItemRangeChanged(0, itemCount, CHANGE_PAYLOAD)

    /**
     * Only ever called with positions that are both inside the list. Example: with [current, A, B,
     * C], swapping 2 and 3 gives [current, A, C, B], with C.position = 2 and B.position = 3.
     * notifyItemMoved only animates the move; persisting is left to scheduleRefresh.
     */
    private fun swapItems(fromPosition: Int, toPosition: Int) {
        Collections.swap(locations, fromPosition, toPosition)

        locations.forEachIndexed { index, location -> location.position = index }

        notifyItemMoved(fromPosition, toPosition)
    }

    abstract inner class BaseViewHolder(val view: View) : ViewHolder(view) {
        abstract fun bind(location: Location, index: Int)
    }

    inner class CurrentLocationViewHolder(view: View) : BaseViewHolder(view) {
        override fun bind(location: Location, index: Int) {
            // The binding is recreated on each bind from the holder's view.
            val binding = ProfileRowBinding.bind(view)
            val hasPermission = LocationPermissions.hasLocationPermission(view.context)
            // A null state means no permission message applies, so buildCurrentLabels falls back
            // to the formatted names.
            val permissionState =
                LocationPermissionResolver.resolvePermissionState(location, hasPermission)
            val labels = buildCurrentLabels(location, permissionState, view.context)

            binding.apply {
                bindLocationRow(
                    icon = avatarImage,
                    subtitleText = nameText,
                    titleText = summaryText,
                    location = location,
                    labels = labels,
                    idleIcon = ResourceIdGroupE.CURRENT_ICON_IDLE,
                    selectedIcon = ResourceIdGroupE.CURRENT_ICON_SELECTED
                )

                detailsLayout.isSelected = location.isSelected
                detailsLayout.background =
                    RippleBackgrounds.createRowRipple(
                        detailsLayout,
                        true,
                        true
                    )

                // When the state is UNKNOWN, updateCurrentLocation receives enableSwitch = true
                // and calls settings.onSelected, but only if this row is already the selected one.
                detailsLayout.setOnClickListener {
                    // Permission state is checked again at click time
                    val shouldRequestPermission =
                        LocationPermissionResolver.resolvePermissionState(
                            location,
                            LocationPermissions.hasLocationPermission(view.context)
                        ) == LocationPermissionState.UNKNOWN
                    updateCurrentLocation(location, shouldRequestPermission)
                }
                // Hidden when this row is the only item, so no saved locations exist.
                timeText.visibility = if (itemCount <= 1) View.GONE else View.VISIBLE
            }
        }
    }

    inner class SavedLocationViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * Ids returned by ViewCompat.addAccessibilityAction. They are kept so a recycled view
         * drops its old move actions before new ones are added.
         */
        private var accessibilityActions: List<Int> = emptyList()

        private fun performMoveAccessibilityAction(
            offset: Int,
            view: View,
            arguments: AccessibilityViewCommand.CommandArguments?
        ): Boolean {
            // The target must be in 1 until itemCount, so nothing can move onto the
            // current-location row. Example: moving up from position 1 gives to = 0, which is
            // rejected and returns false.
            val from = bindingAdapterPosition
            val to = from + offset

            if (to in 1 until itemCount) {
                swapItems(from, to)

                scheduleRefresh()

                // Passes the new position and the count of saved rows. Example: with 4 items,
                // moving to position 3 passes 3 and 3.
                view.announceForAccessibility(
                    view.context.getString(
                        ResourceIds.MOVED_ANNOUNCEMENT,
                        buildSavedLabels(locations[to], view.context).title,
                        to,
                        itemCount - 1
                    )
                )

                return true
            }

            return false
        }

        private fun createAccessibilityAction(
            view: View,
            @StringRes id: Int,
            offset: Int
        ): Int {
            val label = view.context.getString(id)

            // Each call adds a fresh action whose handler captures the offset, -1 for up and +1
            // for down.
            return ViewCompat.addAccessibilityAction(view, label) { _, arguments ->
                performMoveAccessibilityAction(offset, view, arguments)
            }
        }

        private fun updateAccessibilityActions(view: View, index: Int) {
            accessibilityActions.forEach { action ->
                ViewCompat.removeAccessibilityAction(view, action)
            }

            // Up is offered only below the first saved row (index > 1), and down only above the
            // last row.
            accessibilityActions = listOfNotNull(
                if (index > 1) {
                    createAccessibilityAction(
                        view, ResourceIds.MOVE_UP, -1
                    )
                } else {
                    null
                },
                if (index < itemCount - 1) {
                    createAccessibilityAction(
                        view, ResourceIds.MOVE_DOWN, 1
                    )
                } else {
                    null
                },
            )
        }

        private fun deleteLocation(location: Location) {
            // After the delete completes, a selected location hands selection to item 0, the
            // current-location row, which is then saved and synced.
            launch {
                presenter.viewModel.deleteLocation(location)

                if (location.isSelected) {
                    val current = getItem(0).apply {
                        isSelected = true
                    }

                    presenter.viewModel.saveLocations(current)

                    presenter.settings.sync()
                }
            }
        }

        override fun bind(location: Location, index: Int) {
            val binding = ItemBinding.bind(view)
            // Index 1 is the first saved row. It gets rounded top corners and no top margin, while
            // later rows sit 2 dp apart.
            val isFirstElement = index == 1
            val isTop = isFirstElement
            val isBottom = index == itemCount - 1

            binding.root.background =
                RippleBackgrounds.createRowRipple(
                    binding.root,
                    isTop,
                    isBottom
                )

            binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = if (isFirstElement) {
                    0
                } else {
                    2.dpToPx()
                }
            }

            val labels = buildSavedLabels(location, view.context)
            binding.apply {
                // bindLocationRow writes labels.title into its subtitleText parameter, so the
                // title lands in this binding's titleText.
                bindLocationRow(
                    icon = iconView,
                    subtitleText = titleText,
                    titleText = subtitleText,
                    location = location,
                    labels = labels,
                    idleIcon = ResourceIdGroupE.SAVED_ICON_IDLE,
                    selectedIcon = ResourceIdGroupE.SAVED_ICON_SELECTED
                )

                root.isSelected = location.isSelected

                updateAccessibilityActions(root, index)

                trailingIcon.setOnClickListener { deleteLocation(location) }
                root.setOnClickListener { updateCurrentLocation(location) }
            }
        }
    }

    /**
     * Both the view model's selected location and the tapped one are normalised through find,
     * which throws if either is missing from `locations`. A different location gets selected,
     * settings sync, and NoAction is emitted without switching tabs. A tap on the already-selected
     * location always ends in SwitchTab(Forecast), first clearing a pending flag on the primary
     * location or calling onSelected when enableSwitch is set.
     */
    private fun updateCurrentLocation(location: Location, enableSwitch: Boolean = false) {
        launch {
            val found = presenter.viewModel.getSelectedLocation().find()

            val current = location.find()

            if (current != found) {
                // Choosing the primary location clears any pending-current flag before the
                // selection changes.
                if (current.isPrimary) {
                    presenter.viewModel.setPendingCurrent(newState = false)
                }

                presenter.viewModel.selectLocation(current, found)

                presenter.settings.sync()

                actions(HomeActions.NoAction)
                return@launch
            } else if (current.isPrimary && presenter.viewModel.hasPendingCurrent()) {
                presenter.viewModel.setPendingCurrent(newState = false)

                presenter.settings.sync()
            } else if (enableSwitch) {
                presenter.settings.onSelected()
            }

            actions(HomeActions.SwitchTab(HomeTab.Forecast))
        }
    }

    // Takes over the position of the matching list entry; throws if there is none
    private fun Location.find(): Location {
        // Matches by equals and copies that entry's position onto the receiver, which is then
        // returned instead of the list entry.
        val match = locations.first { it == this@find }
        if (position != match.position) {
            position = match.position
        }
        return this
    }

    private class LocationLabels(
        val title: String,
        val subtitle: String?
    )

    /**
     * Selected rows use the selected icon tinted with the server accent colour; other rows use the
     * idle icon with the theme's inactive tint. A null subtitle hides the second text view.
     */
    private fun bindLocationRow(
        icon: ImageView,
        subtitleText: TextView,
        titleText: TextView,
        location: Location,
        labels: LocationLabels,
        @DrawableRes idleIcon: Int,
        @DrawableRes selectedIcon: Int
    ) {
        val hasSubtitle = labels.subtitle != null
        icon.setImageResource(if (location.isSelected) selectedIcon else idleIcon)
        icon.imageTintList = ColorStateList.valueOf(
            if (location.isSelected) {
                presenter.viewModel.serverColors.themeAccentColor
            } else {
                ColorUtils.getColor(icon, ResourceIdGroupB.ATTR_INACTIVE_TINT)
            }
        )
        subtitleText.text = labels.title
        titleText.text = labels.subtitle
        titleText.visibility = if (hasSubtitle) View.VISIBLE else View.GONE
    }

    /**
     * Priority: a resolved permission state supplies both strings; otherwise the full name with
     * the short name beneath; otherwise only the short name, or an empty title when that is null
     * too.
     */
    private fun buildCurrentLabels(
        location: Location,
        permissionState: LocationPermissionState?,
        context: Context
    ): LocationLabels {
        val fullName = location.formatName(LocationNameType.LOCATIONS_DEVICE_1)
        val shortName = location.formatName(LocationNameType.LOCATIONS_DEVICE_2)
        return if (permissionState != null) {
            LocationLabels(
                title = context.getString(permissionState.titleResId),
                subtitle = context.getString(permissionState.messageResId)
            )
        } else if (fullName != null) {
            LocationLabels(title = fullName, subtitle = shortName)
        } else {
            LocationLabels(title = shortName ?: "", subtitle = null)
        }
    }

    /**
     * A missing full name falls back to the unknown-location string, so the title is never null.
     */
    private fun buildSavedLabels(location: Location, context: Context): LocationLabels {
        val fullName = location.formatName(LocationNameType.LOCATIONS_SAVED_1)
            ?: context.getString(ResourceIds.UNKNOWN_LOCATION)
        val shortName = location.formatName(LocationNameType.LOCATIONS_SAVED_2)
        return LocationLabels(title = fullName, subtitle = shortName)
    }

    inner class LocationItemTouchCallback : ItemTouchHelper.Callback() {
        override fun isItemViewSwipeEnabled() = false

        override fun isLongPressDragEnabled() = true

        override fun onSwiped(viewHolder: ViewHolder, direction: Int) = Unit

        /**
         * Runs when a drag ends, so the list is resubmitted and saved once per gesture rather than
         * on every step of onMove.
         */
        override fun clearView(recyclerView: RecyclerView, viewHolder: ViewHolder) =
            super.clearView(recyclerView, viewHolder).also { scheduleRefresh() }

        /**
         * Keeps the dragged row off the current-location row at position 0.
         */
        override fun canDropOver(
            recyclerView: RecyclerView,
            current: ViewHolder,
            target: ViewHolder
        ) = target.itemViewType == LayoutIds.SAVED_LOCATION

        /**
         * Only saved rows can move. Swipe flags are declared, but isItemViewSwipeEnabled returns
         * false, so onSwiped is never reached. Returning 0 makes the current-location row
         * undraggable.
         */
        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: ViewHolder
        ) = if (viewHolder.itemViewType == LayoutIds.SAVED_LOCATION) {
            makeMovementFlags(
                ItemTouchHelper.UP or ItemTouchHelper.DOWN,
                ItemTouchHelper.START or ItemTouchHelper.END
            )
        } else {
            0
        }

        override fun onMove(
            recyclerView: RecyclerView,
            fromViewHolder: ViewHolder,
            toViewHolder: ViewHolder
        ): Boolean {
            // ItemTouchHelper calls this for each step of a drag. Each call swaps the two adjacent
            // rows right away, and saving waits for clearView.
            val fromPosition = fromViewHolder.adapterPosition
            val toPosition = toViewHolder.adapterPosition
            Timber.d("Locations-Moving: from $fromPosition to $toPosition")
            swapItems(fromPosition, toPosition)

            return true
        }
    }
}
