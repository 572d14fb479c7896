/*
 * Runs the main screen: a navigation drawer around a container that shows the episode selection
 * fragment. onCreate injects dependencies, attaches this activity to MainPresenter, launches the
 * tutorial when the stored flag is false, then calls the presenter's onStart, which answers
 * through refresh or showError. refresh builds the toolbar, the drawer menu handlers and the
 * toggle, then puts EpisodeSelectionFragment in the container. The location service is requested
 * through the permission dispatcher on each resume and stopped on each pause.
 */
package tv.createl.eldf.episodes.presentation.activities

import android.Manifest
import android.support.v4.view.GravityCompat
import android.support.v7.app.ActionBarDrawerToggle
import android.support.v7.app.AlertDialog
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import android.widget.ImageView
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_main.*
import org.jetbrains.anko.browse
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.toast
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.RuntimePermissions
import tv.createl.eldf.R
import tv.createl.eldf.core.exception.ErrorMessageFactory
import tv.createl.eldf.core.navigation.Navigator
import tv.createl.eldf.core.preferences.SharedPref
import tv.createl.eldf.core.services.LocationService
import tv.createl.eldf.core.ui.BaseActivity
import tv.createl.eldf.core.utils.locale.Languages
import tv.createl.eldf.episodes.presentation.fragments.EpisodeSelectionFragment
import tv.createl.eldf.episodes.presentation.presenters.MainPresenter
import tv.createl.eldf.episodes.presentation.views.MainView

/**
 * RuntimePermissions makes PermissionsDispatcher generate MainActivityPermissionsDispatcher, which
 * onResume and onRequestPermissionsResult call.
 */
@RuntimePermissions
class MainActivity : BaseActivity(), MainView {

    /**
     * Fixed addresses that the drawer items open in the external browser.
     */
    companion object {
        val mhmLandingEs = "http://partner-map.example/es/landing"
        val mhmLandingCa = "http://partner-map.example/ca_ES/landing"
        val catalunyaMapasUrl = "http://www.catalunya.com/mapas"
        val catalunyaMapaUrl = "http://www.catalunya.com/mapa"
        val eventsPlaceUrl = "http://broadcaster.example/show/"
    }

    @Inject lateinit var mainPresenter: MainPresenter
    @Inject lateinit var navigator: Navigator
    /**
     * Stays null until refresh builds it, so the safe calls in onPostCreate and
     * onConfigurationChanged do nothing before then.
     */
    private var drawerToggle: ActionBarDrawerToggle? = null
    /**
     * Delegated to SharedPref with a default of false, so the flag reads false until something
     * stores true.
     */
    private var tutorial: Boolean by SharedPref(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate so the views inflated afterwards use it.
        setTheme(R.style.MainAppTheme)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Injection has to come before attachView, because reading the lateinit presenter or
        // navigator earlier would throw.
        activityComponent.inject(this)
        mainPresenter.attachView(this)
        // The tutorial opens on top, but setup here still continues in the same call.
        if(!isTutorial()) {
            navigator.startTutorial()
        }
        // onStart runs after attachView so the presenter has a view to call refresh or showError on.
        mainPresenter.onStart()
    }

