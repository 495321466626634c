/*
 * Shows the user's membership card in a bottom sheet. onCreateView reads the stored membership
 * once, formats its purchase and next renewal dates for the default locale, and passes them to a
 * Compose screen placed in a FrameLayout under a drag handle. The member flag is loaded
 * asynchronously from the location repository. onStart expands the sheet only when the
 * subscription status grants access and dismisses it otherwise. show checks the fragment tag
 * first, so a second sheet is never stacked on an existing one.
 */
package lorderio

import android.os.Bundle
import android.text.format.DateFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import app.billing.DeepLinkRouter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import app.location2.LocationRepository
import org.koin.android.ext.android.inject
import theme.Styles
import app.settings2.expandSheet
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MemberCardSheet : BottomSheetDialogFragment() {

    private val settings: SubscriptionStatus by inject()
    private val shareHelper: DeepLinkRouter by inject()
    private val repository: LocationRepository by inject()

    override fun getTheme(): Int = Styles.bottomSheetTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val isLifetime = settings.hasLifetime()
        val membership = settings.storedMembership
        val locale = Locale.getDefault()
        // The "yMMMd" skeleton yields a locale-ordered year, abbreviated month and day, such as
        // "Mar 5, 2021" in US English.
        val formatter = SimpleDateFormat(DateFormat.getBestDateTimePattern(locale, "yMMMd"), locale)
        // nextBilling stays null when no renewal time comes back, and the screen receives it as
        // null.
        val nextBilling = Subscriptions.nextRenewalAfter(membership, System.currentTimeMillis())?.let { formatter.format(Date(it)) }
        val purchaseDate = formatter.format(Date(membership.timeOfPurchase))
        val memberSince2020 = Subscriptions.isBeforeCutoff2020(membership.timeOfPurchase)
        return FrameLayout(inflater.context).apply {
            addView(ComposeView(context).apply {
                setContent {
                    // Starts as false until the repository has answered.
                    val isMember by produceState(initialValue = false) {
                        value = Subscriptions.hasChicagoLocation(repository.loadAllLocations())
                    }
                    // The trailing lambda is the screen's action and opens the subscription page
                    // for the stored product id.
                    MemberCardScreen(isLifetime, nextBilling, purchaseDate, memberSince2020, isMember) {
                        shareHelper.openSubscriptionPage(requireContext(), membership.productId)
                    }
                }
            })
            // The handle is added after the ComposeView so it draws on top, pinned to the top
            // centre.
            addView(
                BottomSheetDragHandleView(context),
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.TOP or Gravity.CENTER_HORIZONTAL
                )
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // This check runs on every start, so a restored sheet closes itself once access is gone.
        if (settings.hasAccess()) {
            expandSheet(true)
        } else {
            dismiss()
        }
    }

    companion object {
        fun show(activity: FragmentActivity) {
            val fragmentManager = activity.supportFragmentManager

            // showNow commits synchronously, so the tag is registered before any later call checks
            // for it.
            fragmentManager.findFragmentByTag("member_card_sheet") ?: MemberCardSheet().apply {
                showNow(fragmentManager, "member_card_sheet")
            }
        }
    }
}
