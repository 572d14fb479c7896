/*
 * Robolectric checks of small rules: distance formatting, episode activation by date, keyed
 * replacement in IdentifiableCompositeSubscription, and the change callback of a SharedPref
 * delegate.
 */
package tv.createl.eldf.core

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rx.subscriptions.Subscriptions
import tv.createl.eldf.core.preferences.SharedPref
import tv.createl.eldf.core.utils.DistanceFormatter
import tv.createl.eldf.core.utils.rx.IdentifiableCompositeSubscription
import tv.createl.eldf.episodes.presentation.model.Episode
import tv.createl.eldf.episodes.presentation.model.TranslatableText

@RunWith(RobolectricTestRunner::class)
class RulesTest {

    @Test
    fun distancesAreMetresThenKilometresWithOneDecimalThenWholeKilometres() {
        // 999 stays in metres. 2345 shows one decimal with a comma, as 2,3km. 12345 shows whole
        // kilometres, as 12km.
        assertEquals(listOf("999m", "2,3km", "12km"), listOf(999, 2345, 12345).map { DistanceFormatter.instance.format(it) })
    }

    @Test
    fun anEpisodeIsActivatedOnlyOnceItsDateHasPassed() {
        // Only the date varies; every other field is empty or zero.
        fun episode(date: String) = Episode(TranslatableText("", ""), TranslatableText("", ""), 0.0, 0.0, "", "", date, emptyList())
        // A past date in this shape activates the episode and a future one does not. A date in a
        // different shape also counts as not activated.
        assertTrue(episode("Mon, Jan 5, 2015 18:30").isActivated())
        assertFalse(episode("Fri, Jan 1, 2100 00:00").isActivated())
        assertFalse(episode("2015-01-05").isActivated())
    }

    @Test
    fun aKeyHoldsOneSubscriptionUntilAllAreUnsubscribed() {
        val subscriptions = IdentifiableCompositeSubscription()
        val first = Subscriptions.empty()
        val second = Subscriptions.empty()
        // A second add under the same key unsubscribes the first subscription and keeps the
        // second.
        subscriptions.add("load", first)
        subscriptions.add("load", second)
        assertTrue(first.isUnsubscribed)
        assertFalse(second.isUnsubscribed)

        // Once unsubscribed, the composite stays closed. A later add is unsubscribed immediately.
        subscriptions.unsubscribe()
        assertTrue(second.isUnsubscribed)
        val late = Subscriptions.empty()
        subscriptions.add("load", late)
        assertTrue(late.isUnsubscribed)
    }

    @Test
    fun aPreferenceChangeListenerReadsTheNewValue() {
        val owner = object {
            var seen = ""
            // The callback reads lang and already gets "es", so onChanged runs after the new value
            // is stored.
            var lang: String by SharedPref("ca", onChanged = { seen = lang })
        }
        owner.lang = "es"
        assertEquals("es", owner.seen)
    }
}
