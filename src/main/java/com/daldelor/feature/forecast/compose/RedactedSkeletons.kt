/*
 * Draws the loading placeholders for the forecast screen. The redactedLocal composition local
 * switches RedactableImage, RedactableText and the redactableImage modifier from real content to
 * translucent rounded blocks sized like that content. The shimmering modifier paints a moving
 * white band over whatever it wraps. ForecastSkeleton builds a fixed mock layout from headings,
 * bars, blocks and circles, and all of them share skeletonColor and cornerRadius. The daily rows
 * of that skeleton are composed one frame after the rest of it.
 */
package com.daldelor.feature.forecast.compose

import android.provider.Settings
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.text.BasicText
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

/**
 * Defaults to false, so the redactable composables show real content unless an ancestor provides
 * true.
 */
val redactedLocal = compositionLocalOf { false }

fun Modifier.redactableImage(): Modifier = composed {
  if (!redactedLocal.current) {
    this
  } else {
    // The content is replaced by a rounded placeholder block.
    drawWithContent {
      // drawContent is never called here, so the wrapped content is hidden and a block the full
      // size of the element is drawn in its place.
      drawRoundRect(
        color = skeletonColor,
        cornerRadius = CornerRadius(cornerRadius.toPx()),
      )
    }
  }
}

// Stretches the animation progress so the highlight band starts before the leading edge.
fun shimmerPosition(progress: Float): Float = progress * 1.3f + -0.3f

fun Modifier.shimmering(): Modifier = composed {
  val contentResolver = LocalContext.current.contentResolver
  // remember has no key, so the setting is read once per composition of this modifier; a scale of
  // 0 means the system has animations turned off.
  val animationsEnabled = remember {
    Settings.Global.getFloat(contentResolver, "animator_duration_scale", 1f) != 0f
  }

  // With animations off the modifier adds nothing, and the skeleton stays static.
  if (!animationsEnabled) {
    this
  } else {
    val transition = rememberInfiniteTransition("shimmer")

    // Runs linearly from 0 to 1 every 1500 ms and then jumps back to 0, so the band always sweeps
    // in the same direction.
    val fraction by transition.animateFloat(
      initialValue = 0f,
      targetValue = 1f,
      animationSpec = infiniteRepeatable(
        animation = tween(1500, easing = LinearEasing),
        repeatMode = RepeatMode.Restart,
      ),
      label = "shimmer progress",
    )

    // Offscreen compositing makes the SrcAtop blend below act only against this layer's own
    // pixels, so the highlight lands on the skeleton shapes and not on the background behind them.
    graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
      .drawWithContent {
        drawContent()

        // start runs from -0.3 to 1.0 and end runs from 0 to 1.3. At fraction 0.5, start is 0.35
        // and end is 0.65, so the band spans the diagonal from 35% to 65% of the size.
        val start = shimmerPosition(fraction)
        val end = start + 0.3f

        // The gradient runs diagonally from top left to bottom right, with full white in the
        // middle of the band. SrcAtop keeps it only where content was already drawn.
        drawRect(
          Brush.linearGradient(
            listOf(
              Color.White.copy(alpha = 0.6f),
              Color.White,
              Color.White.copy(alpha = 0.6f),
            ),
            start = Offset(size.width * start, size.height * start),
            end = Offset(size.width * end, size.height * end),
          ),
          blendMode = BlendMode.SrcAtop,
        )
      }
  }
}

/**
 * Images, blocks and day bars all use this colour, so every image-like placeholder gets the same
 * 20% black tint.
 */
private val skeletonColor = Color.Black.copy(alpha = 0.2f)
private val cornerRadius = 4.dp

@Composable
fun RedactableImage(
  id: Int,
  modifier: Modifier = Modifier,
  colorFilter: ColorFilter? = null,
) {
  if (!redactedLocal.current) {
    Image(
      painter = painterResource(id),
      contentDescription = null,
      modifier = modifier,
      colorFilter = colorFilter,
    )
  } else {
    // A redacted image keeps only what the modifier gives it. painterResource is not called, so
    // the drawable is not loaded.
    Box(modifier = modifier)
  }
}

