/*
 * Shows an episode's points of interest on a Google map, together with two extra marker sets
 * fetched through MapsPresenter and a bottom snackbar describing the selected marker.
 * onViewCreated reads the episode argument, attaches the fragment as the presenter's view and
 * requests MHM POIs, and Turisme POIs too when the category switch is on; the presenter answers
 * through the MapsView callbacks, which add markers to the map. refresh() places the
 * SupportMapFragment and requests the map, and onMapReady draws the numbered episode markers, fits
 * the camera and starts location updates. Each marker set keeps its markers, its data and a
 * selected index (-1 for none), and selecting in one set clears the other two.
 */
package tv.createl.eldf.episodes.presentation.fragments

import android.content.res.Resources
import android.location.Location
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v4.content.ContextCompat
import android.support.v7.app.AlertDialog
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.ui.IconGenerator

import javax.inject.Inject

import org.jetbrains.anko.toast

import timber.log.Timber

import tv.createl.eldf.R
import tv.createl.eldf.core.animateHide
import tv.createl.eldf.core.animateShow
import tv.createl.eldf.core.toBundle
import tv.createl.eldf.core.exception.ErrorMessageFactory
import tv.createl.eldf.core.ui.LocationFragment
import tv.createl.eldf.core.utils.DistanceFormatter
import tv.createl.eldf.core.utils.extension.openUrl
import tv.createl.eldf.core.utils.imageloader.ImageLoader
import tv.createl.eldf.core.utils.locale.Languages
import tv.createl.eldf.episodes.presentation.model.Episode
import tv.createl.eldf.episodes.presentation.model.MHMPoi
import tv.createl.eldf.episodes.presentation.model.TurismePoi
import tv.createl.eldf.episodes.presentation.presenters.MapsPresenter
import tv.createl.eldf.episodes.presentation.views.MapsView

/**
 * Acts as the map's ready and marker-click listener and as the presenter's view, so presenter
 * results, map events and location fixes all end up changing the same marker lists and selection
 * indices.
 */
class MapsFragment : LocationFragment(), GoogleMap.OnMarkerClickListener, OnMapReadyCallback, MapsView {

    /**
     * Injected in onCreate, so it must not be touched before that call has run.
     */
    @Inject
    lateinit var mapsPresenter: MapsPresenter

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Stays null until onMapReady; until then showMhmPois and showTurismePois add no markers,
     * because their addMarker calls are made through this nullable reference.
     */
    private var map: GoogleMap? = null

    // MHM POIs
    private val mhmMarkers = ArrayList<Marker>()
    /**
     * Position in mhmMarkers of the highlighted MHM marker, or -1 when none is highlighted.
     */
    private var selectedMhmIndex = -1
    private val mhmPois = ArrayList<MHMPoi>()

    // Turisme Poi
    var showCategories = false
    /**
     * Cleared by showEmpty when the category switch is turned off, and removed from the map in
     * onDestroyView.
     */
    private val turismeMarkers = ArrayList<Marker>()
    /**
     * Position in turismeMarkers of the highlighted Turisme marker, or -1 when none is
     * highlighted.
     */
    private var selectedTurismeIndex = -1
    private val turismePois = ArrayList<TurismePoi>()

