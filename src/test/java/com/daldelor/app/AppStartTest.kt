package com.daldelor.app

import android.os.Looper
import androidx.viewpager.widget.ViewPager
import com.daldelor.feature.home.HomeActivity
import com.daldelor.feature.lorderio.LordeRioActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import resources.ViewIds

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun opensOnForecastAndSendsNonMembersFromRadarToTheFanClub() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val pager = activity.findViewById<ViewPager>(ViewIds.mainPager)!!
        val nav = activity.findViewById<BottomNavigationView>(ViewIds.mainBottomNavigation)!!
        assertEquals(4, pager.adapter!!.count)
        assertEquals(1, pager.currentItem)

        nav.selectedItemId = ViewIds.locationsId
        assertEquals(0, pager.currentItem)
        nav.selectedItemId = ViewIds.settingsId
        assertEquals(3, pager.currentItem)

        nav.selectedItemId = ViewIds.radarId
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, pager.currentItem)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(LordeRioActivity::class.java.name, started.component!!.className)
    }
}
