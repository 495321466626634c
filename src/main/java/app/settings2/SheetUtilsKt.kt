/*
 * Sets up bottom sheets. expandSheet sizes a sheet to nearly the full window and opens it fully
 * expanded. setupWebSheet prepares a sheet that hosts a WebView and lets the sheet be dragged only
 * while the page is scrolled to the top, so a downward swipe scrolls the page back before it moves
 * the sheet.
 */
package app.settings2

import android.graphics.Outline
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.WindowManager
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import app.resources.SheetIds
import app.resources2.Dimens
import app.util.applyInsets
import app.util.dp
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDragHandleView

fun setDraggableOnScroll(
    sheet: BottomSheetDialog,
    webView: WebView,
    view: View,
    scrollX: Int,
    scrollY: Int,
    oldScrollX: Int,
    oldScrollY: Int
) {
    // canScrollVertically(-1) is false only at the top of the content.
    sheet.behavior.isDraggable = !webView.canScrollVertically(-1)
}

fun applyRoundedOutline(view: View) {
    setRoundedOutline(view)
}

fun Toolbar.styleToolbarTitle(title: TextView) {
    setContentInsetsAbsolute(0, 0)
    title.gravity = Gravity.CENTER
}

private fun setRoundedOutline(view: View) {
    val radius = view.resources.getDimension(Dimens.resourceId)
    view.outlineProvider = object : ViewOutlineProvider() {
        // The outline is radius pixels taller than the view, so the bottom corners fall outside it
        // and only the top corners look rounded.
        override fun getOutline(view: View, outline: Outline) {
            val width = view.width
            val height = view.height + radius.toInt()
            outline.setRoundRect(0, 0, width, height, radius)
        }
    }
    view.clipToOutline = true
}

fun BottomSheetDialogFragment.expandSheet(rounded: Boolean = false) {
    val sheet = requireDialog() as BottomSheetDialog
    val activity = this@expandSheet.requireActivity()
    val decorView = activity.window.decorView
    // Window height and insets need a finished layout. Until then the same sizing runs once from a
    // listener, which removes itself first.
    if (decorView.isLaidOut && !decorView.isLayoutRequested) {
        val c2 = ViewCompat.getRootWindowInsets(decorView)
        val b1 = c2?.getInsets(WindowInsetsCompat.Type.systemBars())?.bottom ?: 0
        val view = sheet.findViewById<View>(SheetIds.bottomSheet)
        view?.apply {
            updateLayoutParams<ViewGroup.LayoutParams> {
                // For a 2000 px window, a 100 px bottom inset and a 10 dp of 30 px, the sheet is
                // 1870 px high. Missing insets count as 0.
                height = decorView.height - b1 - 10.dp
            }
            if (rounded) {
                applyRoundedOutline(this)
            }
        }
    } else {
        decorView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(view: View, i: Int, i1: Int, i2: Int, i3: Int, i4: Int, i5: Int, i6: Int, i7: Int) {
                view.removeOnLayoutChangeListener(this)
                val c2 = ViewCompat.getRootWindowInsets(decorView)
                val b1 = c2?.getInsets(WindowInsetsCompat.Type.systemBars())?.bottom ?: 0
                val view = sheet.findViewById<View>(SheetIds.bottomSheet)
                view?.apply {
                    updateLayoutParams<ViewGroup.LayoutParams> {
                        height = decorView.height - b1 - 10.dp
                    }
                    if (rounded) {
                        applyRoundedOutline(this)
                    }
                }
            }
        })
    }
    // Runs at once in both branches, so the sheet opens expanded and skips the collapsed state.
    sheet.behavior.apply {
        skipCollapsed = true
        state = BottomSheetBehavior.STATE_EXPANDED
    }
}

fun BottomSheetDialogFragment.setupWebSheet(root: LinearLayout, webView: WebView) {
    val sheet = dialog as BottomSheetDialog
    // Index 0 puts the drag handle above every existing child.
    root.addView(BottomSheetDragHandleView(root.context), 0)
    root.applyInsets(false, false, false, ime = true)
    sheet.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    webView.setOnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
        setDraggableOnScroll(sheet, webView, view, scrollX, scrollY, oldScrollX, oldScrollY)
    }
}
