/*
 * Draws a member card screen: a full-screen background image, a confetti layer when animations are
 * on, and a card that turns about its vertical axis when tapped, dragged sideways or clicked
 * through accessibility. MemberCardScreen keeps the rotation angle in a saveable float that
 * CardFlipState drives. A frame loop advances both the flip state and the ParticleSystem, then
 * writes animatedTime so the confetti canvas redraws. MemberCard reads the angle through a lambda
 * inside graphicsLayer, so a turn only updates the layer, and the shown face switches once the
 * angle crosses the facing test. Both faces are built on CardFace, which stacks a shadow, a
 * background image, optional top content and a bordered inner sheet.
 */
package lorderio

import android.graphics.Typeface
import android.provider.Settings
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import com.daldelor.feature.forecast.compose.textStyle
import kotlin.math.min
import kotlin.math.sin
import com.daldelor.R
import kotlin.random.Random

/**
 * The card face is fixed at cardWidth by cardHeight, and the inner sheet is 20dp smaller in each
 * direction; the confetti canvas uses the sheet size too.
 */
private val cardWidth = 380.dp
private val cardHeight = 260.dp
private val sheetWidth = 360.dp
private val sheetHeight = 240.dp
private val frontPadding = 28.dp

/**
 * Colors are given as packed ARGB values passed to Color(Long).
 */
private val primaryColor = Color(4279704392L)
private val secondaryColor = Color(3423802656L)
private val surfaceColor = Color(4288122367L)
/**
 * Confetti color indices are bounded by this list's size, and darkGradientColors is indexed with
 * the same indices, so it needs at least as many entries.
 */
private val gradientColors = listOf(
    Color(4290461143L),
    Color(4279674104L),
    Color(4279942764L)
)

private val darkGradientColors = listOf(
    Color(4293559807L),
    Color(4278303487L),
    Color(4279170494L)
)

private val condensedFont = FontFamily(
    typeface = Typeface.create("sans-serif-condensed", Typeface.NORMAL)
)

/**
 * The subtitle parameter receives MemberCard's nullable title; when it is null and the card is not
 * flipped, the premium string is shown instead of the member-since line.
 */
@Composable
private fun CardFront(isFlipped: Boolean, subtitle: String?) {
    val title = stringResource(
        if (isFlipped) R.string.fc_welcome_title else R.string.fc_reward_title
    )
    val detail = when {
        isFlipped -> stringResource(R.string.fc_reward_hint)
        subtitle != null -> stringResource(
            R.string.fc_member_since_format,
            subtitle
        )

        else -> stringResource(R.string.fc_member_premium)
    }
    CardFace(
        bottom = {
            CardFrontContent(title, detail)
        }
    )
}

@Composable
private fun CardImage(id: Int, modifier: Modifier) {
    Image(
        painter = painterResource(id),
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.Crop
    )
}

/**
 * The rotation is applied before the offset, so the dp offsets move the sticker inside the rotated
 * layer.
 */
@Composable
private fun CardSticker(
    id: Int,
    size: Int,
    offsetX: Int,
    offsetY: Int,
    rotation: Float
) {
    Image(
        painter = painterResource(id),
        contentDescription = null,
        modifier = Modifier.rotate(rotation)
            .offset(offsetX.dp, offsetY.dp)
            .width(size.dp),
        contentScale = ContentScale.Fit
    )
}

@Composable
private fun CardWave() {
    Canvas(modifier = Modifier.fillMaxWidth().height(20.dp)) {
        val baseline = size.height / 2
        // The sine argument is x divided by width/100, so the wave runs about 100/(2π) ≈ 16 cycles
        // across any width; at 1000px that is one cycle every 62.8px.
        val amplitude = size.width / 100
        val path = Path().apply { moveTo(0f, baseline) }

        // Sine wave whose height fades out toward both ends
        var x = 0f
        while (x <= size.width) {
            // progress runs from -1 at the left edge through 0 at the centre to 1 at the right, so
            // 1 - progress² gives zero height at both ends and a 4dp peak in the middle.
            val progress = (x - size.width / 2) / (size.width / 2f)
            val waveY = baseline + (1 - progress * progress) * 4.dp.toPx() * sin(x / amplitude)
            path.lineTo(x, waveY)
            x += 1.dp.toPx()
        }
        drawPath(path, color = primaryColor, style = Stroke(width = 1.dp.toPx()))
    }
}

