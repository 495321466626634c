/*
 * Hosts a WebFragment that Koin builds from this activity and the lazily inflated WebPageBinding.
 * getBinding and the fragment share that one binding instance, which the lazy delegate creates on
 * first use.
 */
package com.daldelor.feature.web

import app.binding.WebPageBinding
import app.settings2.BaseActivity
import app.weather.WebFragment
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/** The web page screen: the page of its `intentUrl`, under its `intentToolbarTitle`. */
class WebActivity : BaseActivity() {
    private val pageBinding: WebPageBinding by lazy { WebPageBinding.inflate(layoutInflater) }
    private val page: WebFragment by inject { parametersOf(this, pageBinding) }

    override fun getBinding(): WebPageBinding = pageBinding

    override fun getWeatherObserver(): WebFragment = page

    override fun setupViews() {}
}