    override fun onDestroy() {
        // The presenter is released before the activity is torn down.
        mainPresenter.destroy()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when(item?.itemId) {
            // The home button opens the drawer from the start edge; returning true consumes the
            // event.
            android.R.id.home -> {
                drawerLayout?.openDrawer(GravityCompat.START)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        drawerToggle?.syncState()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        drawerToggle?.onConfigurationChanged(newConfig)
    }

    override fun onResume() {
        super.onResume()
        // Check permissions in order to start location service
        MainActivityPermissionsDispatcher.requestLocationPermissionWithCheck(this@MainActivity)
    }

    override fun onPause() {
        // Stopping here and requesting again in onResume means the service is only asked to run
        // while the activity is in the foreground.
        stopLocationService()
        super.onPause()
    }

    override fun onBackPressed() {
        // Back closes an open drawer first and only leaves the activity when the drawer is already
        // closed.
        if (drawerLayout != null && drawerLayout!!.isDrawerOpen(GravityCompat.START))
            drawerLayout!!.closeDrawers()
        else {
            super.onBackPressed()
        }
    }

    /**
     * Main UI drawing
     */
    override fun refresh() {
        // Buildup the action bar
        toolbar?.let { setSupportActionBar(it) }
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        // Setting up NavigationView
        nvView?.setNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.nav_episodes -> {
                    // If current fragment is episodes don't worry. Else, go back to episodes
                    val fragmentManager = supportFragmentManager
                    val currentFragment = fragmentManager.findFragmentById(R.id.container)
                    // Replaces only when another fragment is showing; if the container is empty,
                    // findFragmentById gives null and nothing is replaced.
                    if(currentFragment != null && currentFragment !is EpisodeSelectionFragment) {
                        fragmentManager.beginTransaction().replace(R.id.container, EpisodeSelectionFragment()).commit()
                    }
                    drawerLayout?.closeDrawers()
                    // Returning true marks the item as selected; the link items below return
                    // false, so the highlighted item does not change.
                    true
                }
                R.id.nav_mhm -> {
                    // Open URL depending on locale
                    when(currentLanguage()) {
                        // Any language other than Spanish, not just Catalan, gets the Catalan
                        // page.
                        Languages.instance.spanishCode -> { browse(mhmLandingEs, false) }
                        Languages.instance.catalanCode -> { browse(mhmLandingCa, false) }
                        else -> { browse(mhmLandingCa, false) }
                    }
                    false
                }
                R.id.nav_tourism -> {
                    // Open URL depending on locale
                    when(currentLanguage()) {
                        // As above, Spanish gets one map page and every other language gets the
                        // other.
                        Languages.instance.spanishCode -> { browse(catalunyaMapasUrl, false) }
                        Languages.instance.catalanCode -> { browse(catalunyaMapaUrl, false) }
                        else -> { browse(catalunyaMapaUrl, false) }
                    }
                    false
                }
                R.id.nav_program -> {
                    // Open URL
                    browse(eventsPlaceUrl, false)
                    false
                }
                R.id.nav_tutorial -> {
                    navigator.startTutorial()
                    false
                }
                R.id.nav_language -> {
                    // The item order in R.array.menu_languages must match the indexes below: 0 is
                    // Catalan and 1 is Spanish.
                    AlertDialog.Builder(this)
                            .setTitle(R.string.language)
                            .setItems(R.array.menu_languages, { dialog, which ->
                                when (which) {
                                    // Catalan
                                    0 -> {
                                        // recreate only runs when the language actually changes;
                                        // it rebuilds the activity, so onCreate and refresh run
                                        // again under the new locale.
                                        if(currentLanguage() != Languages.instance.catalanCode) {
                                            changeLanguage(Languages.instance.catalanCode)
                                            recreate()
                                        }
                                    }
                                    // Spanish
                                    1 -> {
                                        if(currentLanguage() != Languages.instance.spanishCode) {
                                            changeLanguage(Languages.instance.spanishCode)
                                            recreate()
                                        }
                                    }
                                }
                            })
                            .create()
                            .show()
                    false
                }
                else -> {
                    drawerLayout?.closeDrawers()
                    true
                }
            }
        }
        // The close icon sits in the first header view of the NavigationView.
        nvView?.getHeaderView(0)?.findViewById<ImageView>(R.id.ivCloseDrawer)?.setOnClickListener {
            drawerLayout?.closeDrawers()
        }
        // Open or close drawer
        drawerToggle = ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.imp_open, R.string.imp_close)
        // Registering the toggle as a drawer listener keeps the toolbar icon in step with the
        // drawer's slide state.
        drawerLayout?.addDrawerListener(drawerToggle!!)
        drawerToggle?.syncState()
        // Each refresh puts a fresh EpisodeSelectionFragment in the container, whatever was there
        // before.
        supportFragmentManager.beginTransaction().replace(R.id.container, EpisodeSelectionFragment()).commit()
    }

    override fun showError(exception: Exception) {
        // ErrorMessageFactory turns the exception into user-facing text, which is shown as a
        // toast.
        toast(ErrorMessageFactory.buildMessage(this, exception))
    }

    // Check permissions when activity result to compare with request code
    // So if it is location permission, we are ready to call start location service
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The dispatcher compares the request code and, when the permission is granted, calls the
        // method marked with NeedsPermission.
        MainActivityPermissionsDispatcher.onRequestPermissionsResult(this@MainActivity, requestCode, grantResults)
    }

    /**
     * Start location service once location permission is granted
     */
    @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    fun startLocationService() {
        // intentFor builds an explicit Intent for LocationService; calling startService again
        // while it runs just delivers another start.
        startService(intentFor<LocationService>())
    }

    /**
     * Stop location service
     */
    fun stopLocationService() {
        stopService(intentFor<LocationService>())
    }

    /**
     * False means the tutorial has not been recorded yet, which makes onCreate launch it.
     */
    fun isTutorial(): Boolean {
        return tutorial
    }
}