    /**
     * Set from the "episode" argument in onViewCreated; refresh, onMapReady, selectPoi and the
     * menu switch all read it afterwards.
     */
    lateinit var episode: Episode
    /**
     * Filled in the same order as episode.pois, so a marker's position here matches its tag and
     * the index selectPoi reads from episode.pois.
     */
    private val poiMarkers = ArrayList<Marker>()
    /**
     * Position in poiMarkers of the highlighted episode POI, or -1; set both by marker taps and by
     * onLocationChanged.
     */
    private var selectedPoiIndex = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen before onViewCreated, because the lateinit presenter and image
        // loader throw if they are read unset.
        fragmentComponent.injectMapsFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        // Without this call the fragment's onCreateOptionsMenu is never called, and the layers
        // item would not appear.
        setHasOptionsMenu(true)
        return inflater?.inflate(R.layout.maps_fragment, container, false)
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mapsPresenter.apply {
            // The episode must be read before onStart() and loadMhmPois(), because refresh() and
            // onMapReady() read it.
            episode = arguments.getParcelable("episode")
            attachView(this@MapsFragment)
            onStart()

            // MHM POIs are requested every time the view is created, and Turisme POIs only when
            // the switch was left on, so a recreated view gets back what onDestroyView removed.
            loadMhmPois(episode.lat, episode.lon, searchRadius)
            if (showCategories) {
                loadTurismePois(episode.lat, episode.lon, geohashPrecision)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater?.inflate(R.menu.main, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.layers -> {
                val dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_categories, null)
                val dialog = AlertDialog.Builder(activity).create()
                dialog.setView(dialogView)
                // The lookups below come after show(), since the AlertDialog sets up its content
                // view only when it is shown, so findViewById returns null before that.
                dialog.show()

                dialog.findViewById<ImageView>(R.id.ivCloseDialog)?.setOnClickListener {
                    dialog.dismiss()
                }

                dialog.findViewById<Switch>(R.id.swCat)?.apply {
                    // The checked state is set before the listener is attached, so restoring the
                    // current value does not start a load or reset.
                    setChecked(showCategories)
                    setOnCheckedChangeListener { _, isChecked ->
                        showCategories = isChecked
                        if (isChecked) {
                            // The switch decides whether Turisme POIs are fetched (precision 5,
                            // around the episode) or removed.
                            mapsPresenter.loadTurismePois(episode.lat, episode.lon, geohashPrecision)
                        } else {
                            // Turning the switch off hands the clearing to the presenter, whose
                            // showEmpty callback then removes the Turisme markers.
                            mapsPresenter.resetPois()
                        }
                    }
                }

                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        // The presenter is torn down before the fragment's own destruction, so it can let go of
        // this view first.
        mapsPresenter.destroy()
        super.onDestroy()
    }

    override fun refresh() {
        // Spanish gets the es title; Catalan and every other language fall back to the ca title,
        // and onMapReady and selectPoi choose titles the same way.
        when (currentLanguage()) {
            Languages.instance.spanishCode -> {
                // Update title in toolbar
                activity?.findViewById<TextView?>(R.id.tvToolbar)?.apply {
                    setText(episode.title.es)
                }
            }
            Languages.instance.catalanCode -> {
                // Update title in toolbar
                activity?.findViewById<TextView?>(R.id.tvToolbar)?.apply {
                    setText(episode.title.ca)
                }
            }
            else -> {
                // Update title in toolbar
                activity?.findViewById<TextView?>(R.id.tvToolbar)?.apply {
                    setText(episode.title.ca)
                }
            }
        }

        val fm = childFragmentManager
        // Looking the map fragment up by its tag first means a fragment the child manager already
        // holds is reused, instead of a new one being created on each refresh.
        val mapFragment = fm.findFragmentByTag(mapTag) as? SupportMapFragment ?: SupportMapFragment()
        fm.beginTransaction()
                .replace(R.id.mapFragmentContainer, mapFragment, mapTag)
                .commit()
        // Runs the replace at once, so the map fragment is in place within this call and not on a
        // later loop pass.
        fm.executePendingTransactions()

        // Gives the map back through onMapReady on this fragment.
        mapFragment.getMapAsync(this)

        // The close button only hides the snackbar; the marker that is selected keeps its
        // highlighted icon and its index.
        view?.findViewById<ImageView?>(R.id.ivCloseSnackbar)?.setOnClickListener {
            val view = this.view?.findViewById<ConstraintLayout?>(R.id.llPoiSnack)
            view?.animateHide(animationDuration)
        }
    }

    override fun showError(exception: Exception) {
        activity?.let {
            // The toast is shown only while the fragment has an activity, since the message is
            // built from that context.
            it.toast(ErrorMessageFactory.buildMessage(it, exception))
        }
    }

    override fun showRetry() {
        view?.findViewById<RelativeLayout?>(R.id.rlRetry)?.setVisibility(View.VISIBLE)
    }

    override fun hideRetry() {
        view?.findViewById<RelativeLayout?>(R.id.rlRetry)?.setVisibility(View.GONE)
    }

    override fun showLoading() {
        view?.findViewById<RelativeLayout?>(R.id.rlProgress)?.setVisibility(View.VISIBLE)
    }

    override fun hideLoading() {
        view?.findViewById<RelativeLayout?>(R.id.rlProgress)?.setVisibility(View.GONE)
    }

    override fun showMhmPois(collection: Collection<MHMPoi>) {
        // The data is appended before markers are made, so a marker's tag indexes mhmPois for
        // selectMhmPoi; the title always uses the ca text, whatever the language.
        mhmPois.addAll(collection)
        collection.forEachIndexed { idx, poi ->
            val title = poi.title
            val lat = poi.lat
            val lon = poi.lon

            map
                    ?.addMarker(MarkerOptions()
                            .position(LatLng(lat, lon))
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_building))
                            .title(title.ca))
                    ?.let {
                        // The tag is the POI's index within this collection; onMarkerClick reads
                        // it back to choose which entry to select.
                        it.tag = idx
                        mhmMarkers.add(it)
                    }
        }
    }

