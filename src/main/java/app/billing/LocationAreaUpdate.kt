package app.billing

/** The city and region to store for the saved place [id]; null leaves a field as it is. */
data class LocationAreaUpdate(val id: Int, val city: String?, val state: String?)
