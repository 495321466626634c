package push

import androidx.annotation.StringRes
import resources.R

/** The name a notification gives a kind of precipitation ("rain", "snow", "sleet", "hail"). */
@StringRes
fun getPrecipitationName(precipType: String?): Int = when (precipType) {
    "rain" -> R.string.precip_rain
    "snow" -> R.string.precip_snow
    "sleet" -> R.string.precip_sleet
    "hail" -> R.string.precip_hail
    else -> R.string.precip_generic
}
