// Stand-in for com.google.firebase.FirebaseApp (Firebase core), written from the app's callers.
// There is no Firebase server here: the default app only keeps the application context that the
// Remote Config and Storage stand-ins read from.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(val applicationContext: Context) {

    internal val services = mutableMapOf<Class<*>, Any>()

    companion object {
        private var default: FirebaseApp? = null

        /** A new application context (a new process, or a new test) gets a new default app. */
        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp? {
            val appContext = context.applicationContext ?: context
            default?.let { if (it.applicationContext === appContext) return it }
            return FirebaseApp(appContext).also { default = it }
        }

        @JvmStatic
        fun getInstance(): FirebaseApp = default
            ?: throw IllegalStateException("Default FirebaseApp is not initialized in this process.")

        @Suppress("UNCHECKED_CAST")
        internal fun <T : Any> service(type: Class<T>, create: (FirebaseApp) -> T): T {
            val app = getInstance()
            return app.services.getOrPut(type) { create(app) } as T
        }
    }
}
