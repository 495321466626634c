/*
 * Builds the credits screen on a ScrollForecastBinding. It adds a row of primary credits, then
 * titled groups of smaller credit rows. Each credit opens its url through weatherService. The
 * primary row is side by side or stacked, depending on whether both cards fit at the screen width
 * and font scale. That choice needs the root's width, so it runs at once if the root is already
 * laid out, or else on the first layout change. The friend groups are added straight away. A
 * hidden ten-tap gesture on the title swaps its text based on the activity-scoped model.
 */
package app.credits

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.binding.ImageTextPairBinding
import app.binding.RootTextBinding
import app.binding.ScrollForecastBinding
import app.binding.TwoTextRowBinding
import app.resources2.DrawableIds
import app.resources2.ResourceIds
import app.settings2.BaseActivity
import app.settings2.BaseWeatherObserver
import app.util.dpToPx
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import notification.OngoingNotificationModule as CreditsViewModel

class CreditsPresenter(
  activity: BaseActivity,
  binding: ScrollForecastBinding,
) : BaseWeatherObserver<ScrollForecastBinding>(
  activity,
  binding,
) {

    /**
     * Resolved lazily by Koin from the activity's ViewModelStore, so every user of the same
     * activity shares this instance.
     */
    private val model: CreditsViewModel by activity.viewModel()
    override fun getViewModel() = model

    /**
     * Length of the current run of quick taps on the title.
     */
    private var clickCount = 0
    /**
     * elapsedRealtime of the previous title tap, compared against the next tap to decide whether
     * the run continues.
     */
    private var lastClickTime = 0L

    /**
     * Immutable credit entry: name and label are display text, url is handed to
     * weatherService.handleUrl on click.
     */
    private class Contributor(
        val name: String,
        val url: String,
        val label: String
    )

    override fun getLayoutResId(): Int? = ResourceIds.CREDITS_TITLE

    override fun observeData() {}

    override fun setupViews() {}

    override fun setupListeners() {
        // Ten taps on the title, each within a second of the previous one, swap the title text.
        (binding as ScrollForecastBinding).titleText.setOnClickListener { v ->
            val now = SystemClock.elapsedRealtime()
            // Gaps of up to 1000 ms, inclusive, extend the run; any longer pause starts a new run
            // at 1, not 0, because this tap counts.
            if (now - lastClickTime <= 1000) {
                clickCount++
            } else {
                clickCount = 1
            }
            lastClickTime = now
            if (clickCount >= 10) {
                // Reset so another full run of ten taps is needed before the title text is set
                // again.
                clickCount = 0
                (binding as ScrollForecastBinding).titleText.setText(if (model.isEnabled) ResourceIds.TITLE_WHEN_ENABLED else ResourceIds.TITLE_WHEN_DISABLED)
            }
        }
        // The title reports itself as a non-clickable heading and drops the click action, so
        // screen readers do not offer the tap gesture.
        ViewCompat.setAccessibilityDelegate((binding as ScrollForecastBinding).titleText, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.isHeading = true
                info.isClickable = false
                info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK)
            }
        })
    }

    override fun onPreferencesChanged() {}

    private var contributorIds: Array<String>? = null

    override fun getWatchedKeys() = contributorIds

    override fun initialize() {
        (binding as ScrollForecastBinding).titleText.setText(activity.getText(layoutResId!!))

        // The back icon and its finish callback are installed only when the presenter is active.
        if (isActive) {
            (binding as ScrollForecastBinding).toolbar.setNavigationIcon(activity.getDrawable(DrawableIds.NAVIGATION_ICON_BACK))
            (binding as ScrollForecastBinding).toolbar.setNavigationOnClickListener { v -> finishCallback.invoke() }
        }

        val inflater = LayoutInflater.from(activity)

        // Local helper so both the immediate and deferred layout paths build the primary credits
        // the same way.
        fun layoutCredits(fitsFontScale: Boolean) = addPrimaryCredits(inflater, fitsFontScale)

        val root = (binding as ScrollForecastBinding).root
        // Width is only reliable once the root has been laid out and has no pending layout pass;
        // otherwise it may still be zero or stale.
        if (root.isLaidOut && !root.isLayoutRequested) {
            // Pixel width converted to dp and truncated, e.g. 1080 px at density 2.75 gives 392
            // dp.
            val widthDp = (root.width / root.resources.displayMetrics.density).toInt()

            val horizontalPadding = horizontalPadding(widthDp)
            (binding as ScrollForecastBinding).footerRow.setPadding(
                dpToPx(horizontalPadding),
                (binding as ScrollForecastBinding).footerRow.paddingTop,
                dpToPx(horizontalPadding),
                (binding as ScrollForecastBinding).footerRow.paddingBottom
            )

            // The footer padding is subtracted on both sides before testing, e.g. 392 dp minus 2 ×
            // 24 leaves 344 for the fit check.
            val fitsFontScale = fitsFontScale(widthDp - horizontalPadding * 2, activity.resources.configuration.fontScale)
            layoutCredits(fitsFontScale)
        } else {
            // Deferred path used when the width is not yet known.
            root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, l: Int, t: Int, r: Int, b: Int, oldL: Int, oldT: Int, oldR: Int, oldB: Int) {
                    // Removed first so the body runs once; each run appends another full set of
                    // primary cards, so later layout passes would duplicate them.
                    v.removeOnLayoutChangeListener(this)
                    val widthDp = (v.width / v.resources.displayMetrics.density).toInt()

                    val horizontalPadding = horizontalPadding(widthDp)
                    (binding as ScrollForecastBinding).footerRow.setPadding(
                        dpToPx(horizontalPadding),
                        (binding as ScrollForecastBinding).footerRow.paddingTop,
                        dpToPx(horizontalPadding),
                        (binding as ScrollForecastBinding).footerRow.paddingBottom
                    )

                    val fitsFontScale = fitsFontScale(widthDp - horizontalPadding * 2, activity.resources.configuration.fontScale)
                    layoutCredits(fitsFontScale)
                }
            })
        }

        // Each group inflates a heading into dailyRow, attached immediately, and then its rows
        // below it, so groups appear in list order.
        for ((titleRes, contributors) in friendContributors) {
            val headerBinding = RootTextBinding.inflate(inflater, (binding as ScrollForecastBinding).dailyRow, true)
            headerBinding.text.setText(activity.getText(titleRes))
            ViewCompat.setAccessibilityHeading(headerBinding.text, true)

            for (contributor in contributors) {
                addFriendCredit(inflater, (binding as ScrollForecastBinding).dailyRow, contributor)
            }
        }
    }

    /**
     * Each contributor is paired with the avatar drawable shown in its card; list order is display
     * order.
     */
    private val primaryContributors = listOf(
        Contributor(
            name = "Person One",
            url = "https://person-one.example",
            label = "person-one.example"
        ) to DrawableIds.AVATAR_ONE,
        Contributor(
            name = "Person Two",
            url = "http://person-two.example",
            label = "person-two.example"
        ) to DrawableIds.AVATAR_TWO,
    )

    /**
     * Fills hourlyRow with one card per primary contributor. When wide is true the cards share the
     * row equally; otherwise they stack vertically.
     */
    private fun addPrimaryCredits(inflater: LayoutInflater, wide: Boolean) {
        val container = (binding as ScrollForecastBinding).hourlyRow
        container.orientation = if (wide) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL

        for ((index, pair) in primaryContributors.withIndex()) {
            val (contributor, avatar) = pair
            val bind = ImageTextPairBinding.inflate(inflater, container, true)
            bind.icon.setImageResource(avatar)
            // Clips the avatar to its view outline, so the image takes the outline's shape.
            bind.icon.clipToOutline = true
            bind.subtitle.text = contributor.name
            bind.title.text = contributor.label

            // Both the click and the accessibility role description mark the whole card as a link
            // target.
            bind.root.setOnClickListener { v -> weatherService.handleUrl(activity, contributor.url) }
            ViewCompat.setAccessibilityDelegate(bind.root, object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.roleDescription = activity.getString(ResourceIds.OPEN_LINK_DESCRIPTION)
                }
            })

            val lp = bind.root.layoutParams as LinearLayout.LayoutParams

            // 8 dp gap before every card except the first, so the row has no leading gap.
            val margin = if (index == 0) 0 else dpToPx(8)

            if (wide) {
                // Zero width with weight 1 splits the row evenly between the cards, and
                // MATCH_PARENT height keeps them the same height.
                lp.width = 0
                lp.height = LinearLayout.LayoutParams.MATCH_PARENT
                lp.weight = 1f
                lp.marginStart = margin
            } else {
                lp.topMargin = margin
            }

            // Reassigned so the mutated params take effect.
            bind.root.layoutParams = lp
        }
    }

    /**
     * Pairs of group-title resource and contributors; both the group order and the order within
     * each group are display order.
     */
    private val friendContributors = listOf(
        ResourceIds.GROUP_ONE_TITLE to listOf(
            Contributor(
                name = "Person Three",
                url = "https://person-three.example",
                label = "person-three.example"
            ),
            Contributor(
                name = "Person Four",
                url = "https://person-four.example",
                label = "person-four.example"
            ),
            Contributor(
                name = "Person Five",
                url = "https://person-five.example",
                label = "person-five.example"
            ),
        ),
        ResourceIds.GROUP_TWO_TITLE to listOf(
            Contributor(
                name = "Person Six",
                url = "https://person-six.example",
                label = "person-six.example"
            ),
            Contributor(
                name = "Person Seven",
                url = "https://www.person-seven.example",
                label = "person-seven.example"
            ),
        ),
        ResourceIds.GROUP_THREE_TITLE to listOf(
            Contributor(
                name = "Person Eight",
                url = "https://github.com/person-eight",
                label = "github.com/person-eight"
            ),
            Contributor(
                name = "Person Nine",
                url = "https://github.com/person-nine",
                label = "github.com/person-nine"
            ),
        ),
        ResourceIds.GROUP_FOUR_TITLE to listOf(
            Contributor(
                name = "Example Studio",
                url = "https://studio.example",
                label = "studio.example"
            ),
        ),
        ResourceIds.GROUP_FIVE_TITLE to listOf(
            Contributor(
                name = "Person Ten",
                url = "https://github.com/person-ten",
                label = "github.com/person-ten"
            ),
            Contributor(
                name = "Person Eleven",
                url = "https://github.com/person-eleven",
                label = "github.com/person-eleven"
            ),
            Contributor(
                name = "Person Twelve",
                url = "https://github.com/person-twelve",
                label = "github.com/person-twelve"
            ),
            Contributor(
                name = "Person Thirteen",
                url = "https://github.com/person-thirteen",
                label = "github.com/person-thirteen"
            ),
            Contributor(
                name = "Person Fourteen",
                url = "https://github.com/person-fourteen",
                label = "github.com/person-fourteen"
            ),
            Contributor(
                name = "Person Fifteen",
                url = "https://github.com/person-fifteen",
                label = "github.com/person-fifteen"
            ),
        ),
    )

    /**
     * Appends one two-line credit row to container, with the label as primary text and the name as
     * secondary text. Tapping the row opens the url, and its role description announces it as a
     * link.
     */
    private fun addFriendCredit(inflater: LayoutInflater, container: ViewGroup, contributor: Contributor) {
        val bind = TwoTextRowBinding.inflate(inflater, container, true)
        bind.secondaryText.text = contributor.name
        bind.primaryText.text = contributor.label
        bind.root.setOnClickListener { v -> weatherService.handleUrl(activity, contributor.url) }
        ViewCompat.setAccessibilityDelegate(bind.root, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.roleDescription = activity.getString(ResourceIds.OPEN_LINK_DESCRIPTION)
            }
        })
    }

    companion object {
        // Whether the two primary credits fit side by side at the given width and font scale.
        fun fitsFontScale(
            widthDp: Int,
            fontScale: Float,
        ): Boolean {
            // Worked case: 344 gives (344 − 8) / 2 − 32 = 136. At fontScale 1.0, 117.6 ≤ 136 fits,
            // but at 1.3, 152.88 > 136 stacks the cards.
            val availablePx = (widthDp - 8) / 2f - 32f
            return fontScale * 117.59999f <= availablePx
        }

        fun horizontalPadding(widthDp: Int): Int {
            // Integer division keeps content centered at widths above 548, e.g. 800 gives (800 −
            // 500) / 2 = 150. Below that the floor of 24 applies.
            return maxOf(24, (widthDp - 500) / 2)
        }
    }
}