    override fun showTurismePois(collection: Collection<TurismePoi>) {
        // Same pattern as showMhmPois: data is stored first, and each marker is tagged with its
        // index within the collection.
        turismePois.addAll(collection)
        collection.forEachIndexed { idx, poi ->
            val lat = poi.lat
            val lon = poi.lon
            val nameTag = poi.name_tag

            map
                    ?.addMarker(MarkerOptions()
                            .position(LatLng(lat, lon))
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_beer))
                            .title(nameTag))
                    ?.let {
                        it.tag = idx
                        turismeMarkers.add(it)
                    }
        }
    }

    override fun showEmpty() {
        // Only Turisme data and markers are dropped; episode POIs and MHM markers stay on the map.
        turismePois.clear()
        turismeMarkers.forEach { it.remove() }
        turismeMarkers.clear()
    }

    override fun onLocationChanged(location: Location) {
        // Only episode POIs take part in proximity selection; MHM and Turisme markers are never
        // picked by location.
        if (!poiMarkers.isEmpty()) {
            var chosenIdx = -1
            // Starts at the largest float, so the first marker's distance always becomes the
            // minimum; a single reused Location holds each marker's coordinates in turn.
            var minDist = Float.MAX_VALUE
            val poiLocation = Location("")
            poiMarkers.forEachIndexed { idx, marker ->
                poiLocation.setLatitude(marker.position.latitude)
                poiLocation.setLongitude(marker.position.longitude)
                val distance = poiLocation.distanceTo(location)
                if (distance < minDist) {
                    minDist = distance
                    chosenIdx = idx
                }
            }

            // For example, if the nearest marker is 80 m away it gets selected, while at 150 m any
            // previous selection is cleared and the snackbar hidden.
            if (isNearby(minDist)) {
                // When the nearest POI is the one already selected, it is deselected and selected
                // again, which redraws its icon and shows the snackbar once more.
                if (selectedPoiIndex >= 0) {
                    deselectPoi(selectedPoiIndex)
                }
                selectPoi(chosenIdx)
                selectedPoiIndex = chosenIdx
            } else if (selectedPoiIndex >= 0) {
                deselectPoi(selectedPoiIndex)
                val view = this.view?.findViewById<ConstraintLayout?>(R.id.llPoiSnack)
                view?.animateHide(animationDuration)
                selectedPoiIndex = -1
            }
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap

        // Styling of map
        try {
            // The style comes from a raw JSON resource; a false result means the map rejected it,
            // and the map then keeps its default look.
            val success = googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(activity, R.raw.map_style))
            if (!success) {
                Timber.tag("Map").e("Style parsing failed")
            }
        } catch (e: Resources.NotFoundException) {
            // A missing style resource is only logged, so the map still loads.
            Timber.tag("Map").e("Can't find style")
        }

        // Adding the POI markers
        val builder = LatLngBounds.Builder()

        // This generator draws each episode marker as its number on the ic_marker_poi background,
        // with the top padding 20 px smaller than the other sides.
        val iconGenerator = IconGenerator(context)
        iconGenerator.setTextAppearance(context, R.style.MapMarker)
        iconGenerator.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_marker_poi))
        resources?.let {
            val padding = it.getDimensionPixelSize(R.dimen.marker_radius)
            iconGenerator.setContentPadding(padding, padding - 20, padding, padding)
        }

        val pois = episode.pois
        pois.forEachIndexed { idx, poi ->
            val title = poi.title
            val lat = poi.lat
            val lng = poi.lon

            val position = LatLng(lat, lng)
            builder.include(position)

            // Icons are numbered from one: the POI at index 0 shows "1." and the one at index 4
            // shows "5.".
            val marker = googleMap.addMarker(MarkerOptions()
                    .position(position)
                    .icon(BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon((idx + 1).toString() + ".")))
                    .title(when (currentLanguage()) {
                        Languages.instance.spanishCode -> title.es
                        Languages.instance.catalanCode -> title.ca
                        else -> title.ca
                    }))
            marker?.let {
                it.tag = idx
                // The tag holds the index, which selectPoi and deselectPoi turn back into the
                // number drawn on the icon.
                poiMarkers.add(it)
            }
        }

        // Map config
        googleMap.setMyLocationEnabled(true)
        googleMap.uiSettings
                ?.setMyLocationButtonEnabled(false)

        // The camera only moves once the map has loaded, because fitting bounds with padding needs
        // the map's size. It uses 150 px padding and a 1000 ms animation. Building the bounds
        // needs at least one POI included, so a map without POIs keeps its camera.
        if (pois.isNotEmpty()) {
            googleMap.setOnMapLoadedCallback(GoogleMap.OnMapLoadedCallback {
                googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 150), 1000, null)
            })
        }

        // Marker click behaviour
        googleMap.setOnMarkerClickListener(this)

        // Location updates start only after the markers exist, so the first fix from
        // onLocationChanged already has POIs to measure against.
        startLocationUpdates()
    }

    override fun onMarkerClick(marker: Marker?): Boolean {
        // The three lists are checked in order; a marker found in none of them gets no selection
        // change and keeps the map's default click behaviour.
        if (marker in poiMarkers) {
            val idx = marker?.tag as? Int
            if (idx != null) {
                // Tapping the selected marker again deselects it, hides the snackbar and returns
                // true, so the map does not reopen its info window.
                if (selectedPoiIndex == idx) {
                    deselectPoi(selectedPoiIndex)
                    val view = this.view?.findViewById<ConstraintLayout?>(R.id.llPoiSnack)
                    view?.animateHide(animationDuration)
                    selectedPoiIndex = -1
                    return true
                }
                // The new marker is highlighted before the old one is reset; the equal-index case
                // has already returned above, so the old index is always a different marker here.
                selectPoi(idx)
                if (this.selectedPoiIndex >= 0) {
                    deselectPoi(selectedPoiIndex)
                }
                this.selectedPoiIndex = idx
            }
        } else if (marker in mhmMarkers) {
            val idx = marker?.tag as? Int
            if (idx != null) {
                if (selectedMhmIndex == idx) {
                    deselectMhmPoi(selectedMhmIndex)
                    val view = this.view?.findViewById<ConstraintLayout?>(R.id.llPoiSnack)
                    view?.animateHide(animationDuration)
                    selectedMhmIndex = -1
                    return true
                }
                selectMhmPoi(idx)
                if (selectedMhmIndex >= 0) {
                    deselectMhmPoi(selectedMhmIndex)
                }
                this.selectedMhmIndex = idx
            }
        } else if (marker in turismeMarkers) {
            val idx = marker?.tag as? Int
            if (idx != null) {
                if (selectedTurismeIndex == idx) {
                    deselectTurismePoi(selectedTurismeIndex)
                    val view = this.view?.findViewById<ConstraintLayout?>(R.id.llPoiSnack)
                    view?.animateHide(animationDuration)
                    selectedTurismeIndex = -1
                    return true
                }
                selectTurismePoi(idx)
                if (selectedTurismeIndex >= 0) {
                    deselectTurismePoi(selectedTurismeIndex)
                }
                this.selectedTurismeIndex = idx
            }
        }

        // Returning false keeps the map's default behaviour for the tapped marker, which is to
        // centre on it and show its info window.
        return false
    }

    /**
     * Indices outside the list are ignored, so -1 or an index from a cleared list does nothing.
     */
    private fun deselectPoi(idx: Int) {
        if (idx in poiMarkers.indices) {
            val iconGenerator = createIconGenerator()
            iconGenerator.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_marker_poi))

            val marker = poiMarkers[idx]

            // The number is rebuilt from the tag: a tag of 2 redraws the label "3." on the plain
            // background.
            marker
                    ?.setIcon(BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon(((marker.tag
                            .toString()
                            .toInt() + 1).toString() + ".")))
                    )
            // Closes the info window the default click behaviour may have opened.
            marker?.hideInfoWindow()
        }
    }

    /**
     * Highlights the marker, fills and shows the snackbar for episode.pois[idx], and then clears
     * any MHM or Turisme selection so that only one marker set has a highlight.
     */
    private fun selectPoi(idx: Int) {
        if (idx in poiMarkers.indices) {
            val iconGenerator = createIconGenerator()
            iconGenerator.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_marker_poi_selected))

            // Toggle icon on selected marker
            val marker = poiMarkers[idx]

            marker
                    ?.setIcon(BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon(((marker.tag
                            .toString()
                            .toInt() + 1).toString() + ".")))
                    )

            // Show poi snackbar
            val pois = episode.pois
            // Uses the marker's index straight into episode.pois, which holds because onMapReady
            // added markers in the same order.
            val poi = pois[idx]

            imageLoader.loadThumbnail(poi.image, view?.findViewById<ImageView?>(R.id.ivPoi))

            when (currentLanguage()) {
                Languages.instance.spanishCode -> {
                    // Setting snackbar texts
                    view?.findViewById<TextView?>(R.id.tvPoiTitle)?.setText(poi.title.es)
                }
                Languages.instance.catalanCode -> {
                    // Setting snackbar texts
                    view?.findViewById<TextView?>(R.id.tvPoiTitle)?.setText(poi.title.ca)
                }
                else -> {
                    // Setting snackbar texts
                    view?.findViewById<TextView?>(R.id.tvPoiTitle)?.setText(poi.title.ca)
                }
            }
            // Episode POIs get a black title, while MHM and Turisme entries get their own colours
            // in their select methods.
            view?.findViewById<TextView?>(R.id.tvPoiTitle)
                    ?.setTextColor(ContextCompat.getColor(activity, R.color.black))

            val poiLocation = Location("")
            poiLocation.setLatitude(poi.lat)
            poiLocation.setLongitude(poi.lon)
            // Shows the straight-line distance in whole metres from the current fix, formatted by
            // DistanceFormatter; 152.8 m is cut to 152 before formatting.
            view?.findViewById<TextView?>(R.id.tvPoiDistance)
                    ?.setText(DistanceFormatter.instance.format(poiLocation.distanceTo(currentLocation()).toInt()))

            view?.findViewById<ConstraintLayout?>(R.id.llPoiSnack)
                    ?.animateShow(animationDuration)

            // The listener is set again on each selection, so tapping the snackbar always opens
            // the POI that is selected at that moment.
            view?.findViewById<ConstraintLayout?>(R.id.llPoiSnack)
                    ?.setOnClickListener {
                        // PoiFragment replaces the whole container and is put on the back stack,
                        // so Back comes back here and the view, with its markers, is built again.
                        val transaction = activity?.supportFragmentManager?.beginTransaction()
                        transaction
                                ?.addToBackStack(null)
                                ?.replace(R.id.container, PoiFragment().apply {
                                    arguments = toBundle("poi" to poi)
                                })
                                ?.commit()
                    }

            // Deselect MHM POI
            if (selectedMhmIndex != -1) {
                deselectMhmPoi(selectedMhmIndex)
                selectedMhmIndex = -1
            }

            // Deselect Turisme POI
            if (selectedTurismeIndex != -1) {
                deselectTurismePoi(selectedTurismeIndex)
                selectedTurismeIndex = -1
            }
        }
    }

    /**
     * Puts back the plain building icon and closes the info window; out-of-range indices do
     * nothing.
     */
    private fun deselectMhmPoi(idx: Int) {
        if (idx in mhmMarkers.indices) {
            mhmMarkers[idx].let {
                it?.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_building))
                it?.hideInfoWindow()
            }
        }
    }

    /**
     * Both lists are checked, since a marker index is only usable when data exists at the same
     * position.
     */
    private fun selectMhmPoi(idx: Int) {
        if (idx in mhmPois.indices && idx in mhmMarkers.indices) {
            // Toggle icon on selected marker
            mhmMarkers[idx]
                    .setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_building_selected))

            val poi = mhmPois[idx]
            val title = poi.title
            val author = poi.author
            val notice = poi.final

            val mhmDrawable = ContextCompat.getDrawable(activity, R.drawable.ic_mhm_selected)
            imageLoader.loadDrawable(mhmDrawable, view?.findViewById<ImageView?>(R.id.ivPoi))

            // The snackbar's click target is chosen here by language: Spanish opens the es link,
            // and every other language opens the ca link.
            when (currentLanguage()) {
                Languages.instance.spanishCode -> {
                    view?.findViewById<TextView?>(R.id.tvPoiTitle)?.setText(title.es)
                    view?.findViewById<ConstraintLayout?>(R.id.llPoiSnack)?.setOnClickListener {
                        activity.openUrl(notice.es)
                    }
                }
                Languages.instance.catalanCode -> {
                    view?.findViewById<TextView?>(R.id.tvPoiTitle)?.setText(title.ca)
                    view?.findViewById<ConstraintLayout?>(R.id.llPoiSnack)?.setOnClickListener {
                        activity.openUrl(notice.ca)
                    }
                }
                else -> {
                    view?.findViewById<TextView?>(R.id.tvPoiTitle)?.setText(title.ca)
                    view?.findViewById<ConstraintLayout?>(R.id.llPoiSnack)?.setOnClickListener {
                        activity.openUrl(notice.ca)
                    }
                }
            }
            // The primary colour sets MHM entries apart from the black episode titles.
            view?.findViewById<TextView?>(R.id.tvPoiTitle)
                    ?.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary))

            // For MHM entries the distance field is reused to show the author, not a distance.
            view?.findViewById<TextView?>(R.id.tvPoiDistance)
                    ?.setText(author)

            view?.findViewById<ConstraintLayout?>(R.id.llPoiSnack)
                    ?.animateShow(animationDuration)

            // Deselect POI
            if (selectedPoiIndex != -1) {
                deselectPoi(selectedPoiIndex)
                selectedPoiIndex = -1
            }

            // Deselect TURISME POI
            if (selectedTurismeIndex != -1) {
                deselectTurismePoi(selectedTurismeIndex)
                selectedTurismeIndex = -1
            }
        }
    }

    /**
     * Mirrors deselectMhmPoi with the plain beer icon.
     */
    private fun deselectTurismePoi(idx: Int) {
        if (idx in turismeMarkers.indices) {
            turismeMarkers[idx].let {
                it?.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_beer))
                it?.hideInfoWindow()
            }
        }
    }

    /**
     * Fills the snackbar with the entry's name_tag, its distance from the current fix and a click
     * that opens its url, and then clears the other two selections.
     */
    private fun selectTurismePoi(idx: Int) {
        if (idx in turismeMarkers.indices && idx in turismePois.indices) {
            // Toggle icon on selected marker
            turismeMarkers[idx]
                    .setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_beer_selected))

            val poi = turismePois[idx]
            val lat = poi.lat
            val lon = poi.lon
            val nameTag = poi.name_tag
            val url = poi.url

            val healthDrawable = ContextCompat.getDrawable(activity, R.drawable.ic_health_selected)
            imageLoader.loadDrawable(healthDrawable, view?.findViewById<ImageView?>(R.id.ivPoi))

            view?.findViewById<TextView?>(R.id.tvPoiTitle)?.setText(nameTag)
            view?.findViewById<TextView?>(R.id.tvPoiTitle)
                    ?.setTextColor(ContextCompat.getColor(activity, R.color.renfe))

            val poiLocation = Location("")
            poiLocation.setLatitude(lat)
            poiLocation.setLongitude(lon)
            view?.findViewById<TextView?>(R.id.tvPoiDistance)
                    ?.setText(DistanceFormatter.instance.format(poiLocation.distanceTo(currentLocation()).toInt()))

            view?.findViewById<ConstraintLayout?>(R.id.llPoiSnack)
                    ?.animateShow(animationDuration)

            // Replaces whatever click handler an earlier selection left on the snackbar.
            view?.findViewById<ConstraintLayout?>(R.id.llPoiSnack)?.setOnClickListener {
                activity.openUrl(url)
            }

            // Deselect MHM POI
            if (selectedMhmIndex != -1) {
                deselectMhmPoi(selectedMhmIndex)
                selectedMhmIndex = -1
            }

            // Deselect POI
            if (selectedPoiIndex != -1) {
                deselectPoi(selectedPoiIndex)
                selectedPoiIndex = -1
            }
        }
    }

    /**
     * Strict comparison: 99.9 m counts as nearby, while exactly 100 m does not.
     */
    private fun isNearby(distance: Float) = distance < nearbyRadius

    /**
     * Builds the same text style and padding as onMapReady but leaves out the background, which
     * selectPoi and deselectPoi each set to the selected or plain drawable.
     */
    private fun createIconGenerator(): IconGenerator {
        val iconGenerator = IconGenerator(context)
        iconGenerator.setTextAppearance(context, R.style.MapMarker)
        resources?.let {
            val padding = it.getDimensionPixelSize(R.dimen.marker_radius)
            iconGenerator.setContentPadding(padding, padding - 20, padding, padding)
        }
        return iconGenerator
    }

    /**
     * Markers are removed from the map and every list and index is reset before the view goes, so
     * nothing refers to markers that no longer exist.
     */
    override fun onDestroyView() {
        // The markers go with the view; onViewCreated loads every set again when it comes back.
        (poiMarkers + mhmMarkers + turismeMarkers).forEach { it.remove() }
        poiMarkers.clear()
        mhmMarkers.clear()
        mhmPois.clear()
        turismeMarkers.clear()
        turismePois.clear()
        selectedPoiIndex = -1
        selectedMhmIndex = -1
        selectedTurismeIndex = -1
        // The parent's teardown runs only after the markers and selection have been cleared.
        super.onDestroyView()
    }


    companion object {
        /**
         * Passed as the duration to animateShow and animateHide for every snackbar show and hide.
         */
        val animationDuration: Long = 250
        /**
         * Passed with the episode coordinates to loadMhmPois.
         */
        val searchRadius = 35000
        /**
         * Passed with the episode coordinates to loadTurismePois, both on view creation and when
         * the switch is turned on.
         */
        val geohashPrecision = 5
        /**
         * A POI closer than this many metres to a fix counts as nearby.
         */
        val nearbyRadius = 100
        /**
         * Tag under which refresh stores and later finds the child SupportMapFragment.
         */
        val mapTag = "mapFragment"
    }
}
