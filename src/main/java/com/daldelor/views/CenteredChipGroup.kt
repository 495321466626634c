/*
 * Lets ChipGroup lay out its chips, then shifts each row sideways so it sits centred within the
 * padded width.
 */
package com.daldelor.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.chip.ChipGroup

/** A chip group whose rows are centred horizontally. */
class CenteredChipGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ChipGroup(context, attrs) {

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val width = right - left - paddingLeft - paddingRight
        // Visible children are grouped into rows by their top edge.
        val rows = (0 until childCount).map { getChildAt(it) }.filter { it.visibility != GONE }.groupBy { it.top }
        for (row in rows.values) {
            // The shift is the row's centred start minus its current start: width 300 and a row
            // spanning 100..260 with padding 0 give (300-160)/2-100 = -30.
            val shift = (width - (row.maxOf { it.right } - row.minOf { it.left })) / 2 - (row.minOf { it.left } - paddingLeft)
            row.forEach { it.offsetLeftAndRight(shift) }
        }
    }
}