@Composable
fun RedactableText(
  text: String,
  modifier: Modifier = Modifier,
  style: TextStyle = TextStyle.Default,
  overflow: TextOverflow = TextOverflow.Clip,
  softWrap: Boolean = true,
  maxLines: Int = Int.MAX_VALUE,
  minLines: Int = 1,
) {
  if (!redactedLocal.current) {
    BasicText(
      text = text,
      modifier = modifier,
      style = style,
      overflow = overflow,
      softWrap = softWrap,
      maxLines = maxLines,
      minLines = minLines,
    )
  } else {
    // onTextLayout fills this on each layout pass, and the bars below read it at draw time.
    var layoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
    // The real text is still laid out, so each bar matches the line count, wrapping and width of
    // the text. drawContent is never called, so no glyphs appear.
    BasicText(
      text = text,
      modifier = modifier.drawWithContent {
        // Nothing is drawn until the first layout result arrives.
        val layout = layoutResult ?: return@drawWithContent
        for (i in 0 until layout.lineCount) {
          // Each bar covers the middle 76% of its line, leaving a gap between lines.
          val lineTop = layout.getLineTop(i)
          // For a 20 px line, the bar starts 2.4 px below the line top and is 15.2 px tall, which
          // leaves 2.4 px free at the bottom.
          val lineHeight = layout.getLineBottom(i) - lineTop
          val lineLeft = layout.getLineLeft(i)
          drawRoundRect(
            color = style.color.copy(alpha = 0.2f),
            topLeft = Offset(
              x = lineLeft,
              y = lineTop + 0.12f * lineHeight,
            ),
            size = Size(
              width = layout.getLineRight(i) - lineLeft,
              height = lineHeight * 0.76f,
            ),
            cornerRadius = CornerRadius(cornerRadius.toPx()),
          )
        }
      },
      style = style,
      onTextLayout = { layoutResult = it },
      overflow = overflow,
      softWrap = softWrap,
      maxLines = maxLines,
      minLines = minLines,
    )
  }
}

@Composable
fun ForecastSkeleton(palette: NativePalette) {
  // Text-like bars use the palette's foreground at 20% alpha, while image-like blocks use
  // skeletonColor.
  val barColor = palette.foregroundColor().copy(alpha = 0.2f)
  Column(
    modifier = Modifier.padding(top = 16.dp),
  ) {
    SkeletonHeading(barColor)
    Row(
      modifier = Modifier.padding(start = 18.dp, top = 10.dp, bottom = 2.dp),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // A 114 dp square block sits beside a shorter bar in the palette colour.
      SkeletonBar(skeletonColor, 114.dp, 114.dp)
      Spacer(modifier = Modifier.width(32.dp))
      SkeletonBar(barColor, 100.dp, 52.dp)
    }
    Row(
      modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
      horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
      // Two cards share the row width equally, and each is skeletonWidth tall.
      repeat(2) {
        Box(
          modifier = Modifier
            .weight(1f)
            .height(skeletonWidth)
            .background(palette.cardColor(), RoundedCornerShape(24.dp)),
        )
      }
    }
    Spacer(modifier = Modifier.height(18.dp))

    SkeletonHeading(barColor)

    // The bars are bottom-aligned in a row that is headingWidth tall, so the different heights in
    // rowHeights line up along a common base.
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .height(headingWidth)
        .padding(start = 16.dp, end = 16.dp),
      horizontalArrangement = Arrangement.spacedBy(8.dp),
      verticalAlignment = Alignment.Bottom,
    ) {
      // There is one column per entry, seven in total. The tallest stack is 112 + 26 + 35 = 173
      // dp, which fits inside the 203 dp row.
      for (it in rowHeights) {
        Column(
          modifier = Modifier.weight(1f),
          horizontalAlignment = Alignment.CenterHorizontally,
        ) {
          Box(
            modifier = Modifier
              .fillMaxWidth()
              .height(it)
              .background(skeletonColor, RoundedCornerShape(cornerRadius)),
          )
          SkeletonBar(barColor, 28.dp, 10.dp, Modifier.padding(top = 8.dp, bottom = 8.dp))
          Box(
            modifier = Modifier
              .size(iconSize)
              .background(skeletonColor, CircleShape)
          )
        }
      }
    }
    Spacer(modifier = Modifier.height(36.dp))

    SkeletonHeading(barColor)

    // The daily rows are only added after the first frame has been drawn.
    val loading = remember { mutableStateOf(false) }
    // withFrameNanos suspends until the next frame, so the daily rows compose only after the rest
    // of the skeleton's first frame. The Unit key makes this run once per entry into composition.
    LaunchedEffect(Unit) {
      withFrameNanos { }
      loading.value = true
    }
    if (loading.value) {
      Column(
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 24.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp),
      ) {
        // One SkeletonDay is drawn per pair, giving eight rows of 40 dp with 2 dp gaps between
        // them.
        for (fractions in skeletonBarFractions) {
          SkeletonDay(barColor, fractions.first, fractions.second)
        }
      }
    }
  }
}

