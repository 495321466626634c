@file:JvmName("WidgetColors")

package app.widget

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** The light widgets' card background. */
val background = Color(0xFFF7F8FA)

/** A Compose colour as an ARGB int, for the Java mappers. */
@JvmName("argbOf")
fun argbOf(color: Color): Int = color.toArgb()
