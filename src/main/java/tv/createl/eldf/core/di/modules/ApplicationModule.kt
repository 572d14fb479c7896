/*
 * Dagger module built around the AndroidApplication passed in, exposing it, its application
 * Context, a private SharedPreferences file and a Validator made from a string rule and an email
 * rule. It binds ThreadExecutor to JobExecutor and PostExecutionThread to UIThread, so code that
 * asks for the interfaces gets those concrete types. Including DataModule and PresentationModule,
 * and through DataModule also DatabaseModule and ApiModule, puts all their bindings in any
 * component installing this one.
 */
package tv.createl.eldf.core.di.modules

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import tv.createl.eldf.core.AndroidApplication
import tv.createl.eldf.core.UIThread
import tv.createl.eldf.core.executor.JobExecutor
import tv.createl.eldf.core.executor.PostExecutionThread
import tv.createl.eldf.core.executor.ThreadExecutor
import tv.createl.eldf.core.utils.validator.EmailRule
import tv.createl.eldf.core.utils.validator.StringRule
import tv.createl.eldf.core.utils.validator.Validator
import tv.createl.eldf.core.utils.validator.ValidatorImpl

@Module(includes = arrayOf(DataModule::class, PresentationModule::class))
class ApplicationModule(androidApplication: AndroidApplication) {

    private var application: AndroidApplication = androidApplication

    @Provides
    @Singleton
    fun getApplication(): AndroidApplication {
        return application
    }

    @Provides
    @Singleton
    fun provideContext(): Context {
        return application.applicationContext
    }

    @Provides
    @Singleton
    fun provideThreadExecutor(jobExecutor: JobExecutor): ThreadExecutor {
        return jobExecutor
    }

    @Provides
    @Singleton
    fun providePostExecutionThread(uiThread: UIThread): PostExecutionThread {
        return uiThread
    }

    @Provides
    @Singleton
    fun provideSharedPreferences(): SharedPreferences {
        return application.getSharedPreferences("tv.createl.eldf", Context.MODE_PRIVATE)
    }

    @Provides
    @Singleton
    fun provideValidator(stringRule: StringRule, emailRule: EmailRule): Validator {
        return ValidatorImpl(stringRule, emailRule)
    }
}
