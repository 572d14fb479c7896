/*
 * A property delegate that stores a Kotlin property in SharedPreferences under the property's own
 * name. Both getValue and setValue pick their branch from the runtime type of defaultValue, not
 * from the value being stored. Booleans, floats, ints, longs and strings use the matching typed
 * getter and putter, doubles are kept as strings, and any other type is written as JSON through a
 * Moshi adapter for valueClass. The prefs and moshi instances are shared by every delegate through
 * the companion, and init must run before any delegated property is used.
 */
package tv.createl.eldf.core.preferences

import android.content.SharedPreferences
import com.squareup.moshi.Moshi
import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SharedPref<T>(private var defaultValue: T, private var valueClass: Class<T>? = null, private var onChanged: (() -> Unit)? = null) : ReadWriteProperty<Any, T>
{
    companion object {
        /**
         * Delegates.notNull makes any read of prefs or moshi before init throw
         * IllegalStateException instead of returning null.
         */
        private val prefsDelegate: ReadWriteProperty<Any, SharedPreferences> = Delegates.notNull()
        private val moshiDelegate: ReadWriteProperty<Any, Moshi> = Delegates.notNull()


        var prefs: SharedPreferences by prefsDelegate
        var moshi: Moshi by moshiDelegate

        fun init(pref: SharedPreferences, jsonLib: Moshi) {
            prefs = pref
            moshi = jsonLib
        }
    }

    @Suppress("UNCHECKED_CAST")
    override operator fun getValue(thisRef: Any, property: KProperty<*>): T {
        val name = property.name
        return when (defaultValue) {
            is Boolean -> prefs.getBoolean(name, defaultValue as Boolean)
            is Float -> prefs.getFloat(name, defaultValue as Float)
            is Int -> prefs.getInt(name, defaultValue as Int)
            is Long -> prefs.getLong(name, defaultValue as Long)
            is String -> prefs.getString(name, defaultValue as String)
            is Double -> prefs.getString(name, defaultValue.toString()).toDouble()
            else -> {
                if (defaultValue != null && defaultValue !is Any) {
                    throw UnsupportedOperationException("Unsupported preference type ${property.javaClass} on property $name")
                }
                // Other types are stored as JSON through Moshi
                moshi.adapter(valueClass).fromJson(prefs.getString(name, moshi.adapter(valueClass).toJson(defaultValue)))
            }
        } as T
    }

    override operator fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        val name = property.name
        // All puts go into one editor. apply updates the in-memory preferences at once and writes
        // them to disk in the background.
        with(prefs.edit()) {
            when (defaultValue) {
                is Boolean -> putBoolean(name, value as Boolean)
                is Float -> putFloat(name, value as Float)
                is Int -> putInt(name, value as Int)
                is Long -> putLong(name, value as Long)
                is String -> putString(name, value as String)
                is Double -> putString(name, value.toString())
                else -> {
                    if (defaultValue != null && defaultValue !is Any) {
                        throw UnsupportedOperationException("Unsupported preference type ${property.javaClass} on property $name")
                    }
                    putString(name, moshi.adapter(valueClass).toJson(value))
                }
            }
            // This fires after apply(), so a listener that reads prefs sees the new value.
            apply()
            onChanged?.invoke()
        }
    }

}
