/*
 * Lets a modifier carry a composable factory that is expanded later. c wraps the inspector info
 * and the factory in an h_2 element and chains it onto the receiver. f, given a composer, passes
 * the chain to e, which rebuilds it with each h_2 element swapped for the modifier its factory
 * returns, and brackets that work in composer group calls.
 */
@file:JvmName("k_2")

package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.z4_2

fun Modifier.c(
    inspectorInfo: InspectorInfo.() -> Unit = z4_2.b(),
    composableModifierFactory: @Composable Modifier.() -> Modifier
): Modifier {
    return then(h_2(inspectorInfo, composableModifierFactory))
}

private fun e(composer: Composer, outer: Modifier): Modifier {
    // Nothing to resolve when the chain holds no composed elements
    if (outer.a { it !is h_2 }) {
        return outer
    }
    composer.f(1219399079)
    // foldIn starts from the empty Modifier and visits elements outermost first, so the rebuilt
    // chain keeps the original order.
    val result = outer.foldIn<Modifier>(Modifier) { modifier, element ->
        modifier.then(
            if (element is h_2) {
                @Suppress("UNCHECKED_CAST")
                val factory = element.e() as Modifier.(Composer, Int) -> Modifier
                // The factory's result goes back through e, so any h_2 elements it returns are
                // also expanded before being chained on.
                e(composer, factory(Modifier, composer, 0))
            } else {
                element
            }
        )
    }
    composer.Q()
    return result
}

fun f(composer: Composer, modifier: Modifier): Modifier {
    composer.U(439770924)
    val result = e(composer, modifier)
    composer.J()
    return result
}