@Composable
private fun ManageSubscriptionButton(onClick: () -> Unit) {
    // The clip comes before clickable so the press ripple stays inside the rounded shape, and
    // heightIn keeps a touch target of at least 48dp.
    Box(
        modifier = Modifier.navigationBarsPadding()
            .padding(16.dp)
            .heightIn(min = 48.dp)
            .clip(RoundedCornerShape(10.dp))
            .border(1.dp, surfaceColor, RoundedCornerShape(10.dp))
            .clickable(role = Role.Button, onClick = onClick)
            .padding(horizontal = 15.dp, vertical = 12.dp),
        contentAlignment = Alignment.Center
    ) {
        BasicText(
            text = stringResource(R.string.fc_manage_subscription),
            style = textStyle(surfaceColor, 13.sp)
        )
    }
}

@Composable
private fun MemberCard(
    isFlipped: Boolean,
    title: String?,
    subtitle: String,
    isDark: Boolean,
    isPremium: Boolean,
    scale: Float,
    rotation: () -> Float,
    onFlip: () -> Unit
) {
    val cardText = stringResource(R.string.fc_card_label)
    // derivedStateOf only changes when the facing result flips, so the card recomposes at the face
    // switch and not on every frame of rotation.
    val showFront by remember { derivedStateOf { TemperatureMath.isFacingCamera(rotation()) } }

    // The outer box takes the scaled size in layout, while the inner box keeps the full card size
    // and is shrunk by graphicsLayer; at scale 0.9 the outer box is 342 by 234dp.
    Box(
        modifier = Modifier.size(cardWidth * scale, cardHeight * scale)
            .semantics(mergeDescendants = true) {
                role = Role.Button
                // Returning true reports the accessibility click as handled.
                onClick(label = cardText) {
                    onFlip()
                    true
                }
            },
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier.requiredSize(cardWidth, cardHeight)
                .graphicsLayer {
                    scaleX = scale
                    scaleY = scale
                    rotationY = rotation()
                    // The camera distance is multiplied by density so the perspective looks the
                    // same on screens of any density.
                    cameraDistance = density * 5.5555553f
                }
        ) {
            if (showFront) {
                CardFront(isFlipped, title)
            } else {
                // The back face is mirrored so it reads correctly once the card has turned
                Box(modifier = Modifier.graphicsLayer { rotationY = 180f }) {
                    CardBack(isFlipped, subtitle, isDark, isPremium)
                }
            }
        }
    }
}

