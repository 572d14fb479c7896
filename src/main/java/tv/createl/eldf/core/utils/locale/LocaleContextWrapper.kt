/*
 * Produces a context whose resources use a chosen language. The given context's configuration
 * object gets the new locale through the setter suited to the API level. Then either a
 * configuration context is created from it or, on old releases, the existing resources are updated
 * in place. The result is wrapped either way.
 */
package tv.createl.eldf.core.utils.locale

import android.annotation.TargetApi
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.Build
import java.util.Locale

class LocaleContextWrapper(base: Context) : ContextWrapper(base) {

    companion object {
        fun wrap(context: Context, language: String): ContextWrapper {
            val config = context.resources.configuration

            var localeContext = context
            // An empty language leaves the context untouched, but it is still wrapped, so callers
            // always get a LocaleContextWrapper.
            if (language != "") {
                val sysLocale = Locale(language)

                // Changes the process-wide default, affecting later locale-dependent formatting
                // everywhere, not just this context.
                Locale.setDefault(sysLocale)

                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    setLocaleApi24(config, sysLocale)
                } else {
                    setLocaleLegacy(config, sysLocale)
                }
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    localeContext = context.createConfigurationContext(config)
                } else {
                    // Before API 17 there is no configuration context, so the original context's
                    // resources are changed in place and that context is the one wrapped.
                    localeContext.resources.updateConfiguration(config,localeContext.resources.displayMetrics)
                }
            }
            return LocaleContextWrapper(localeContext)
        }

        fun setLocaleLegacy(config: Configuration, locale: Locale) {
            config.locale = locale
        }

        @TargetApi(Build.VERSION_CODES.N)
        fun setLocaleApi24(config: Configuration, locale: Locale) {
            // Unlike assigning the field, setLocale also sets the layout direction to match the
            // locale.
            config.setLocale(locale)
        }
    }
}
