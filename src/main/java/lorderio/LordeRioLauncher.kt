package lorderio

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.daldelor.feature.lorderio.LordeRioActivity
import org.koin.core.context.GlobalContext

/**
 * Opens the fan club: a member gets the member card, anyone else the fan-club screen on its page,
 * the one the home screen and the settings rows open.
 */
class LordeRioLauncher {
    companion object {
        fun show(activity: FragmentActivity) {
            if (GlobalContext.get().get<SubscriptionStatus>().hasAccess()) {
                MemberCardSheet.show(activity)
                return
            }
            activity.startActivity(
                Intent(activity, LordeRioActivity::class.java)
                    .putExtra("intentUrl", "https://skyapp.example/app/lorderio"),
            )
        }
    }
}
