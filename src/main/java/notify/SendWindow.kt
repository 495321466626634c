package notify

/** The hours, both inclusive, in which the morning and evening summaries may be sent. */
enum class SendWindow(val startHour: Int, val endHour: Int) {
    MORNING(7, 10),
    EVENING(18, 21),
}