@Composable
private fun SkeletonHeading(color: Color) {
  // Emits two bars straight into the caller's layout with no container, so inside a Column they
  // stack as a title bar and a subtitle bar.
  SkeletonBar(color, 150.dp, 28.dp, Modifier.padding(start = 16.dp, bottom = 6.dp))
  SkeletonBar(color, 220.dp, 16.dp, Modifier.padding(start = 16.dp, top = 2.dp, bottom = 2.dp))
}

private val skeletonWidth = 130.dp
private val headingWidth = 203.dp

@Composable
private fun SkeletonBar(
  color: Color,
  width: Dp,
  height: Dp,
  mod: Modifier = Modifier,
) {
  // mod comes before size, so any padding passed in adds space outside the bar, and the rounded
  // background covers only width by height.
  Box(
    modifier = mod.size(width = width, height = height)
      .background(color, RoundedCornerShape(cornerRadius)),
  )
}

private val rowHeights = listOf(112.dp, 112.dp, 100.dp, 100.dp, 92.dp, 92.dp, 84.dp)
private val iconSize = 35.dp
private val dayBlockHeight = 40.dp
/**
 * Each pair holds the leading gap weight and the bar weight, and SkeletonDay gives the rest, 1
 * minus both, to a trailing gap. Modifier.weight requires values above zero, so each first value
 * must be positive and each sum must stay below 1.
 */
private val skeletonBarFractions = listOf(
  0.10f to 0.55f,
  0.05f to 0.55f,
  0.10f to 0.60f,
  0.20f to 0.55f,
  0.30f to 0.50f,
  0.30f to 0.55f,
  0.40f to 0.40f,
  0.30f to 0.55f,
)

@Composable
private fun SkeletonDay(
  color: Color,
  topFraction: Float,
  bottomFraction: Float,
) {
  Row(
    modifier = Modifier
      .height(dayBlockHeight),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    SkeletonBar(color, 28.dp, 20.dp)
    Spacer(Modifier.width(10.dp))
    Box(Modifier.size(iconSize).background(skeletonColor, CircleShape))
    Spacer(Modifier.width(10.dp))
    // The width left after the 83 dp of fixed items is split by weight. For 0.10 to 0.55, that
    // gives a 10% gap, a 55% bar and a 35% trailing gap.
    Spacer(Modifier.weight(topFraction))
    Box(
      modifier = Modifier
        .weight(bottomFraction)
        .height(26.dp)
        .background(skeletonColor, RoundedCornerShape(cornerRadius)),
    )
    Spacer(Modifier.weight(1f - topFraction - bottomFraction))
  }
}
