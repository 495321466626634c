/*
 * Serves the main screen's prebuilt views to a ViewPager; each page's item is its view itself, so
 * isViewFromObject is an identity check.
 */
package home

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/** The main screen's pages, one view each, in tab order. */
class HomePagerAdapter(private val views: List<View>) : PagerAdapter() {
    override fun getCount() = views.size

    override fun isViewFromObject(view: View, item: Any) = view === item

    /**
     * A view is only added when it has no parent, so it is never added twice.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        views[position].also { if (it.parent == null) container.addView(it) }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
}