@Composable
fun MemberCardScreen(
    isFlipped: Boolean,
    title: String?,
    subtitle: String,
    isDark: Boolean,
    isPremium: Boolean,
    onManage: () -> Unit
) {
    val context = LocalContext.current
    // The system animator duration scale is read once; a value of 0 turns off the frame loop,
    // dragging and confetti, while 1.0 is assumed if the setting cannot be read.
    val animationsEnabled = remember {
        Settings.Global.getFloat(
            context.contentResolver,
            Settings.Global.ANIMATOR_DURATION_SCALE,
            1.0f
        ) != 0.0f
    }
    val scope = rememberCoroutineScope()
    // rememberSaveable keeps the angle across configuration changes; CardFlipState reads and
    // writes it.
    val rotationState = rememberSaveable { mutableFloatStateOf(0f) }
    val flipState = remember { CardFlipState(rotationState, animationsEnabled) }
    // The particle system works in sheet dp units, with one color index per gradient entry.
    val confetti = remember { ParticleSystem(sheetWidth.value, sheetHeight.value, gradientColors.size, Random.Default) }
    var animatedTime by remember { mutableLongStateOf(0L) }
    // The confetti palette follows the system dark theme, not the isDark argument.
    val colors = if (isSystemInDarkTheme()) darkGradientColors else gradientColors
    val currentDensity = LocalDensity.current
    // The parent view is used to stop ancestors from stealing a horizontal drag once it starts.
    val parent = LocalView.current.parent

    LaunchedEffect(Unit) {
        // start() runs even with animations off, before the early return skips the frame loop.
        flipState.start()
        if (!animationsEnabled) return@LaunchedEffect
        var startTime = withFrameNanos { it }

        while (true) {
            withFrameNanos { frameTime ->
                val deltaSeconds: Float = min((frameTime - startTime) / 1_000_000_000f, 0.1f)
                startTime = frameTime
                flipState.update(deltaSeconds)
                // The confetti is told whether the card is currently moving, judged by a nonzero
                // flip velocity.
                confetti.update(deltaSeconds, flipState.velocity != 0f)
                // Writing the frame time invalidates the confetti canvas, which reads this value.
                animatedTime = frameTime
            }
        }
    }

    BoxWithConstraints(
        modifier = Modifier.fillMaxSize()
            .pointerInput(Unit) {
                detectTapGestures(onTap = { flipState.flip(scope) })
            }
            .pointerInput(Unit) {
                if (!animationsEnabled) return@pointerInput
                // Drag distance is converted from pixels to dp and passed with the event time, so
                // the flip state works in density-independent units.
                detectHorizontalDragGestures(
                    onDragStart = {
                        parent?.requestDisallowInterceptTouchEvent(true)
                        flipState.onDragStart()
                    },
                    onDragEnd = { flipState.onDragEnd() },
                    onDragCancel = { flipState.onDragEnd() },
                    onHorizontalDrag = { change, dragAmount ->
                        flipState.onDrag(dragAmount.toDp(), change.uptimeMillis)
                    }
                )
            }
    ) {
        // The card is capped at 95% of its design width or the available width; at 320dp wide the
        // scale is 320/380 ≈ 0.84, and on wide screens it stays at 0.95.
        val maxCardWidth = min(maxWidth, 0.95f * cardWidth)
        val scale: Float = maxCardWidth / cardWidth

        Image(
            painter = painterResource(R.drawable.fc_sheet_background),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        if (animationsEnabled) {
            Canvas(modifier = Modifier.align(Alignment.Center).requiredSize(sheetWidth, sheetHeight)) {
                // Read so the confetti is redrawn on every frame
                animatedTime
                // Particles with zero alpha are skipped; the rest are drawn with dp coordinates
                // relative to the sheet-sized canvas.
                for (i in 0 until confetti.count) {
                    val alpha = confetti.getAlpha(i)
                    if (alpha > 0f) {
                        val x = confetti.getX(i)
                        val y = confetti.getY(i)
                        // The speed value is used as the particle's diameter.
                        val particleSize = confetti.getSpeed(i)
                        val color = colors[confetti.getColorIndex(i)]
                        drawCircle(
                            color = color,
                            radius = particleSize.dp.toPx() / 2f,
                            center = Offset(x.dp.toPx(), y.dp.toPx()),
                            alpha = alpha
                        )
                    }
                }
            }
        }

        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.weight(1f))

            // The font scale is pinned to 1 so card text does not grow past the fixed card
            // dimensions.
            CompositionLocalProvider(LocalDensity provides Density(currentDensity.density, 1f)) {
                MemberCard(
                    isFlipped,
                    title,
                    subtitle,
                    isDark,
                    isPremium,
                    scale = scale,
                    rotation = { flipState.rotation },
                    onFlip = { flipState.flip(scope) }
                )
            }

            Spacer(Modifier.weight(1f))

            // The manage button only shows on the unflipped screen, and its font scale is capped
            // at 1.35.
            if (!isFlipped) {
                CompositionLocalProvider(
                    LocalDensity provides Density(currentDensity.density, min(currentDensity.fontScale, 1.35f))
                ) {
                    ManageSubscriptionButton(onManage)
                }
            }
        }
    }
}

