// Stand-in for the FCM registration that Google Play services and Google's servers do, which can't
// be had here: a Firebase component that Firebase Messaging takes as its instance-id provider
// (FirebaseInstanceIdInternal), so FirebaseMessaging.getToken() gets a token. The token is made
// on this device and kept in its preferences until deleted; a new token is told to the listeners,
// as Firebase Messaging tells the app's FirebaseMessagingService (onNewToken).
package com.google.firebase.iid

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.Dependency
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal
import java.util.UUID

/** Named in the manifest's ComponentDiscoveryService, as the merger would add it. */
class InstanceIdRegistrar : ComponentRegistrar {
    override fun getComponents(): List<Component<*>> = listOf(
        Component.builder(FirebaseInstanceIdInternal::class.java)
            .add(Dependency.required(Context::class.java))
            .factory { InstanceIdStandIn(it.get(Context::class.java)) }
            .build()
    )
}

class InstanceIdStandIn(context: Context) : FirebaseInstanceIdInternal {
    private val store = context.getSharedPreferences("com.google.firebase.iid.standin", Context.MODE_PRIVATE)
    private val listeners = mutableListOf<FirebaseInstanceIdInternal.NewTokenListener>()

    override fun getId(): String = store.getString("id", null)
        ?: UUID.randomUUID().toString().also { store.edit().putString("id", it).commit() }

    @Synchronized
    override fun getToken(): String = store.getString("token", null)
        ?: "${getId()}:${UUID.randomUUID()}".also { token ->
            store.edit().putString("token", token).commit()
            listeners.forEach { it.onNewToken(token) }
        }

    override fun getTokenTask(): Task<String> = Tasks.forResult(token)

    /**
     * Both arguments are ignored here and the one stored token is removed, whereas an instance-id
     * service deletes only the token for that sender and scope.
     */
    override fun deleteToken(senderId: String, scope: String) {
        store.edit().remove("token").commit()
    }

    override fun addNewTokenListener(listener: FirebaseInstanceIdInternal.NewTokenListener) {
        listeners.add(listener)
    }
}
