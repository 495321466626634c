package lorderio

import androidx.compose.animation.core.animate
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The member card's turn about its vertical axis, in degrees: dragged, flung and damped, then
 * settled on the nearer face. A tap turns it half a turn.
 */
class CardFlipState(private val rotationState: MutableFloatState, private val animationsEnabled: Boolean) {
    var rotation: Float
        get() = rotationState.floatValue
        private set(value) {
            rotationState.floatValue = value
        }

    /** Degrees per second left from a fling; 0 once it has died down. */
    var velocity = 0f
        private set
    private var held = false
    private var lastDragTime = 0L

    /** A restored card starts on the face it was nearest to. */
    fun start() {
        rotation = TemperatureMath.snapAngle(rotation)
    }

    fun update(deltaSeconds: Float) {
        if (held) return
        rotation += velocity * deltaSeconds
        velocity = TemperatureMath.applyDamping(velocity, deltaSeconds)
        if (velocity == 0f) {
            val face = TemperatureMath.snapAngle(rotation)
            val target = if (rotation - face > 180f) face + 360f else if (face - rotation > 180f) face - 360f else face
            rotation += (target - rotation) * minOf(1f, deltaSeconds * 10f)
        }
    }

    fun flip(scope: CoroutineScope) {
        velocity = 0f
        val target = TemperatureMath.snapAngle(rotation) + 180f
        if (!animationsEnabled) {
            rotation = target % 360f
            return
        }
        held = true
        scope.launch {
            animate(rotation, target) { value, _ -> rotation = value }
            rotation = target % 360f
            held = false
        }
    }

    fun onDragStart() {
        held = true
        velocity = 0f
        lastDragTime = 0L
    }

    fun onDrag(amount: Dp, uptimeMillis: Long) {
        val degrees = TemperatureMath.clampOffset(amount.value, 1f)
        rotation += degrees
        val seconds = (uptimeMillis - lastDragTime) / 1000f
        if (lastDragTime != 0L && seconds > 0f) velocity = degrees / seconds
        lastDragTime = uptimeMillis
    }

    fun onDragEnd() {
        held = false
    }
}