@Composable
private fun CardBack(isFlipped: Boolean, label: String, isDark: Boolean, isPremium: Boolean) {
    CardFace(
        top = {
            CardBackContent(label, isDark, isFlipped, isPremium)
        },
        bottom = {}
    )
}

@Composable
private fun CardBackContent(label: String, isDark: Boolean, isFlipped: Boolean, isPremium: Boolean) {
    val incredText = stringResource(R.string.fc_incred, label).uppercase()

    // The label is placed by offset from the centre of the CardFace box, since CardFace centres
    // its content.
    BasicText(
        text = incredText,
        modifier = Modifier.rotate(1.5f)
            .offset(90.dp, (-95).dp)
            .background(colorResource(R.color.fc_label_background))
            .padding(horizontal = 12.dp, vertical = 6.dp),
        style = textStyle(Color.White, 13.sp, fontFamily = condensedFont)
    )

    // Each sticker is added by its own flag, so several can overlap on the back face.
    if (isDark) {
        CardSticker(R.drawable.fc_double_go, 150, 0, -80, -1f)
    }

    if (isFlipped) {
        CardSticker(R.drawable.fc_star, 120, 115, 90, -1f)
    } else {
        CardSticker(R.drawable.fc_fan, size = 35, offsetX = 135, offsetY = 120, rotation = -10f)
    }

    if (isPremium) {
        CardSticker(R.drawable.fc_card_star, 70, 75, 30, 0f)
    }
}

@Composable
private fun CardFrontContent(title: String, subtitle: String) {
    Column(
        modifier = Modifier.fillMaxSize().padding(frontPadding),
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            CardImage(R.drawable.fc_card_logo, Modifier.size(60.dp).clip(RoundedCornerShape(15.dp)))

            Column(verticalArrangement = Arrangement.spacedBy(3.dp)) {
                BasicText(
                    text = stringResource(R.string.fc_welcome, title).uppercase(),
                    style = createTextStyle(14, FontWeight.Bold)
                )
                BasicText(text = subtitle.uppercase(), style = createTextStyle(13), maxLines = 1)
            }
        }

        CardWave()

        BasicText(text = stringResource(R.string.fc_card_footer), style = createTextStyle(13))
    }
}

/**
 * Children draw in order: a shadow shifted 1dp down, the clipped background image, top content,
 * then the bordered sheet holding bottom content, so top content sits beneath the sheet border.
 */
@Composable
private fun CardFace(top: @Composable () -> Unit = {}, bottom: @Composable () -> Unit) {
    Box(
        modifier = Modifier.requiredSize(cardWidth, cardHeight),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier.fillMaxSize()
                .offset(y = 1.dp)
                .background(secondaryColor, RoundedCornerShape(20.dp))
        )

        CardImage(R.drawable.fc_card_background, Modifier.fillMaxSize().clip(RoundedCornerShape(20.dp)))

        top()

        Box(
            modifier = Modifier.size(sheetWidth, sheetHeight)
                .border(1.dp, primaryColor, RoundedCornerShape(14.dp)),
            contentAlignment = Alignment.Center
        ) {
            bottom()
        }
    }
}

/**
 * Line height is always 3sp more than the font size, for example 16sp for size 13.
 */
fun createTextStyle(size: Int, fontWeight: FontWeight = FontWeight.Medium): TextStyle {
    return textStyle(primaryColor, size.sp, fontWeight, FontFamily.Default)
        .copy(lineHeight = (size + 3).sp)
}
